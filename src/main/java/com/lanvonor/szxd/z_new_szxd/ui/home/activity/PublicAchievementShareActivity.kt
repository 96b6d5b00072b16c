/*
 * Shows the certificate of a public-level player and lets the user save a blurred copy, open a
 * prize page or share the image to a social platform. loadData fetches the certificate record,
 * PublicLevelCertificateView renders it into a bitmap, and that bitmap is stored in
 * certificateBitmap and shown on screen. The save and share buttons both read certificateBitmap
 * and do nothing until that render callback has run. Sharing passes the bitmap through
 * PublicAchievementShareCertificateView to build the share image, and shareToPlatform then sends
 * it by a route that depends on the platform.
 */
package com.lanvonor.szxd.z_new_szxd.ui.home.activity

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import app.util.ActivityLauncher
import app.util.DateUtils2
import util.ToastUtils
import app.web.WebLinkHelper
import base.BaseActivity
import cn.sharesdk.douyin.Douyin
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.lanvonor.szxd.databinding.ActivityPublicAchievementShareCertificateBinding
import com.lanvonor.szxd.z_new_szxd.bean.home.PublicLevelCertificateResultBean
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.login.webview.WebViewActivity
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.lanvonor.szxd.z_new_szxd.utils.MediaUtils2
import com.lanvonor.szxd.z_new_szxd.widget.PublicAchievementShareCertificateView
import com.lanvonor.szxd.z_new_szxd.widget.PublicLevelCertificateView
import com.synonor.common.share.ShareHelper
import com.synonor.common.utils.BitmapUtils as BitmapFileUtils
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.LoginManager
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import listener.ClickAction
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import java.io.File

//大众
class PublicAchievementShareActivity : BaseActivity() {
    private val binding by inflate<ActivityPublicAchievementShareCertificateBinding>()

    /**
     * Reads the id put in by start. It is 0 when the extra is absent or start got null, and null
     * only when the intent has no extras at all.
     */
    private val certificateId: Int? by lazy {
        intent?.extras?.getInt("id", 0)
    }
    /**
     * Stays null until the certificate render callback in loadData sets it, so any tap that comes
     * earlier returns without effect.
     */
    private var certificateBitmap: Bitmap? = null

    companion object {
        fun start(context: Context, id: Int?) {
            val bundle = Bundle().apply {
                // A null id is stored as 0, so the activity always receives an Int extra.
                putInt("id", id ?: 0)
            }
            ActivityLauncher.launch(bundle, context, PublicAchievementShareActivity::class.java)
        }
    }

    override fun initView() {
        super.initView()
        with(binding) {
            // Saving goes through rtvDownBtn, so the bottom bar's own save entry is hidden.
            bottomContainer.tvSave.visibility = View.GONE
            bottomContainer.tvFriend.setOnClickListener {
                generateShareImage(WechatMoments.NAME)
            }
            bottomContainer.tvWechat.setOnClickListener {
                generateShareImage(Wechat.NAME)
            }
            bottomContainer.tvQq.setOnClickListener {
                generateShareImage(QQ.NAME)
            }
            bottomContainer.tvSina.setOnClickListener {
                generateShareImage(SinaWeibo.NAME)
            }
            bottomContainer.tvXhs.setOnClickListener {
                generateShareImage("XHS")
            }
            bottomContainer.tvDouyin.setOnClickListener {
                generateShareImage(Douyin.NAME)
            }
            rtvDownBtn.setOnClickListener {
                // 执行保存图片操作
                val fullImage = certificateBitmap ?: return@setOnClickListener
                // Draws the certificate onto a new bitmap of the same width, height and config, so
                // the blur receives a separate copy and not certificateBitmap itself.
                val copyBitmap =
                    Bitmap.createBitmap(fullImage.width, fullImage.height, fullImage.config)
                val canvas = android.graphics.Canvas(copyBitmap)
                canvas.drawBitmap(fullImage, 0f, 0f, null)

                val blurredBitmap1 = MediaUtils2.blurBitmap(this@PublicAchievementShareActivity, copyBitmap,blur = 2f)
                // The file name holds the current time down to the second, so saves made in
                // different seconds get different names.
                BitmapUtils.saveBitmap(
                    this@PublicAchievementShareActivity,
                    blurredBitmap1,
                    "${DateUtils2.formatNow("yyyy.MM.dd.HH.mm.ss")}_dzxsdjdb.jpg"
                )
            }
            rtvBuyBtn.setOnClickListener {
                // The throttle keeps repeated taps from opening several web pages.
                ClickThrottle.throttle(it) {
                    // 跳转兑奖
                    val path =
                        "#/prizeConfig?scoreId=${certificateId}&userId=${LoginManager.getAccountId()}&evidence=${LoginManager.getToken()}&terminalType=1"
                    WebViewActivity.start(this@PublicAchievementShareActivity, WebLinkHelper.resolveUrl(path))
                }
            }
        }
    }


    override fun showLoading() {
        super.showLoading()
        LoadingUtils.show()
    }

    override fun hideLoading() {
        super.hideLoading()
        LoadingUtils.dismiss()
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle("大众选手等级证书")
            .setBackVisible(false)
            .create()
    }

    override fun loadData() {
        super.loadData()
        // The request is composed with the activity's lifecycle binding, so its callbacks are tied
        // to this screen.
        AppModule.newService.getPublicLevelCertificate(certificateId)
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<PublicLevelCertificateResultBean?>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                override fun onSuccess(bean: PublicLevelCertificateResultBean?) {
                    // A null bean also lands here, because bean?.certificateUrl is then null. The
                    // dialog is shown for a missing or empty URL alike.
                    if (bean?.certificateUrl.isNullOrEmpty()) {
                        showNoInfoDialog()
                    } else if (bean != null) {
                        // Rendering is asynchronous, and the bitmap becomes usable for saving and
                        // sharing only once this callback runs.
                        PublicLevelCertificateView(this@PublicAchievementShareActivity).loadCertificate(
                            bean
                        ) { bitmap ->
                            certificateBitmap = bitmap
                            binding.ivCertificate.setImageBitmap(bitmap)
                        }
                    }
                }
            })
    }

    /**
     * The dialog can't be dismissed any other way, so confirming it is the only exit, and that
     * closes the activity.
     */
    private fun showNoInfoDialog() {
        ImageHeaderDialogFragment.Builder(supportFragmentManager)
            .setTitle(" ")
            .setDesc("该赛事暂无相关信息")
            .cancelable(false)
            .setConfirmText("我知道了")
            .setConfirmListener(object : ClickAction() {
                override fun onClick() {
                    finish()
                }
            })
            .show()
    }

    /**
     * Each tap builds a fresh share view, and the composed share bitmap reaches shareToPlatform
     * through a callback, not a return value.
     */
    private fun generateShareImage(platformName: String) {
        val fullImage = certificateBitmap ?: return
        val shareView = PublicAchievementShareCertificateView(this@PublicAchievementShareActivity)
        shareView.setCertificateImage(fullImage) { shareBitmap ->
            shareToPlatform(platformName, shareBitmap)
        }
    }

    /**
     * Matches the SDK platform NAME constants plus the literal "XHS", and any other name does
     * nothing. WeChat, Moments and Weibo get the bitmap directly along with a share text key. QQ,
     * Douyin and XHS first write the bitmap to a fixed file in filesDir, which is overwritten on
     * every share, and then share it by path.
     */
    fun shareToPlatform(platformName: String, shareBitmap: Bitmap?) {
        when (platformName) {
            WechatMoments.NAME -> {
                ShareHelper.shareImageFile(
                    ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT,
                    bitmap = shareBitmap,
                    shareText = "btn_index_share_publiclevel_friend"
                )
            }

            Wechat.NAME -> {
                ShareHelper.shareImageFile(
                    ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT,
                    bitmap = shareBitmap,
                    shareText = "btn_index_share_publiclevel_wechat"
                )
            }

            QQ.NAME -> {
                // The loading indicator stays up until the delayed block below dismisses it.
                LoadingUtils.show()
                val qqFile = File(filesDir, "share_qq_public.jpg")
                // with brings the compressToFile extension into scope. It is called on the
                // nullable shareBitmap without ?., so that extension accepts a null receiver.
                with(BitmapFileUtils) { shareBitmap.compressToFile(qqFile) }
                // Runs the share on the main thread one second (1_000 ms) later, passing only the
                // file path, with no bitmap and no share text.
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                    LoadingUtils.dismiss()
                    ShareHelper.shareImageFile(
                        ShareHelper.Companion.SocialMedia.PLATFORM_QQ,
                        qqFile.path
                    )
                }, 1_000)
            }

            SinaWeibo.NAME -> {
                ShareHelper.shareImageFile(
                    ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO,
                    bitmap = shareBitmap,
                    shareText = "btn_index_share_publiclevel_weibo"
                )
            }

            Douyin.NAME -> {
                LoadingUtils.show()
                val douyinFile = File(filesDir, "share_douyin_public.jpg")
                // Same file-then-delay pattern as QQ, but it goes through shareImageUrl with this
                // activity and a share text key.
                with(BitmapFileUtils) { shareBitmap.compressToFile(douyinFile) }
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                    LoadingUtils.dismiss()
                    ShareHelper.shareImageUrl(this@PublicAchievementShareActivity,ShareHelper.Companion.SocialMedia.PLATFORM_DOUYIN, douyinFile.path, shareText = "btn_index_share_publiclevel_tiktok")
                }, 1_000)
            }

            "XHS" -> {
                LoadingUtils.show()
                val imageFile = File(filesDir, "share_xhs_public.jpg")
                with(BitmapFileUtils) { shareBitmap.compressToFile(imageFile) }
                android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                    LoadingUtils.dismiss()
                    // Unlike the other platforms, XHS gets a ShareParams built here, holding this
                    // activity and the saved image path, and ShareHelper.shareXhs receives it with
                    // a null third argument.
                    val shareParams = cn.sharesdk.framework.Platform.ShareParams()
                    shareParams.setActivity(this@PublicAchievementShareActivity)
                    shareParams.setImagePath(imageFile.path)
                    ShareHelper.shareXhs(
                        this@PublicAchievementShareActivity,
                        shareParams,
                        null,
                        "btn_index_share_publiclevel_xhs"
                    )
                }, 1_000)
            }
        }
    }
}
