/*
 * Shows the finished race count series on the trend chart when invoked. It selects tab 1 on the
 * holder, stores year labels and values in the shared references, and then redraws the chart with
 * options that the holder builds for tab 1 from those two lists.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import com.lanvonor.szxd.databinding.ItemMineSportTrendBinding
import com.lanvonor.szxd.z_new_szxd.bean.TrendChartBean
import java.util.concurrent.atomic.AtomicReference

/** Switches the trend chart to the finished race count data (tab 1). */
internal class FinishRaceCountChartUpdater(
    private val outer: MineSportAdapter.TrendViewHolder,
    private val xList: AtomicReference<MutableList<String>?>,
    private val item: TrendChartBean?,
    private val yList: AtomicReference<MutableList<Double>?>,
    private val binding: ItemMineSportTrendBinding
) : () -> Unit {
    override fun invoke() {
        outer.selectTab(1)
        xList.set(item?.finishRaceCountList?.map { it.year?.toString() ?: "" }?.toMutableList()
            ?: mutableListOf())
        // A missing value plots as 0.0, so every year keeps a point; a null item or list yields
        // two empty lists.
        yList.set(item?.finishRaceCountList?.map { it.ordinateNumber?:0.0 }?.toMutableList()
            ?: mutableListOf())
        binding.aaChartView.aa_refreshChartWithChartOptions(outer.buildOptionsOf(1, xList.get()!!, yList.get()!!))
    }
}
