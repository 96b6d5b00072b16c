/*
 * A function object that turns an inflated item view into its ItemHomeBrandFunBinding by calling
 * bind.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.adapter

import android.view.View
import com.lanvonor.szxd.databinding.ItemHomeBrandFunBinding

object HomeBrandFunBindingFactory : (View) -> ItemHomeBrandFunBinding {
    override fun invoke(view: View) =
        ItemHomeBrandFunBinding.bind(view)
}
