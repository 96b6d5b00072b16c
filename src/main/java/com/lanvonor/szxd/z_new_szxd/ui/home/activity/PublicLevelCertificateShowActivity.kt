/*
 * Shows a public level certificate image built from a PublicLevelCertificateResultBean passed in
 * the launching intent, and shares it to WeChat Moments, WeChat, QQ or Weibo. initView renders the
 * bean through PublicLevelCertificateView, whose callback stores the bitmap and shows it. Each
 * share button routes through shareToPlatform with that stored bitmap. QQ is handled apart: the
 * bitmap is first saved to a file, and the file path is shared a second later.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View

import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.lanvonor.szxd.databinding.ActivityPublicLevelCertificateShowLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.home.PublicLevelCertificateResultBean
import com.lanvonor.szxd.z_new_szxd.widget.PublicLevelCertificateView
import com.synonor.common.utils.BitmapUtils
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar

import app.client.core.module.util.share.ShareParams
import app.client.core.module.util.share.momentsParams
import app.client.core.module.util.share.qqParams
import app.client.core.module.util.share.share
import app.client.core.module.util.share.wechatParams
import app.client.core.module.util.share.weiboParams
import base.BaseActivity
import app.platform.common.stats.ShareStats
import app.util.ActivityLauncher

import java.io.File

/**
 * 大众等级证书，直接使用Activity 传递数据
 */
class PublicLevelCertificateShowActivity : BaseActivity() {

    /**
     * First access inflates the layout and calls setContentView, so the view appears when initView
     * first touches bindingLazy.
     */
    internal val bindingLazy: ActivityPublicLevelCertificateShowLayoutBinding by lazy {
        val binding = ActivityPublicLevelCertificateShowLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding
    }
    /**
     * Null when the intent carries no bean under KEY_BUNDLE; then no certificate is rendered.
     */
    private val resultBeanLazy: PublicLevelCertificateResultBean? by lazy {
        intent?.extras?.getParcelable<PublicLevelCertificateResultBean>(KEY_BUNDLE)
    }
    /**
     * Stays null until the render callback runs, so a share tapped earlier passes a null bitmap.
     */
    private var certificateBitmap: Bitmap? = null

    override fun initView() {
        super.initView()
        resultBeanLazy?.let { PublicLevelCertificateView(this).loadCertificate(it){
            this.setCertificateBitmap(it)
            bindingLazy.ivCertificate.setImageBitmap(it)
        } }
        bindingLazy.tvMoment.setOnClickListener(::onMomentClick)
        bindingLazy.tvChat.setOnClickListener(::onChatClick)
        bindingLazy.tvQq.setOnClickListener(::onQqClick)
        bindingLazy.tvWb.setOnClickListener(::onWeiboClick)
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
                .setTitle("大众等级证书")
                .build()
    }

    fun setCertificateBitmap(bitmap: Bitmap?) {
        this.certificateBitmap = bitmap
    }

    private fun onMomentClick(view: View) {
        shareToPlatform(WechatMoments.NAME)
    }
    private fun onChatClick(view: View) {
        shareToPlatform(Wechat.NAME)
    }
    private fun onQqClick(view: View) {
        shareToPlatform(QQ.NAME)
    }
    private fun onWeiboClick(view: View) {
        shareToPlatform(SinaWeibo.NAME)
    }

    fun shareToPlatform(name: String) {
        // Names other than these four fall through and do nothing.
        when(name) {
            WechatMoments.NAME -> ShareParams().momentsParams(2, "", "", bitmap = certificateBitmap).share(WechatMoments())
            Wechat.NAME -> ShareParams().wechatParams(2, "", "", "", bitmap = certificateBitmap).share(Wechat())
            QQ.NAME -> {
                ShareStats.begin()
                // The file name here must match the one shareQqImage reads back.
                BitmapUtils.saveToFiles(this, certificateBitmap, "share_qq_public.jpg")
                // shareQqImage runs 1000 ms later on this thread's looper, ending the ShareStats
                // span begun above and sharing the saved file path.
                Handler().postDelayed(::shareQqImage, 1000)
            }
            SinaWeibo.NAME -> ShareParams().weiboParams("", bitmap = certificateBitmap).share(SinaWeibo())
        }
    }
    private fun shareQqImage() {
        ShareStats.end()
        // Builds the path from filesDir with the same file name written in shareToPlatform.
        ShareParams().qqParams(imagePath = File(filesDir, "share_qq_public.jpg").path).share(QQ())
    }

    companion object {
        private const val KEY_BUNDLE = "data_key"

        /**
         * Packs the bean, which may be null, under KEY_BUNDLE for resultBeanLazy to read.
         */
        fun start(context: Context?, resultBean: PublicLevelCertificateResultBean?) {
            val bundle = Bundle()
            bundle.putParcelable(KEY_BUNDLE, resultBean)
            ActivityLauncher.startActivity(bundle, context, PublicLevelCertificateShowActivity::class.java)
        }
    }
}
