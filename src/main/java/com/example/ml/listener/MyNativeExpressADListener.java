package com.example.ml.listener;

import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

/**
 * Puts the first ad that arrives into the container, in place of what it held, and renders it.
 */
public class MyNativeExpressADListener implements NativeExpressAD.NativeExpressADListener {
    private final ViewGroup container;

    public MyNativeExpressADListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        NativeExpressADView adView = adList.get(0);
        container.removeAllViews();
        container.addView(adView);
        adView.render();
    }
}
