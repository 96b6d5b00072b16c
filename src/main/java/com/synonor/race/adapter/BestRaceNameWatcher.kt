/*
 * Copies the trimmed text of an edited field into bestSelfRaceName of the score held in the shared
 * AtomicReference, then stores the whole score as JSON in the component's answer.
 */
package com.synonor.race.adapter

import android.text.Editable
import android.text.TextWatcher
import com.synonor.race.bean.BestInFerRaceScore
import com.synonor.race.bean.InnerComponent
import app.util.JsonUtils
import java.util.concurrent.atomic.AtomicReference

class BestRaceNameWatcher(
    private val scoreRef: AtomicReference<BestInFerRaceScore?>,
    private val component: InnerComponent
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // When the reference holds null, the name is skipped, but the answer on the next line is
        // still rewritten from the reference.
        scoreRef.get()?.bestSelfRaceName = s.toString().trim()
        component.answer = JsonUtils.toJson(scoreRef.get())
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
