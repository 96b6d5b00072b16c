/*
 * Reflectively calls the binding class's inflate method with the activity's inflater, sets the
 * binding's root as the content view, and returns the binding.
 */
package com.synonor.socializing.activity

import android.app.Activity
import android.view.LayoutInflater
import com.synonor.socializing.databinding.SocializingActivityUserSpaceBinding

class BindingInflater(private val activity: Activity) : () -> SocializingActivityUserSpaceBinding {
    override fun invoke(): SocializingActivityUserSpaceBinding {
        // The receiver is null because inflate is looked up as a static method.
        val binding = SocializingActivityUserSpaceBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as SocializingActivityUserSpaceBinding
        activity.setContentView(binding.root)
        return binding
    }
}
