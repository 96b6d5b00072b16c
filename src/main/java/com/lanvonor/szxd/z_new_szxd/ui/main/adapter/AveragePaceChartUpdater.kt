/*
 * Rebuilds the trend chart from the average pace series when invoked. It marks tab 4 on the view
 * holder, fills the shared x and y references from the item's list, and then passes both to the
 * holder's option builder to refresh the chart view.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import com.lanvonor.szxd.databinding.ItemMineSportTrendBinding
import com.lanvonor.szxd.z_new_szxd.bean.TrendChartBean
import java.util.concurrent.atomic.AtomicReference

/** Switches the trend chart to the average pace data (tab 4). */
internal class AveragePaceChartUpdater(
    private val outer: MineSportAdapter.TrendViewHolder,
    private val xList: AtomicReference<MutableList<String>?>,
    private val item: TrendChartBean?,
    private val yList: AtomicReference<MutableList<Double>?>,
    private val binding: ItemMineSportTrendBinding
) : () -> Unit {
    override fun invoke() {
        outer.selectTab(4)
        // A missing year becomes an empty label, so x and y stay the same length; a null item or
        // list leaves both empty.
        xList.set(item?.averagePaceList?.map { it.year?.toString() ?: "" }?.toMutableList()
            ?: mutableListOf())
        yList.set(item?.averagePaceList?.map { it.ordinateNumber?:0.0 }?.toMutableList()
            ?: mutableListOf())
        binding.aaChartView.aa_refreshChartWithChartOptions(outer.buildOptionsOf(4, xList.get()!!, yList.get()!!))
    }
}
