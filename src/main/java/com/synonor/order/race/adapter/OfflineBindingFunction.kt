/*
 * Wraps ItemOrderOfflineBinding.bind in a function object that turns an already inflated row view
 * into its view binding.
 */
package com.synonor.order.race.adapter

import android.view.View
import com.synonor.order.databinding.ItemOrderOfflineBinding

internal object OfflineBindingFunction : (View) -> ItemOrderOfflineBinding {
    override fun invoke(view: View): ItemOrderOfflineBinding {
        return ItemOrderOfflineBinding.bind(view)
    }
}
