/*
 * Shows three rounded image tiles that open running help. The warm-up and stretching tiles play
 * fixed video paths in FullVideoActivity, after ApiConfig resolves each path to a full URL. The
 * diet tile opens a web page with no title bar. Each click handler reports the click to Tracker
 * before it navigates.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.fragment

import android.os.Bundle
import android.view.View
import base.BaseFragment
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentExerciseAssistantBinding
import com.lanvonor.szxd.z_new_szxd.ui.video.FullVideoActivity
import com.lanvonor.szxd.z_new_szxd.utils.H5Urls
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.LoginManager
import com.synonor.common.webview.OpenWebviewUtils
import app.network.ApiConfig
import app.util.DensityUtils

class ExerciseAssistantFragment : BaseFragment() {

    private val binding by FragmentBindingDelegate(FragmentExerciseAssistantBinding::class.java)

    override fun getContentViewId(bundle: Bundle?): Int = R.layout.fragment_exercise_assistant

    override fun initView(view: View) {
        binding.ivWarmUpBeforeRunning.setOnClickListener(this::onWarmUpClick)
        binding.ivStretchAfterRunning.setOnClickListener(this::onStretchClick)
        binding.ivDietaryAdvice.setOnClickListener(this::onDietaryClick)
        // The corner radius is 5 dp converted to pixels, the same for all three tiles.
        BannerStyler.applyRoundCorners(binding.ivWarmUpBeforeRunning, DensityUtils.dp(5f))
        BannerStyler.applyRoundCorners(binding.ivStretchAfterRunning, DensityUtils.dp(5f))
        BannerStyler.applyRoundCorners(binding.ivDietaryAdvice, DensityUtils.dp(5f))
    }

    private fun onWarmUpClick(view: View) {
        Tracker.onClick(view)
        FullVideoActivity.start(requireContext(), ApiConfig.resolveVideoUrl("/p/bms/warmup_before_running.mp4"))
    }

    private fun onStretchClick(view: View) {
        Tracker.onClick(view)
        FullVideoActivity.start(requireContext(), ApiConfig.resolveVideoUrl("/p/bms/stretch_after_running.mp4"))

    }

    private fun onDietaryClick(view: View) {
        Tracker.onClick(view)
        // Without an attached activity nothing opens, although the click has already been tracked
        // above.
        val activity = attachActivity ?: return
        val token = LoginManager.getToken()
        val url = StringBuilder()
        url.append(H5Urls.getDietaryUrl())
        // The current login token goes into the evidence query parameter as is, with terminalType
        // fixed at 1, giving a URL of the form base?evidence=token&terminalType=1.
        url.append("?evidence=").append(token)
            .append("&terminalType=1")
        OpenWebviewUtils.openWebView(activity, url.toString(), isShowTitle = false)
    }



}
