/*
 * Looks up ActivityPayBinding's static inflate(LayoutInflater) by reflection and calls it, sets
 * the binding's root as the activity's content view, and returns the binding.
 */
package com.synonor.pay.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lanvonor.pay.databinding.ActivityPayBinding

class ViewBindingInflater(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val method = ActivityPayBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        val binding = method.invoke(null, activity.layoutInflater) as ActivityPayBinding
        activity.setContentView(binding.root)
        return binding
    }
}
