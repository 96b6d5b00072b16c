/*
 * Shows a highlight guide over an activity's decor view, marking hintView with a rectangle and
 * placing the hint below it at the given offset. showHighlight builds and shows the overlay, then
 * hooks its clicks to onHighlightClick, which advances or removes it and writes false to the
 * preference key pref.
 */
package com.synonor.community.utils

import android.view.View
import zhy.com.highlight.HighLight
import android.app.Activity
import zhy.com.highlight.position.OnBottomPosCallback
import zhy.com.highlight.shape.RectLightShape
import app.util.SharedPrefs

object HighlightHelper {

    fun showHighlight(
        activity: Activity?,
        hintView: View,
        bottom: Int,
        viewId: Int,
        pref: String,
    ) {
        val highLight = HighLight(activity)
        // The overlay does not remove itself; only onHighlightClick closes it.
        highLight.autoRemove(false)
        highLight.intercept(true)
        highLight.enableNext()
        highLight.anchor(activity?.window?.decorView)
        highLight.addHighLight(hintView, bottom, viewId, OnBottomPosCallback(), RectLightShape())
        highLight.show()
        highLight.getHightLightView()?.setOnHighLightClickListener { v ->
            onHighlightClick(viewId, highLight, pref, v)
        }
    }

    /**
     * 高亮提示框点击事件
     */
    private fun onHighlightClick(viewId: Int, highLight: HighLight, pref: String, v: View) {
        //高亮view的id
        if (v.id == viewId) {
            if (highLight.isShowing() && highLight.isNext()) {
                highLight.next()
            } else {
                highLight.remove()
            }
            SharedPrefs.putBoolean(pref, false)
        }
    }
}
