// Stand-in for com.github.aachartmodel.aainfographics.aachartcreator.AAOptions (AAChartCore-Kotlin): the
// full chart options handed to AAChartView.
package com.github.aachartmodel.aainfographics.aachartcreator;

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AASubtitle;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis;
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis;

public class AAOptions {
    AAChartType chartType;
    String backgroundColor;
    Object[] colors;
    Boolean legendEnabled;
    Boolean dataLabelsEnabled;
    Number markerRadius;
    Boolean gradientColorEnable;
    AASubtitle subtitle;
    AATooltip tooltip;
    AAXAxis xAxis;
    AAYAxis yAxis;
    AASeriesElement[] series;

    public AAXAxis getXAxis() {
        return xAxis;
    }

    public AAYAxis getYAxis() {
        return yAxis;
    }

    /**
     * Package-private here, unlike the library's public xAxis and yAxis setters, so only code in
     * this package can set the axes.
     */
    AAOptions xAxis(AAXAxis prop) {
        xAxis = prop;
        return this;
    }

    AAOptions yAxis(AAYAxis prop) {
        yAxis = prop;
        return this;
    }

    public AAOptions subtitle(AASubtitle prop) {
        subtitle = prop;
        return this;
    }

    public AAOptions tooltip(AATooltip prop) {
        tooltip = prop;
        return this;
    }
}
