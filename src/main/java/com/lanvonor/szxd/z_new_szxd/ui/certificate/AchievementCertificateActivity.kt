/*
 * Shows a certificate image whose URL comes in the "certificate_url" intent extra, and lets the
 * user save or share it. initView starts a Glide bitmap load, and its callback sets the loaded
 * flag, shows the bitmap and hands it to BitmapUtils under fileName. Every save and share click is
 * throttled and does nothing until loaded is true, so all buttons depend on that callback having
 * run. The share buttons pass the filesDir path built from the same fileName.
 */
package com.lanvonor.szxd.z_new_szxd.ui.certificate

import android.graphics.Bitmap
import android.view.LayoutInflater
import base.BaseActivity
import cn.sharesdk.framework.Platform
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvonor.szxd.databinding.ActivityAchievementCertificateLayoutBinding
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.synonor.common.share.ShareHelper
import com.synonor.common.utils.ClickThrottle.throttleClick
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import app.image.GlideApp
import app.network.ApiConfig
import app.util.DateUtils2 as DateUtils
import java.io.File
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 成绩认证信息
 */
@Route(path = "/szxd/achievement_certificate")
class AchievementCertificateActivity: BaseActivity() {

    /**
     * Read lazily from the intent; when the extra is absent, initView skips the load, loaded stays
     * false and every button stays a no-op.
     */
    private val certificateUrl: String? by lazy {
        intent?.getStringExtra("certificate_url")
    }

    /**
     * One name ties together the file written in onResourceReady, the reread on save, getImagePath
     * and the suffix of the saved copy's name.
     */
    private val fileName = "achievement_certificate.jpg"

    // Inflates the layout binding reflectively and sets its root as content view
    private val binding: ActivityAchievementCertificateLayoutBinding by lazy {
        // Because setContentView runs inside this lazy block, the first read of binding in
        // initView is the step that puts the layout on screen.
        val inflated = ActivityAchievementCertificateLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityAchievementCertificateLayoutBinding
        setContentView(inflated.root)
        inflated
    }

    private fun getImagePath(): String {
        return File(this.filesDir, fileName).path
    }

    /**
     * Returns an empty string, so initHead builds the navigation bar with no title text.
     */
    fun getTitleText(): String = ""

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this).setTitle(getTitleText())
            .setShowDivider(false).build()
    }

    /**
     * Set only by the Glide callback and never reset.
     */
    private var loaded: Boolean = false

    override fun initView() {
        super.initView()
        certificateUrl?.let {
            GlideApp.withView(binding.ivFinishCertificate).asBitmap()
                .load(ApiConfig.resolveImageUrl(it).toString())
                .into(object: SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        loaded = true
                        binding.ivFinishCertificate.setImageBitmap(bitmap)
                        BitmapUtils.saveBitmapToFile(this@AchievementCertificateActivity, bitmap, fileName)

                    }
                })
        }

        val bottomLayout = binding.bottomLayout

        bottomLayout.tvSave?.setOnClickListener {
            it.throttleClick {
                if(loaded) {
                    // Rereads the bitmap from the file written under fileName instead of keeping
                    // it in memory, so the result may be null and is passed on as is.
                    val bitmap: Bitmap? = BitmapUtils.loadBitmapFromFile(this, fileName)

                    // The name follows the pattern
                    // yyyy.MM.dd.HH.mm.ss_achievement_certificate.jpg, so saves in different
                    // seconds get distinct names and two saves in the same second get the same
                    // name.
                    BitmapUtils.saveBitmap(this, bitmap, DateUtils.format("yyyy.MM.dd.HH.mm.ss")+"_"+fileName)
                }
            }
        }

        bottomLayout.tvFriend?.setOnClickListener {
            it.throttleClick {
                if(loaded) {
                    ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT, getImagePath())
                }
            }
        }
        bottomLayout.tvWechat?.setOnClickListener {
            it.throttleClick {
                if(loaded) {
                    ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT, getImagePath())
                }
            }
        }
        bottomLayout.tvQq?.setOnClickListener {
            it.throttleClick {
                if(loaded) {
                    ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_QQ, getImagePath())
                }
            }
        }
        bottomLayout.tvSina?.setOnClickListener {
            it.throttleClick {
                if(loaded) {
                    ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO, getImagePath(), null)
                }
            }
        }
        bottomLayout.tvDouyin?.setOnClickListener {
            it.throttleClick {
                if(loaded) {
                    // Unlike the other share buttons, this call goes through shareImageUrl with
                    // the activity, though it still passes the local file path.
                    ShareHelper.shareImageUrl(this, ShareHelper.Companion.SocialMedia.PLATFORM_DOUYIN, getImagePath(), null)
                }
            }
        }
        bottomLayout.tvXhs?.setOnClickListener {
            it.throttleClick {
                // The params are built on every click, before the loaded check, and are passed on
                // only once the image has loaded.
                val sp: Platform.ShareParams = Platform.ShareParams()
                sp.activity = this@AchievementCertificateActivity
                sp.imagePath = getImagePath()
                if(loaded) {
                    ShareHelper.shareXhs(this, sp, null)
                }
            }
        }
    }

    companion object
}
