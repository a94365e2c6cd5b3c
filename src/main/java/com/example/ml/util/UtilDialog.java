/*
 * Builds and shows the popup ad dialog. It inflates the popup layout into a MyDialog with the
 * dialog style, makes the close image dismiss it, loads a big native ad into the layout's
 * container, then shows the dialog. Every call builds a new dialog, so the caller decides how
 * often it appears.
 */
package com.example.ml.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvebex.chengyu.jielong.R;

public class UtilDialog {
    /**
     * The popup ad of the launch schedule: a big native ad with a close control.
     */
    public static void showTanKuangAdsDialog(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.tan_kuang_ads_layout, null);
        // Declared final so the anonymous click listener can capture it.
        final MyDialog dialog = new MyDialog(activity, view, R.style.dialog);
        view.findViewById(R.id.close_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Per UtilAdAndDialogTest, this replaces whatever the container holds with one ad view for
        // Constants.native_big.
        UtilAd.addBigNatiiveAd((ViewGroup) view.findViewById(R.id.container), activity);
        dialog.show();
    }
}
