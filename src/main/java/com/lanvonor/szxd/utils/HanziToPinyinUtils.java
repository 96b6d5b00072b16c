/*
 * Holds one eagerly made instance that tests whether typed text appears in the pinyin form of a
 * name.
 */
package com.lanvonor.szxd.utils;

import pinyin.PinyinConverter;

/**
 * Matches a name against typed letters by the initials of its pinyin.
 */
public class HanziToPinyinUtils {
    private static final HanziToPinyinUtils instance = new HanziToPinyinUtils();

    public static HanziToPinyinUtils getInstance() {
        return instance;
    }

    /** Whether the pinyin initials of the name hold the typed letters, e.g. "张三" matches "zs". */
    public boolean isMatching(String name, String input) {
        // A case-insensitive substring test on PinyinConverter's output, so "ZS" and "zs" match
        // alike; input must not be null.
        return PinyinConverter.getInstance().toPinyin(name).toLowerCase().contains(input.toLowerCase());
    }
}
