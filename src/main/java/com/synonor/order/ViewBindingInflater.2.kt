package com.synonor.order

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.synonor.order.databinding.ActivityMovableConfirmOrderBinding

class ViewBindingInflater(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        // Calls the binding's static inflate(LayoutInflater) by reflection; invoke takes null as
        // the receiver because the method is static.
        val binding = ActivityMovableConfirmOrderBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMovableConfirmOrderBinding
        // Sets the content view here, so callers get a binding already attached to the activity.
        activity.setContentView(binding.root)
        return binding
    }
}
