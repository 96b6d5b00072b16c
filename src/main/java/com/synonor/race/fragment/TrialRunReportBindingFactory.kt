/*
 * A function object that binds a row view to ItemRunReportBinding, for TrialRunReportFragment's
 * adapter.
 */
package com.synonor.race.fragment

import android.view.View
import com.synonor.race.databinding.ItemRunReportBinding

object TrialRunReportBindingFactory : (View) -> ItemRunReportBinding {
    override fun invoke(view: View): ItemRunReportBinding {
        return ItemRunReportBinding.bind(view)
    }
}
