// Stand-in for a third party's 2048 game screen, which is not part of this project: a plain
// screen that the main screen's 2048 button opens.
package tk.woppo.mgame;

import android.app.Activity;

public class MainActivity extends Activity {
}
