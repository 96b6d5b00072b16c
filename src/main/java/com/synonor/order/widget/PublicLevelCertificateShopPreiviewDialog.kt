/*
 * Shows a certificate image in a dialog themed ios_bottom_dialog, with a cancel button that
 * dismisses it. The binding is built by reflection on first access and installed as the content
 * view at that moment, so whichever of setCertificateBitmap or onCreate runs first installs the
 * layout. onStart then centres the window at full width.
 */
package com.synonor.order.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.synonor.order.R
import com.synonor.order.databinding.DialogPublicLevelCertificateShopPreviewBinding

class PublicLevelCertificateShopPreiviewDialog (context: Context) : Dialog(context,R.style.ios_bottom_dialog) {
    // 反射调用绑定类的 inflate 方法，并设为内容视图
    private val binding: DialogPublicLevelCertificateShopPreviewBinding by lazy {
        (DialogPublicLevelCertificateShopPreviewBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogPublicLevelCertificateShopPreviewBinding).apply {
            // Because this runs inside lazy, setContentView happens once, possibly before show()
            // if a bitmap is set first.
            setContentView(root)
        }
    }

    fun setCertificateBitmap(bitmap: Bitmap?) {
        // A null bitmap leaves any image already shown in place.
        if(bitmap != null){
            binding?.ivCertificate?.setImageBitmap(bitmap)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.ivCancel?.setOnClickListener {
            dismiss()
        }
    }


    override fun onStart() {
        super.onStart()
        // These run on every show and override the window size from the style: centred, full width
        // and wrap-content height.
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
}
