/*
 * Shows a two-step, non-cancelable guide dialog with an animated image, a notice line and one
 * button. onViewCreated sets up the first step. Pressing the button swaps in the second image and
 * notice and rewires the same button to confirm, which runs the onConfirm callback and then
 * dismisses. The close icon dismisses at either step without running the callback. Callers go
 * through the companion show, which stores the callback before the fragment is added.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.runpermissionsetting.brandadapter

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.image.GlideApp
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.DialogHwBackgroundPermissionBinding

/**
 * Desc 华为后台运行权限设置引导弹窗
 */
class HwBackgroundPermissionDialog : DialogFragment() {

    private val firstImageRes=R.drawable.gif_hw_background_permission_first
    private val secondImageRes=R.drawable.gif_hw_background_permission_second
    private val firstNotice="在「应用启动管理」中找到数字心动，并关闭自动管理选项"
    private val secondNotice="在弹出的弹框中打开「允许自动启动」和「允许后台活动」的权限，确定即可"
    /**
     * Assigned in onCreateView and read from onViewCreated and the click handlers, so it must not
     * be touched before the view exists.
     */
    lateinit var binding: DialogHwBackgroundPermissionBinding

    /**
     * Set only by the companion show and kept in a plain field. When it is null, confirm just
     * dismisses.
     */
    private var onConfirm: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ios_bottom_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogHwBackgroundPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Blocks back-press and outside-tap dismissal, so the dialog closes only through the close
        // icon or confirm.
        isCancelable = false
        // 获取dialog实例
        val dialog = dialog
        dialog?.window?.apply {
            setWindowAnimations(R.style.dialog_scale_anim)
            setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            Tracker.onClick(it)
            onCloseClick()
        }
        loadGif(firstImageRes, binding.ivPic)
        binding.tvNotice.text = firstNotice
        binding.tvClick.text = "下一步"
        binding.tvClick.setOnClickListener {
            Tracker.onClick(it)
            onNextClick()
        }
    }

    /**
     * 加载gif并设置无限循环
     */
    fun loadGif(res: Int, imageView: ImageView) {
        // Skipping the memory cache and caching only source data means each call decodes the GIF
        // again. The listener then sets it to loop forever.
        GlideApp.withContext(imageView.context)
            .asGif()
            .load(res)
            .apply(
                RequestOptions()
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
            )
            .listener(InfiniteLoopGifListener())
            .into(imageView)
    }

    companion object{
        fun show(mFragmentManager: FragmentManager, callBack: () -> Unit): HwBackgroundPermissionDialog {
            return HwBackgroundPermissionDialog()
                .apply {
                    onConfirm = callBack
                    // onConfirm is assigned before show, so the callback is in place by the time
                    // the user can click.
                    show(mFragmentManager, "HwBackgroundPermissionDialog")
                }
        }
    }
    private fun onCloseClick(){
        // The state-loss variant lets the dismiss go ahead even after the host has saved its
        // state.
        dismissAllowingStateLoss()
    }
    private fun onNextClick(){
        loadGif(secondImageRes, binding.ivPic)
        binding.tvNotice.text = secondNotice
        binding.tvClick.text = "去设置"
        // Replacing the listener makes a second tap on the same button confirm instead of
        // repeating this step.
        binding.tvClick.setOnClickListener {
            Tracker.onClick(it)
            onConfirmClick()
        }
    }
    private fun onConfirmClick(){
        // The callback runs before dismissal, so the launch starts while the dialog is still
        // attached.
        onConfirm?.invoke()
        dismissAllowingStateLoss()
    }
}
