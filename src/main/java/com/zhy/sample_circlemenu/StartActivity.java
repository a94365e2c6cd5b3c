/*
 * The home screen of the app. At each launch, onCreate counts launches in SPUtil preferences and
 * uses them to decide whether to show the popup ad dialog. It wires each tile, the title button
 * and each CircleMenuLayout item to start another screen; some of these first ask for storage and
 * phone-state permissions through AndPermission. A background thread then builds static lookup
 * tables of idioms, their initials and reverse indexes, hands them to SearchActivity, and
 * dismisses the loading dialog shown before it. A privacy dialog appears on every launch until the
 * user accepts it, and the back key opens an exit dialog instead of closing the screen.
 */
package com.zhy.sample_circlemenu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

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
import com.example.ml.baidu.hanzitopinyin.WelcomeActivity;
import com.example.ml.data.prepare.ChengYuData;
import com.example.ml.data.prepare.ChengYuShiPinData;
import com.example.ml.data.prepare.GetChengYuGuShiShowData;
import com.example.ml.data.prepare.GuanZhuStringHandle;
import com.example.ml.util.JudgeNewworkCanUse;
import com.example.ml.util.MyDialog;
import com.example.ml.util.SPUtil;
import com.example.ml.util.TimeUtil;
import com.example.ml.util.UtilDialog;
import com.example.ml.view.PrivacyDialog;
import com.example.superchengyu.ChengYuStartActivity;
import com.priteria.superchengyu.HanYuZiDianStartActivity;
import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.effects.BaseEffects;
import com.lxd.widgets.CustomProgressDialog;
import com.melvebex.chengyu.jielong.R;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.zhy.view.CircleMenuLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The public static maps and arrays are shared by the whole process and outlive this activity. The
 * loader thread fills them once; after that a new instance only reads them.
 */
public class StartActivity extends Activity {
    public static GuanZhuStringHandle guanZhuStringHandle;
    /**
     * Maps the string keys "0" to size-1 to idiom strings. It is taken from ChengYuData.cheng_yu,
     * and the loops below look up every index in that range, so the keys must be contiguous.
     */
    public static Map<String, Object> map_xing;
    /**
     * Holds the value of key "0" at index 0, key "1" at index 1, and so on, in key order.
     */
    public static String[] auto_complete_array;
    /**
     * Maps each idiom to its lowercase initials. While this map is empty, the loader thread treats
     * the tables as not yet built.
     */
    public static Map<String, Object> shou_zi_mu_map = new HashMap<String, Object>();
    /**
     * Reverse of map_xing, from idiom to its string key. If two keys hold the same idiom, the
     * entry the iterator reaches last wins.
     */
    public static Map<String, Object> xint_to_number = new HashMap<String, Object>();

    /**
     * Same tables for the ChengYuShiPinData set, whose keys start at "1", not "0".
     */
    public static Map<String, Object> map_xing_shi_pin;
    public static String[] auto_complete_array_shi_pin;
    public static Map<String, Object> xint_to_number_shi_pin = new HashMap<String, Object>();
    /**
     * Preference keys for the launch counter, the date of the last ad popup, and how many popups
     * were shown on that date.
     */
    public static String SOFTWARE_OPEN_NUMBERS = "software_open_numbers";
    public static String LAST_TIME_OPEN_SOFTWARE_DATE = "last_time_open_software_date";
    public static String TODAY_TAN_KUANG_ADS_SHOW_TIMES = "today_tan_kuang_ads_show_times";
    private CircleMenuLayout mCircleMenuLayout;
    /**
     * The item click handler dispatches on these texts, not on position, so a text changed here
     * must also change in itemClick. Each text pairs by index with the icon in mItemImgs.
     */
    private String[] mItemTexts = new String[]{"故事查询", "成语知识", "全部故事",
            "更多故事", "关注故事", "关于软件"};

    private int[] mItemImgs = new int[]{R.drawable.home_mbank_1_normal,
            R.drawable.home_mbank_2_normal, R.drawable.home_mbank_3_normal,
            R.drawable.home_mbank_4_normal, R.drawable.home_mbank_5_normal,
            R.drawable.home_mbank_6_normal};

    private ImageButton titleBtn;
    private ViewGroup mContainer;
    private final static String TAG = "VerticalSplash";
    private final static String POSITION_ID = "YOUR_POSITION_ID";
    /**
     * Shown in onCreate before the loader thread starts, and dismissed by that thread when it
     * finishes.
     */
    CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field initializers, including CLOSE_TUI_SONG and CHENG_YU_CI_DIAN_PRIVACY declared
        // further down, have already run by this point, so onCreate can use them.
        setContentView(R.layout.activity_main);

        //关闭推送
        final TextView textview_close_tui_song = (TextView) findViewById(R.id.textview_close_tui_song);
        // The stored value is the label to display. An empty value (first launch) or "关闭推送" shows
        // "关闭推送"; any other stored value shows "打开推送".
        String str_close_tui_song = (String) SPUtil.get(StartActivity.this, CLOSE_TUI_SONG, "");
        if (str_close_tui_song == null || str_close_tui_song.equals("") || str_close_tui_song.equals("关闭推送")) {
            textview_close_tui_song.setText("关闭推送");
        } else {
            textview_close_tui_song.setText("打开推送");
        }

        findViewById(R.id.layout_close_tui_song).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The label currently shown is the only on/off state. Each tap flips the label,
                // saves the new label so the next launch reads it back, and shows a toast.
                if (textview_close_tui_song.getText().toString().equals("关闭推送")) {
                    textview_close_tui_song.setText("打开推送");
                    SPUtil.put(StartActivity.this, CLOSE_TUI_SONG, "打开推送");
                    Toast.makeText(StartActivity.this, "定向推送已经关闭", Toast.LENGTH_SHORT).show();
                } else {
                    textview_close_tui_song.setText("关闭推送");
                    SPUtil.put(StartActivity.this, CLOSE_TUI_SONG, "关闭推送");
                    Toast.makeText(StartActivity.this, "定向推送已经打开", Toast.LENGTH_SHORT).show();
                }
            }
        });

        findViewById(R.id.ge_xing_hua_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(StartActivity.this, "谢谢您的参与和支持", Toast.LENGTH_SHORT).show();
            }
        });

        Date date = new Date();
        // This is empty until the first ad popup has been recorded.
        final String last_time_open_software_date_str = (String) SPUtil.get(StartActivity.this, LAST_TIME_OPEN_SOFTWARE_DATE, "");

        // Counts the popups on the stored date; it defaults to 0.
        final int today_tan_kuang_ads_show_times_num = (Integer) SPUtil.get(StartActivity.this, TODAY_TAN_KUANG_ADS_SHOW_TIMES, 0);

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        Date now_date = new Date();
        // The day difference is only consulted when the stored date is non-empty; the branch at
        // 147 handles the empty case.
        long date_distance_number = TimeUtil.getTwoDayNumber(df.format(now_date), last_time_open_software_date_str);
        System.out.println("date_distance_number   =====    " + date_distance_number);
        System.out.println("today_tan_kuang_ads_show_times_num   =====    " + today_tan_kuang_ads_show_times_num);

        final int software_open_numbers = (Integer) SPUtil.get(StartActivity.this, SOFTWARE_OPEN_NUMBERS, 0);
        // The first two launches (counter 0 and 1) only bump the counter. From the third launch
        // on, the popup shows at most twice per calendar day. Trace: the counter is 2 and no date
        // is stored, so the popup shows and times=1. A later launch the same day gives distance 0
        // and times 1<2, so it shows and times=2. A third launch that day gives 2<2 false, so
        // nothing shows and nothing is written. The next day the distance is nonzero, so it shows
        // again and times resets to 1.
        if (software_open_numbers >= 2) {
            SPUtil.put(StartActivity.this, SOFTWARE_OPEN_NUMBERS, software_open_numbers + 1);
            if (last_time_open_software_date_str == null || last_time_open_software_date_str.equals("")) {
                SPUtil.put(StartActivity.this, LAST_TIME_OPEN_SOFTWARE_DATE, df.format(date));
                SPUtil.put(StartActivity.this, TODAY_TAN_KUANG_ADS_SHOW_TIMES, 1);
                UtilDialog.showTanKuangAdsDialog(StartActivity.this);
            } else {
                if (date_distance_number == 0) {
                    // The stored date is only rewritten when the popup shows, so skipped launches
                    // leave the date and the count unchanged.
                    if (today_tan_kuang_ads_show_times_num < 2) {
                        UtilDialog.showTanKuangAdsDialog(StartActivity.this);
                        SPUtil.put(StartActivity.this, LAST_TIME_OPEN_SOFTWARE_DATE, df.format(date));
                        SPUtil.put(StartActivity.this, TODAY_TAN_KUANG_ADS_SHOW_TIMES, today_tan_kuang_ads_show_times_num + 1);

                    }
                } else {
                    UtilDialog.showTanKuangAdsDialog(StartActivity.this);
                    SPUtil.put(StartActivity.this, LAST_TIME_OPEN_SOFTWARE_DATE, df.format(date));
                    SPUtil.put(StartActivity.this, TODAY_TAN_KUANG_ADS_SHOW_TIMES, 1);
                }
            }
        } else {
            SPUtil.put(StartActivity.this, SOFTWARE_OPEN_NUMBERS, software_open_numbers + 1);
        }

        findViewById(R.id.dong_hua_cheng_yu_gu_shi_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // All three permissions must be granted before the screen opens; if any is denied,
                // a toast appears instead. Every request in this class uses request code 0.
                AndPermission.with(StartActivity.this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE)
                        .requestCode(0)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {

                                // The category goes into the private "data" preferences under
                                // AllShiPinActivity.SHI_PIN_LEI_XING, for that screen to read.
                                SharedPreferences sp = getSharedPreferences("data", MODE_PRIVATE);
                                SharedPreferences.Editor edit = sp.edit();
                                // The category is written with commit, which is synchronous, so it
                                // is stored before AllShiPinActivity is launched.
                                edit.putString(AllShiPinActivity.SHI_PIN_LEI_XING, "成语故事");
                                edit.commit();
                                Intent it01 = new Intent(StartActivity.this, AllShiPinActivity.class);
                                startActivity(it01);
                                overridePendingTransition(R.anim.push_left_in,
                                        R.anim.push_left_out);
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                Toast.makeText(StartActivity.this, "缺少必要的权限", Toast.LENGTH_SHORT).show();
                            }
                        }).start();
            }
        });
        findViewById(R.id.yin_si_zheng_ce_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent it01 = new Intent(StartActivity.this, PrivacyActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
            }
        });
        // Opens the imported WelcomeActivity. The cheng_yu_jie_long view at 247 and the menu
        // centre open a different WelcomeActivity from the jielong package.
        findViewById(R.id.cheng_yu_jie_long_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent it01 = new Intent(StartActivity.this, WelcomeActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
            }
        });
        findViewById(R.id.mi_yu_da_quan_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The class is fully qualified because its simple name clashes with this
                // StartActivity.
                Intent it01 = new Intent(StartActivity.this, com.sx.brainsharp.StartActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
            }
        });
        findViewById(R.id.game_2048_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Other screens started from here all use the same left-push enter and exit
                // animations, except those from the title button and the circle menu.
                Intent it01 = new Intent(StartActivity.this, tk.woppo.mgame.MainActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
            }
        });
        findViewById(R.id.yi_jian_jian_yi_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent it01 = new Intent(StartActivity.this, FeedbackActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
            }
        });


        findViewById(R.id.cheng_yu_jie_long).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it01 = new Intent(StartActivity.this, com.melvebex.chengyu.jielong.ui.WelcomeActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);
            }
        });

        findViewById(R.id.han_zi_to_pin_yin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it01 = new Intent(StartActivity.this, com.example.ml.real.hanzitopinyin.MainActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        findViewById(R.id.cheng_yu_ci_dian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndPermission.with(StartActivity.this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE)
                        .requestCode(0)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {

                                Intent it01 = new Intent(StartActivity.this, ChengYuStartActivity.class);
                                startActivity(it01);
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                Toast.makeText(StartActivity.this, "缺少必要的权限", Toast.LENGTH_SHORT).show();
                            }
                        }).start();

            }
        });


        findViewById(R.id.fan_ti_zi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fully qualified for the same reason: another class named StartActivity.
                Intent it01 = new Intent(StartActivity.this, com.example.ml.baidu.fantizi.StartActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        findViewById(R.id.han_zi_zi_dian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it01 = new Intent(StartActivity.this, HanYuZiDianStartActivity.class);
                startActivity(it01);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // 标题按钮
        titleBtn = (ImageButton) findViewById(R.id.title_btn);

        titleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens DialogActivity with the default transition.
                StartActivity.this.startActivity(new Intent(StartActivity.this, DialogActivity.class));
            }
        });

        mCircleMenuLayout = (CircleMenuLayout) findViewById(R.id.id_menulayout);
        // Icons and texts go in as parallel arrays; index i of each describes menu item i.
        mCircleMenuLayout.setMenuItemIconsAndTexts(mItemImgs, mItemTexts);
        findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Calls the UtilAd exit dialog, the same one the back key uses, not this class's
                // showExitAppDialog.
                com.example.ml.util.UtilAd.showExitAppDialog(StartActivity.this);
            }
        });

        // Recreated on every onCreate with this activity as its context, replacing any instance
        // left from an earlier launch.
        guanZhuStringHandle = new GuanZhuStringHandle(this);
        mCircleMenuLayout.setOnMenuItemClickListener(new CircleMenuLayout.OnMenuItemClickListener() {
            @Override
            public void itemClick(View view, int pos) {
                // pos indexes mItemTexts, and the branch is picked by the item's text. A text with
                // no matching branch makes the tap do nothing.
                if (mItemTexts[pos].equals("故事查询")) {
                    Intent it01 = new Intent(StartActivity.this, SearchActivity.class);
                    startActivity(it01);
                    overridePendingTransition(R.anim.push_left_in,
                            R.anim.push_left_out);
                } else if (mItemTexts[pos].equals("关注故事")) {
                    Intent it01 = new Intent(StartActivity.this, GuanZhuGuShi.class);
                    startActivity(it01);
                    // The circle menu transitions use the top-translate animations from the game
                    // module's resources.
                    overridePendingTransition(tk.woppo.mgame.R.anim.in_translate_top,
                            tk.woppo.mgame.R.anim.out_translate_top);
                } else if (mItemTexts[pos].equals("全部故事")) {
                    Intent it01 = new Intent(StartActivity.this, AllChengYu.class);
                    startActivity(it01);
                    overridePendingTransition(tk.woppo.mgame.R.anim.in_translate_top,
                            tk.woppo.mgame.R.anim.out_translate_top);
                } else if (mItemTexts[pos].equals("更多故事")) {
                    // "更多故事" and "成语知识" open only when JudgeNewworkCanUse reports a network;
                    // otherwise a toast is shown. The other items open without this check.
                    if (JudgeNewworkCanUse.checkNetworkAvailable(StartActivity.this)) {
                        Intent it01 = new Intent(StartActivity.this, MoreChengYuStory.class);
                        startActivity(it01);
                        overridePendingTransition(tk.woppo.mgame.R.anim.in_translate_top,
                                tk.woppo.mgame.R.anim.out_translate_top);
                    } else {
                        GetChengYuGuShiShowData.showToast("没有连接网络\n请先链接网络", StartActivity.this);
                    }
                } else if (mItemTexts[pos].equals("成语知识")) {
                    if (JudgeNewworkCanUse.checkNetworkAvailable(StartActivity.this)) {
                        Intent it01 = new Intent(StartActivity.this, ChengYuZhiShi.class);
                        startActivity(it01);
                        overridePendingTransition(tk.woppo.mgame.R.anim.in_translate_top,
                                tk.woppo.mgame.R.anim.out_translate_top);
                    } else {
                        GetChengYuGuShiShowData.showToast("没有连接网络\n请先链接网络", StartActivity.this);
                    }
                } else if (mItemTexts[pos].equals("关于软件")) {
                    Intent it01 = new Intent(StartActivity.this, AboutSoftware.class);
                    startActivity(it01);
                    overridePendingTransition(tk.woppo.mgame.R.anim.in_translate_top,
                            tk.woppo.mgame.R.anim.out_translate_top);
                }
            }

            @Override
            public void itemCenterClick(View view) {
                AndPermission.with(StartActivity.this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE)
                        .requestCode(0)
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                                Intent it01 = new Intent(StartActivity.this, com.melvebex.chengyu.jielong.ui.WelcomeActivity.class);
                                startActivity(it01);
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                Toast.makeText(StartActivity.this, "缺少必要的权限", Toast.LENGTH_SHORT).show();
                            }
                        }).start();
            }
        });

        // Shown before the loader starts so the user sees loading while the tables are built off
        // the main thread.
        progressDialog = CustomProgressDialog.createDialog(this);
        progressDialog.setMessage("加载中,请等待...");
        progressDialog.show();

        // A local class so it can read and write this activity's statics and the progressDialog
        // field directly.
        class MyThread extends Thread {
            @Override
            public void run() {
                // A second onCreate in the same process starts another loader. The lock lets the
                // first build the shared tables while the second waits and then skips the build.
                synchronized (StartActivity.class) {
                    ChengYuData.addChengYuData();
                    ChengYuShiPinData.addChengYuShiPinData();
                    // map_xing must be assigned before the guard, because getShouZiMuData and
                    // getAutoCompleteAdapterDate both read it.
                    map_xing = ChengYuData.cheng_yu;
                    // This guard keeps the expensive build to the first loader that gets the lock.
                    // Later loaders find the map filled and skip the build.
                    if (shou_zi_mu_map.size() == 0) {
                        // Allocated here because getAutoCompleteAdapterDate writes into this array
                        // without allocating it.
                        auto_complete_array = new String[map_xing.size()];
                        getShouZiMuData();
                        getAutoCompleteAdapterDate();
                        getShiPinAutoCompleteAdapterDate();
                    }
                }
                // 将数据交给查询页面使用
                SearchActivity.map_xing = map_xing;
                SearchActivity.auto_complete_array = auto_complete_array;
                SearchActivity.shou_zi_mu_map = shou_zi_mu_map;
                SearchActivity.xint_to_number = xint_to_number;
                System.out.println("MyThread running");
                progressDialog.dismiss();
            }
        }
        // onCreate returns without waiting for the thread, so the tables are not ready while the
        // loading dialog is up.
        new MyThread().start();

        // Defaults to false, so the privacy dialog shows on first launch and keeps showing on
        // every launch until btn_enter stores true.
        isCheckPrivacy = (Boolean) SPUtil.get(StartActivity.this, CHENG_YU_CI_DIAN_PRIVACY, false);
        if (!isCheckPrivacy) {
            showPrivacy();
        }
    }

    /**
     * Builds shou_zi_mu_map, the initials of each idiom. Each idiom's pinyin string is split on
     * the character "马": character j of the idiom takes the first letter of the j-th piece, and
     * the last character takes the remainder after the last "马". A piece starting with "，" adds
     * nothing. Example: "yī马mǎ马dāng马xiān" for a four-character idiom gives "ymdx". Every idiom
     * needs a pin_yin entry, and a non-empty pinyin needs at least length-1 separators, or the
     * lookups and substring calls throw.
     */
    public void getShouZiMuData() {
        // 通过Map保存下姓对应的键值
        shou_zi_mu_map.clear();
        for (int i = 0; i < map_xing.size(); i++) {
            String xing_current = (String) map_xing.get(i + "");
            String pinyin_current = (String) ChengYuData.pin_yin.get(xing_current);
            int pinyin_start = 0;
            String str_shou_zi_mu = "";
            for (int j = 0; j < xing_current.length(); j++) {
                System.out.println("循环运行 = " + j);
                // An empty pinyin skips extraction, so the idiom maps to "".
                if (!pinyin_current.equals("")) {
                    if (j == xing_current.length() - 1) {
                        if (!pinyin_current.substring(pinyin_start).substring(0, 1).endsWith("，")) {
                            str_shou_zi_mu += pinyin_current.substring(pinyin_start).charAt(0);
                        }
                    } else {
                        if (!pinyin_current.substring(pinyin_start, pinyin_current.indexOf("马", pinyin_start)).substring(0, 1).equals("，")) {
                            str_shou_zi_mu += pinyin_current.substring(pinyin_start, pinyin_current.indexOf("马", pinyin_start)).charAt(0);
                        }
                    }
                    // Moves the cursor just past the next "马" so the next character reads the next
                    // syllable.
                    pinyin_start = pinyin_current.indexOf("马", pinyin_start) + 1;
                }
                // Only the tone-marked a, o and e letters are folded to plain letters, so initials
                // like "ān" become "a". The map entry is rewritten after each character, and the
                // last write holds the full initials.
                str_shou_zi_mu = str_shou_zi_mu.replaceAll("ā", "a").replaceAll("á", "a").
                        replaceAll("ǎ", "a").replaceAll("à", "a").replaceAll("ō", "o").replaceAll("ó", "o").
                        replaceAll("ǒ", "o").replaceAll("ò", "o").replaceAll("ē", "e").replaceAll("é", "e").
                        replaceAll("ě", "e").replaceAll("è", "e");
                shou_zi_mu_map.put(xing_current, str_shou_zi_mu.toLowerCase());
            }
            System.out.println("" + shou_zi_mu_map);
        }
    }


    /**
     * Fills auto_complete_array_shi_pin with the video set, where array index i holds key i+1 (key
     * "1" goes to index 0). It then builds the reverse map from title to key, in which the last
     * entry the iterator reaches wins on duplicate titles.
     */
    public void getShiPinAutoCompleteAdapterDate() {

        map_xing_shi_pin = com.example.ml.data.prepare.ChengYuShiPinData.cheng_yu_shi_pin;
        auto_complete_array_shi_pin = new String[com.example.ml.data.prepare.ChengYuShiPinData.cheng_yu_shi_pin.size()];
        for (int i = 0; i < map_xing_shi_pin.size(); i++) {
            // Keys must run from "1" to size without gaps, or the missing slots are left null.
            auto_complete_array_shi_pin[i] = (String) map_xing_shi_pin.get((i + 1) + "");
        }
        Iterator<Map.Entry<String, Object>> iter = map_xing_shi_pin.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, Object> entry = iter.next();
            Object key = entry.getKey();
            Object val = entry.getValue();
            xint_to_number_shi_pin.put((String) val, key);
            System.out.println("" + key + val);
        }
    }

    /**
     * Same as the video version, but keys run from "0", so index i holds key i.
     * auto_complete_array must already be sized to map_xing.size().
     */
    public void getAutoCompleteAdapterDate() {
        for (int i = 0; i < map_xing.size(); i++) {
            auto_complete_array[i] = (String) map_xing.get(i + "");
        }
        Iterator<Map.Entry<String, Object>> iter = map_xing.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, Object> entry = iter.next();
            Object key = entry.getKey();
            Object val = entry.getValue();
            xint_to_number.put((String) val, key);
            System.out.println("" + key + val);
        }
    }

    /**
     * 显示对话框
     */
    public void showExitAppDialog() {
        // 要显示的view界面
        View view = LayoutInflater.from(StartActivity.this).inflate(
                R.layout.how_to_use_di_zi_gui, null);
        // 创建对象
        final MyDialog dialog2 = new MyDialog(StartActivity.this, view, com.sx.brainsharp.R.style.dialog);
        // 获取对话框窗口
        Window dialogWindow = dialog2.getWindow();

        // 获取屏幕宽高
        WindowManager m = getWindowManager();
        // Sizes the exit dialog to 80% of the display width. For a 1080-pixel-wide screen:
        // 1080*0.8 = 864.
        Display d = m.getDefaultDisplay();

        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        p.width = (int) (d.getWidth() * 0.8); //宽度设置为屏幕的0.8

        dialogWindow.setAttributes(p);

        // A 700 ms slide-in from the right runs on the content view just before the dialog is
        // shown.
        BaseEffects animator = Effectstype.Slideright.getAnimator();
        animator.setDuration(700L);
        animator.start(view);
        dialog2.show();

        Button shuo_ming_first = (Button) view.findViewById(R.id.shuo_ming_first);
        // The layout's explanation buttons are reused: the first is retitled as the exit prompt,
        // and the other two are hidden.
        shuo_ming_first.setText("  确定退出程序.");

        Button shuo_ming_second = (Button) view.findViewById(R.id.shuo_ming_second);
        shuo_ming_second.setVisibility(View.GONE);

        Button secong_star = (Button) view.findViewById(R.id.secong_star);
        secong_star.setVisibility(View.GONE);

        ImageButton close_image = (ImageButton) view.findViewById(R.id.close_image);

        close_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog2.dismiss();
            }
        });

        Button about_us = (Button) view.findViewById(R.id.about_us);
        about_us.setText("确  定");

        Button close_button = (Button) view.findViewById(R.id.close_button);
        // The confirm button closes the dialog and finishes only this activity, not other
        // activities still in the back stack.
        about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog2.dismiss();
                finish();
                overridePendingTransition(R.anim.push_left_in,
                        R.anim.push_left_out);

            }
        });

        // Cancel and the close icon both just dismiss, leaving the activity open.
        close_button.setText("取  消");
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog2.dismiss();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and opens the UtilAd exit dialog. Returning true stops the
        // default handling, which would finish the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            //添加自己的点击处理
            com.example.ml.util.UtilAd.showExitAppDialog(StartActivity.this);
            //跳过父类的点击处理(父类关闭了activity)
            return true;
        } else {
            // Every other key returns false without calling super, so this activity reports them
            // as unhandled.
            return false;
        }
    }


    ///////////////////////隐私政策与用户协议弹窗//////////////////////////

    private String CHENG_YU_CI_DIAN_PRIVACY = "cheng_yu_ci_dian_privacy";

    /**
     * Read from preferences in onCreate before showPrivacy is decided.
     */
    private boolean isCheckPrivacy = false;

    private String CLOSE_TUI_SONG = "close_tui_song";

    /**
     * Shows the privacy dialog. Its tip text carries two blue, 18dp, tappable phrases: the first
     * opens UserAgreementActivity and the second opens PrivacyActivity. The exit button stores
     * false and finishes the activity; the enter button stores true so the dialog is not shown on
     * later launches.
     */
    private void showPrivacy() {

        final PrivacyDialog dialog = new PrivacyDialog(this, R.layout.dialog_privacy);
        final TextView tv_privacy_tips = (TextView) dialog.findViewById(R.id.tv_privacy_tips);
        final TextView btn_exit = (TextView) dialog.findViewById(R.id.btn_exit);
        final TextView btn_enter = (TextView) dialog.findViewById(R.id.btn_enter);

        dialog.show();

        String string = getResources().getString(R.string.privacy_tips);
        final String key1 = getResources().getString(R.string.privacy_tips_key1);
        final String key2 = getResources().getString(R.string.privacy_tips_key2);

        // Both phrase strings must occur in privacy_tips. If one is missing, indexOf returns -1,
        // and setSpan with a negative start throws.
        final int index1 = string.indexOf(key1);
        int index2 = string.indexOf(key2);

        SpannableString spannedString = new SpannableString(string);

        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));
        // The colour, size and click spans all cover the same range, from the phrase start to
        // start plus phrase length.
        spannedString.setSpan(colorSpan1, index1, index1 + key1.length(), Spannable
                .SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));
        spannedString.setSpan(colorSpan2, index2, index2 + key2.length(), Spannable
                .SPAN_EXCLUSIVE_INCLUSIVE);

        // The second argument true makes 18 a density-independent size (dp), not pixels.
        AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(18, true);
        spannedString.setSpan(sizeSpan1, index1, index1 + key1.length(), Spannable
                .SPAN_EXCLUSIVE_INCLUSIVE);

        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(18, true);
        spannedString.setSpan(sizeSpan2, index2, index2 + key2.length(), Spannable
                .SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StartActivity.this, UserAgreementActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Only switches off the underline; nothing else in the link's look is set here.
                ds.setUnderlineText(false);
            }
        };
        spannedString.setSpan(clickableSpan1, index1, index1 + key1.length(), Spannable
                .SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StartActivity.this, PrivacyActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannedString.setSpan(clickableSpan2, index2, index2 + key2.length(), Spannable
                .SPAN_EXCLUSIVE_INCLUSIVE);


        // A transparent highlight colour means tapping a link leaves no tint behind.
        tv_privacy_tips.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, and
        // the links would not open.
        tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());

        tv_privacy_tips.setText(spannedString);


        Display defaultDisplay = getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Same 80% width rule as the exit dialog.
        params.width = (int) (defaultDisplay.getWidth() * 0.8);

        dialog.getWindow().setAttributes(params);

        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Storing false means the dialog shows again on the next launch.
                SPUtil.put(StartActivity.this, CHENG_YU_CI_DIAN_PRIVACY, false);
                StartActivity.this.finish();
            }
        });
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Once true is stored, onCreate skips showPrivacy on later launches.
                SPUtil.put(StartActivity.this, CHENG_YU_CI_DIAN_PRIVACY, true);
            }
        });
    }

}
