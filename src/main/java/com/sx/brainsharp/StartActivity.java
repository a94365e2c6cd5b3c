/*
 * An Activity with no code of its own, opened by the mi_yu_da_quan_layout button.
 */
package com.sx.brainsharp;

import android.app.Activity;

public class StartActivity extends Activity {
}
