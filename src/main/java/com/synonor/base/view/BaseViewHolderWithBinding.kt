package com.synonor.base.view

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * item View ViewBinding 机制
 *
 */
class BaseViewHolderWithBinding<VB : ViewBinding>(internal val binding: VB) : BaseViewHolder(binding.root)
