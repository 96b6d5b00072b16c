/*
 * Callback that sets the recycler of a radio-plus-image-upload row to VISIBLE, which puts it back
 * in the layout.
 */
package com.synonor.race.adapter

import android.view.View
import com.synonor.race.databinding.MatchItemQuestionnaireRadioCombineUploadImgBinding

internal class ShowRecyclerAction(
    private val binding: MatchItemQuestionnaireRadioCombineUploadImgBinding
) : () -> Unit {
    override fun invoke() {
        binding.recycler.visibility = View.VISIBLE
    }
}
