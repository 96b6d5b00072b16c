/*
 * Shows a screen with one button that opens a companion app when its package is installed, and
 * otherwise sends the user to the app store page for that package. The button label is set again
 * in onResume, so it follows the install state after the user comes back from the store.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.match.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import base.BaseActivity
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityTelvalioDownloadBinding
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.utils.AppVersionUtils
import util.ToastUtils

class TelvaLioDownLoadActivity : BaseActivity() {

    private val binding: ActivityTelvalioDownloadBinding by lazy {
        val viewBinding = ActivityTelvalioDownloadBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityTelvalioDownloadBinding
        setContentView(viewBinding.root)
        viewBinding
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int =
        R.layout.activity_telvalio_download

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("共办赛事")
            .create()
    }

    override fun initView() {
        binding.tvDownload?.setOnClickListener {
            // The same package id is used in the install check, the launch call, the store link
            // and onResume, so all four must change together.
            if (AppVersionUtils.isPackageInstalled("com.selneren.telvalio")) {
                AppVersionUtils.launchApp("com.selneren.telvalio")
            } else {
                // FLAG_ACTIVITY_NEW_TASK opens the store in its own task; when no app handles
                // market links, startActivity throws and a toast is shown instead.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.selneren.telvalio")
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app on the device handles store links.
                    ToastUtils.show("未找到应用市场")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume rather than once in initView, so returning after an install
        // updates the label.
        if (AppVersionUtils.isPackageInstalled("com.selneren.telvalio")) {
            binding.tvDownload?.setText("打开田橙APP")
        } else {
            binding.tvDownload?.setText("点击下载田橙APP")
        }
    }
}
