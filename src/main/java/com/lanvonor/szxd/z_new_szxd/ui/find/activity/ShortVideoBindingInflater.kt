/*
 * Inflates ActivityShortVideoBinding by calling its static inflate(LayoutInflater) through
 * reflection, then sets the binding's root as the activity's content view and returns the binding.
 */
package com.lanvonor.szxd.z_new_szxd.ui.find.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lanvonor.szxd.databinding.ActivityShortVideoBinding

class ShortVideoBindingInflater(private val activity: Activity) :
    () -> ActivityShortVideoBinding {
    override fun invoke(): ActivityShortVideoBinding {
        val layoutInflater = activity.layoutInflater
        // Passing null as the receiver works only because inflate is static.
        val binding = ActivityShortVideoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater)
                as ActivityShortVideoBinding
        activity.setContentView(binding.root)
        return binding
    }
}
