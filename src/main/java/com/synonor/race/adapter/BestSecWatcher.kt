/*
 * Puts the trimmed seconds text into a shared score object on every edit, then serialises the
 * whole object to JSON as the item's answer.
 */
package com.synonor.race.adapter

import android.text.Editable
import android.text.TextWatcher
import com.synonor.race.bean.BestInFerRaceScore
import com.synonor.race.bean.InnerComponent
import java.util.concurrent.atomic.AtomicReference
import app.util.JsonUtils

class BestSecWatcher(
    private val scoreRef: AtomicReference<BestInFerRaceScore?>,
    private val item: InnerComponent
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // If the reference holds null, the assignment is skipped, but the answer is still rebuilt
        // from whatever the reference holds.
        scoreRef.get()?.bestSelfScoreSec = s.toString().trim()
        item.answer = JsonUtils.toJson(scoreRef.get())
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
