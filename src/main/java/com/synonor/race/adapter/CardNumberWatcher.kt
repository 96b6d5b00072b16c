/*
 * Keeps the card number inside the item's JSON answer in step with the field: each edit parses the
 * answer, sets the number and writes the JSON back.
 */
package com.synonor.race.adapter

import android.text.Editable
import android.text.TextWatcher
import com.synonor.race.bean.CountryAdvanceAssemblyBean
import com.synonor.race.bean.InnerComponent
import app.util.JsonUtils

class CardNumberWatcher(private val item: InnerComponent) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The answer is read back in full before the change, so the other fields stored in it are
        // kept.
        val bean = JsonUtils.fromJson(
            item.answer,
            CountryAdvanceAssemblyBean::class.java
        )
        bean.cardNumber = s.toString().trim()
        item.answer = JsonUtils.toJson(bean)
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
