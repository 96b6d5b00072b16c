/*
 * Writes a second field's text into the BaseTime held by timeRef, then re-serialises the whole
 * BaseTime to JSON in item.answer after each change, so the stored answer carries every field of
 * that object.
 */
package com.synonor.race.adapter

import android.text.Editable
import android.text.TextWatcher
import com.synonor.race.bean.BaseTime
import com.synonor.race.bean.InnerComponent
import java.util.concurrent.atomic.AtomicReference
import app.util.JsonUtils

class SecondNumWatcher(
    val timeRef: AtomicReference<BaseTime?>,
    val item: InnerComponent
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Empty or blank input sets secondNum to null. Otherwise the text goes through toInt, so
        // it must be a plain integer such as 30, and timeRef must already hold a BaseTime.
        val value = s?.trim().toString()
        if (value.isNotEmpty()) {
            timeRef.get()!!.secondNum = value.toInt()
        } else {
            timeRef.get()!!.secondNum = null
        }
        item.answer = JsonUtils.toJson(timeRef.get())
    }
    override fun afterTextChanged(s: Editable?) {}
}
