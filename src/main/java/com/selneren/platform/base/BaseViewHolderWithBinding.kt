/*
 * Gives a BaseViewHolder typed access to the view binding whose root it holds.
 */
package com.selneren.platform.base

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BaseViewHolderWithBinding<VB : ViewBinding>(val binding: VB) :
    BaseViewHolder(binding.root)
