/*
 * Builds two confirmation dialogs from inflated layouts, each widened to 96% of the screen width.
 * In both, the close icon and the view with id about_us, relabelled 关闭, only dismiss the dialog,
 * while the view with id close_button carries out the action. The video dialog writes the chosen
 * position and story type to the "data" preferences and then starts VideoViewDemo with a plain
 * intent, so the choice reaches that screen only through those preferences. Each dialog loads an
 * ad into its container before it is shown.
 */
package com.example.superchengyu.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.example.ml.util.MyDialog;
import com.example.ml.util.UtilAd;
import com.melvebex.corporation.superchengyucidian.R;

import io.vov.vitamio.demo.VideoViewDemo;

public class UtilDialog {
	/**
	 * The context is cast to Activity for the window manager and the ad call, so passing a
	 * non-Activity context throws ClassCastException.
	 */
	public static void showConfirmGoOnToShowShiPinDialog(final Context context, final String type, final int select_position) {//对于成语看视频二级，确认要不要进观看该成语使用了视频的典故。
		View view = LayoutInflater.from(context).inflate(R.layout.how_to_use_di_zi_gui_shipin, null);
		// create a bigCard dialog
		final MyDialog dialog = new MyDialog(context,view, R.style.dialog);
		
		Window dialogWindow = dialog.getWindow();
		WindowManager m = ((Activity) context).getWindowManager();
		Display d = m.getDefaultDisplay();
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); 
		// The cast truncates, so a 1080 px display gives (int) 1036.8 = 1036 px.
		p.width = (int) (d.getWidth() * 0.96);
		dialogWindow.setAttributes(p);

		ImageButton close_image = (ImageButton)view.findViewById(R.id.close_image);
		close_image.setOnClickListener(new android.view.View.OnClickListener(){
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		// The view with id about_us acts as a second close button, not as an about link.
		Button about_us = (Button)view.findViewById(R.id.about_us);
		about_us.setText("关  闭");
		Button close_button = (Button)view.findViewById(R.id.close_button);
		about_us.setOnClickListener(new android.view.View.OnClickListener(){
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		
		close_button.setText("继  续");
		close_button.setOnClickListener(new android.view.View.OnClickListener(){
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				
				// commit() writes synchronously, so both keys are stored before startActivity
				// runs; select_position overwrites any earlier value under the same key.
				SharedPreferences data = context.getSharedPreferences("data", Context.MODE_PRIVATE); 
				SharedPreferences.Editor editor = data.edit();
				editor.putInt("whichShiPinSelect", select_position);
				editor.putString("whichGuShiSelect", type);
				editor.commit();
				
				// The intent carries no extras; the selection travels only through the preferences
				// saved above.
				Intent intent = new Intent(context, VideoViewDemo.class);
				context.startActivity(intent);
			}
		});
		
		// The big native placement is used here, whereas the exit dialog uses showCustomAd.
		LinearLayout container=(LinearLayout)view.findViewById(R.id.container);
		UtilAd.addBigNatiiveAd(container, (Activity) context);
		   
		// Back and outside touches cannot close this dialog, so the close icon, 关闭 and 继续 are the
		// only ways out.
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * It takes an Activity directly, so it needs no cast, and it finishes that activity on
	 * confirmation.
	 */
	public static void showExitAppDialog( final Activity context) {//确认是否退出应用
		View view = LayoutInflater.from(context).inflate(R.layout.how_to_use_di_zi_gui_cycd, null);
		// create a bigCard dialog
		final MyDialog dialog = new MyDialog(context,view, R.style.dialog);
		
		Window dialogWindow = dialog.getWindow();
		WindowManager m = context.getWindowManager();
		Display d = m.getDefaultDisplay();
		WindowManager.LayoutParams p = dialogWindow.getAttributes(); 
		p.width = (int) (d.getWidth() * 0.96);
		dialogWindow.setAttributes(p);

		ImageButton close_image = (ImageButton)view.findViewById(R.id.close_image);
		close_image.setOnClickListener(new android.view.View.OnClickListener(){
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		Button about_us = (Button)view.findViewById(R.id.about_us);
		about_us.setText("关  闭");
		Button close_button = (Button)view.findViewById(R.id.close_button);
		about_us.setOnClickListener(new android.view.View.OnClickListener(){
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		
		// Here close_button is the confirm button, labelled 退出.
		close_button.setText("退  出");
		close_button.setOnClickListener(new android.view.View.OnClickListener(){
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// The dialog is dismissed before finish() so it is not left attached to a
				// finishing activity; only this activity is finished.
				context.finish();
			}
		});
		// The header view with id change_result_head is reused as the dialog's question text.
		Button change_result = (Button)view.findViewById(R.id.change_result_head);
		change_result.setText("确定退出？");
		LinearLayout container=(LinearLayout)view.findViewById(R.id.container);
		UtilAd.showCustomAd(container, context);
		dialog.show();
	}
}
