/*
 * A reusable function object that wraps an already inflated view in its item binding, without
 * inflating anything.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.adapter

import android.view.View
import com.lanvonor.szxd.databinding.ItemPersonalFuncLayoutBinding

internal object PersonalFuncViewBinder : (View) -> ItemPersonalFuncLayoutBinding {
    override fun invoke(view: View) = ItemPersonalFuncLayoutBinding.bind(view)
}
