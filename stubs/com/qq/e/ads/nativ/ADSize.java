// Stand-in for the GDT ad SDK, an ad service that no registry serves: the size an ad view is
// laid out with, as layout-param values or pixels.
package com.qq.e.ads.nativ;

public class ADSize {
    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
