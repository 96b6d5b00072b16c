/*
 * Adapts a caller-supplied inflate function into a no-argument factory that inflates with the
 * activity's inflater and installs the resulting root as the activity content.
 */
package com.synonor.base.view

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

internal class ActivityLambdaInflater(
        private val inflate: (LayoutInflater) -> ViewBinding,
        private val activity: Activity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        val binding = inflate(layoutInflater)
        activity.setContentView(binding.root)
        return binding
    }
}
