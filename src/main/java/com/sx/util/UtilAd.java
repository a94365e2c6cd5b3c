/*
 * Gives screens static ad entry points like the jielong UtilAd, with two differences. The back
 * action simply finishes the activity. showCustomAd loads the native_big placement, and there is
 * no separate big-ad method. Both loaders build a full-width, wrap-height NativeExpressAD, ask for
 * one ad, and deliver it through a listener bound to the container.
 */
package com.sx.util;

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

    //退出时直接关闭页面
    public static void showBackAd(final Activity mActivity) {
        // Ends the activity at once, with no dialog or ad.
        mActivity.finish();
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
            NativeExpressAD.NativeExpressADListener adListener = new MyNativeExpressADListener(container);
            // Unlike the jielong version, this uses native_big; context must be an Activity, or
            // the cast throws an exception the catch does not handle.
            NativeExpressAD nativeExpressAD = new NativeExpressAD((Activity) context, new ADSize(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT), Constants.APPID, Constants.native_big, adListener);
            nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI).setAutoPlayMuted(true).build());
            // Requests a single ad; the result comes back asynchronously through adListener.
            nativeExpressAD.loadAD(1);

        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }


    public static void showSmallCustomAd(ViewGroup container, Context context) {
        try {
            NativeExpressAD.NativeExpressADListener adListener = new MyNativeExpressADListener(container);
            // Same steps as showCustomAd, except that it uses the native_small placement.
            NativeExpressAD nativeExpressAD = new NativeExpressAD((Activity) context, new ADSize(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT), Constants.APPID, Constants.native_small, adListener);
            nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI).setAutoPlayMuted(true).build());
            nativeExpressAD.loadAD(1);

        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught; it is logged and also shown to the user as a
            // short toast.
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }
}
