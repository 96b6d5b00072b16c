package com.synonor.race.adapter

import android.text.Editable
import android.text.TextWatcher
import com.synonor.race.bean.CombineComponent
import com.synonor.race.bean.InnerComponent

// 自定义输入框监听
class CombineAnswerWatcher2(
    val item: InnerComponent
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    /**
     * The combine component is created lazily, so the first keystroke never meets a null target.
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        if (item.combineComponent == null) {
            item.combineComponent = CombineComponent()
        }
        (p0.toString().trim()).let {
            item.combineComponent?.combineAnswer = it
        }
    }
    override fun afterTextChanged(p0: Editable?) {}
}
