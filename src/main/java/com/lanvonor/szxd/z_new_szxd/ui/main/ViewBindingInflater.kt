/*
 * Each invoke creates a new binding and replaces the activity's current content view with it.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main

import android.app.Activity
import android.view.LayoutInflater
import com.lanvonor.szxd.databinding.ActivityMainBinding

/** Inflates ActivityMainBinding by reflection and sets its root as the content view */
class ViewBindingInflater(private val activity: Activity) : () -> ActivityMainBinding {
    override fun invoke(): ActivityMainBinding {
        val inflater = activity.layoutInflater
        // Throws NoSuchMethodException if the class has no public inflate(LayoutInflater) method.
        val method = ActivityMainBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        // A null receiver works only because inflate is static.
        val binding = method.invoke(null, inflater) as ActivityMainBinding
        activity.setContentView(binding.root)
        return binding
    }
}
