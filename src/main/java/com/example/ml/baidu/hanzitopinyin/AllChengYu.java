/*
 * An Activity with no code of its own, opened by the third circle-menu item.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;

public class AllChengYu extends Activity {
}
