/*
 * Keeps the supplementary-note counter on the apply-refund screen showing the current text length
 * out of 200.
 */
package com.synonor.order.refund

import android.text.Editable
import android.text.TextWatcher
import com.synonor.order.databinding.ActivityApplyRefundBinding

class ReplenishTextWatcher(private val binding: ActivityApplyRefundBinding) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // A null Editable would print "null/200".
        binding.tvReplenishCount.text = "${s?.length}/200"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
