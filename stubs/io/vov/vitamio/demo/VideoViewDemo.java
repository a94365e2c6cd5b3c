// Stand-in for Vitamio's video player screen, which no registry serves: a plain screen that the
// idiom-video dialog opens.
package io.vov.vitamio.demo;

import android.app.Activity;

public class VideoViewDemo extends Activity {
}
