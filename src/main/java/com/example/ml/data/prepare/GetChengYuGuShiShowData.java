/*
 * Shows a short toast with the given text, in the given context.
 */
package com.example.ml.data.prepare;

import android.content.Context;
import android.widget.Toast;

public class GetChengYuGuShiShowData {
    public static void showToast(String text, Context context) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
