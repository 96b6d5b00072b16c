/*
 * Inflates the source-pick screen's view binding by calling its static inflate method through
 * reflection with the activity's layout inflater.
 */
package com.synonor.vlog.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.synonor.vlog.databinding.ActivityVlogSourcePickBinding

internal class BindingInflater(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val binding = ActivityVlogSourcePickBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as ActivityVlogSourcePickBinding
        // The root becomes the activity's content view here, so callers receive a binding whose
        // views are already on screen.
        activity.setContentView(binding.root)
        return binding
    }
}
