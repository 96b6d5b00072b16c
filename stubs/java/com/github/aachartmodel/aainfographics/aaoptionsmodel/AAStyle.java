// Stand-in for com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStyle (AAChartCore-Kotlin).
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType;

public class AAStyle {
    String color;
    Number fontSize;
    AAChartFontWeightType fontWeight;

    public AAStyle color(String prop) {
        color = prop;
        return this;
    }

    public AAStyle fontSize(Number prop) {
        fontSize = prop;
        return this;
    }

    public AAStyle fontWeight(AAChartFontWeightType prop) {
        fontWeight = prop;
        return this;
    }
}
