/*
 * Shows the screen reached after a successful real-name check, with a title from string resources
 * and a confirm button that only closes it. The success icon is tinted with the accent color for
 * one AppConfig.osId value only. In every other case the image view keeps what the layout gives
 * it.
 */
package com.synonor.authentication.activity

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import base.BaseActivity
import com.synonor.authentication.R
import com.synonor.authentication.databinding.ActivityRealNameCertSuccessBinding
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import app.init.AppConfig
import util.inflate
import app.util.ActivityLauncher

/**
 * 实名认证成功页面
 */
class RealNameCertSuccessActivity : BaseActivity() {

    companion object {

        /**
         * 启动到 [RealNameCertSuccessActivity]
         *
         * @param context 上下文
         */
        fun start(context: Context) {
            // The screen is launched with no extras, since nothing on it depends on input.
            ActivityLauncher.launch(context, RealNameCertSuccessActivity::class.java)
        }

    }

    private val binding: ActivityRealNameCertSuccessBinding by inflate()

    override fun initHead() {
        super.initHead()

        // 设置标题
        DefaultNavigationBar.Builder(this)
                .setTitle(getString(R.string.auth_identity_check))
                .create()
    }

    override fun initView() {
        // 确定
        binding.tvDetermine.setOnClickListener {
            // Closes without calling setResult, so a caller waiting for a result gets
            // RESULT_CANCELED and no data.
            this.finish()
        }

        // Only when osId is exactly "1002" is the icon replaced with a tinted copy; any other
        // value leaves the image view as the layout defines it.
        if (AppConfig.osId == "1002"){
            val drawable = ContextCompat.getDrawable(this, R.drawable.auth_cert_success)
            drawable?.let {
                // Wrapping lets DrawableCompat apply the tint in a way that works across API
                // levels before the drawable is set on the view.
                val warpedDrawable = DrawableCompat.wrap(it)
                DrawableCompat.setTint(warpedDrawable, ContextCompat.getColor(this, R.color.colorAccent))
                binding.ivRealNameSuccess.setImageDrawable(warpedDrawable)
            }
        } else {
            val drawable = ContextCompat.getDrawable(this, R.drawable.auth_cert_success)
        }
    }

}
