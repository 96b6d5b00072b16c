/*
 * Wraps an item view's binding in BaseViewHolderWithBinding and reads it back, failing when a
 * holder is not that wrapper type.
 */
package com.synonor.base.view

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.view.View

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> BaseViewHolder.requireBinding() = (this as? BaseViewHolderWithBinding<VB>)?.binding
        ?: error("The binding could not be found.")

fun <VB : ViewBinding> BaseViewHolder.bindViewHolder(bind: (View) -> VB): BaseViewHolder {
    val binding = bind(itemView)
    return BaseViewHolderWithBinding(binding)
}
