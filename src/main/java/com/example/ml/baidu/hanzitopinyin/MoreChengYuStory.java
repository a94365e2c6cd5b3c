/*
 * An Activity with no code of its own, opened by the fourth circle-menu item when a network is
 * present.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;

public class MoreChengYuStory extends Activity {
}
