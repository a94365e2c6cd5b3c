// Stand-in for the GDT ad SDK, an ad service that no registry serves: loadAD hands the listener
// as many placeholder ad views, one per requested ad, for its position id. No network is used.
package com.qq.e.ads.nativ;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Activity activity;
    private final ADSize size;
    private final String posId;
    private final NativeExpressADListener listener;
    private VideoOption videoOption;

    public NativeExpressAD(Activity activity, ADSize size, String appId, String posId, NativeExpressADListener listener) {
        this.activity = activity;
        this.size = size;
        this.posId = posId;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void loadAD(int count) {
        List<NativeExpressADView> ads = new ArrayList<NativeExpressADView>();
        for (int i = 0; i < count; i++) {
            ads.add(new NativeExpressADView(activity, size, posId));
        }
        listener.onADLoaded(ads);
    }

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> adList);
    }
}
