/*
 * Inflates the order detail binding through its static inflate method, found by reflection, and
 * installs the binding's root as the activity content before returning it.
 */
package com.synonor.order

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.synonor.order.databinding.ActivityOrderDetailBinding

class OrderDetailBindingInflater(private val activity: Activity) : () -> ActivityOrderDetailBinding {
    override fun invoke(): ActivityOrderDetailBinding {
        val layoutInflater = activity.layoutInflater
        val binding = ActivityOrderDetailBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as ActivityOrderDetailBinding
        activity.setContentView(binding.root)
        return binding
    }
}
