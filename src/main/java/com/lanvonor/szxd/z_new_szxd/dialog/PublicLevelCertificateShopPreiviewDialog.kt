/*
 * Shows a certificate image in a centred, full-width dialog that closes from its cancel icon. The
 * lazy binding inflates the layout and sets it as the content view on first use. onCreate triggers
 * this when it attaches the close listener, and setCertificateBitmap reads the same binding, so an
 * image can be set before or after show.
 */
package com.lanvonor.szxd.z_new_szxd.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.DialogPublicLevelCertificateShopPreviewBinding

/**
 * 描述：公段位证书-商品预览 dialog
 */
class PublicLevelCertificateShopPreiviewDialog(context: Context) :
    Dialog(context, R.style.ios_bottom_dialog) {
    // 通过反射调用 inflate 创建绑定并设置为内容视图
    private val binding: DialogPublicLevelCertificateShopPreviewBinding by lazy {
        val result = DialogPublicLevelCertificateShopPreviewBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogPublicLevelCertificateShopPreviewBinding
        setContentView(result.root)
        result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tapping the cancel icon goes through onCloseClick, which only dismisses the dialog.
        binding.ivCancel?.setOnClickListener { view ->
            onCloseClick(view)
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart so they apply on each show, with width matching the parent and height
        // wrapping the content.
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(
            (ViewGroup.LayoutParams.MATCH_PARENT),
            (ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    fun setCertificateBitmap(bitmap: Bitmap?) {
        // A null bitmap is ignored, so any image already shown stays.
        bitmap ?: return
        binding?.ivCertificate?.setImageBitmap(bitmap)
    }

}
