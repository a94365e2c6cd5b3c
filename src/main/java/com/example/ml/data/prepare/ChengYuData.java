/*
 * Fills two static maps from one fixed table. cheng_yu maps the row index, as a string, to the
 * idiom, and pin_yin maps the idiom to its segmented pinyin. Call addChengYuData before reading
 * either map. A second call writes the same keys with the same values, so both maps stay at the
 * row count.
 */
package com.example.ml.data.prepare;

import java.util.HashMap;
import java.util.Map;

/**
 * The idioms, keyed "0" to n-1, and the toned pinyin of each: one segment per character, joined
 * by "马" (a full-width comma keeps "，" as its segment).
 */
public class ChengYuData {
    /**
     * Index-to-idiom map. Its size is the number of rows once filled, and the main screen builds
     * its auto-complete array from it in key order.
     */
    public static Map<String, Object> cheng_yu = new HashMap<String, Object>();
    /**
     * Idiom-to-pinyin map. A duplicate idiom in DATA would leave one entry here but two index keys
     * in cheng_yu.
     */
    public static Map<String, Object> pin_yin = new HashMap<String, Object>();

    /**
     * Each row is {idiom, pinyin}. The last row has ten characters with "，" among them, so its
     * pinyin has ten segments.
     */
    private static final String[][] DATA = {
            {"拔苗助长", "bá马miáo马zhù马zhǎng"},
            {"画蛇添足", "huà马shé马tiān马zú"},
            {"守株待兔", "shǒu马zhū马dài马tù"},
            {"亡羊补牢", "wáng马yáng马bǔ马láo"},
            {"掩耳盗铃", "yǎn马ěr马dào马líng"},
            {"井底之蛙", "jǐng马dǐ马zhī马wā"},
            {"对牛弹琴", "duì马niú马tán马qín"},
            {"刻舟求剑", "kè马zhōu马qiú马jiàn"},
            {"叶公好龙", "yè马gōng马hào马lóng"},
            {"杯弓蛇影", "bēi马gōng马shé马yǐng"},
            {"狐假虎威", "hú马jiǎ马hǔ马wēi"},
            {"画龙点睛", "huà马lóng马diǎn马jīng"},
            {"卧薪尝胆", "wò马xīn马cháng马dǎn"},
            {"望梅止渴", "wàng马méi马zhǐ马kě"},
            {"三顾茅庐", "sān马gù马máo马lú"},
            {"完璧归赵", "wán马bì马guī马zhào"},
            {"破釜沉舟", "pò马fǔ马chén马zhōu"},
            {"纸上谈兵", "zhǐ马shàng马tán马bīng"},
            {"塞翁失马", "sài马wēng马shī马mǎ"},
            {"按图索骥", "àn马tú马suǒ马jì"},
            {"呕心沥血", "ǒu马xīn马lì马xuè"},
            {"一言既出，驷马难追", "yī马yán马jì马chū马，马sì马mǎ马nán马zhuī"},
    };

    public static void addChengYuData() {
        for (int i = 0; i < DATA.length; i++) {
            // Keys are i + "", so the 22 rows take "0" to "21", with "0" for 拔苗助长.
            cheng_yu.put(i + "", DATA[i][0]);
            pin_yin.put(DATA[i][0], DATA[i][1]);
        }
    }
}
