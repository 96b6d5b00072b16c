/*
 * Singleton function that binds an inflated view to its generated radio-plus-image-upload row
 * binding, usable as a View-to-binding function.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireRadioCombineUploadImgBinding

internal object RadioCombineUploadImgBinder : (View) -> MatchItemQuestionnaireRadioCombineUploadImgBinding {
    override fun invoke(it: View): MatchItemQuestionnaireRadioCombineUploadImgBinding {
        return MatchItemQuestionnaireRadioCombineUploadImgBinding.bind(it)
    }
}
