/*
 * Singleton function that binds an inflated view to its generated province-city-area upload image
 * row binding, usable as a View-to-binding function.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnairePcaCombineUploadImgBinding

internal object PcaCombineUploadImgBinder : (View) -> MatchItemQuestionnairePcaCombineUploadImgBinding {
    override fun invoke(it: View): MatchItemQuestionnairePcaCombineUploadImgBinding {
        return MatchItemQuestionnairePcaCombineUploadImgBinding.bind(it)
    }
}
