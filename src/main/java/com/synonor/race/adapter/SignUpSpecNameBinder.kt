/*
 * A stateless function object that turns a spec-name item view into its generated view binding.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemRaceSignUpDialogSpecNameLayoutBinding

internal object SignUpSpecNameBinder : (View) -> MatchItemRaceSignUpDialogSpecNameLayoutBinding {
    override fun invoke(it: View): MatchItemRaceSignUpDialogSpecNameLayoutBinding =
        MatchItemRaceSignUpDialogSpecNameLayoutBinding.bind(it)
}
