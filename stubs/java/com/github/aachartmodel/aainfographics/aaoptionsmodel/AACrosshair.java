// Stand-in for com.github.aachartmodel.aainfographics.aaoptionsmodel.AACrosshair (AAChartCore-Kotlin).
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType;

public class AACrosshair {
    AAChartLineDashStyleType dashStyle;
    String color;
    Number width;

    public AACrosshair dashStyle(AAChartLineDashStyleType prop) {
        dashStyle = prop;
        return this;
    }

    public AACrosshair color(String prop) {
        color = prop;
        return this;
    }

    public AACrosshair width(Number prop) {
        width = prop;
        return this;
    }
}
