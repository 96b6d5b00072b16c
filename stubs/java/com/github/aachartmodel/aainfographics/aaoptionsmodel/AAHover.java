// Stand-in for com.github.aachartmodel.aainfographics.aaoptionsmodel.AAHover (AAChartCore-Kotlin).
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

public class AAHover {
    String color;

    public AAHover color(String prop) {
        color = prop;
        return this;
    }
}
