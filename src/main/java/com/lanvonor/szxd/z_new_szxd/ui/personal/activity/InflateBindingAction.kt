/*
 * A function object that builds the record screen's view binding by reflection, calling the
 * binding class's static inflate(LayoutInflater) with the activity's inflater. It sets the
 * binding's root as the activity's content view and returns the binding typed as ViewBinding, so
 * the caller casts it back to reach the views.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lanvonor.szxd.databinding.ActivityRunHistoryRecordBinding

class InflateBindingAction(private val activity: Activity) :
    () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        // inflate the binding reflectively and use it as the content view
        val binding = ActivityRunHistoryRecordBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, inflater) as ActivityRunHistoryRecordBinding
        activity.setContentView(binding.root)
        return binding
    }
}
