/*
 * Two suppliers give an activity its confirm-order binding, one for each layout variant. Each
 * invoke inflates the generated binding through a reflective static call, makes the binding's root
 * the activity's content view, and returns the binding, so one call yields views that are already
 * on screen.
 */
package com.synonor.order

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.synonor.order.databinding.ActivityConfirmOrderBinding
import com.synonor.order.databinding.ActivityMovableConfirmOrderBinding

/**
 * Inflates the binding through its static inflate method and sets it as the activity's content view.
 */
class ViewBindingInflater(private val activity: Activity) : () -> ActivityConfirmOrderBinding {
    override fun invoke(): ActivityConfirmOrderBinding {
        val layoutInflater = activity.layoutInflater
        // Reflection throws if there is no public inflate(LayoutInflater), and the null receiver
        // works only because that method is static.
        val binding = ActivityConfirmOrderBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityConfirmOrderBinding
        activity.setContentView(binding.root)
        return binding
    }
}

class MovableConfirmOrderBindingInflater(private val activity: Activity) : () -> ActivityMovableConfirmOrderBinding {
    override fun invoke(): ActivityMovableConfirmOrderBinding {
        val layoutInflater = activity.layoutInflater
        val binding = ActivityMovableConfirmOrderBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMovableConfirmOrderBinding
        activity.setContentView(binding.root)
        return binding
    }
}
