// Stand-in for com.github.aachartmodel.aainfographics.aachartcreator.AAChartFontWeightType (AAChartCore-Kotlin).
package com.github.aachartmodel.aainfographics.aachartcreator;

public enum AAChartFontWeightType {
    Thin, Regular, Bold
}
