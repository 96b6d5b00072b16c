// Stand-in for com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel (AAChartCore-Kotlin): the
// simple chart settings that aa_toAAOptions turns into full options.
package com.github.aachartmodel.aainfographics.aachartcreator;

public class AAChartModel {
    AAChartType chartType = AAChartType.Column;
    String backgroundColor;
    Boolean dataLabelsEnabled;
    Object[] colorsTheme;
    Boolean legendEnabled;
    Boolean tooltipEnabled;
    Number markerRadius;
    String[] categories;
    Boolean gradientColorEnable;
    Number xAxisGridLineWidth;
    Number xAxisTickInterval;
    String yAxisTitle;
    Boolean yAxisLabelsEnabled = true;
    String subtitle;
    AAChartAlignType subtitleAlign;
    AASeriesElement[] series;

    public AAChartModel chartType(AAChartType prop) {
        chartType = prop;
        return this;
    }

    public AAChartModel backgroundColor(String prop) {
        backgroundColor = prop;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean prop) {
        dataLabelsEnabled = prop;
        return this;
    }

    public AAChartModel colorsTheme(Object[] prop) {
        colorsTheme = prop;
        return this;
    }

    public AAChartModel legendEnabled(Boolean prop) {
        legendEnabled = prop;
        return this;
    }

    public AAChartModel tooltipEnabled(Boolean prop) {
        tooltipEnabled = prop;
        return this;
    }

    public AAChartModel markerRadius(Number prop) {
        markerRadius = prop;
        return this;
    }

    public AAChartModel categories(String[] prop) {
        categories = prop;
        return this;
    }

    public AAChartModel gradientColorEnable(Boolean prop) {
        gradientColorEnable = prop;
        return this;
    }

    public AAChartModel xAxisGridLineWidth(Number prop) {
        xAxisGridLineWidth = prop;
        return this;
    }

    public AAChartModel xAxisTickInterval(Number prop) {
        xAxisTickInterval = prop;
        return this;
    }

    public AAChartModel yAxisTitle(String prop) {
        yAxisTitle = prop;
        return this;
    }

    public AAChartModel yAxisLabelsEnabled(Boolean prop) {
        yAxisLabelsEnabled = prop;
        return this;
    }

    public AAChartModel subtitle(String prop) {
        subtitle = prop;
        return this;
    }

    public AAChartModel subtitleAlign(AAChartAlignType prop) {
        subtitleAlign = prop;
        return this;
    }

    public AAChartModel series(AASeriesElement[] prop) {
        series = prop;
        return this;
    }
}
