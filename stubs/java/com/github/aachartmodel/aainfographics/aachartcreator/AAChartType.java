// Stand-in for com.github.aachartmodel.aainfographics.aachartcreator.AAChartType (AAChartCore-Kotlin).
package com.github.aachartmodel.aainfographics.aachartcreator;

/**
 * Only Column and Areaspline here; the library's enum also has Line, Spline, Area, Bar, Pie and
 * more.
 */
public enum AAChartType {
    Column, Areaspline
}
