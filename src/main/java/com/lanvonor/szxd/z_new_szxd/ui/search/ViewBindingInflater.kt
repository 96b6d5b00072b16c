/*
 * Builds the search screen's binding as a lazy initializer. It calls the static
 * inflate(LayoutInflater) by reflection and sets the root as the content view.
 */
package com.lanvonor.szxd.z_new_szxd.ui.search

import android.app.Activity
import android.view.LayoutInflater
import com.lanvonor.szxd.databinding.ActivitySearchIndexLayoutBinding

/**
 * ViewBinding 实例化
 */
class ViewBindingInflater(private val activity: Activity) :
    () -> ActivitySearchIndexLayoutBinding {
    override fun invoke(): ActivitySearchIndexLayoutBinding {
        val inflater = activity.layoutInflater
        // The receiver is null because inflate is static.
        val binding = ActivitySearchIndexLayoutBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java
            )
            .invoke(null, inflater) as ActivitySearchIndexLayoutBinding
        activity.setContentView(binding.root)
        return binding
    }
}
