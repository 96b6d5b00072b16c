/*
 * Shows a full-screen rating prompt with three choices and reports the chosen one to its owner.
 * onCreate adjusts the window, then bindClickListeners reads the lazy binding, which inflates the
 * layout and sets it as the content view on first access. Each button click is throttled, logs a
 * tracker event with the account id, passes a choice code and a time in seconds to callback, and
 * dismisses. The callback must be set before a click to get the result; if it is null, the click
 * only logs and closes.
 */
package com.lanvonor.szxd.z_new_szxd.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager

import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.DialogPraiseAppLayoutBinding
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoginManager

import tracker.AdTrackerHelper

/**
 * 好评弹窗
 */
class PraiseAppDialog(context: Context) : Dialog(context, R.style.ios_bottom_dialog_half_transparent) {

    // 通过反射调用 inflate 创建绑定并设置为内容视图
    private val binding: DialogPraiseAppLayoutBinding by lazy {
        // The generated inflate(LayoutInflater) is static, so it is invoked with a null receiver.
        val result = DialogPraiseAppLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogPraiseAppLayoutBinding
        setContentView(result.root)
        result
    }

    /**
     * 回调函数 clickFunctionType，timestamp
     */
    var callback: ((Int, Long) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.statusBarColor = Color.TRANSPARENT
        window?.setType(WindowManager.LayoutParams.FIRST_SUB_WINDOW)
        val params = window?.attributes
        // layoutInDisplayCutoutMode exists only from API 28, so older versions keep the default
        // cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // Writing the attributes back is what applies the cutout mode to the window.
        window?.attributes = params
        bindClickListeners()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every show and stretches the dialog to fill the screen in both directions.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    private fun bindClickListeners() {
        binding?.apply {
            // 差评
            tvPraiseBad.setOnClickListener {
                ClickThrottle.throttle(it) {
                    AdTrackerHelper.trackEvent("btn_review_roast_improve",
                        LoginManager.getAccountId() ?: ""
                    )
                    // Codes are 1 for a bad review, 2 for liked and 3 for not now; the millisecond
                    // clock is divided down to seconds, so 12345 ms gives 12.
                    callback?.invoke(1, System.currentTimeMillis() / 1000)
                    dismiss()
                }
            }
            // 好评
            tvPraiseGoode.setOnClickListener {
                ClickThrottle.throttle(it) {
                    AdTrackerHelper.trackEvent("btn_review_liked",
                        LoginManager.getAccountId() ?: ""
                    )
                    callback?.invoke(2, System.currentTimeMillis() / 1000)
                    dismiss()
                }
            }
            // 下次再说
            tvPraiseNext.setOnClickListener {
                ClickThrottle.throttle(it) {
                    AdTrackerHelper.trackEvent("btn_review_not_now",
                        LoginManager.getAccountId() ?: ""
                    )
                    callback?.invoke(3, System.currentTimeMillis() / 1000)
                    dismiss()
                }
            }
        }
    }
}
