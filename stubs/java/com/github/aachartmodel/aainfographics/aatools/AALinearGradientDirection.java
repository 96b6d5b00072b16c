// Stand-in for com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection (AAChartCore-Kotlin).
package com.github.aachartmodel.aainfographics.aatools;

public enum AALinearGradientDirection {
    ToTop, ToBottom, ToLeft, ToRight
}
