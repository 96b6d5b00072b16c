// Stand-in for AAChartCore-Kotlin's AAOptionsConstructor (com.github.aachartmodel.aainfographics.aachartcreator):
// turns the simple chart model into full chart options.
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AASubtitle
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis

/**
 * Fills only these fields here; the library's conversion also builds the chart, title, legend and
 * plot options objects from the model.
 */
fun AAChartModel.aa_toAAOptions(): AAOptions {
    val model = this
    return AAOptions().apply {
        chartType = model.chartType
        backgroundColor = model.backgroundColor
        colors = model.colorsTheme
        legendEnabled = model.legendEnabled
        dataLabelsEnabled = model.dataLabelsEnabled
        markerRadius = model.markerRadius
        gradientColorEnable = model.gradientColorEnable
        series = model.series
        subtitle(AASubtitle().text(model.subtitle ?: "").align(model.subtitleAlign ?: AAChartAlignType.Left))
        tooltip(AATooltip().enabled(model.tooltipEnabled ?: true))
        xAxis(AAXAxis().categories(model.categories)
            .tickInterval(model.xAxisTickInterval)
            .gridLineWidth(model.xAxisGridLineWidth ?: 0))
        yAxis(AAYAxis().title(model.yAxisTitle ?: "")
            .labels(AALabels().enabled(model.yAxisLabelsEnabled ?: true)))
    }
}
