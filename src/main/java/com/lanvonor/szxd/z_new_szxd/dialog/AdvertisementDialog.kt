/*
 * Shows a full-screen image ad. Tapping the image opens its target and then closes the dialog;
 * tapping close only closes it. Any dismissal runs the callback.
 */
package com.lanvonor.szxd.z_new_szxd.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.network.ApiConfig
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.DialogAdvertisementLayoutBinding
import com.lanvonor.szxd.z_new_szxd.utils.JumpServiceImpl
import com.synonor.common.utils.loadImage
import com.synonor.router.model.match.AdvertisingInfoBean

/**
 * 首页弹窗广告：点击图片跳转广告目标，点击关闭或跳转后关闭；关闭时执行 actionCallback
 */
class AdvertisementDialog(context: Context, private val advertisingInfo: AdvertisingInfoBean) :
    Dialog(context, R.style.ios_transparent) {

    /**
     * Inflation and setContentView happen on first access, which is in onCreate. Any earlier
     * access would also set the content.
     */
    private val binding by lazy {
        DialogAdvertisementLayoutBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Read only when the dialog is dismissed, so setOnActionCallback works whenever it is called
     * before that.
     */
    private var actionCallback: (() -> Unit)? = null

    fun setOnActionCallback(callback: () -> Unit) {
        actionCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        binding.ivAdvertisement.loadImage(ApiConfig.resolveImageUrl(advertisingInfo.surfacePlotUrl))
        binding.ivAdvertisement.setOnClickListener(this::onAdvertisementClick)
        binding.ivClose.setOnClickListener(this::onCloseClick)
        // Set in onCreate, so the callback also runs when the dialog is closed with back or an
        // outside tap, not only through the two buttons.
        setOnDismissListener { actionCallback?.invoke() }
    }

    private fun onAdvertisementClick(view: View) {
        Tracker.onClick(view)
        // The jump runs before dismiss, so the callback runs after the target has been opened.
        JumpServiceImpl().jumpToAdvertising(context, advertisingInfo)
        dismiss()
    }

    private fun onCloseClick(view: View) {
        Tracker.onClick(view)
        dismiss()
    }
}
