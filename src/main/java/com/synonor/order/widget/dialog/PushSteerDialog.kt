/*
 * Shows a full-screen prompt with a settings button and a close button. onCreate sets up the
 * window and binds both listeners. Settings opens the "/szxd/setting" route with showPushState set
 * to true; close runs the optional closeCallback. Both then cancel the dialog.
 */
package com.synonor.order.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.lanvonor.szxd.z_new_szxd.dialog.DialogWindowHelper
import com.synonor.order.R
import com.synonor.order.databinding.DialogPushSteerLayoutBinding
import com.synonor.router.navigator.Router

/**
 * 描述 推送引导
 */
class PushSteerDialog(context: Context) : Dialog(context, R.style.ios_bottom_dialog_half_transparent) {

    /**
     * Inflating also sets the content view, so the layout is installed the first time
     * bindListeners reads the binding.
     */
    private val binding: DialogPushSteerLayoutBinding by lazy {
        DialogPushSteerLayoutBinding.inflate(layoutInflater)
            .also { setContentView(it.root) }
    }
    var closeCallback: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.statusBarColor = Color.TRANSPARENT
        window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        val layoutParams = window?.attributes
        // Cutout mode needs API 28; on older devices the attributes are written back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && layoutParams != null) {
            DialogWindowHelper.applyCutoutMode(layoutParams, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES)
        }
        window?.attributes = layoutParams
        bindListeners()
    }

    override fun onStart() {
        super.onStart()
        // Makes the window cover the whole screen each time the dialog starts.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    private fun bindListeners() {
        binding.rtvBtnSetting.setOnClickListener(this::onSettingClick)
        binding.ivClose.setOnClickListener(this::onCloseClick)
    }

    private fun onSettingClick(v: View) {
        Router.startFromContext(context, "/szxd/setting", bundleOf(
            "showPushState" to true
        ))
        cancel()
    }

    /**
     * Only the close path runs closeCallback; the settings path cancels without it.
     */
    private fun onCloseClick(v: View) {
        closeCallback?.invoke()
        cancel()
    }
}
