package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;

import java.util.Map;

public class SearchActivity extends Activity {
    // Handed over by the main screen once its loading thread has built them.
    public static Map<String, Object> map_xing;
    public static String[] auto_complete_array;
    public static Map<String, Object> shou_zi_mu_map;
    public static Map<String, Object> xint_to_number;
}
