/*
 * Builds the finish-certificate view binding for an activity, installs its root as the activity's
 * content view, and returns the binding.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Activity
import android.view.LayoutInflater
import com.lanvonor.szxd.databinding.ActivityFinishCertificateBinding

class InflateCertificateBinding(private val activity: Activity) : () -> ActivityFinishCertificateBinding {
    override fun invoke(): ActivityFinishCertificateBinding {
        // Reflection calls the static inflate(LayoutInflater), so the receiver passed to invoke is
        // null.
        return (ActivityFinishCertificateBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
            .invoke(null, activity.layoutInflater) as ActivityFinishCertificateBinding)
            .also { binding -> activity.setContentView(binding.root) }
    }
}
