/*
 * Function object that inflates the enterprise certification binding by reflection, sets its root
 * as the activity's content view and returns it.
 */
package com.synonor.authentication.activity

import android.app.Activity
import android.view.LayoutInflater
import com.synonor.authentication.databinding.ActivityEnterpriseCertificationBinding

/**
* 反射构建 [ActivityEnterpriseCertificationBinding].
*/
class EnterpriseCertificationBindingInflater(private val activity: Activity) : () -> ActivityEnterpriseCertificationBinding {
    override fun invoke(): ActivityEnterpriseCertificationBinding {
        val layoutInflater = activity.layoutInflater
        // inflate(LayoutInflater) is a static method of the generated binding class, so the
        // receiver passed to invoke is null; each call inflates a fresh layout and replaces the
        // content view.
        val binding = ActivityEnterpriseCertificationBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityEnterpriseCertificationBinding
        activity.setContentView(binding.root)
        return binding
    }
}
