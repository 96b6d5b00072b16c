/*
 * Handles a tap on a child item in a grouped list of race items. It reads the item's current
 * selection, clears selections through the activity, then flips that item's flag and redraws the
 * whole adapter. Tapping an already selected item therefore deselects it.
 */
package com.synonor.race.activity

import com.synonor.race.adapter.ThreeLevelPackageAdapter
import com.synonor.race.bean.RaceItemInfo

class FourLevelSelectionHandler(
    private val fourLevelItemList: ArrayList<ArrayList<RaceItemInfo>>,
    private val activity: ImproveRegistrationInformationActivity,
    private val adapter: ThreeLevelPackageAdapter
) : Function2<Int, Int, Unit> {

    override fun invoke(groupPosition: Int, childPosition: Int) {
        // The previous state must be read before resetSelection runs, because the reset may clear
        // this same flag.
        var select = if (fourLevelItemList.size > groupPosition
            && fourLevelItemList[groupPosition].size >= childPosition
        ) {
            fourLevelItemList[groupPosition][childPosition].isSelection
                .apply { fourLevelItemList[groupPosition][childPosition].notSignUpStatus }
        } else {
            false
        }
        activity.resetSelection()
        // Toggle the clicked item
        for (index in fourLevelItemList[groupPosition].indices) {
            if (childPosition == index) {
                select = !select
                fourLevelItemList[groupPosition][childPosition].isSelection = select
            }
        }
        adapter.notifyDataSetChanged()
    }
}
