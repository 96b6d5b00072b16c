/*
 * Shows a medal share card built from the MedalShareBean passed as the medalInfo extra, with
 * nickname, avatar, medal image, texts and a QR code for the activity URL. Every save or share
 * button first renders the rclView card to medal_share.jpg in internal storage, then hands that
 * file to BitmapUtils or ShareHelper. onCreate sets the theme and status bar before the framework
 * builds the window, and initView fills the views and wires the listeners.
 */
package com.lanvonor.szxd.z_new_szxd.ui.command

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import cn.sharesdk.framework.Platform
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityMedalShareBinding
import com.lanvonor.szxd.z_new_szxd.bean.MedalShareBean
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.share.ShareHelper
import com.synonor.common.share.ShareHelper.Companion.SocialMedia.PLATFORM_QQ
import com.synonor.common.share.ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO
import com.synonor.common.share.ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT
import com.synonor.common.share.ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImage
import app.util.DateUtils2
import app.util.DensityUtils
import base.BaseActivity
import tracker.AdTrackerHelper
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import java.io.File

class MedalShareActivity : BaseActivity() {

    // 反射调用 inflate 创建绑定并设为内容视图
    val mBinding: ActivityMedalShareBinding by lazy {
        val binding = ActivityMedalShareBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMedalShareBinding
        // Because the binding is lazy, the content view is set on the first access of mBinding,
        // which in this class is the apply block in initView.
        setContentView(binding.root)
        binding
    }

    /**
     * Each read captures rclView again and overwrites medal_share.jpg, so a share always uses the
     * card as it looks at click time. The returned path is that file name inside filesDir.
     */
    val sharePath: String
        get() {
            BitmapUtils.saveBitmapToFile(this, BitmapUtils.captureView(mBinding.rclView), "medal_share.jpg")
            return File(filesDir, "medal_share.jpg").path
        }

    override fun initView() {
        super.initView()
        // medalInfo may be null; the ?. calls then pass null texts and URLs, which leaves the text
        // views empty and skips the QR block.
        val medalInfo = intent.getParcelableExtra("medalInfo") as MedalShareBean?
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .init()
        mBinding.apply {
            tvName.text = medalInfo?.accountNick
            rivHeadImg.loadImage(
                url = medalInfo?.accountHeader,
                placeholder = RatioBitmapGenerator.instance.oneToOne
            )
            ivMedal.loadImage(url = medalInfo?.medalPic)
            tvTitle.text = medalInfo?.medalShareShow
            tvMsg.text = medalInfo?.medalRemark
            // Only a non-null activityUrl gets a QR code and sends the tracking event, once per
            // initView call. The event carries the account id, or an empty string when there is
            // none.
            medalInfo?.activityUrl?.let {
                val logoBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_foreground)
                // Encodes activityUrl at 50 dp converted to pixels, in black, with the launcher
                // foreground bitmap as its logo.
                ivQrCode.setImageBitmap(
                    QRCodeEncoder.syncEncodeQRCode(it, DensityUtils.dp2px(50f), Color.BLACK, logoBitmap)
                )
                // 埋点
                AdTrackerHelper.trackEvent(
                    "btn_index_challenge_sharemedal_save",
                    LoginManager.getAccountId() ?: "",
                    DateUtils2.now()
                )
            }
        }
        mBinding.llSave.setOnClickListener {
            // 保存到本地
            val filename = "medal_share.jpg"
            // saveImageAsync receives only the file name, so the capture must be written first.
            // The saved copy is named by the pattern yyyy.MM.dd.HH.mm.ss_medal_share.jpg.
            BitmapUtils.saveBitmapToFile(this, BitmapUtils.captureView(mBinding.rclView), filename)
            BitmapUtils.saveImageAsync(
                context = this,
                fileNameDir = filename,
                displayName = "${DateUtils2.format("yyyy.MM.dd.HH.mm.ss")}_$filename"
            )
        }
        // The share buttons differ in platform constant and shareText; the QQ one passes null as
        // shareText.
        mBinding.llWxmoments.setOnClickListener {
            // 微信朋友圈
            ShareHelper.shareImageFile(
                platformName = PLATFORM_WECHAT_MOMENT,
                shareUrlPath = sharePath,
                null,
                null,
                shareText = "btn_index_challenge_sharemedal_friend"
            )
        }
        mBinding.llWxchat.setOnClickListener {
            // 微信好友
            ShareHelper.shareImageFile(
                platformName = PLATFORM_WECHAT,
                shareUrlPath = sharePath,
                null,
                null,
                shareText = "btn_index_challenge_sharemedal_wechat"
            )
        }
        mBinding.llQq.setOnClickListener {
            // qq
            ShareHelper.shareImageFile(
                platformName = PLATFORM_QQ,
                shareUrlPath = sharePath,
                null,
                null,
                null
            )
        }
        mBinding.llSina.setOnClickListener {
            // 新浪
            ShareHelper.shareImageFile(
                platformName = PLATFORM_SINA_WEIBO,
                shareUrlPath = sharePath,
                null,
                null,
                shareText = "btn_index_challenge_sharemedal_weibo"
            )
        }
        // Uses shareImageUrl with the activity and passes the local sharePath as shareUrl.
        mBinding.llDouyin.setOnClickListener {
            // 抖音
            ShareHelper.shareImageUrl(
                activity = this,
                platformName = ShareHelper.Companion.SocialMedia.PLATFORM_DOUYIN,
                shareUrl = sharePath,
                null,
                null,
                shareText = "btn_index_challenge_sharemedal_tiktok"
            )
        }
        mBinding.llXhs.setOnClickListener {
            // 小红书
            ShareHelper.shareXhs(
                activity = this,
                shareParams = Platform.ShareParams().apply {
                    // The label is needed because inside apply the receiver this is the
                    // ShareParams object, not the activity.
                    activity = this@MedalShareActivity
                    imagePath = sharePath
                },
                null,
                shareText = "btn_index_challenge_sharemedal_xhs"
            )
        }
        mBinding.tvShareCancel.setOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that it applies when the window and its
        // decor are created.
        setTheme(R.style.CustomTransparent)
        // 去除半透明状态栏
        try {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the status bar, so the
            // transparent color takes effect. Any failure is only logged, and creation continues.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
    }
}
