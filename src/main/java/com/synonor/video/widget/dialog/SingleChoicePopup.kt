/*
 * A restyled version of VideoSpeedClarityDialog. It passes its constructor values up to the base
 * class and also hands them back through overrides. After the base wheel setup runs, it recolors
 * the background, header, bar and OK text.
 */
package com.synonor.video.widget.dialog

import android.content.Context
import com.synonor.video.R
import androidx.core.content.ContextCompat

class SingleChoicePopup constructor(
    context: Context,
    private val list: List<String>,
    private val selectedIndex: Int,
    private val callBack: (String) -> Unit
) : VideoSpeedClarityDialog(context, list, selectedIndex, callBack) {

    override fun getItems(): List<String> {
        return list
    }

    override fun getSelectedIndex(): Int {
        return selectedIndex
    }

    override fun getCallBack(): (String) -> Unit {
        return callBack
    }

    /**
     * super runs first so the base setup is complete. The colors set below then replace whatever
     * the base setup applied to these views.
     */
    override fun setupWheelView() {
        super.setupWheelView()

        binding.root.setBackgroundResource(R.drawable.lib_video_shape_bg_1a1a1a_radius_8)
        binding.relativeLayout.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.video_color_333333
            )
        )
        binding.linearLayout.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.transparent
            )
        )
        binding.tvOk.setTextColor(ContextCompat.getColor(context, R.color.video_color_DC3333))
    }
}
