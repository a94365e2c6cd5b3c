/*
 * An Activity with no code of its own, opened by the han_zi_zi_dian button.
 */
package com.priteria.superchengyu;

import android.app.Activity;

public class HanYuZiDianStartActivity extends Activity {
}
