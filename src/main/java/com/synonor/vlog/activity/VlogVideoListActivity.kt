/*
 * Shows a list of sports videos held in a VlogVideoFragment and adds an edit mode for selecting
 * and deleting them. The navigation bar's "编辑" action asks the fragment to toggle selection mode,
 * and the returned state is stored in editMode. updateSelection is public and takes the mode and
 * the selection count. It restyles the delete button, attaches its listener only when something is
 * selected, and then calls refreshEditModeUi, which swaps the create button for the cancel and
 * delete buttons. Delete asks for confirmation before calling deleteSelected on the fragment.
 */
package com.synonor.vlog.activity

import android.os.Bundle
import android.view.View
import base.BaseActivity
import app.vlog.ui.VlogVideoFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.navigator.Router
import com.synonor.vlog.R
import com.synonor.vlog.databinding.ActivityVlogVideoListLayoutBinding
import listener.ClickAction
import androidx.core.content.ContextCompat

/**
 * 精彩运动-视频列表
 */
@Route(path = "/vlog/videoList")
class VlogVideoListActivity : BaseActivity() {

    /**
     * The first access inflates the layout and installs it as the content view; the listeners
     * below are attached to views from this inflation.
     */
    val binding by lazy {
        ActivityVlogVideoListLayoutBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    private var editMode = false

    /**
     * Both lateinit fields are set in initHead and initView; touching them earlier throws.
     */
    lateinit var navigationBar: DefaultNavigationBar
    lateinit var videoListFragment: VlogVideoFragment


    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_vlog_video_list_layout
    }

    override fun initHead() {
        navigationBar = DefaultNavigationBar.Builder(this@VlogVideoListActivity)
            .setTitle("精彩运动视频")
            .setRightText("编辑")
            .setRightClickListener(this::onEditClick)
            .create()

        navigationBar.rightTextView.setTextColor(
            ContextCompat.getColor(this@VlogVideoListActivity, R.color.colorAccent)
        )
    }

    override fun initView() {
        super.initView()
        // commit() schedules the add instead of running it at once, so the fragment's views are
        // not ready when initView returns.
        videoListFragment = VlogVideoFragment.newInstance()
        // The fragment is added into constraintLayout and shown before the transaction is
        // committed.
        supportFragmentManager.beginTransaction()
            .add(R.id.constraintLayout, videoListFragment)
            .show(videoListFragment)
            .commit()

        binding.rtvCreateVlogBtn.setOnClickListener(this::onCreateVlogClick)
        binding.rtvCancelBtn.setOnClickListener(this::onCancelClick)
    }

    /**
     * 编辑模式
     */
    private fun onEditClick(v: View) {
        // The edit action only enters selection mode; leaving it is done through the cancel
        // button.
        if (editMode) {
            return
        }
        editMode = videoListFragment.toggleSelectionMode()
        refreshEditModeUi()
    }

    /**
     * 剪辑Vlog
     */
    private fun onCreateVlogClick(v: View) {
        // with(ClickThrottle) brings its throttleClick extension into scope, and the navigation
        // runs inside that block.
        with(ClickThrottle) {
            v.throttleClick {
                Router.navigate(this@VlogVideoListActivity, "/vlog/templateList")
            }
        }
    }

    private fun onCancelClick(v: View) {
        with(ClickThrottle) {
            v.throttleClick {
                // Toggles the fragment back, then passes a count of 0 so the delete button is
                // reset before refreshEditModeUi restyles the screen.
                editMode = videoListFragment.toggleSelectionMode()
                updateSelection(editMode, 0)
            }
        }
    }

    /**
     * Attached only by updateSelection, and only when at least one video is selected.
     */
    private fun onDeleteClick(v: View) {
        with(ClickThrottle) {
            v.throttleClick {
                //弹出删除确认框
                ImageHeaderDialogFragment.Builder(this@VlogVideoListActivity.supportFragmentManager)
                    .setContent("您确认删除选中的视频么？")
                    .setCancelText("再想想")
                    .setConfirmText("确认")
                    .setOnConfirmListener(object : ClickAction() {
                        override fun onClick() {
                            // Deletion happens only after the dialog is confirmed.
                            videoListFragment.deleteSelected()
                        }
                    })
                    .show()
            }
        }

    }

    private fun refreshEditModeUi() {
        if (editMode) {
            navigationBar.rightTextView.setTextColor(
                ContextCompat.getColor(this@VlogVideoListActivity, R.color.vlog_color_B5B7B8)
            )

            binding.rtvCreateVlogBtn.visibility = View.GONE

            binding.rtvCancelBtn.visibility = View.VISIBLE
            binding.rtvDeleteBtn.visibility = View.VISIBLE
        } else {
            navigationBar.rightTextView.setTextColor(
                ContextCompat.getColor(this@VlogVideoListActivity, R.color.colorAccent)
            )

            binding.rtvCancelBtn.visibility = View.GONE
            binding.rtvDeleteBtn.visibility = View.GONE
            // Detaches the delete handler when leaving edit mode, so the button does nothing until
            // updateSelection attaches it again.
            binding.rtvDeleteBtn.setOnClickListener(null)

            binding.rtvCreateVlogBtn.visibility = View.VISIBLE
        }
    }

    /**
     * 更新编辑模式与选中数量
     */
    fun updateSelection(editMode: Boolean, selectionCount: Int) {
        this.editMode = editMode
        // For example, (true, 3) makes delete clickable with a dark background and white text,
        // while (true, 0) or any false mode makes it grey and inert.
        if (editMode && selectionCount > 0) {
            binding.rtvDeleteBtn.isClickable = true
            binding.rtvDeleteBtn.setOnClickListener(this::onDeleteClick)
            binding.rtvDeleteBtn.delegate.setBackgroundColor(
                ContextCompat.getColor(this@VlogVideoListActivity, R.color.vlog_color_545759)
            )
            binding.rtvDeleteBtn.setTextColor(
                ContextCompat.getColor(this@VlogVideoListActivity, R.color.white)
            )
        } else {
            binding.rtvDeleteBtn.isClickable = false
            binding.rtvDeleteBtn.setOnClickListener(null)
            binding.rtvDeleteBtn.delegate.setBackgroundColor(
                ContextCompat.getColor(this@VlogVideoListActivity, R.color.common_color_F3F3F3)
            )
            binding.rtvDeleteBtn.setTextColor(
                ContextCompat.getColor(this@VlogVideoListActivity, R.color.vlog_color_B5B7B8)
            )
        }
        refreshEditModeUi()
    }
}
