/*
 * Singleton function that wraps an inflated match-detail device item view in its generated view
 * binding.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemMatchDetailDeviceBinding

/**
 * 赛事详情-设备
 *
 */
internal object MatchDetailDeviceBinder :
    (View) -> MatchItemMatchDetailDeviceBinding {
    override fun invoke(view: View): MatchItemMatchDetailDeviceBinding {
        return MatchItemMatchDetailDeviceBinding.bind(view)
    }
}
