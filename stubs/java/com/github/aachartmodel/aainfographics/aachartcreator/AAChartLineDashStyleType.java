// Stand-in for com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType (AAChartCore-Kotlin).
package com.github.aachartmodel.aainfographics.aachartcreator;

/**
 * Only Solid and Dot here; the library's enum also has styles such as Dash, ShortDash and
 * LongDash.
 */
public enum AAChartLineDashStyleType {
    Solid, Dot
}
