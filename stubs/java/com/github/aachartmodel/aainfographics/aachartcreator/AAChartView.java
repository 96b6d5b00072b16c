// Stand-in for com.github.aachartmodel.aainfographics.aachartcreator.AAChartView (AAChartCore-Kotlin): the real
// view renders the options in a WebView with Highcharts; this one keeps the options it is given and draws
// nothing.
package com.github.aachartmodel.aainfographics.aachartcreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View here; the library's AAChartView extends WebView, so WebView calls are unavailable.
 */
public class AAChartView extends View {
    private AAOptions mOptions;

    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartOptions(AAOptions chartOptions) {
        mOptions = chartOptions;
        invalidate();
    }

    public void aa_refreshChartWithChartOptions(AAOptions chartOptions) {
        mOptions = chartOptions;
        invalidate();
    }
}
