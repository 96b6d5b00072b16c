// Stand-in for com.github.aachartmodel.aainfographics.aaoptionsmodel.AATooltip (AAChartCore-Kotlin).
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

public class AATooltip {
    Boolean enabled;
    Boolean shared;
    String backgroundColor;
    String borderColor;
    Number borderRadius;
    AAStyle style;
    String formatter;

    public AATooltip enabled(Boolean prop) {
        enabled = prop;
        return this;
    }

    public AATooltip shared(Boolean prop) {
        shared = prop;
        return this;
    }

    public AATooltip backgroundColor(String prop) {
        backgroundColor = prop;
        return this;
    }

    public AATooltip borderColor(String prop) {
        borderColor = prop;
        return this;
    }

    public AATooltip borderRadius(Number prop) {
        borderRadius = prop;
        return this;
    }

    public AATooltip style(AAStyle prop) {
        style = prop;
        return this;
    }

    public AATooltip formatter(String prop) {
        formatter = prop;
        return this;
    }
}
