package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireImageUploadBinding

/**
 * Binds an image upload item view to its binding.
 */
internal object ImageUploadBinder : (View) -> MatchItemQuestionnaireImageUploadBinding {
    override fun invoke(it: View): MatchItemQuestionnaireImageUploadBinding {
        return MatchItemQuestionnaireImageUploadBinding.bind(it)
    }
}
