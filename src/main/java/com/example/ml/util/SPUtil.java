/*
 * Reads and writes the private preferences file "share_data". The typed putter or getter is chosen
 * from the runtime type of the value or the default. Integer and Boolean values are stored
 * natively, and anything else is stored as its String.valueOf text, so a Long or a Float comes
 * back only as a string.
 */
package com.example.ml.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences by the value's type: String, Integer or Boolean.
 */
public class SPUtil {
    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        // A null object falls through to the string branch and is stored as the text "null".
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            editor.putString(key, String.valueOf(object));
        }
        // apply updates the in-memory preferences at once and writes to disk later, so a get in
        // the same process sees the new value straight away.
        editor.apply();
    }

    /**
     * The stored value, read with the default's type, or the default when nothing is stored.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The default must match the type the key was stored with: getInt on a key holding a
        // boolean throws ClassCastException.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        // Any other default type, such as a Long, fails this cast. A null default gives null when
        // the key is missing.
        return sp.getString(key, (String) defaultObject);
    }
}
