/*
 * Handles a tap on a list position. It reads the item's selection, clears selections through the
 * activity, then flips the tapped item's selection and visibility together. Finally it hands the
 * adapter a fresh copy of the list.
 */
package com.synonor.race.activity

import com.synonor.race.adapter.ThreeLevelPackageTerminationRecyclerAdapter
import com.synonor.race.bean.RaceItemInfo

class ItemSelectionHandler(
    private val itemList: List<RaceItemInfo>,
    private val activity: ImproveRegistrationInformationActivity,
    private val adapter: ThreeLevelPackageTerminationRecyclerAdapter
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        if (itemList.size >= position) {
            var select = itemList[position].isSelection
            activity.resetSelection()
            // 被点击的选中
            for (index in itemList.indices) {
                if (position == index) {
                    select = !select
                    itemList[index].isSelection = select
                    itemList[index].isVisible = select
                }
            }
            // toMutableList gives a new list that holds the same item objects.
            adapter.refreshItems(itemList.toMutableList())
        }
    }
}
