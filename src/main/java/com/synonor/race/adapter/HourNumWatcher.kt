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
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    /**
     * The hour, minute and second watchers share one BaseTime through timeRef, so each field edit
     * keeps the other two.
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        val value = p0?.trim().toString()
        if (value.isNotEmpty()) {
            // A null timeRef or non-digit text throws here; empty text clears the hour instead of
            // storing zero.
            timeRef.get()!!.hourNum = value.toInt()
        } else {
            timeRef.get()!!.hourNum = null
        }
        // The whole time object is serialized, e.g. hour 1 with the others unset gives just the
        // hour filled in.
        item.answer = JsonUtils.toJson(timeRef.get())
    }
    override fun afterTextChanged(p0: Editable?) {}
}
