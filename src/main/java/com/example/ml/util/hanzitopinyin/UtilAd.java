/*
 * Static helpers that request native express ads, plus two empty hooks and a method that just
 * finishes the activity. showCustomAd uses this package's native_big position id and
 * showSmallCustomAd uses native_small. Both use a full-width, wrap-content size and video that
 * autoplays muted on WIFI only, and request one ad whose container goes to
 * MyNativeExpressADListener. Both cast their Context to Activity, so callers must pass an
 * Activity.
 */
package com.example.ml.util.hanzitopinyin;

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

/**
 * 广告类
 */

public class UtilAd {




    /**
     * 返回时直接结束当前界面
     */
    public static void showBackAd(Activity activity) {
        // No ad is requested here; the activity simply closes.
        activity.finish();
    }

    /**
     * 全屏广告，当前为空实现
     */
    public static void showInScreenAd(Activity activity) {

    }

    /**
     * 小米banner广告，当前为空实现
     *
     * @param container 广告容器父亲
     */
    public static void showXiaoMiBanner(ViewGroup container) {
    }

    /**
     * 显示自定义(我的)广告
     *
     * @param container 广告容器父亲
     */
    public static void showCustomAd(ViewGroup container, Context context) {
        // Only NumberFormatException is caught; a ClassCastException from the Activity cast, or
        // any other failure, reaches the caller.
        try {
            NativeExpressAD nativeExpressAD;
            // The Context must really be an Activity for this cast to succeed. MATCH_PARENT (-1)
            // and WRAP_CONTENT (-2) are the ad's width and height.
            nativeExpressAD = new NativeExpressAD((Activity)context, new ADSize(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT), Constants.APPID, Constants.native_big, new MyNativeExpressADListener(container));
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());
            // Requests a single ad. The container is handed to the listener rather
            // than filled here.
            nativeExpressAD.loadAD(1);

        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 显示自定义(我的)小广告
     *
     * @param container 广告容器父亲
     */
    public static void showSmallCustomAd(ViewGroup container, Context context) {
        try {
            NativeExpressAD nativeExpressAD;
            // Same request as showCustomAd but with the native_small position id, and the same
            // Activity precondition on the Context.
            nativeExpressAD = new NativeExpressAD((Activity)context, new ADSize(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT), Constants.APPID, Constants.native_small, new MyNativeExpressADListener(container));
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());
            // Requests one ad. Any result reaches the container only through the listener.
            nativeExpressAD.loadAD(1);

        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }

    }



}
