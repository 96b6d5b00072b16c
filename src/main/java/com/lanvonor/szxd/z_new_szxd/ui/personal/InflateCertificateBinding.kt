package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lanvonor.szxd.databinding.ActivityFinishCertificateBinding

class InflateCertificateBinding(private val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // Calls the generated static inflate(LayoutInflater) by reflection; the null receiver
        // works because that method is static.
        return (ActivityFinishCertificateBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
            .invoke(null, activity.layoutInflater) as ActivityFinishCertificateBinding)
            .also { binding -> activity.setContentView(binding.root) }
    }
}
