/*
 * Asks the system connectivity service for the active network and reports whether it is connected.
 */
package com.example.ml.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class JudgeNewworkCanUse {
    /**
     * True when an active network is connected.
     */
    public static boolean checkNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and that reads as
        // unavailable instead of throwing.
        return info != null && info.isConnected();
    }
}
