package com.example.ml.util.fantizi;

/**
 * 开发相关的常量工具类
 */
public final class Constants {


    /**
     * Used with each position ID below by the fantizi UtilAd for every ad it requests.
     */
    public static final String APPID = "YOUR_GDT_APP_ID";

    public static final String SplashPosID = "YOUR_SPLASH_POS_ID";//GDT平台开屏广告

    public final static String native_small = "YOUR_NATIVE_SMALL_POS_ID"; //小GDT平台原生广告

    public final static String native_small_tiao_zhan = "YOUR_NATIVE_SMALL_TIAO_ZHAN_POS_ID"; //挑战小GDT平台原生广告

    public final static String native_big = "YOUR_NATIVE_BIG_POS_ID"; //大GDT平台原生广告

    public final static String ji_li_shi_pin = "YOUR_REWARD_VIDEO_POS_ID";//GDT平台激励广告


    /**
     * Not final, so it can be reassigned at runtime.
     */
    public static String my_appId = "YOUR_APP_ID";

    public static String my_appSecret = "YOUR_APP_SECRET";


}
