// Stand-in for com.github.aachartmodel.aainfographics.aaoptionsmodel.AASubtitle (AAChartCore-Kotlin).
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAlignType;

public class AASubtitle {
    String text;
    AAChartAlignType align;

    public AASubtitle text(String prop) {
        text = prop;
        return this;
    }

    public AASubtitle align(AAChartAlignType prop) {
        align = prop;
        return this;
    }
}
