// Stand-in for com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis (AAChartCore-Kotlin).
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

public class AAXAxis {
    String[] categories;
    Number tickInterval;
    Number gridLineWidth;
    AACrosshair crosshair;

    public AAXAxis categories(String[] prop) {
        categories = prop;
        return this;
    }

    public AAXAxis tickInterval(Number prop) {
        tickInterval = prop;
        return this;
    }

    public AAXAxis gridLineWidth(Number prop) {
        gridLineWidth = prop;
        return this;
    }

    public AAXAxis crosshair(AACrosshair prop) {
        crosshair = prop;
        return this;
    }
}
