// Stand-in for com.github.aachartmodel.aainfographics.aaoptionsmodel.AAYAxis (AAChartCore-Kotlin).
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

public class AAYAxis {
    String title;
    AALabels labels;

    public AAYAxis title(String prop) {
        title = prop;
        return this;
    }

    public AAYAxis labels(AALabels prop) {
        labels = prop;
        return this;
    }

    public AALabels getLabels() {
        return labels;
    }
}
