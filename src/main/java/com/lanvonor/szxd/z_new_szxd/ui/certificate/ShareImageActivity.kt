/*
 * Shows an image whose URL arrives as the "share_img_url" intent extra, writes the loaded bitmap
 * to a local file, and lets the user save it or share it to several social platforms. Loading
 * happens once in initView; the Glide callback sets imageLoaded and stores the file, and every
 * button handler checks that flag before it reads the file through shareImg or sharePath.
 */
package com.lanvonor.szxd.z_new_szxd.ui.certificate

import android.graphics.Bitmap
import cn.sharesdk.framework.Platform
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lanvonor.szxd.databinding.ActivityShareImageLayoutBinding
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.synonor.common.share.ShareHelper
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import app.image.GlideApp as ImageLoader
import app.network.ApiConfig
import app.util.DateUtils2
import base.BaseActivity
import java.io.File

@Route(path = "/szxd/share_image")
class ShareImageActivity : BaseActivity() {

    companion object

    /** 图片是否已加载 */
    private var imageLoaded = false

    /**
     * The first access inflates the layout and calls setContentView, so the screen is only
     * installed when initView first touches binding.
     */
    private val binding by lazy {
        ActivityShareImageLayoutBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /** 图片存到本地的文件名 */
    private val shareImg = "share_image.jpg"

    /** 图片存到本地的路径 */
    private val sharePath: String
        get() = File(filesDir, shareImg).path

    /**
     * If the extra is missing, nothing is loaded, imageLoaded stays false, and every save or share
     * button does nothing.
     */
    private val shareImageUrl by lazy {
        intent?.getStringExtra("share_img_url")
    }

    fun getHeadTitle(): String {
        return ""
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle(getHeadTitle())
            .setBackVisible(false)
            .create()
    }

    override fun initView() {
        super.initView()
        shareImageUrl?.let {
            // The URL is passed through ApiConfig.resolveImageUrl and loaded as a Bitmap into a
            // custom target, so the bitmap can be shown and also written to disk.
            ImageLoader.withView(binding.ivShareImg)
                .asBitmap()
                .load(ApiConfig.resolveImageUrl(it).toString())
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The flag is set here, before the file write on the following lines, and
                        // the handlers depend on that file existing under the name shareImg.
                        imageLoaded = true
                        binding.ivShareImg.setImageBitmap(bitmap)
                        // 将图片保存到本地文件，供保存和分享使用
                        BitmapUtils.saveBitmapToFile(this@ShareImageActivity, bitmap, shareImg)
                    }
                })
        }
        binding.apply {
            // Each click runs through ClickThrottle.throttle with the clicked view, and the safe
            // calls skip any button that is null in the binding.
            tvSave?.setOnClickListener { with(ClickThrottle) { throttle(it) { onSaveClick() } } }
            tvFriend?.setOnClickListener { with(ClickThrottle) { throttle(it) { onWechatMomentClick() } } }
            tvWechat?.setOnClickListener { with(ClickThrottle) { throttle(it) { onWechatClick() } } }
            tvQq?.setOnClickListener { with(ClickThrottle) { throttle(it) { onQqClick() } } }
            tvSina?.setOnClickListener { with(ClickThrottle) { throttle(it) { onWeiboClick() } } }
            tvDouyin?.setOnClickListener { with(ClickThrottle) { throttle(it) { onDouyinClick() } } }
            // The tvXhs button leads to onShareSystemClick, which calls ShareHelper.shareXhs.
            tvXhs?.setOnClickListener { with(ClickThrottle) { throttle(it) { onShareSystemClick() } } }
        }
    }

    /** 保存 */
    private fun onSaveClick() {
        if (imageLoaded) {
            // The bitmap is read back from the saved file rather than kept in memory, then saved
            // under a timestamped name such as "<yyyy.MM.dd.HH.mm.ss>_share_image.jpg".
            val bitmap = BitmapUtils.loadBitmapFromFile(this, shareImg)
            BitmapUtils.saveBitmap(
                this,
                bitmap,
                "${DateUtils2.format("yyyy.MM.dd.HH.mm.ss")}_$shareImg"
            )
        }
    }

    /** 分享微信朋友圈 */
    private fun onWechatMomentClick() {
        if (imageLoaded) {
            ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT, sharePath)
        }
    }

    /** 分享微信 */
    private fun onWechatClick() {
        if (imageLoaded) {
            ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT, sharePath)
        }
    }

    /** 分享QQ */
    private fun onQqClick() {
        if (imageLoaded) {
            ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_QQ, sharePath)
        }
    }

    /** 分享微博 */
    private fun onWeiboClick() {
        if (imageLoaded) {
            ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO, sharePath, null)
        }
    }

    /** 分享抖音 */
    private fun onDouyinClick() {
        if (imageLoaded) {
            // Douyin goes through shareImageUrl with the local path, not through shareImageFile
            // like the other platforms.
            ShareHelper.shareImageUrl(
                this@ShareImageActivity,
                ShareHelper.Companion.SocialMedia.PLATFORM_DOUYIN,
                sharePath,
                null
            )
        }
    }

    /** 分享小红书 */
    private fun onShareSystemClick() {
        // The ShareSDK params carry this activity and the local image path for shareXhs.
        val shareParams = Platform.ShareParams().apply {
            setActivity(this@ShareImageActivity)
            imagePath = sharePath
        }
        if (imageLoaded) {
            ShareHelper.shareXhs(this@ShareImageActivity, shareParams, null)
        }
    }
}
