// Stand-in for com.github.aachartmodel.aainfographics.aaoptionsmodel.AAStates (AAChartCore-Kotlin).
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

public class AAStates {
    AAHover hover;

    public AAStates hover(AAHover prop) {
        hover = prop;
        return this;
    }
}
