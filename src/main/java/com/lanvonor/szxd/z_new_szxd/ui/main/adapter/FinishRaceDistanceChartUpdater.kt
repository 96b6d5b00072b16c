/*
 * Redraws the trend chart with the finished race distance series when invoked. Tab 3 is selected
 * first, then the shared x and y references are replaced with labels and values from the item, and
 * the holder builds the chart options for tab 3 from them.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import com.lanvonor.szxd.databinding.ItemMineSportTrendBinding
import com.lanvonor.szxd.z_new_szxd.bean.TrendChartBean
import java.util.concurrent.atomic.AtomicReference

/** Switches the trend chart to the finished race distance data (tab 3). */
internal class FinishRaceDistanceChartUpdater(
    private val outer: MineSportAdapter.TrendViewHolder,
    private val xList: AtomicReference<MutableList<String>?>,
    private val item: TrendChartBean?,
    private val yList: AtomicReference<MutableList<Double>?>,
    private val binding: ItemMineSportTrendBinding
) : () -> Unit {
    override fun invoke() {
        outer.selectTab(3)
        xList.set(item?.finishRaceDistanceList?.map { it.year?.toString() ?: "" }?.toMutableList()
            ?: mutableListOf())
        yList.set(item?.finishRaceDistanceList?.map { it.ordinateNumber?:0.0 }?.toMutableList()
            ?: mutableListOf())
        // The !! reads are on references that were set to non-null lists just above in this same
        // call.
        binding.aaChartView.aa_refreshChartWithChartOptions(outer.buildOptionsOf(3, xList.get()!!, yList.get()!!))
    }
}
