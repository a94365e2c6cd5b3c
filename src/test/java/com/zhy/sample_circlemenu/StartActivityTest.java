/*
 * Robolectric tests for the main StartActivity. Each one starts it through launch(), which builds
 * the activity and runs the main looper until the loading thread has dismissed the progress
 * dialog. The @Before step records privacy consent so launches reach the menu, and the privacy
 * tests set it back to false. Navigation is read through nextScreen, which pops the next started
 * intent, so each click must be checked before the next one. Toast and dialog checks read
 * ShadowToast and ShadowDialog, and reset them where earlier output would mislead.
 */
package com.zhy.sample_circlemenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.ml.baidu.hanzitopinyin.AboutSoftware;
import com.example.ml.baidu.hanzitopinyin.AllChengYu;
import com.example.ml.baidu.hanzitopinyin.AllShiPinActivity;
import com.example.ml.baidu.hanzitopinyin.ChengYuZhiShi;
import com.example.ml.baidu.hanzitopinyin.DialogActivity;
import com.example.ml.baidu.hanzitopinyin.FeedbackActivity;
import com.example.ml.baidu.hanzitopinyin.GuanZhuGuShi;
import com.example.ml.baidu.hanzitopinyin.MoreChengYuStory;
import com.example.ml.baidu.hanzitopinyin.PrivacyActivity;
import com.example.ml.baidu.hanzitopinyin.SearchActivity;
import com.example.ml.baidu.hanzitopinyin.UserAgreementActivity;
import com.example.ml.data.prepare.ChengYuData;
import com.example.ml.data.prepare.ChengYuShiPinData;
import com.example.ml.util.MyDialog;
import com.example.ml.util.SPUtil;
import com.example.ml.view.PrivacyDialog;
import com.example.superchengyu.ChengYuStartActivity;
import com.lxd.widgets.CustomProgressDialog;
import com.melvebex.chengyu.jielong.R;
import com.priteria.superchengyu.HanYuZiDianStartActivity;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * The three permissions the gated buttons depend on. They are granted in
     * grantedPermissionsOpenTheGatedScreens and denied, in this order, in
     * refusedPermissionsToastAndOpenNothing.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    /**
     * Application context. Preferences written through it are the ones the launched activity
     * reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void agreedToPrivacy() {
        // The launch reads this key, and true skips the privacy dialog.
        SPUtil.put(context, "cheng_yu_ci_dian_privacy", true);
    }

    /** Starts the main screen and waits until its loading thread has dismissed the progress dialog. */
    static StartActivity launch() {
        // setup() takes the activity through create, start, resume and visible, which starts its
        // loading thread.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The ten-second deadline makes a loading thread that never finishes fail the later
        // assertions instead of hanging the test.
        long end = System.currentTimeMillis() + 10000;
        while (activity.progressDialog.isShowing() && System.currentTimeMillis() < end) {
            // idle runs main-thread tasks posted so far, such as the loading thread's dismiss.
            // yield gives the background thread time to reach that point.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return activity;
    }

    private static String nextScreen(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so after one click a first call
        // gives the class name and a second gives null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * position 0 is the first menu item, 故事查询, which is child 1 of the menu layout.
     */
    private static ViewGroup circleItem(Activity activity, int position) {
        // The centre view comes first; the items follow in menu order.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.id_menulayout)).getChildAt(position + 1);
    }

    @Test
    public void launchShowsMenuAndHandsDataToSearch() {
        // The tables are static: a second launch in the same process must hand over the same data.
        launch();
        StartActivity activity = launch();
        // Labels in menu order. Child 1 of each item is its TextView.
        String[] texts = {"故事查询", "成语知识", "全部故事", "更多故事", "关注故事", "关于软件"};
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], ((TextView) circleItem(activity, i).getChildAt(1)).getText().toString());
        }
        // get(0) is the progress dialog from the first launch, since shown keeps display order.
        assertFalse(shown(CustomProgressDialog.class).get(0).isShowing());

        // The first letters of each character's pinyin, with tone marks dropped: bá miáo zhù zhǎng
        // gives "bmzz" and yǎn ěr dào líng gives "yedl". The "，" segment adds nothing, so the
        // ten-character idiom gives the eight letters "yyjcsmnz".
        assertEquals("bmzz", StartActivity.shou_zi_mu_map.get("拔苗助长"));
        assertEquals("yedl", StartActivity.shou_zi_mu_map.get("掩耳盗铃"));
        assertEquals("atsj", StartActivity.shou_zi_mu_map.get("按图索骥"));
        assertEquals("yyjcsmnz", StartActivity.shou_zi_mu_map.get("一言既出，驷马难追"));
        // The array follows index order, and xint_to_number maps each idiom back to its index:
        // 拔苗助长 sits at entry 0 and maps to "0".
        assertEquals(ChengYuData.cheng_yu.size(), StartActivity.auto_complete_array.length);
        for (int i = 0; i < StartActivity.auto_complete_array.length; i++) {
            assertEquals(ChengYuData.cheng_yu.get(i + ""), StartActivity.auto_complete_array[i]);
            assertEquals(i + "", StartActivity.xint_to_number.get(StartActivity.auto_complete_array[i]));
        }
        // The video titles are offset by one: array entry 0 holds the title under key "1".
        for (int i = 0; i < StartActivity.auto_complete_array_shi_pin.length; i++) {
            assertEquals(ChengYuShiPinData.cheng_yu_shi_pin.get((i + 1) + ""), StartActivity.auto_complete_array_shi_pin[i]);
        }
        // The search screen receives the same tables. The array comparison uses JUnit's Object[]
        // overload, which compares contents.
        assertEquals(ChengYuData.cheng_yu, SearchActivity.map_xing);
        assertEquals(StartActivity.auto_complete_array, SearchActivity.auto_complete_array);
        assertEquals(StartActivity.shou_zi_mu_map, SearchActivity.shou_zi_mu_map);
        assertEquals(StartActivity.xint_to_number, SearchActivity.xint_to_number);
    }

    @Test
    public void pushToggleFlipsStoresAndToasts() {
        // On empty preferences the label offers to close push.
        TextView label = launch().findViewById(R.id.textview_close_tui_song);
        assertEquals("关闭推送", label.getText().toString());
        ((android.view.View) label.getParent()).performClick();
        assertEquals("打开推送", label.getText().toString());
        assertEquals("定向推送已经关闭", ShadowToast.getTextOfLatestToast());

        // The relaunch shows "打开推送", which shows the off state survived through preferences. The
        // second click turns push back on with the matching toast.
        TextView relaunched = launch().findViewById(R.id.textview_close_tui_song);
        assertEquals("打开推送", relaunched.getText().toString());
        ((android.view.View) relaunched.getParent()).performClick();
        assertEquals("关闭推送", relaunched.getText().toString());
        assertEquals("定向推送已经打开", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void geXingHuaIconThanks() {
        // Tapping the personalised icon only thanks the user.
        launch().findViewById(R.id.ge_xing_hua_icon).performClick();
        assertEquals("谢谢您的参与和支持", ShadowToast.getTextOfLatestToast());
    }

    /** The dialogs of the given type shown so far in this test, in the order shown. */
    private static <T extends Dialog> List<T> shown(Class<T> type) {
        // Filters ShadowDialog's shown list, which is in display order, down to one dialog class.
        return ShadowDialog.getShownDialogs().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    /**
     * Counts popup ads, since UtilDialog.showTanKuangAdsDialog wraps each one in a MyDialog.
     */
    private static int popups() {
        return shown(MyDialog.class).size();
    }

    @Test
    public void popupAdFollowsTheLaunchScheduleByCalendarDay() {
        // Launches 1 and 2 show no popup, and launch 3 shows the first.
        launch();
        launch();
        assertEquals(0, popups());
        launch();
        assertEquals(1, popups());
        Dialog popup = shown(MyDialog.class).get(0);
        assertTrue(((ViewGroup) popup.findViewById(R.id.container)).getChildAt(0) instanceof NativeExpressADView);
        popup.findViewById(R.id.close_image).performClick();
        assertFalse(popup.isShowing());

        // Launches 4 and 5 bring the total to two, the daily limit.
        launch();
        launch();
        assertEquals("at most two a day", 2, popups());

        // The stored time uses SPUtil's string form, "yyyy-MM-dd HH:mm:ss". Midnight today is
        // still the same calendar day, so launch 6 adds nothing.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        SPUtil.put(context, StartActivity.LAST_TIME_OPEN_SOFTWARE_DATE, today + " 00:00:00");
        launch();
        assertEquals(2, popups());

        // 23:59:59 yesterday is under 24 hours ago but one calendar day back. The day counts as
        // new: launch 7 shows a popup, and today's count restarts at 1.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
        SPUtil.put(context, StartActivity.LAST_TIME_OPEN_SOFTWARE_DATE, yesterday + " 23:59:59");
        launch();
        assertEquals("a new calendar day, under 24 hours on", 3, popups());
        assertEquals(1, SPUtil.get(context, StartActivity.TODAY_TAN_KUANG_ADS_SHOW_TIMES, 0));
    }

    /**
     * The three permission-gated controls. 0 stands for the menu layout's child 0, the centre
     * view, which tapGated reaches by position.
     */
    private static final int[] GATED = {R.id.dong_hua_cheng_yu_gu_shi_layout, R.id.cheng_yu_ci_dian, 0};

    private static void tapGated(StartActivity activity, int id) {
        if (id == 0) {
            ((ViewGroup) activity.findViewById(R.id.id_menulayout)).getChildAt(0).performClick();
        } else {
            activity.findViewById(id).performClick();
        }
    }

    @Test
    public void grantedPermissionsOpenTheGatedScreens() {
        // All three are granted before launch, so the taps skip AndPermission and open their
        // screens directly.
        shadowOf((Application) context).grantPermissions(PERMISSIONS);
        StartActivity activity = launch();
        // The expected screens, in GATED order.
        String[] screens = {AllShiPinActivity.class.getName(), ChengYuStartActivity.class.getName(),
                com.melvebex.chengyu.jielong.ui.WelcomeActivity.class.getName()};
        for (int i = 0; i < GATED.length; i++) {
            tapGated(activity, GATED[i]);
            assertEquals(screens[i], nextScreen(activity));
        }
        // The video button also stores the category "成语故事" in the "data" file before opening the
        // list.
        assertEquals("成语故事", context.getSharedPreferences("data", 0).getString(AllShiPinActivity.SHI_PIN_LEI_XING, null));
    }

    @Test
    public void refusedPermissionsToastAndOpenNothing() {
        // Nothing is granted, so each tap starts AndPermission's PermissionActivity.
        StartActivity activity = launch();
        for (int id : GATED) {
            tapGated(activity, id);
            PermissionActivity asking = null;
            // AndPermission opens its screen twice (rationale, then request); the system's own
            // permission request has no component.
            for (Intent request; (request = shadowOf(activity).getNextStartedActivity()) != null; ) {
                // The system's permission intent has no component and is skipped. The last
                // PermissionActivity intent seen is the one driven.
                if (request.getComponent() != null) {
                    assertEquals(PermissionActivity.class.getName(), request.getComponent().getClassName());
                    asking = Robolectric.buildActivity(PermissionActivity.class, request).setup().get();
                }
            }
            // Cleared so the asserted toast comes from this refusal and not from an earlier step.
            ShadowToast.reset();
            // Request code 0, with all three permissions denied in PERMISSIONS order.
            asking.onRequestPermissionsResult(0, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED,
                            PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            // Runs the callbacks posted back to the main thread, which produce the toast.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("缺少必要的权限", ShadowToast.getTextOfLatestToast());
            assertNull(nextScreen(activity));
        }
    }

    @Test
    public void otherButtonsOpenTheirScreens() {
        StartActivity activity = launch();
        // Each row pairs a button id with the screen it must open. nextScreen pops the intent, so
        // each row sees only its own click.
        Object[][] buttons = {
                {R.id.yin_si_zheng_ce_layout, PrivacyActivity.class},
                {R.id.cheng_yu_jie_long_layout, com.example.ml.baidu.hanzitopinyin.WelcomeActivity.class},
                {R.id.mi_yu_da_quan_layout, com.sx.brainsharp.StartActivity.class},
                {R.id.game_2048_layout, tk.woppo.mgame.MainActivity.class},
                {R.id.yi_jian_jian_yi_layout, FeedbackActivity.class},
                {R.id.cheng_yu_jie_long, com.melvebex.chengyu.jielong.ui.WelcomeActivity.class},
                {R.id.han_zi_to_pin_yin, com.example.ml.real.hanzitopinyin.MainActivity.class},
                {R.id.fan_ti_zi, com.example.ml.baidu.fantizi.StartActivity.class},
                {R.id.han_zi_zi_dian, HanYuZiDianStartActivity.class},
                {R.id.title_btn, DialogActivity.class},
        };
        for (Object[] button : buttons) {
            activity.findViewById((Integer) button[0]).performClick();
            assertEquals(((Class<?>) button[1]).getName(), nextScreen(activity));
        }
    }

    @Test
    public void circleItemsOpenTheirScreensAndNetworkOnesNeedANetwork() {
        StartActivity activity = launch();
        Class<?>[] screens = {SearchActivity.class, ChengYuZhiShi.class, AllChengYu.class,
                MoreChengYuStory.class, GuanZhuGuShi.class, AboutSoftware.class};
        for (int i = 0; i < screens.length; i++) {
            // With the default connected network, all six items open their screens.
            circleItem(activity, i).performClick();
            assertEquals(screens[i].getName(), nextScreen(activity));
        }
        // With no active network, the device reads as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Items 1 and 3, 成语知识 and 更多故事, must toast instead of opening. The other items are not
        // rechecked offline.
        for (int i : new int[]{1, 3}) {
            ShadowToast.reset();
            circleItem(activity, i).performClick();
            assertNull(nextScreen(activity));
            assertEquals("没有连接网络\n请先链接网络", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void exitButtonAndBackKeyShowTheExitDialog() {
        // The exit_app button shows the dialog titled "确定退出？", with an ad in its container. Here
        // about_us only dismisses.
        StartActivity activity = launch();
        activity.findViewById(R.id.exit_app).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出？", ((TextView) dialog.findViewById(R.id.change_result_head)).getText().toString());
        assertTrue(((ViewGroup) dialog.findViewById(R.id.container)).getChildAt(0) instanceof NativeExpressADView);
        dialog.findViewById(R.id.about_us).performClick();
        assertFalse(dialog.isShowing());

        // onKeyDown returns true, meaning the back key was consumed and showed the same dialog
        // instead of leaving.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close_image).performClick();
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.exit_app).performClick();
        // close_button in this dialog confirms and finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.close_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyConsentIsAskedUntilAgreed() {
        SPUtil.put(context, "cheng_yu_ci_dian_privacy", false);
        StartActivity activity = launch();
        PrivacyDialog dialog = shown(PrivacyDialog.class).get(0);
        TextView tips = dialog.findViewById(R.id.tv_privacy_tips);
        Spanned text = (Spanned) tips.getText();
        String[] keys = {"《用户协议》", "《隐私政策》"};
        Class<?>[] screens = {UserAgreementActivity.class, PrivacyActivity.class};
        for (int i = 0; i < keys.length; i++) {
            // One past the start of the link text lands inside its span. If "《用户协议》" starts at
            // index k, then at = k + 1 points at 用, and getSpans(at, at) finds that link.
            int at = text.toString().indexOf(keys[i]) + 1;
            text.getSpans(at, at, ClickableSpan.class)[0].onClick(tips);
            assertEquals(screens[i].getName(), nextScreen(activity));
        }
        // btn_enter records consent as true and dismisses the dialog.
        dialog.findViewById(R.id.btn_enter).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(true, SPUtil.get(context, "cheng_yu_ci_dian_privacy", false));
        // Cleared so shown() sees only the second launch's dialogs, which must include no privacy
        // dialog.
        ShadowDialog.reset();
        launch();
        assertTrue(shown(PrivacyDialog.class).isEmpty());
    }

    @Test
    public void refusingPrivacyStoresItAndFinishes() {
        SPUtil.put(context, "cheng_yu_ci_dian_privacy", false);
        StartActivity activity = launch();
        shown(PrivacyDialog.class).get(0).findViewById(R.id.btn_exit).performClick();
        assertEquals(false, SPUtil.get(context, "cheng_yu_ci_dian_privacy", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showExitAppDialogConfirmsOrDismisses() {
        StartActivity activity = launch();
        for (int id : new int[]{R.id.close_button, R.id.close_image}) {
            activity.showExitAppDialog();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(activity.isFinishing());
        }
        activity.showExitAppDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // This dialog's text starts with two spaces and ends with a full stop, unlike the "确定退出？"
        // head of the exit_app dialog.
        assertEquals("  确定退出程序.", ((TextView) dialog.findViewById(R.id.shuo_ming_first)).getText().toString());
        dialog.findViewById(R.id.about_us).performClick();
        assertTrue(activity.isFinishing());
    }
}
