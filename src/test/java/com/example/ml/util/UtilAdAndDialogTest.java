/*
 * Robolectric tests for the per-package UtilAd variants and for two superchengyu UtilDialog
 * helpers. assertFills runs each ad loader on a container that already holds a plain view, and
 * expects exactly one ad view labelled with that loader's position id, so every loader must
 * replace the container's children instead of appending. The back-ad test splits the variants into
 * those that finish the screen at once and the jielong one, which asks first through a dialog. The
 * dialog tests fetch the latest dialog from ShadowDialog and click its buttons by resource id.
 */
package com.example.ml.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.superchengyu.ChengYuStartActivity;
import com.melvebex.corporation.superchengyucidian.R;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import io.vov.vitamio.demo.VideoViewDemo;

/**
 * The Robolectric runner supplies a simulated Android framework, so activities, dialogs and
 * preferences work on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilAdAndDialogTest {
    /**
     * JUnit builds a new test instance for each method, so every test gets its own freshly started
     * host screen.
     */
    private final Activity activity = Robolectric.setupActivity(ChengYuStartActivity.class);

    /**
     * The extra child makes the count meaningful. A loader that appended would leave two children,
     * and one that kept the old view would fail the cast on child 0.
     */
    private void assertFills(BiConsumer<LinearLayout, Activity> loader, String posId) {
        LinearLayout container = new LinearLayout(activity);
        container.addView(new View(activity));
        loader.accept(container, activity);
        assertEquals(1, container.getChildCount());
        // The expected label is "广告 " followed by posId. This ties each loader to the position id
        // in its own package's Constants.
        assertEquals("广告 " + posId, ((NativeExpressADView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void everyLoaderPutsItsAdIntoTheContainer() {
        // Each pair names a loader and the constant it must use. Same-named methods differ across
        // packages: fantizi showCustomAd expects native_big, but jielong showCustomAd expects
        // native_small.
        assertFills(UtilAd::addBigNatiiveAd, Constants.native_big);
        assertFills(UtilAd::addNatiiveAd, Constants.native_small);
        assertFills(UtilAd::showCustomAd, Constants.native_small);
        assertFills(UtilAd::showSmallCustomAd, Constants.native_small);
        assertFills(com.example.ml.util.fantizi.UtilAd::showCustomAd, com.example.ml.util.fantizi.Constants.native_big);
        assertFills(com.example.ml.util.fantizi.UtilAd::showSmallCustomAd, com.example.ml.util.fantizi.Constants.native_small);
        assertFills(com.example.ml.util.fantizi.UtilAd::showTiaoZhanSmallCustomAd, com.example.ml.util.fantizi.Constants.native_small_tiao_zhan);
        assertFills(com.example.ml.util.hanzitopinyin.UtilAd::showCustomAd, com.example.ml.util.hanzitopinyin.Constants.native_big);
        assertFills(com.example.ml.util.hanzitopinyin.UtilAd::showSmallCustomAd, com.example.ml.util.hanzitopinyin.Constants.native_small);
        assertFills(com.sx.util.UtilAd::showCustomAd, com.sx.util.Constants.native_big);
        assertFills(com.sx.util.UtilAd::showSmallCustomAd, com.sx.util.Constants.native_small);
        assertFills(com.melvebex.chengyu.jielong.util.UtilAd::showCustomAd, com.melvebex.chengyu.jielong.util.Constants.native_small);
        assertFills(com.melvebex.chengyu.jielong.util.UtilAd::showSmallCustomAd, com.melvebex.chengyu.jielong.util.Constants.native_small);
        assertFills(com.melvebex.chengyu.jielong.util.UtilAd::showBigCustomAd, com.melvebex.chengyu.jielong.util.Constants.native_big);
        assertFills(com.priteria.mali.util.UtilAd::addBigNatiiveAd, com.priteria.mali.util.Constants.native_big);
        assertFills(com.priteria.mali.util.UtilAd::addNatiiveAd, com.priteria.mali.util.Constants.native_small);
        assertFills(com.priteria.mali.util.UtilAd::showCustomAd, com.priteria.mali.util.Constants.native_small);
        assertFills(com.priteria.mali.util.UtilAd::showSmallCustomAd, com.priteria.mali.util.Constants.native_small);
    }

    @Test
    public void backAdFinishesOrAsksFirst() {
        // These five variants must finish the caller immediately. The jielong variant is checked
        // after them because it shows a confirm dialog first.
        List<Consumer<Activity>> finishing = List.of(UtilAd::showBackAd,
                com.example.ml.util.fantizi.UtilAd::showBackAd,
                com.example.ml.util.hanzitopinyin.UtilAd::showBackAd,
                com.sx.util.UtilAd::showBackAd,
                com.priteria.mali.util.UtilAd::showBackAd);
        for (Consumer<Activity> showBackAd : finishing) {
            // Each variant gets a fresh screen. Otherwise an activity already finished by an
            // earlier variant would pass isFinishing without proving anything.
            Activity screen = Robolectric.setupActivity(ChengYuStartActivity.class);
            showBackAd.accept(screen);
            assertTrue(screen.isFinishing());
        }
        com.melvebex.chengyu.jielong.util.UtilAd.showBackAd(activity);
        // Showing the jielong back ad alone leaves the screen running until the dialog is
        // answered.
        assertFalse(activity.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出？", ((TextView) dialog.findViewById(R.id.change_result_head)).getText().toString());
        // In this dialog the view with id close_button is the confirm action, and clicking it
        // finishes the activity.
        dialog.findViewById(R.id.close_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoDialogStoresTheChoiceAndOpensThePlayer() {
        // The arguments are the story kind and the video index, both checked in preferences
        // further down. The dialog's container holds an ad on arrival.
        com.example.superchengyu.util.UtilDialog.showConfirmGoOnToShowShiPinDialog(activity, "成语故事", 3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((LinearLayout) dialog.findViewById(R.id.container)).getChildAt(0) instanceof NativeExpressADView);
        // about_us acts as cancel here: it dismisses the dialog and starts no activity.
        dialog.findViewById(R.id.about_us).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // A new dialog is needed because the first was dismissed. Its close_button reads "继  续",
        // with two spaces, and continues.
        com.example.superchengyu.util.UtilDialog.showConfirmGoOnToShowShiPinDialog(activity, "成语故事", 3);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("继  续", ((TextView) dialog.findViewById(R.id.close_button)).getText().toString());
        dialog.findViewById(R.id.close_button).performClick();
        assertFalse(dialog.isShowing());
        // Mode 0 is MODE_PRIVATE. The choice goes to the "data" file, not SPUtil's "share_data":
        // whichShiPinSelect=3 and whichGuShiSelect="成语故事", after which the video player starts.
        SharedPreferences data = activity.getSharedPreferences("data", 0);
        assertEquals(3, data.getInt("whichShiPinSelect", -1));
        assertEquals("成语故事", data.getString("whichGuShiSelect", null));
        assertEquals(VideoViewDemo.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void superChengYuExitDialogExitsOrCloses() {
        // In this exit dialog about_us only dismisses and close_button finishes the activity.
        // StartActivity.showExitAppDialog uses the reverse roles.
        com.example.superchengyu.util.UtilDialog.showExitAppDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出？", ((TextView) dialog.findViewById(R.id.change_result_head)).getText().toString());
        dialog.findViewById(R.id.about_us).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        com.example.superchengyu.util.UtilDialog.showExitAppDialog(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.close_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
