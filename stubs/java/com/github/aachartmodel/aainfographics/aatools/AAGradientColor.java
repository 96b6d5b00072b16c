// Stand-in for com.github.aachartmodel.aainfographics.aatools.AAGradientColor (AAChartCore-Kotlin): the
// gradient description handed to the chart as a fill colour.
package com.github.aachartmodel.aainfographics.aatools;

import java.util.HashMap;
import java.util.Map;

public class AAGradientColor {

    public static Map<String, Object> linearGradient(AALinearGradientDirection direction, String startColor, String endColor) {
        int[] xy;
        switch (direction) {
            case ToTop:
                xy = new int[]{0, 1, 0, 0};
                break;
            case ToLeft:
                xy = new int[]{1, 0, 0, 0};
                break;
            case ToRight:
                xy = new int[]{0, 0, 1, 0};
                break;
            default:
                xy = new int[]{0, 0, 0, 1};
                break;
        }
        Map<String, Object> linearGradient = new HashMap<>();
        linearGradient.put("x1", xy[0]);
        linearGradient.put("y1", xy[1]);
        linearGradient.put("x2", xy[2]);
        linearGradient.put("y2", xy[3]);
        Map<String, Object> gradient = new HashMap<>();
        gradient.put("linearGradient", linearGradient);
        gradient.put("stops", new Object[]{new Object[]{0, startColor}, new Object[]{1, endColor}});
        return gradient;
    }
}
