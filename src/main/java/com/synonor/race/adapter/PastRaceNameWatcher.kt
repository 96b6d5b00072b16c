/*
 * Merges a typed past race name into an InnerComponent's JSON answer. Each text change reads the
 * MatchSelectionTransformationModel stored in item.answer, or starts a new one when the answer is
 * empty, sets the name fields and writes the model back as JSON.
 */
package com.synonor.race.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.google.gson.Gson
import com.synonor.race.bean.InnerComponent
import com.synonor.race.bean.MatchSelectionTransformationModel

class PastRaceNameWatcher(
    val item: InnerComponent
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reading the model before rewriting it keeps the fields already stored in the answer.
        // Only pastRaceSource and pastRaceName are overwritten here.
        val transformationModel = if (TextUtils.isEmpty(item.answer)) {
            MatchSelectionTransformationModel()
        } else {
            Gson().fromJson(
                item.answer ?: "",
                MatchSelectionTransformationModel::class.java
            )
        }
        transformationModel.pastRaceSource = "2"
        transformationModel.pastRaceName = s.toString().trim()
        item.answer = Gson().toJson(transformationModel, MatchSelectionTransformationModel::class.java)
    }
    override fun afterTextChanged(s: Editable?) {}
}
