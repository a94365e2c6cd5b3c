/*
 * Holds the app id and ad placement ids passed to the ad SDK; my_appId and my_appSecret are not
 * final, so other code can reassign them at runtime.
 */
package com.priteria.mali.util;

public final class Constants {
	
	public static final String APPID = "YOUR_APP_ID";//替联盟平台注册申请得到的appId
	public static final String SplashPosID = "YOUR_SPLASH_POS_ID";//开屏广告
	public static final String native_small= "YOUR_NATIVE_SMALL_POS_ID";//原生广告
	public static final String native_small_tiao_zhan= "YOUR_NATIVE_SMALL_TIAO_ZHAN_POS_ID";//原生广告
	public static final String native_big= "YOUR_NATIVE_BIG_POS_ID";//原生广告
	public static final String ji_li_shi_pin = "YOUR_REWARD_VIDEO_POS_ID";
	public static String my_appId= "YOUR_MY_APP_ID";
	public static String my_appSecret= "YOUR_MY_APP_SECRET";
	
}
