/*
 * Gives screens static entry points for ads. The back action hands off to the exit dialog of the
 * other UtilAd class, and the interstitial and banner hooks do nothing. The three native loaders
 * each build a NativeExpressAD at full width and wrapped height, ask for one ad, and pass the
 * result to a listener bound to the given container. They differ only in placement ID:
 * showCustomAd and showSmallCustomAd both use native_small, and showBigCustomAd uses native_big.
 */
package com.melvebex.chengyu.jielong.util;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.example.ml.listener.MyNativeExpressADListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;

public class UtilAd {

    //退出时弹出退出确认框
    public static void showBackAd(final Activity mActivity) {

        // The name is fully qualified because this class has the same simple name, UtilAd, as the
        // class being called.
        com.example.ml.util.UtilAd.showExitAppDialog(mActivity);
    }

    //插屏广告，空实现
    public static void showInScreenAd(final Activity mActivity) {

    }

    //小米横幅广告，空实现
    public static void showXiaoMiBanner(ViewGroup container) {

    }

    //加载自定义的广告
    public static void showCustomAd(ViewGroup container, Context context) {
        try {
            // The container goes to the listener, because loading runs through callbacks and this
            // method returns nothing to place the ad with.
            NativeExpressAD.NativeExpressADListener adListener = new MyNativeExpressADListener(container);
            // The cast needs context to be an Activity; any other Context throws
            // ClassCastException, which the catch below does not handle. MATCH_PARENT (-1) width
            // and WRAP_CONTENT (-2) height ask for full width and a content-sized height.
            NativeExpressAD nativeExpressAD = new NativeExpressAD((Activity) context, new ADSize(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT), Constants.APPID, Constants.native_small, adListener);
            // Video ads autoplay only on Wi-Fi and start muted.
            nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI).setAutoPlayMuted(true).build());
            // Requests exactly one ad; the result arrives later through adListener.
            nativeExpressAD.loadAD(1);

        } catch (NumberFormatException e) {
            // NumberFormatException is the only exception caught; it is logged under
            // ContentValues' TAG and shown as a short toast.
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }


    //加载自定义的广告
    public static void showSmallCustomAd(ViewGroup container, Context context) {
        try {
            NativeExpressAD.NativeExpressADListener adListener = new MyNativeExpressADListener(container);
            // This is the same placement as showCustomAd, so both methods load the same kind of
            // ad.
            NativeExpressAD nativeExpressAD = new NativeExpressAD((Activity) context, new ADSize(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT), Constants.APPID, Constants.native_small, adListener);
            nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI).setAutoPlayMuted(true).build());
            nativeExpressAD.loadAD(1);

        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Follows the same steps as showCustomAd, but with the native_big placement.
     */
    public static void showBigCustomAd(ViewGroup container, Context context) {
        try {
            NativeExpressAD.NativeExpressADListener adListener = new MyNativeExpressADListener(container);
            NativeExpressAD nativeExpressAD = new NativeExpressAD((Activity) context, new ADSize(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT), Constants.APPID, Constants.native_big, adListener);
            nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI).setAutoPlayMuted(true).build());
            nativeExpressAD.loadAD(1);

        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }
}
