/*
 * Bottom dialog of option rows where each row runs its callback and then dismisses, while cancel
 * only dismisses. The callbacks and whether the speed row shows are read through open getters, so
 * a subclass can replace them without changing constructor arguments. onStart pins the window to
 * the bottom edge at full width.
 */
package com.synonor.video.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.synonor.video.databinding.DialogVideoMoreSettingBinding

/**
 * 更多 - 底部弹出：倍速、投屏、清晰度、举报
 */
open class VideoMoreSettingDialog constructor(
    private val hidePlaySpeed: Boolean,
    context: Context,
    private val playSpeedCallBack: () -> Unit,
    private val touPingCallBack: () -> Unit,
    private val hdCallBack: () -> Unit,
    private val reportCallBack: () -> Unit
) : Dialog(context) {

    /**
     * Inflated and installed as the content view on first access, so the first read of binding is
     * what attaches the layout.
     */
    val binding by lazy {
        DialogVideoMoreSettingBinding.inflate(layoutInflater)
            .apply {
                setContentView(this.root)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the listeners are set. Its read of binding triggers the lazy inflation, and
        // an override sees the inflated views.
        updatePlaySpeedVisibility()
        binding.tvPlaySpeed.setOnClickListener {
            // The getter is called at click time, not at construction, so an override's callback
            // is used on every click.
            getPlaySpeedCallBack().invoke()
            dismiss()
        }
        binding.tvTouPing.setOnClickListener {
            getTouPingCallBack().invoke()
            dismiss()
        }
        binding.tvHd.setOnClickListener {
            getHdCallBack().invoke()
            dismiss()
        }
        binding.tvReport.setOnClickListener {
            getReportCallBack().invoke()
            dismiss()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    open fun getPlaySpeedCallBack(): () -> Unit { return playSpeedCallBack }

    open fun getTouPingCallBack(): () -> Unit { return touPingCallBack }

    open fun getHdCallBack(): () -> Unit { return hdCallBack }

    open fun getReportCallBack(): () -> Unit { return reportCallBack }

    open fun updatePlaySpeedVisibility() {
        binding.tvPlaySpeed.visibility = if (getHidePlaySpeed()) View.GONE else View.VISIBLE
    }

    open fun getHidePlaySpeed(): Boolean {
        return hidePlaySpeed
    }

    override fun onStart() {
        super.onStart()
        // Applied on each start: full width, height wrapping the content, anchored to the bottom
        // of the screen.
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
