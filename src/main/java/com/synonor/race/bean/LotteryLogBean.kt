package com.synonor.race.bean

import androidx.annotation.Keep

import java.util.ArrayList

import w4.a_2

@Keep
data class LotteryLogBean(
    var eligibilityList: ArrayList<LotteryEligibilityBean>? = null,
    var suggestRaceList: ArrayList<LotteryMatchBean>? = null,
    var withSuggest: Int = 0
) : a_2 {
    /**
     * The item type is withSuggest, so the flag's value also selects how this entry is laid out.
     */
    override val itemType: Int
        get() = withSuggest
}
