// Stand-in for com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement (AAChartCore-Kotlin):
// one data series and its look.
package com.github.aachartmodel.aainfographics.aachartcreator;

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStates;

public class AASeriesElement {
    AAChartType type;
    Number lineWidth;
    Object fillColor;
    Boolean enableMouseTracking;
    Object[] data;
    Number borderRadiusTopLeft;
    Number borderRadiusTopRight;
    AAStates states;

    public AASeriesElement type(AAChartType prop) {
        type = prop;
        return this;
    }

    public AASeriesElement lineWidth(Number prop) {
        lineWidth = prop;
        return this;
    }

    public AASeriesElement fillColor(Object prop) {
        fillColor = prop;
        return this;
    }

    public AASeriesElement enableMouseTracking(Boolean prop) {
        enableMouseTracking = prop;
        return this;
    }

    public AASeriesElement data(Object[] prop) {
        data = prop;
        return this;
    }

    public AASeriesElement borderRadiusTopLeft(Number prop) {
        borderRadiusTopLeft = prop;
        return this;
    }

    public AASeriesElement borderRadiusTopRight(Number prop) {
        borderRadiusTopRight = prop;
        return this;
    }

    public AASeriesElement states(AAStates prop) {
        states = prop;
        return this;
    }
}
