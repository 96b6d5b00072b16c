/*
 * Inflates an activity's binding by reflectively calling the binding class's static
 * inflate(LayoutInflater), then sets its root as the activity content.
 */
package com.synonor.base.view

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

class ActivityViewBindingInflater(
        private val activity: Activity,
        private val bindingClass: Class<out ViewBinding>
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        // Fails at runtime if the binding class has no static inflate(LayoutInflater) method.
        @Suppress("UNCHECKED_CAST")
        val binding = bindingClass.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as ViewBinding
        activity.setContentView(binding.root)
        return binding
    }
}
