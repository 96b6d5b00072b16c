/*
 * A function object that binds an inflated row view to ItemRunReportBinding, for
 * RunReportAdapter's bindViewHolder.
 */
package com.synonor.race.fragment

import android.view.View
import com.synonor.race.databinding.ItemRunReportBinding

object RunReportBindingFactory : (View) -> ItemRunReportBinding {
    override fun invoke(view: View): ItemRunReportBinding {
        return ItemRunReportBinding.bind(view)
    }
}
