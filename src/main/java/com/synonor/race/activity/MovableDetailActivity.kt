/*
 * Shows one full-screen image, whose URL comes in with the intent, under a transparent status bar,
 * with a back button that closes the screen.
 */
package com.synonor.race.activity

import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.utils.loadBitmapWithCallback
import com.synonor.race.R
import com.synonor.race.databinding.ActivityMovableDetailBinding
import com.synonor.race.utils.StatusBarPadding

@Route(path = "/match/activity_detail")
class MovableDetailActivity : BaseActivity() {

    /**
     * Falls back to an empty string when the intent has no "url" extra, and that string is passed
     * to the image loader unchanged.
     */
    private val url by lazy {
        intent?.getStringExtra("url") ?: ""
    }

    /**
     * The first access inflates the layout and sets it as the content view, so initView must touch
     * the binding before any view is used.
     */
    private val mBinding: ActivityMovableDetailBinding by lazy {
        ActivityMovableDetailBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .init()
        // With fitsSystemWindows off, content draws under the status bar, so the toolbar gets
        // extra top padding to stay clear of it.
        StatusBarPadding.addStatusBarPadding(this, mBinding.toolbar)
        mBinding.ivBackBtn.setOnClickListener {
            finish()
        }
        // The bitmap handed to the callback is put into the same view, and the callback's second
        // argument is ignored.
        mBinding.ivBg.loadBitmapWithCallback(url) { bitmap, _ ->
            mBinding.ivBg.setImageBitmap(bitmap)
        }
    }
}
