/*
 * Fills cheng_yu_shi_pin from six fixed titles, keyed from one: "1" holds 拔苗助长的故事 and "6" holds
 * 卧薪尝胆的故事. Repeated calls rewrite the same keys.
 */
package com.example.ml.data.prepare;

import java.util.HashMap;
import java.util.Map;

/**
 * Titles of the idiom-story videos, keyed "1" to m.
 */
public class ChengYuShiPinData {
    public static Map<String, Object> cheng_yu_shi_pin = new HashMap<String, Object>();

    private static final String[] TITLES = {"拔苗助长的故事", "守株待兔的故事", "亡羊补牢的故事",
            "刻舟求剑的故事", "画龙点睛的故事", "卧薪尝胆的故事"};

    public static void addChengYuShiPinData() {
        for (int i = 0; i < TITLES.length; i++) {
            cheng_yu_shi_pin.put((i + 1) + "", TITLES[i]);
        }
    }
}
