/*
 * Resets a score check row. It drops the stored extended answer, gives each of the four input
 * fields a new empty editable, then empties the adapter's list and redraws it.
 */
package com.synonor.race.adapter

import android.text.Editable
import com.synonor.race.bean.InnerComponent
import com.synonor.race.databinding.MatchItemScoreCheckSelectionBinding

/**
 * Clears the score verification inputs and the entered score list.
 */
internal class ScoreInputResetter(
    private val item: InnerComponent,
    private val binding: MatchItemScoreCheckSelectionBinding,
    private val adapter: ComponentDataAdapter
) : () -> Unit {
    override fun invoke() {
        item.combineComponent?.combineExtendAnswer = null
        // setText fires any TextWatchers on these fields, so watchers bound to them also see the
        // empty text.
        binding.scoreVerificationBottomLayout.edRaceNameValue.setText(Editable.Factory.getInstance().newEditable(""))
        binding.scoreVerificationBottomLayout.edFinishScoreHourValue.setText(Editable.Factory.getInstance().newEditable(""))
        binding.scoreVerificationBottomLayout.edFinishScoreMinuteValue.setText(Editable.Factory.getInstance().newEditable(""))
        binding.scoreVerificationBottomLayout.edFinishScoreSecondValue.setText(Editable.Factory.getInstance().newEditable(""))
        adapter.data.clear()
        // A full refresh is needed because no per-item removal notices are sent after clearing.
        adapter.notifyDataSetChanged()
    }
}
