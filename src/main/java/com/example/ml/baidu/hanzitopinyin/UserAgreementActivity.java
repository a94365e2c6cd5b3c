/*
 * An Activity with no code of its own, opened by the 《用户协议》 link in the consent dialog.
 */
package com.example.ml.baidu.hanzitopinyin;

import android.app.Activity;

public class UserAgreementActivity extends Activity {
}
