/*
 * An Activity with no code of its own, opened by the han_zi_to_pin_yin button.
 */
package com.example.ml.real.hanzitopinyin;

import android.app.Activity;

public class MainActivity extends Activity {
}
