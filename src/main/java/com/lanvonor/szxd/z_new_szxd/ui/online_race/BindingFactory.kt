/*
 * Inflates the online race home layout by reflectively calling the binding's static inflate
 * method, then installs its root as the activity's content view.
 */
package com.lanvonor.szxd.z_new_szxd.ui.online_race

import android.app.Activity
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import com.lanvonor.szxd.databinding.ActivityOnlineRaceHomeBinding

class BindingFactory(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        val method = ActivityOnlineRaceHomeBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        // The receiver is null because inflate is static.
        val binding = method.invoke(null, inflater) as ActivityOnlineRaceHomeBinding
        activity.setContentView(binding.root)
        return binding
    }
}
