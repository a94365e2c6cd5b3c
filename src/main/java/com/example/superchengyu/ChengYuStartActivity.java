/*
 * An Activity with no code of its own. The permission-gated cheng_yu_ci_dian button opens it, and
 * the ad and dialog tests use it as their host screen.
 */
package com.example.superchengyu;

import android.app.Activity;

public class ChengYuStartActivity extends Activity {
}
