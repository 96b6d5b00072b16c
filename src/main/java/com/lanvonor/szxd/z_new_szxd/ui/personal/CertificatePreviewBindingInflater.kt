/*
 * Supplies the certificate preview screen's view binding as a function, and each call inflates the
 * layout with the activity's inflater and sets its root as the content view.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.lanvonor.szxd.databinding.ActivityExhibitionCertificatePreviewLayoutBinding

class CertificatePreviewBindingInflater(private val activity: Activity) : () -> ActivityExhibitionCertificatePreviewLayoutBinding {
    override fun invoke(): ActivityExhibitionCertificatePreviewLayoutBinding {
        val layoutInflater = activity.layoutInflater
        val method = ActivityExhibitionCertificatePreviewLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
        // The receiver is null because the generated inflate method is static, and each invoke
        // builds a new binding that replaces the screen's content.
        val binding = method.invoke(null, layoutInflater) as ActivityExhibitionCertificatePreviewLayoutBinding
        activity.setContentView(binding.root)
        return binding
    }
}
