/*
 * Builds the view binding for the movable order detail screen and makes its root the activity's
 * content view. As a function type, an instance can be passed wherever a binding-producing lambda
 * is expected.
 */
package com.synonor.order

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.synonor.order.databinding.ActivityMovableOrderDetailBinding

class MovableOrderDetailBindingInflater(private val activity: Activity) :
    () -> ActivityMovableOrderDetailBinding {
    override fun invoke(): ActivityMovableOrderDetailBinding {
        val layoutInflater = activity.layoutInflater
        // The static inflate(LayoutInflater) is looked up by reflection and called with a null
        // receiver.
        val binding = ActivityMovableOrderDetailBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as ActivityMovableOrderDetailBinding
        activity.setContentView(binding.root)
        return binding
    }
}
