/*
 * Calls the player-detail binding's static inflate(LayoutInflater) through reflection with the
 * activity's inflater. It sets the binding's root as the content view and returns the binding for
 * the caller.
 */
package com.synonor.race.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.synonor.race.databinding.MatchActivityPlayerInformationDetailLayoutBinding

/**
 * 通过反射加载布局，并设置为页面的内容视图
 */
class PlayerInfoInflater(private val activity: Activity) : () -> MatchActivityPlayerInformationDetailLayoutBinding {

    override fun invoke(): MatchActivityPlayerInformationDetailLayoutBinding {
        val clazz = MatchActivityPlayerInformationDetailLayoutBinding::class.java
        val inflate = clazz
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as MatchActivityPlayerInformationDetailLayoutBinding
        // The content view is set before the return, so the views are attached when the caller
        // first uses the binding.
        activity.setContentView(inflate.root)
        return inflate
    }
}
