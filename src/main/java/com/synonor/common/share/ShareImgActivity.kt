/*
 * Shows an image whose URL comes from the intent and caches the loaded bitmap as a JPEG in the app
 * files directory. Each share button hands that cached file path to ShareHelper; the save button
 * writes the in-memory bitmap to the gallery. The cached file is written only in the image-load
 * callback, so before it runs, filePath points at whatever file of that name is already in
 * filesDir, if any.
 */
package com.synonor.common.share

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.network.ApiConfig
import base.BaseActivity
import cn.sharesdk.framework.Platform
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.R
import com.synonor.common.databinding.CommonActivityShareImgBinding
import com.synonor.common.share.ShareHelper.Companion.SocialMedia.PLATFORM_DOUYIN
import com.synonor.common.share.ShareHelper.Companion.SocialMedia.PLATFORM_QQ
import com.synonor.common.share.ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO
import com.synonor.common.share.ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT
import com.synonor.common.share.ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT
import com.synonor.common.utils.BitmapUtils
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithPlaceholder
import java.io.File

/**
 * 图片--分享
 */
@Route(path = "/share/img")
class ShareImgActivity : BaseActivity() {
    /**
     * Inflating also sets the content view, so the first access, in initDataAndView after
     * super.onCreate, is what puts the layout on screen.
     */
    val binding: CommonActivityShareImgBinding by lazy {
        CommonActivityShareImgBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private var imgUrl = ""
    private var shareDesc = ""
    /**
     * Stays null until the load callback runs, so tapping save before then passes null to
     * saveBitmap.
     */
    var bitmap: Bitmap? = null
    val fileName = "szxd_share_img.jpg"
    /**
     * Recomputed on each access and always the same file that the load callback writes to.
     */
    val filePath: String
        get() = File(filesDir, fileName).path

    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme and window flags are applied before super.onCreate and before the binding inflates
        // the layout; flag failures are only printed.
        setTheme(R.style.CustomTransparent)
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
        initDataAndView()
    }

    fun initDataAndView() {
        // Missing extras become empty strings rather than null.
        imgUrl = intent.getStringExtra(imgUrlKey).orEmpty()
        shareDesc = intent.getStringExtra(shareDescKey).orEmpty()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(false).init()
        // Loads the resolved URL with the twoToThree bitmap from RatioBitmapGenerator as the
        // fallback, then keeps the result and overwrites the cached share file with it.
        binding.ivImg.loadImageWithPlaceholder(
            ApiConfig.resolveImageUrl(imgUrl),
            RatioBitmapGenerator.instance.twoToThree
        ) { loadedBitmap, _ ->
            binding.ivImg.setImageBitmap(loadedBitmap)
            bitmap = loadedBitmap
            BitmapUtils.saveToFiles(this@ShareImgActivity, bitmap, fileName)
        }
        binding.llWxchat.setOnClickListener(View.OnClickListener {
            ShareHelper.shareImageFile(
                PLATFORM_WECHAT,
                filePath
            )
        })
        binding.llDouyin.setOnClickListener(View.OnClickListener {
            // Unlike the other platforms, this one goes through shareImageUrl with the activity,
            // but it still receives the local file path.
            ShareHelper.shareImageUrl(
                this,
                PLATFORM_DOUYIN,
                filePath
            )
        })
        binding.llWxmoments.setOnClickListener(View.OnClickListener {
            ShareHelper.shareImageFile(
                PLATFORM_WECHAT_MOMENT,
                filePath
            )
        })
        binding.llQq.setOnClickListener(View.OnClickListener {
            ShareHelper.shareImageFile(
                PLATFORM_QQ,
                filePath
            )
        })
        binding.llSina.setOnClickListener(View.OnClickListener {
            ShareHelper.shareImageFile(
                PLATFORM_SINA_WEIBO,
                filePath
            )
        })
        binding.llSave.setOnClickListener(View.OnClickListener {
            BitmapUtils.saveBitmap(
                this,
                bitmap,
                System.currentTimeMillis().toString() + "_" + fileName
            )
        })
        binding.llXhs.setOnClickListener(View.OnClickListener {
            // Share parameters are built here directly from the activity and cached file path,
            // with no callback passed.
            val shareParams = Platform.ShareParams()
            shareParams.setActivity(this)
            shareParams.setImagePath(filePath)
            ShareHelper.shareXhs(this, shareParams, null)
        })
        binding.tvShareCancel.setOnClickListener { finish() }
    }

    companion object {
        /**
         * Intent extra keys that callers must use to pass the image URL and description.
         */
        val imgUrlKey = "imgUrl"
        val shareDescKey = "shareDesc"
    }
}
