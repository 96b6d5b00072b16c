/*
 * Function object turning an inflated match-video section view into its generated binding; usable
 * wherever a View-to-binding lambda is expected.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemMatchDetailMatchVideoLayoutBinding

/**
 * 赛事详情-赛事视频
 *
 */
internal object MatchDetailMatchVideoBinder :
    (View) -> MatchItemMatchDetailMatchVideoLayoutBinding {
    override fun invoke(view: View): MatchItemMatchDetailMatchVideoLayoutBinding {
        return MatchItemMatchDetailMatchVideoLayoutBinding.bind(view)
    }
}
