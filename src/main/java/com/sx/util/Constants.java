/*
 * Holds the same app ID and ad placement ID strings as the jielong Constants, and UtilAd in this
 * package reads them when it builds native express ads.
 */
package com.sx.util;

/**
 * 常量
 */
public final class Constants {
    /**
     * app信息
     */
    public static final String APPID = "YOUR_GDT_APP_ID";
    public static final String SplashPosID = "9024157444398842";//开屏广告
    public static final String native_small = "4064855424294806";//小原生模板
    public static final String native_big = "6094654494894982";//大图的原生模板
    public static final String native_small_tiao_zhan = "4061042337754083";//跳转页面的小图原生模板
    public static final String ji_li_shi_pin = "4011905530102385";


    /**
     * This field and the next are not final, so any code can reassign them at runtime.
     */
    public static String my_appId = "YOUR_APP_ID";
    public static String my_appSecret = "YOUR_APP_SECRET";

}
