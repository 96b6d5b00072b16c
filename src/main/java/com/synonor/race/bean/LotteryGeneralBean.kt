/*
 * Wraps an eligibility record and a list of suggested races as one list entry; its MultiItemEntity
 * itemType is simply type, defaulting to 0.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

import java.util.ArrayList

import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
class LotteryGeneralBean(
    var type: Int = 0,
    var leb: LotteryEligibilityBean? = null,
    var suggestRaceList: ArrayList<LotteryMatchBean>? = null,
) : MultiItemEntity {
    override val itemType: Int
        get() = type
}
