/*
 * Shows a sample image for one of three kinds of qualification document, chosen by an int passed
 * at launch. start packs the type into EXTRA_TYPE, initData reads it back with 0 as the default,
 * and initHead and initView map the same value to a title and a drawable.
 */
package com.synonor.authentication.activity

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import base.BaseActivity
import com.synonor.authentication.R
import com.synonor.authentication.databinding.ActivityQualificationExampleBinding
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import util.inflate
import app.util.ActivityLauncher

/**
 * 资质信息示例页面
 */
class QualificationExampleActivity : BaseActivity() {

    companion object {

        /**
         * The nullable context and the bundle are handed to ActivityLauncher as they are.
         */
        fun start(context: Context?, type: Int) {
            ActivityLauncher.launch(bundleOf(
                "EXTRA_TYPE" to type
            ), context, QualificationExampleActivity::class.java)
        }
    }

    private var legalType: Int? = 0
    private val binding: ActivityQualificationExampleBinding by inflate()

    override fun initData(bundle: Bundle?) {
        legalType = intent?.getIntExtra("EXTRA_TYPE", 0)
    }

    override fun initHead() {
        // Values 1 to 3 select a title; any other value, including the default 0 when no extra was
        // passed, leaves the title empty.
        val title = when(legalType) {
            1 -> "组织机构"
            2 -> "主要负责人名单"
            3 -> "单位管理制度"
            else -> ""
        }

        DefaultNavigationBar.Builder(this)
                .setTitle(title)
                .create()
    }

    override fun initView() {
        // Uses the same 1 to 3 mapping as the title, so the image matches the heading; other
        // values pass resource id 0.
        val content = when(legalType) {
            1 -> R.drawable.icon_example_organization
            2 -> R.drawable.icon_example_principal
            3 -> R.drawable.icon_example_regulation
            else -> 0
        }
        binding.image.setImageResource(content)
    }

}
