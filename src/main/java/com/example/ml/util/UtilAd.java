/*
 * Static helpers that request native express ads and show an exit confirmation dialog. Each ad
 * method builds a NativeExpressAD from this package's Constants.APPID and one position id, with a
 * full-width, wrap-content size and video that autoplays muted on WIFI only, then requests one ad.
 * The target container is handed to MyNativeExpressADListener rather than filled here.
 * showExitAppDialog inflates the exit layout, widens its window to 96% of the screen, wires its
 * buttons and calls addBigNatiiveAd to place a big ad inside the dialog.
 */
package com.example.ml.util;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import com.example.ml.listener.MyNativeExpressADListener;
import com.melvebex.chengyu.jielong.R;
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
    public static void showInScreenAd() {

    }


    /**
     * 显示自定义的大原生广告
     *
     * @param container 广告容器父亲
     */
    public static void addBigNatiiveAd(ViewGroup container, Activity activity) {
        // Only NumberFormatException is caught, so any other exception from building or loading
        // the ad reaches the caller.
        try {
            NativeExpressAD nativeExpressAD;
            // MATCH_PARENT is -1 and WRAP_CONTENT is -2; these are the width and height handed to
            // the SDK. The big position id selects the ad slot.
            nativeExpressAD = new NativeExpressAD(activity, new ADSize(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT), Constants.APPID, Constants.native_big, new MyNativeExpressADListener(container));
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());
            // Requests one ad. Whatever loads reaches the container only through the listener's
            // callbacks, not through this method.
            nativeExpressAD.loadAD(1);

        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            // The toast needs a live activity as its context, so it is shown on the caller's
            // activity.
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示自定义的小原生广告
     *
     * @param container 广告容器父亲
     */
    public static void addNatiiveAd(ViewGroup container, Activity activity) {
        try {
            NativeExpressAD nativeExpressAD;
            // Identical to addBigNatiiveAd except that the native_small position id selects the
            // slot.
            nativeExpressAD = new NativeExpressAD(activity, new ADSize(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT), Constants.APPID, Constants.native_small, new MyNativeExpressADListener(container));
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());
            nativeExpressAD.loadAD(1);

        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 显示自定义(我的)广告
     *
     * @param container 广告容器父亲
     */
    public static void showCustomAd(ViewGroup container, Activity activity) {
        try {
            NativeExpressAD nativeExpressAD;
            // Same request as addNatiiveAd, using the same native_small position id.
            nativeExpressAD = new NativeExpressAD(activity, new ADSize(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT), Constants.APPID, Constants.native_small, new MyNativeExpressADListener(container));
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());
            nativeExpressAD.loadAD(1);

        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 显示自定义(我的)小广告
     *
     * @param container 广告容器父亲
     */
    public static void showSmallCustomAd(ViewGroup container, Activity activity) {
        try {
            NativeExpressAD nativeExpressAD;
            // Also uses native_small, so this request matches showCustomAd and addNatiiveAd.
            nativeExpressAD = new NativeExpressAD(activity, new ADSize(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT), Constants.APPID, Constants.native_small, new MyNativeExpressADListener(container));
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true) // 自动播放时为静音
                    .build());
            nativeExpressAD.loadAD(1);

        } catch (NumberFormatException e) {
            Log.w(TAG, "ad size invalid.");
            Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 显示存在按钮的对话框
     */
    public static void showExitAppDialog(final Activity activity) {

        // Inflating with a null root drops the layout root's own size params; the window width set
        // below decides the dialog's width instead.
        View view = LayoutInflater.from(activity).inflate(
                R.layout.exit_app_layout, null);
        final MyDialog dialog = new MyDialog(activity, view,
                com.sx.brainsharp.R.style.dialog);
        // 获取对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        // 获取屏幕宽、高用
        WindowManager m = activity.getWindowManager();

        // The width is the display width times 0.96, truncated by the int cast. For example, a
        // 1080-pixel display gives 1036.8, stored as 1036. The changed attributes take effect only
        // once they are passed back through setAttributes.
        Display d = m.getDefaultDisplay();
        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();

        // 宽度设置为屏幕的0.96
        p.width = (int) (d.getWidth() * 0.96);

        // 将属性设置给窗体
        dialogWindow.setAttributes(p);


        final ImageButton close_image = (ImageButton) view
                .findViewById(R.id.close_image);
        // The close image only dismisses the dialog and leaves the activity open.
        close_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button about_us = (Button) view.findViewById(R.id.about_us);
        // The layout's about_us button is relabelled as the cancel action and, like the close
        // image, only dismisses.
        about_us.setText("取  消");
        Button close_button = (Button) view
                .findViewById(R.id.close_button);

        about_us.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        close_button.setText("退  出");
        // The dialog is dismissed before the activity finishes, so its window is not left attached
        // to a finished activity.
        close_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                activity.finish();
            }
        });
        final Button change_result_head = (Button) view
                .findViewById(R.id.change_result_head);

        // This button serves as the dialog's title line, showing the exit question.
        change_result_head.setText("确定退出？");

        ViewGroup container = (ViewGroup) view
                .findViewById(R.id.container);
        // The big ad is requested into the dialog's container and may arrive after the dialog is
        // already showing.
        UtilAd.addBigNatiiveAd(container, activity);

        // With cancelling turned off, the back key does not close the dialog, which leaves the
        // close image and the two buttons to close it.
        dialog.setCancelable(false);
        dialog.show();

    }


}
