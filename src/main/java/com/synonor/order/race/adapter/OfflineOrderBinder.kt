/*
 * Turns an inflated offline-order item view into its generated ItemOrderOfflineBinding by calling
 * bind on it.
 */
package com.synonor.order.race.adapter

import android.view.View

import com.synonor.order.databinding.ItemOrderOfflineBinding

internal object OfflineOrderBinder : (View) -> ItemOrderOfflineBinding {
    override fun invoke(view: View): ItemOrderOfflineBinding {
        return ItemOrderOfflineBinding.bind(view)
    }
}
