/*
 * Groups eligibility records with suggested races; withSuggest, default 0, is returned as the
 * MultiItemEntity itemType that a multi-item adapter reads.
 */
package com.synonor.race.bean

import androidx.annotation.Keep

import java.util.ArrayList

import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class LotteryLogBean(
    var eligibilityList: ArrayList<LotteryEligibilityBean>? = null,
    var suggestRaceList: ArrayList<LotteryMatchBean>? = null,
    var withSuggest: Int = 0
) : MultiItemEntity {
    override val itemType: Int
        get() = withSuggest
}
