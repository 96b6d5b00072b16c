/*
 * Writes an hour field's text into the BaseTime held by timeRef, then serialises that whole
 * BaseTime to JSON in item.answer on every change. MinuteNumWatcher and SecondNumWatcher follow
 * the same pattern for their own fields.
 */
package com.synonor.race.adapter

import android.text.Editable
import android.text.TextWatcher
import com.synonor.race.bean.BaseTime
import com.synonor.race.bean.InnerComponent
import java.util.concurrent.atomic.AtomicReference
import app.util.JsonUtils

/*
   小时输入监听器
   */
class HourNumWatcher(
    val timeRef: AtomicReference<BaseTime?>,
    val item: InnerComponent
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Blank or whitespace-only text sets hourNum to null. Other text goes through toInt, so
        // the field must hold a plain integer such as 7, and timeRef must already hold a BaseTime.
        val value = s?.trim().toString()
        if (value.isNotEmpty()) {
            timeRef.get()!!.hourNum = value.toInt()
        } else {
            timeRef.get()!!.hourNum = null
        }
        item.answer = JsonUtils.toJson(timeRef.get())
    }
    override fun afterTextChanged(s: Editable?) {}
}
