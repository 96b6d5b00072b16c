/*
 * A settings panel that slides in from the right. It shows three single-choice lists (screen size,
 * play speed and the loop list from VideoPlaybackManager) and three action buttons. Each list
 * starts with the matching constructor string selected. Tapping a list item moves the highlight
 * and passes the item string to its callback, and the dialog stays open so several settings can
 * change in one visit. Tapping a button runs its callback and then closes the dialog. onStart
 * docks the window to the end edge at half the screen width and full height.
 */
package com.synonor.video.widget.dialog

import videoadapter.MoreSettingAdapter
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.synonor.video.R
import com.synonor.video.databinding.DialogVideoHorizontalMoreBinding
import app.util.ScreenUtils
import manager.VideoPlaybackManager

/**
 * 菜单 - 右边弹出
 */
internal class HorizontalMoreDialog constructor(
    private val hidePlayOptions: Boolean,
    context: Context,
    private val touPingCallBack: () -> Unit,
    private val reportCallBack: () -> Unit,
    private val pictureCallBack: () -> Unit,
    private val speedSelect: String,
    private val playSpeedCallBack: (String) -> Unit,
    private val screenSelect: String,
    private val screenCallBack: (String) -> Unit,
    private val playType: String,
    private val playTypeCallBack: (String) -> Unit
) : Dialog(context, R.style.video_right_to_right_dialog) {

    /**
     * Reading binding for the first time inflates the layout and installs it with setContentView.
     * The first read happens in setupAdapters during onCreate, so the content exists before any
     * view is touched.
     */
    val binding by lazy {
        DialogVideoHorizontalMoreBinding.inflate(layoutInflater)
            .apply {
                setContentView(this.root)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setupAdapters must run before bindClickListeners because it is the first to read
        // binding, which installs the layout. After that, both methods work on the same inflated
        // views.
        setupAdapters()

        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.touPing.setOnClickListener { view: View -> onTouPingClick(view) }
        binding.report.setOnClickListener { view: View -> onReportClick(view) }
        binding.pictureInPicture.setOnClickListener { view: View -> onPictureInPictureClick(view) }
    }

    private fun onTouPingClick(view: View) {
        touPingCallBack.invoke()
        // The callback runs while the dialog is still showing, and dismiss follows. The same order
        // is used by every action button here.
        dismiss()
    }

    private fun onReportClick(view: View) {
        reportCallBack.invoke()
        dismiss()
    }

    private fun onPictureInPictureClick(view: View) {
        pictureCallBack.invoke()
        dismiss()
    }

    private fun setupAdapters() {
        // INVISIBLE keeps the space these rows take up, so the layout does not move when they are
        // hidden. The screen-size list and its row are shown in both cases.
        if (hidePlayOptions) {
            binding.linPlaySpeed.visibility = View.INVISIBLE
            binding.linPlaySpeedLine.visibility = View.INVISIBLE

            binding.linPlayType.visibility = View.INVISIBLE
            binding.linPlayTypeLine.visibility = View.INVISIBLE
        } else {
            binding.linPlaySpeed.visibility = View.VISIBLE
            binding.linPlaySpeedLine.visibility = View.VISIBLE

            binding.linPlayType.visibility = View.VISIBLE
            binding.linPlayTypeLine.visibility = View.VISIBLE
        }

        // Screen Size Adapter
        val screenSizeAdapter = MoreSettingAdapter(VideoPlaybackManager.getScreenTypeList())
        binding.recyclerViewScreenSize.adapter = screenSizeAdapter
        // The constructor string marks the starting item before any taps are handled. Each of the
        // three lists follows the same order: create the adapter, attach it, select, then listen.
        screenSizeAdapter.setSelected(screenSelect)
        screenSizeAdapter.setOnItemClickListener { baseAdapter, view, position ->
            onScreenSizeSelected(screenSizeAdapter, baseAdapter, view, position)
        }

        // Play Speed Adapter
        val playSpeedAdapter = MoreSettingAdapter(VideoPlaybackManager.getSpeedList())
        binding.recyclerViewPlaySpeed.adapter = playSpeedAdapter
        playSpeedAdapter.setSelected(speedSelect)
        playSpeedAdapter.setOnItemClickListener { baseAdapter, view, position ->
            onPlaySpeedSelected(playSpeedAdapter, baseAdapter, view, position)
        }

        // Play Type Adapter
        val playTypeAdapter = MoreSettingAdapter(VideoPlaybackManager.getLoopList())
        binding.recyclerViewPlayType.adapter = playTypeAdapter
        playTypeAdapter.setSelected(playType)
        playTypeAdapter.setOnItemClickListener { baseAdapter, view, position ->
            onPlayTypeSelected(playTypeAdapter, baseAdapter, view, position)
        }
    }

    private fun onScreenSizeSelected(
        screenSizeAdapter: MoreSettingAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // position indexes the adapter's own data, so the string passed to screenCallBack is
        // exactly the entry just highlighted. The dialog is not dismissed here.
        screenSizeAdapter.setSelected(screenSizeAdapter.data[position]) // Update selection
        screenCallBack.invoke(screenSizeAdapter.data[position]) // Invoke callback
    }


    private fun onPlaySpeedSelected(
        playSpeedAdapter: MoreSettingAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        playSpeedAdapter.setSelected(playSpeedAdapter.data[position])
        playSpeedCallBack.invoke(playSpeedAdapter.data[position]) // Invoke callback with selected speed
    }

    private fun onPlayTypeSelected(
        playTypeAdapter: MoreSettingAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        playTypeAdapter.setSelected(playTypeAdapter.data[position]) // Update selection
        playTypeCallBack.invoke(playTypeAdapter.data[position]) // Invoke callback
    }

    override fun onStart() {
        super.onStart()
        // Both flags are set in onStart, so they are applied again each time the dialog is shown.
        // A tap outside the dialog or the back key closes it without calling any callback.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Align to the right edge
        window?.setGravity(Gravity.END)

        // Half of the screen width
        val size = ScreenUtils.getScreenWidth() / 2
        // Integer division truncates the result. For example, a width of 2341 from ScreenUtils
        // gives a window 1170 wide, with its height filling the screen.
        window?.setLayout(size, ViewGroup.LayoutParams.MATCH_PARENT)

    }
}
