// Stand-in for com.github.aachartmodel.aainfographics.aaoptionsmodel.AALabels (AAChartCore-Kotlin).
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

public class AALabels {
    Boolean enabled;
    String format;
    String formatter;

    public AALabels enabled(Boolean prop) {
        enabled = prop;
        return this;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public AALabels formatter(String prop) {
        formatter = prop;
        return this;
    }
}
