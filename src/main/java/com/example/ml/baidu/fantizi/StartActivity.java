/*
 * An Activity with no code of its own, opened by the main screen's fan_ti_zi button.
 */
package com.example.ml.baidu.fantizi;

import android.app.Activity;

public class StartActivity extends Activity {
}
