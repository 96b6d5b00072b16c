/*
 * An open subclass of VideoMoreSettingDialog. It passes its four callbacks up to the base class
 * and also returns them through getter overrides. It answers getHidePlaySpeed with the landscape
 * flag. After the base visibility update, it restyles the panel with white text, top icons and a
 * dark cancel bar.
 */
package com.synonor.video.widget.dialog

import android.content.Context
import android.view.View
import com.synonor.video.R
import androidx.core.content.ContextCompat

open class VideoMorePopup constructor(
    private val landscape: Boolean,
    context: Context,
    private val playSpeedCallBack: () -> Unit,
    private val touPingCallBack: () -> Unit,
    private val hDCallBack: () -> Unit,
    private val reportCallBack: () -> Unit
) : VideoMoreSettingDialog(landscape, context, playSpeedCallBack, touPingCallBack, hDCallBack, reportCallBack) {

    override fun getPlaySpeedCallBack(): () -> Unit { return playSpeedCallBack }

    override fun getTouPingCallBack(): () -> Unit { return touPingCallBack }

    override fun getHdCallBack(): () -> Unit { return hDCallBack }

    override fun getReportCallBack(): () -> Unit { return reportCallBack }


    /**
     * super runs first, so every style set below overrides the base class's choices for these
     * views.
     */
    override fun updatePlaySpeedVisibility() {
        super.updatePlaySpeedVisibility()

        binding.root.setBackgroundResource(R.drawable.lib_video_shape_bg_1a1a1a_radius_8)

        // tvHd is set to VISIBLE after super, so it shows no matter what visibility the base
        // update gave it.
        binding.tvHd.visibility = View.VISIBLE
        binding.tvHd.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.tvHd.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lib_video_caa_icon_hd, 0, 0)

        binding.tvPlaySpeed.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.tvPlaySpeed.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lib_video_caa_icon_play_speed, 0, 0)

        binding.tvTouPing.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.tvTouPing.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lib_video_caa_icon_touping, 0, 0)

        binding.tvReport.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.tvReport.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lib_video_caa_icon_report, 0, 0)


        binding.tvCancel.setBackgroundColor(ContextCompat.getColor(context, R.color.video_color_333333))
        binding.tvCancel.setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * The value comes straight from the landscape constructor flag. Nothing else in this class
     * changes it.
     */
    override fun getHidePlaySpeed(): Boolean {
        return landscape
    }

}
