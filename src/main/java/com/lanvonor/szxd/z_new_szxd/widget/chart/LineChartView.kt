package com.lanvonor.szxd.z_new_szxd.widget.chart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart

/**
 * Line chart of a run's speed, stride, cadence or altitude on the run detail.
 */
class LineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LineChart(context, attrs)
