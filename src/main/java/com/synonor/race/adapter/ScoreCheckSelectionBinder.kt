package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemScoreCheckSelectionBinding

/**
 * Singleton function that binds an inflated view to its generated score check row binding.
 */
internal object ScoreCheckSelectionBinder : (View) -> MatchItemScoreCheckSelectionBinding {
    override fun invoke(it: View): MatchItemScoreCheckSelectionBinding {
        return MatchItemScoreCheckSelectionBinding.bind(it)
    }
}
