/*
 * Builds the detail screen's view binding and makes its root the activity's content view, so the
 * binding is ready only once this has run.
 */
package com.synonor.video.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.synonor.video.databinding.ActivityMatchLiveDetailBinding

class BindingInflater(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val inflater: LayoutInflater = activity.layoutInflater
        // The static inflate method is looked up and called by reflection with a null receiver.
        // Each call makes a new binding and replaces the current content view.
        val inflate =
            ActivityMatchLiveDetailBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater)
        val binding = inflate as ActivityMatchLiveDetailBinding
        activity.setContentView(binding.root)
        return binding
    }
}
