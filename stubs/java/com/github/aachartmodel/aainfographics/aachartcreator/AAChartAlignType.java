// Stand-in for com.github.aachartmodel.aainfographics.aachartcreator.AAChartAlignType (AAChartCore-Kotlin).
package com.github.aachartmodel.aainfographics.aachartcreator;

public enum AAChartAlignType {
    Left, Center, Right
}
