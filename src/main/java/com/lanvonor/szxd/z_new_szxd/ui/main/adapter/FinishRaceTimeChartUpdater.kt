/*
 * Puts the finished race time series on the trend chart when invoked. It selects tab 2, overwrites
 * the shared x and y references with the item's year labels and values, and refreshes the chart
 * view with the holder's tab-2 options built from those lists.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import com.lanvonor.szxd.databinding.ItemMineSportTrendBinding
import com.lanvonor.szxd.z_new_szxd.bean.TrendChartBean
import java.util.concurrent.atomic.AtomicReference

/** Switches the trend chart to the finished race time data (tab 2). */
internal class FinishRaceTimeChartUpdater(
    private val outer: MineSportAdapter.TrendViewHolder,
    private val xList: AtomicReference<MutableList<String>?>,
    private val item: TrendChartBean?,
    private val yList: AtomicReference<MutableList<Double>?>,
    private val binding: ItemMineSportTrendBinding
) : () -> Unit {
    override fun invoke() {
        outer.selectTab(2)
        // A null year gives an empty label and a null value gives 0.0, so both lists have one
        // entry per list element.
        xList.set(item?.finishRaceTimeList?.map { it.year?.toString() ?: "" }?.toMutableList()
            ?: mutableListOf())
        yList.set(item?.finishRaceTimeList?.map { it.ordinateNumber?:0.0 }?.toMutableList()
            ?: mutableListOf())
        binding.aaChartView.aa_refreshChartWithChartOptions(outer.buildOptionsOf(2, xList.get()!!, yList.get()!!))
    }
}
