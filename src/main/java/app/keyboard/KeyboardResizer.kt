/*
 * Resizes an activity's content view so that it fits the area left above the soft keyboard. Call
 * assist after setContentView. It creates an instance that finds the first child of the content
 * frame and hooks a global layout listener to it. On every layout pass, adjustContentHeight
 * compares the window's visible frame with the root view height and sets the child's layout
 * height. The status bar and full-screen settings come from configure and are shared by all
 * instances.
 */
package app.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * 软键盘弹出或收起时调整内容布局高度
 */
class KeyboardResizer {


    private var contentView: View? = null
    private var lastVisibleHeight = 0
    private var contentParams: FrameLayout.LayoutParams? = null

    private fun attachToActivity(activity: Activity) {
        // Throws if the content view is not a FrameLayout. getChildAt(0) is null until
        // setContentView has run, so attaching earlier fails here.
        val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
        val child = content.getChildAt(0)
        child.viewTreeObserver.addOnGlobalLayoutListener {
            adjustContentHeight()
        }
        // The listener is registered before these fields are set, but it only fires on a later
        // layout pass, when both are already filled.
        contentParams = child.layoutParams as FrameLayout.LayoutParams
        contentView = child
    }

    fun adjustContentHeight() {
        val visibleRect = Rect()
        // If nothing is attached, contentView is null and the rect stays empty. visibleHeight is
        // then 0, and the null-safe calls below do nothing.
        contentView?.getWindowVisibleDisplayFrame(visibleRect)
        val visibleHeight = visibleRect.bottom - visibleRect.top

        // lastVisibleHeight starts at 0, so the first real layout pass always takes this branch.
        if (visibleHeight != lastVisibleHeight) {
            val rootView = contentView?.rootView
            val originalHeight = rootView?.height ?: 0
            val heightDifference = originalHeight - visibleHeight

            // A gap of more than a quarter of the root height counts as the keyboard. Example:
            // root 2000 and visible 1200 give a gap of 800, which is more than 500, so the height
            // becomes 1200 minus the status bar when fullScreen is set. A gap of 100 falls to the
            // else branch and restores the full height.
            if (heightDifference > (originalHeight / 4)) {
                contentParams?.height =
                    originalHeight - heightDifference - if (fullScreen) statusBarHeight else 0
                keyboardShown = true
            } else {
                contentParams?.height = originalHeight - if (fullScreen) statusBarHeight else 0
                keyboardShown = false
            }

            contentView?.requestLayout()
            // Remembering the height means that later passes with an unchanged visible frame skip
            // the recalculation above.
            lastVisibleHeight = visibleHeight
        } else if (!keyboardShown) {
            // 可见高度未变化但尚未标记为显示时，按可见区域重新设置高度
            contentParams?.height = if (fullScreen) {
                visibleHeight - statusBarHeight
            } else visibleHeight + visibleRect.top
            contentView?.requestLayout()
            keyboardShown = true
        }
    }

    companion object {

        /**
         * keyboardShown, statusBarHeight and fullScreen live in the companion, so every attached
         * activity reads and writes the same values.
         */
        // 状态栏高度
        private var statusBarHeight: Int = 0

        // 键盘是否显示中
        private var keyboardShown: Boolean = false

        // 是否满屏布局
        private var fullScreen: Boolean = true

        /**
         * Each call makes a new instance. The listener lambda keeps it alive.
         */
        fun assist(activity: Activity) {
            KeyboardResizer().attachToActivity(activity)
        }

        // 状态栏 满屏布局
        fun configure(statusBarHeight: Int, fullScreen: Boolean) {
            // Resets keyboardShown so the next unchanged-height pass recomputes the height.
            this.statusBarHeight = statusBarHeight
            this.fullScreen = fullScreen
            keyboardShown = false
        }
    }


}
