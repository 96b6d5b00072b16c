/*
 * Shows one of two guide faces and can flip between them with a Y-axis turn. The face is chosen
 * only by guideName, in showGuide, and both buttons share one handler that runs the callback
 * without closing the dialog.
 */
package com.lanvonor.szxd.z_new_szxd.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.databinding.DialogGuideMarathonPlatfromBinding

/**
 * 首页引导：正面为 "guide_marathon_platform"（马拉松平台），背面为 "guide_data_query"（数据查询），
 * playGuideAnimation 翻到对应一面；点击当前一面的按钮执行 clickCallback
 */
class GuideMarathonDialog(context: Context, private var guideName: String) : Dialog(context) {

    /**
     * The first access inflates and sets the content, in onCreate or in an earlier
     * playGuideAnimation call.
     */
    private val binding by lazy {
        DialogGuideMarathonPlatfromBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private var clickCallback: (() -> Unit)? = null

    fun setClickCallback(callback: () -> Unit) {
        clickCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps are ignored, so the dialog stays open until its owner dismisses
        // it.
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        binding.ivGuideMarathonPlatFormBtn.setOnClickListener(this::onGuideClick)
        binding.ivGuideDataQueryBtn.setOnClickListener(this::onGuideClick)
        showGuide()
    }

    private fun onGuideClick(view: View) {
        Tracker.onClick(view)
        clickCallback?.invoke()
    }

    fun playGuideAnimation(name: String) {
        guideName = name
        val container = binding.containerLayout
        // It turns 150 ms to 90°, where the card is edge-on and cannot be seen, and swaps faces
        // there. Then it jumps to -90° and turns 150 ms back to 0, so the new face comes into
        // view. The whole flip takes 300 ms.
        container.animate().rotationY(90f).setDuration(150).withEndAction {
            showGuide()
            container.rotationY = -90f
            container.animate().rotationY(0f).setDuration(150).start()
        }.start()
    }

    private fun showGuide() {
        // Every name other than "guide_data_query" shows the front. The hidden face is GONE, so
        // only the visible face's button can be tapped.
        val front = guideName != "guide_data_query"
        binding.mCardFontContainer.visibility = if (front) View.VISIBLE else View.GONE
        binding.mCardBackContainer.visibility = if (front) View.GONE else View.VISIBLE
    }
}
