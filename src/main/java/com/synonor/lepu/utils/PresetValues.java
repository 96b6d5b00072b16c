/*
 * Supplies fixed lists of integer options and maps five level values to localized strings.
 * getStepOptions and getLevelLabels share one order, and setLevelLabel accepts exactly the values
 * getStepOptions returns.
 */
package com.synonor.lepu.utils;

import android.content.Context;
import android.widget.TextView;

import com.synonor.lepu.R;

import java.util.ArrayList;
import java.util.List;

public class PresetValues {
    /**
     * 17 values from 90 to 170 in steps of 5; each call builds a new mutable list.
     */
    public static List<Integer> getUpperRangeOptions() {
        List<Integer> list = new ArrayList<>();
        list.add(90);
        list.add(95);
        list.add(100);
        list.add(105);
        list.add(110);
        list.add(115);
        list.add(120);
        list.add(125);
        list.add(130);
        list.add(135);
        list.add(140);
        list.add(145);
        list.add(150);
        list.add(155);
        list.add(160);
        list.add(165);
        list.add(170);
        return list;
    }

    /**
     * 8 values from 40 to 75 in steps of 5.
     */
    public static List<Integer> getLowerRangeOptions() {
        List<Integer> list = new ArrayList<>();
        list.add(40);
        list.add(45);
        list.add(50);
        list.add(55);
        list.add(60);
        list.add(65);
        list.add(70);
        list.add(75);
        return list;
    }

    /**
     * 16 values from 80 to 95 in steps of 1, overlapping the upper list at 90 and 95.
     */
    public static List<Integer> getMidRangeOptions() {
        List<Integer> list = new ArrayList<>();
        list.add(80);
        list.add(81);
        list.add(82);
        list.add(83);
        list.add(84);
        list.add(85);
        list.add(86);
        list.add(87);
        list.add(88);
        list.add(89);
        list.add(90);
        list.add(91);
        list.add(92);
        list.add(93);
        list.add(94);
        list.add(95);
        return list;
    }

    /**
     * Five levels from 20 to 100 in steps of 20; the label at the same index in getLevelLabels
     * names each one.
     */
    public static List<Integer> getStepOptions() {
        List<Integer> list = new ArrayList<>();
        list.add(20);
        list.add(40);
        list.add(60);
        list.add(80);
        list.add(100);
        return list;
    }

    public static List<String> getLevelLabels(Context ctx) {
        List<String> list = new ArrayList<>();
        list.add(ctx.getString(R.string.vi_1));
        list.add(ctx.getString(R.string.vi_2));
        list.add(ctx.getString(R.string.vi_3));
        list.add(ctx.getString(R.string.vi_4));
        list.add(ctx.getString(R.string.vi_5));
        return list;
    }

    /**
     * Any level other than the five, such as 50 or 0, leaves the TextView's text unchanged.
     */
    public static void setLevelLabel(Context ctx, int level, TextView textView) {
        if (level == 20) {
            textView.setText(ctx.getString(R.string.vi_1));
        } else if (level == 40) {
            textView.setText(ctx.getString(R.string.vi_2));
        } else if (level == 60) {
            textView.setText(ctx.getString(R.string.vi_3));
        } else if (level == 80) {
            textView.setText(ctx.getString(R.string.vi_4));
        } else if (level == 100) {
            textView.setText(ctx.getString(R.string.vi_5));
        }
    }
}
