package com.example.ml.data.prepare;

import android.content.Context;

/**
 * Handles the followed-story strings for the screen that created it.
 */
public class GuanZhuStringHandle {
    private final Context context;

    public GuanZhuStringHandle(Context context) {
        this.context = context;
    }
}
