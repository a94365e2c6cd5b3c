package com.example.ml.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog in the given theme whose content is the given view.
 */
public class MyDialog extends Dialog {
    public MyDialog(Context context, View view, int theme) {
        super(context, theme);
        setContentView(view);
    }
}
