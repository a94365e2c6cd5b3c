package com.example.ml.view;

import android.app.Dialog;
import android.content.Context;

import com.melvebex.chengyu.jielong.R;

/**
 * A dialog showing the given layout, whose views can be looked up at once.
 */
public class PrivacyDialog extends Dialog {
    public PrivacyDialog(Context context, int layout) {
        super(context, R.style.dialog);
        setContentView(layout);
    }
}
