/*
 * Lets the user pick one of six map styles and toggle kilometer markers from a bottom sheet,
 * previewing each change at once through callbacks but saving only on confirm. The initially
 * checked radio button and checkbox are restored from SharedPrefs, and each later change updates
 * the pending fields and sets a changed flag. Tapping tv_determine writes only the changed values
 * and dismisses, and onDismiss then reports whether that confirm happened. setVisible has to be
 * called before the view is created.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lanvonor.szxd.R
import com.synonor.common.widget.view.widget.RoundConstraintLayout
import app.util.SharedPrefs

class MapStyleDialog : DialogFragment() {
    var styleChanged = false
    var kilometerChanged = false
    var confirmed = false
    private var dismissCallback: ((Boolean) -> Unit)? = null
    private var styleCallback: ((String, String) -> Unit)? = null
    private var kilometerCallback: ((Boolean) -> Unit)? = null

    /**
     * The default selection and the value saved under "map_style_status" are layout view IDs, and
     * the pending file names below start out matching style 3.
     */
    var selectedStyleId: Int = R.id.map_style_bg_3
    private var visible = true

    var styleFile = "style_3.data"
    var styleExtraFile = "style_extra_3.data"
    private var kilometerShow = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val root = inflater.inflate(R.layout.dialog_map_style, container)

        // The saved ID is used directly as a view ID, so if it matches no RadioButton nothing
        // starts checked; checking happens before the listener is attached, so restoring the
        // choice neither fires styleCallback nor sets styleChanged.
        val rb = root?.findViewById<RadioButton>(SharedPrefs.getInt("map_style_status", selectedStyleId))
        rb?.isChecked = true
        root?.findViewById<RadioGroup>(R.id.rg_mapStyle)?.setOnCheckedChangeListener { group, checkedId ->
            selectedStyleId = checkedId
            styleChanged = true
            // Each branch previews the style through styleCallback and keeps the file pair for
            // saving on confirm; for example, checking map_style_bg_2 sends ("style_2.data",
            // "style_extra_2.data"), while an unlisted ID still sets styleChanged but keeps the
            // previous files.
            when (checkedId) {
                R.id.map_style_bg_1 -> {
                    styleCallback?.invoke("style_1.data", "style_extra_1.data")
                    styleFile = "style_1.data"
                    styleExtraFile = "style_extra_1.data"
                }
                R.id.map_style_bg_2 -> {
                    styleCallback?.invoke("style_2.data", "style_extra_2.data")
                    styleFile = "style_2.data"
                    styleExtraFile = "style_extra_2.data"
                }
                R.id.map_style_bg_3 -> {
                    styleCallback?.invoke("style_3.data", "style_extra_3.data")
                    styleFile = "style_3.data"
                    styleExtraFile = "style_extra_3.data"
                }
                R.id.map_style_bg_4 -> {
                    styleCallback?.invoke("style_4.data", "style_extra_4.data")
                    styleFile = "style_4.data"
                    styleExtraFile = "style_extra_4.data"
                }
                R.id.map_style_bg_5 -> {
                    styleCallback?.invoke("style_5.data", "style_extra_5.data")
                    styleFile = "style_5.data"
                    styleExtraFile = "style_extra_5.data"
                }
                R.id.map_style_bg_6 -> {
                    styleCallback?.invoke("style_6.data", "style_extra_6.data")
                    styleFile = "style_6.data"
                    styleExtraFile = "style_extra_6.data"
                }
            }
        }
        val showKilometer = root?.findViewById<CheckBox>(R.id.show_kilometer)
        // Defaults to shown when nothing is saved; the state is set before the listener, so this
        // initial value is not reported to kilometerCallback.
        showKilometer?.isChecked = SharedPrefs.getBoolean("map_kilometer_show", true)
        showKilometer?.setOnCheckedChangeListener { buttonView, isChecked ->
            kilometerShow = isChecked
            kilometerChanged = true
            kilometerCallback?.invoke(isChecked)
        }
        root?.findViewById<TextView>(R.id.tv_determine)?.setOnClickListener {
            // Only settings touched in this session are written, so an untouched one keeps its
            // saved value; the style ID and both file names are always saved together.
            confirmed = true
            //更新地图风格
            if (styleChanged) {
                SharedPrefs.putInt("map_style_status", selectedStyleId)
                SharedPrefs.putString("map_style_show", styleFile)
                SharedPrefs.putString("map_style_extra_show", styleExtraFile)
            }
            //更新公里数显示
            if (kilometerChanged) {
                SharedPrefs.putBoolean("map_kilometer_show", kilometerShow)
            }
            dismiss()
        }
        root?.findViewById<RoundConstraintLayout>(R.id.constraintLayout)?.visibility = if (visible) View.VISIBLE else View.GONE
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports true only when the dialog closed through tv_determine, and false for any other
        // dismissal, such as the back key.
        dismissCallback?.invoke(confirmed)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            val params = attributes
            // Docks the sheet at the bottom at full width, with a light dim and the bottom
            // animation style.
            params.windowAnimations = R.style.fo_bottom_dialog_anim
            params.dimAmount = 0.3f
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = params
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * 设置地图样式回调
     */
    open fun setStyleCallback(callback: ((String, String) -> Unit)?) {
        styleCallback = callback
    }

    /**
     * 设置公里点显示回调
     */
    open fun setKilometerCallback(callback: ((Boolean) -> Unit)?) {
        kilometerCallback = callback
    }

    /**
     * 设置dialog销毁的回调
     */
    open fun setOnDismissCallback(callback: ((Boolean) -> Unit)?) {
        dismissCallback = callback
    }

    /**
     * 设置对话框中布局的显示隐藏
     */
    fun setVisible(b: Boolean) {
        // Read only in onCreateView, so it affects constraintLayout only when set before the view
        // is built.
        visible = b
    }
}
