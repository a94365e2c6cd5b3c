// Stand-in for the GDT ad SDK, an ad service that no registry serves: a plain view that says,
// once rendered, that it is an ad for its position id.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class NativeExpressADView extends TextView {
    private final String posId;

    NativeExpressADView(Context context, ADSize size, String posId) {
        super(context);
        this.posId = posId;
        setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0xFF, 0xF8, 0xE1));
        setTextColor(Color.rgb(0x5D, 0x40, 0x37));
    }

    public void render() {
        setText("广告 " + posId);
    }
}
