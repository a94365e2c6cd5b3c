/*
 * An Activity with no code of its own, opened by the cheng_yu_jie_long button and, once
 * permissions are granted, by the circle menu's centre view.
 */
package com.melvebex.chengyu.jielong.ui;

import android.app.Activity;

public class WelcomeActivity extends Activity {
}
