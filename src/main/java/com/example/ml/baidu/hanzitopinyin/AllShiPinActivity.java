package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;

public class AllShiPinActivity extends Activity {
    /**
     * Key in the "data" preferences under which the video category to list is stored.
     */
    public static String SHI_PIN_LEI_XING = "shi_pin_lei_xing";
}
