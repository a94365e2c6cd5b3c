/*
 * Loads native express ads into a caller's container. Each loading method builds a NativeExpressAD
 * with the shared APPID and a placement from Constants, sized to full parent width and wrapped
 * height. It sets muted autoplay on Wi-Fi and requests one ad. Placing the ad is left to the
 * listener, which is given the container. Only addBigNatiiveAd uses native_big; the other three
 * loaders share native_small and identical settings. showInScreenAd does nothing, and showBackAd
 * only finishes the activity.
 */
package com.priteria.mali.util;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.ml.listener.MyNativeExpressADListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;

public class UtilAd {
	
	public static void showInScreenAd(){
		 
	}
	
	/**
	 * No ad is shown; the activity is simply finished.
	 */
	public static void showBackAd(final Activity activity){
		activity.finish();
	}
	
	public static void addBigNatiiveAd(ViewGroup container,Activity activity){
		try {
			// ADSize takes the layout constants MATCH_PARENT (-1) and WRAP_CONTENT (-2), so the
			// width fills the container and the height follows the ad content.
			NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT),
					Constants.APPID, Constants.native_big, new MyNativeExpressADListener(container));
			nativeExpressAD.setVideoOption(new VideoOption.Builder()
					.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)//设置播放策略，默认为autoPlayPolicy.WIFI
					.setAutoPlayMuted(true)//true 静音
					.build());
			
			// The argument is the number of ads requested, so each call asks for one ad.
			nativeExpressAD.loadAD(1);
			
		} catch (NumberFormatException ex) {
			// Only NumberFormatException is caught; any other failure while building or loading
			// the ad reaches the caller.
			Log.w(TAG, "ad size invalid.");
			Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Identical to addBigNatiiveAd except that it uses the native_small placement.
	 */
	public static void addNatiiveAd(ViewGroup container,Activity activity){
		try {
			NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT),
					Constants.APPID, Constants.native_small, new MyNativeExpressADListener(container));
			nativeExpressAD.setVideoOption(new VideoOption.Builder()
					.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)//设置播放策略，默认为autoPlayPolicy.WIFI
					.setAutoPlayMuted(true)//true 静音
					.build());
			
			nativeExpressAD.loadAD(1);
			
		} catch (NumberFormatException ex) {
			Log.w(TAG, "ad size invalid.");
			Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Same placement and settings as addNatiiveAd; the exit dialog calls this one.
	 */
	public static void showCustomAd(ViewGroup container,Activity activity){
		try {
			NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT),
					Constants.APPID ,Constants.native_small, new MyNativeExpressADListener(container));
			nativeExpressAD.setVideoOption(new VideoOption.Builder()
					.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)//设置播放策略，默认为autoPlayPolicy.WIFI
					.setAutoPlayMuted(true)//true 静音
					.build());
			
			nativeExpressAD.loadAD(1);
			
		} catch (NumberFormatException ex) {
			Log.w(TAG, "ad size invalid.");
			Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Despite its name, it requests the same size and native_small placement as showCustomAd.
	 */
	public static void showSmallCustomAd(ViewGroup container,Activity activity){
		try {
			NativeExpressAD nativeExpressAD = new NativeExpressAD(activity, new ADSize(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT),
					Constants.APPID ,Constants.native_small, new MyNativeExpressADListener(container));
			nativeExpressAD.setVideoOption(new VideoOption.Builder()
					.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)//设置播放策略，默认为autoPlayPolicy.WIFI
					.setAutoPlayMuted(true)//true 静音
					.build());
			
			nativeExpressAD.loadAD(1);
			
		} catch (NumberFormatException ex) {
			Log.w(TAG, "ad size invalid.");
			Toast.makeText(activity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
		}
	}
	
	
}
