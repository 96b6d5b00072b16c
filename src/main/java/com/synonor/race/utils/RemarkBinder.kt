/*
 * Binds a possibly recycled EditText to one item's remark. It fills in the text and attaches an
 * emoji-filtering watcher that forwards each change to a callback.
 */
package com.synonor.race.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.synonor.race.bean.PlayerInformationListResultBean

/**
 * 描述：只用来给备注绑定方法的
 *
 */
object RemarkBinder {
    /**
     * 绑定备注事件
     */
    fun bindRemark(
        editText: EditText,
        universalItemInfo: PlayerInformationListResultBean,
        afterTextChanged: (Editable) -> Unit
    ) {
        // The tag holds the last watcher, so the previous item's listener is removed before
        // setText, which would otherwise fire it.
        if (editText.tag is TextWatcher) {
            editText.removeTextChangedListener(editText.tag as? TextWatcher)
        }
        // Runs before the new watcher is added, so loading the remark does not invoke
        // afterTextChanged.
        editText.setText(universalItemInfo.getRemark())
        val watcher: CallbackTextWatcher = CallbackTextWatcher(afterTextChanged)
        editText.addTextChangedListener(watcher)

        editText.tag = watcher
    }

    class CallbackTextWatcher constructor(afterTextChanged: (Editable) -> Unit) :
        EmojiFilterWatcher() {
        private var callback: (Editable) -> Unit = afterTextChanged

        /**
         * The inherited onTextChanged has already stripped emoji by the time the callback sees s.
         */
        override fun afterTextChanged(s: Editable) {
            callback.invoke(s)
        }
    }

}
