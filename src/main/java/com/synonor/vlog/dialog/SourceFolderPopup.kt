/*
 * Shows a drop-down popup that lists media folders in a RecyclerView. Choosing a row reports that
 * folder to the listener and closes the popup. The init block inflates the layout, makes the
 * window full width, focusable and dismissable by an outside touch, and then attaches the adapter.
 * showAsDropDown sizes the list to the height left below the anchor's top inside the activity
 * content area before the popup is shown.
 */
package com.synonor.vlog.dialog

import android.app.Activity
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMediaFolder
import com.synonor.vlog.R
import com.synonor.vlog.adapter.FolderAdapter

class SourceFolderPopup(
    private val activity: Activity,
    val folders: MutableList<LocalMediaFolder>,
    val listener: FolderSelectListener?
) : PopupWindow() {
    interface FolderSelectListener {
        fun onFolderSelected(selected: LocalMediaFolder)
    }

    var availableHeight = 0

    /**
     * Created on first access in initRecycler. A click reads folders at the clicked position, so
     * the list must still match what the adapter shows.
     */
    val adapter by lazy {
        FolderAdapter(folders).apply {
            setOnItemClickListener { _, _, position ->
                listener?.onFolderSelected(folders[position])
                dismiss()
            }
        }
    }

    lateinit var rvFolder: RecyclerView

    init {
        val contentView = LayoutInflater.from(activity).inflate(R.layout.popwindow_source_folder_vlog, null)
        setContentView(contentView)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        animationStyle = R.style.popwindowAnimStyle
        isFocusable = true
        isOutsideTouchable = true
        update()

        // Must be set before initRecycler, which uses it.
        rvFolder = contentView.findViewById(R.id.rv_folder)
        initRecycler()
    }

    fun initRecycler() {
        rvFolder.layoutManager = LinearLayoutManager(activity)
        rvFolder.adapter = adapter
    }

    override fun showAsDropDown(anchor: View) {
        // With no folders the popup is never shown.
        if (folders.isEmpty()) return
        val location = IntArray(2)
        // 获取传入view在窗口中的位置
        anchor.getLocationInWindow(location)
        val top = location[1]
        // 可显示区域高度=内容区域高度-popwindow上方距离
        val decorView: ViewGroup = activity.window.findViewById(android.R.id.content)
        val decorLocation = IntArray(2)
        decorView.getLocationInWindow(decorLocation)
        // Example: the anchor's top is at 300 in the window and the content view's top is at 80,
        // so offsetTop is 220. With a content height of 1800, availableHeight is 1580.
        val offsetTop = top - decorLocation[1]
        availableHeight = activity.window.findViewById<ViewGroup>(android.R.id.content).height - offsetTop
        // A zero or negative height leaves the list with the height from its layout.
        if (availableHeight > 0) {
            rvFolder.layoutParams.height = availableHeight
        }
        // On API 24 the popup is placed explicitly, with its top at the anchor's bottom edge.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            // 适配 android 7
            showAtLocation(
                anchor,
                Gravity.NO_GRAVITY,
                0,
                location[1] + anchor.height
            )
        } else {
            super.showAsDropDown(anchor)
        }
        super.showAsDropDown(anchor)
    }
}
