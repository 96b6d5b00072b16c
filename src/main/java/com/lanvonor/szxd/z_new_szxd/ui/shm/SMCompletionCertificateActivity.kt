/*
 * Fetches a race completion certificate from the server, shows it, and passes the image with
 * fileName to BitmapUtils.saveBitmapToFile so that it can be saved to the gallery or shared to
 * four social platforms. loadData sends the intent's CertificateParam to getCertificate. On
 * success the bitmap comes either from a URL loaded by Glide or from CertificateShareHelper built
 * from the bean. Either path shows the bitmap, stores it and sets certificateReady. The save and
 * share handlers act only once that flag is set and otherwise show a retry toast. The companion
 * launcher builds the extras this activity reads.
 */
package com.lanvonor.szxd.z_new_szxd.ui.shm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivitySmCompletionCertificateLayoutBinding
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.CertificateBean
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.lanvonor.szxd.z_new_szxd.widget.CertificateShareHelper
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.share.ShareHelper
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.model.match.CertificateParam
import app.network.ApiConfig
import listener.ClickAction
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import app.util.ActivityLauncher
import app.util.DateUtils2
import util.ToastUtils
import java.io.File

class SMCompletionCertificateActivity : BaseActivity() {

    /**
     * The first access inflates the layout and also calls setContentView, so the content view is
     * attached by whichever method touches binding first, here initView, with no separate
     * setContentView call.
     */
    private val binding by lazy {
        ActivitySmCompletionCertificateLayoutBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    /** 证书参数 */
    private val certificateParam by lazy {
        intent?.extras?.getParcelable<CertificateParam>("certificateParam")
    }
    private val competitionId by lazy {
        // startActivity never puts this key, so when launched through it this property resolves to
        // an empty string.
        intent?.extras?.getString("competitionId") ?: ""
    }
    private val competitionType by lazy {
        intent?.extras?.getString("competitionType") ?: ""
    }
    private val fileName: String by lazy { "sm_completion_certificate.jpg" }
    /**
     * Rebuilt on each access as a path inside the app's private files directory; the share
     * handlers hand it to ShareHelper as the image to send.
     */
    private val filePath: String
        get() = File(filesDir, fileName).path

    /**
     * Set to true only in the two success callbacks of loadData, after the bitmap is shown and
     * passed to saveBitmapToFile; nothing resets it.
     */
    private var certificateReady = false

    override fun initHead() {
        super.initHead()
        ImmersionBar.with(this).statusBarColor(R.color.color_181921).init()
        DefaultNavigationBar.Builder(this)
            .setTitle("完赛证书")
            .setBackVisible(false)
            .create()
    }

    override fun initView() {
        super.initView()
        binding.bottomLayout.tvSave.setOnClickListener {
            onSaveClick(it)
        }
        binding.bottomLayout.tvFriend.setOnClickListener {
            onShareMomentClick(it)
        }
        binding.bottomLayout.tvWechat.setOnClickListener {
            onShareWechatClick(it)
        }
        binding.bottomLayout.tvQq.setOnClickListener {
            onShareQqClick(it)
        }
        binding.bottomLayout.tvSina.setOnClickListener {
            onShareWeiboClick(it)
        }
    }

    override fun loadData() {
        super.loadData()
        certificateParam?.let { param ->
            if (!param.scoreId.isNullOrEmpty()) {//scoreId有值则清除itemId
                param.itemId = null
            }
            // If certificateParam is null, no request is made and the page stays empty with
            // certificateReady false.
            AppModule.instance.newService.getCertificate(param)
                .compose(RxSchedulers.ioMainWith(this))
                .subscribe(object : ApiObserver<CertificateBean>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.show(e?.errorMessage)
                    }

                    override fun onSuccess(bean: CertificateBean?) {
                        // A null bean makes both checks true, so it also leads to the dialog,
                        // which ends the activity.
                        if (bean?.certificateImgUrl.isNullOrEmpty() && bean?.imgCertificate.isNullOrEmpty()) {
                            showNoInfoDialog()
                        } else {
                            bean?.let {
                                // When both fields are present, the URL wins and imgCertificate is
                                // ignored.
                                if (!it.certificateImgUrl.isNullOrEmpty()) {//本地保存证书url类型
                                    Glide.with(this@SMCompletionCertificateActivity)
                                        .asBitmap()
                                        .load(ApiConfig.resolveImageUrl(it.certificateImgUrl))
                                        .into(object : CustomTarget<Bitmap>() {
                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                transition: Transition<in Bitmap>?
                                            ) {
                                                certificateReady = true
                                                binding.ivFinishCertificate.setImageBitmap(resource)
                                                BitmapUtils.saveBitmapToFile(
                                                    this@SMCompletionCertificateActivity,
                                                    resource,
                                                    fileName
                                                )
                                            }

                                            override fun onLoadCleared(placeholder: Drawable?) {
                                            }
                                        })
                                } else {//本地保存证书拼图base64类型
                                    // If the helper delivers a null bitmap, nothing is shown or
                                    // saved and certificateReady stays false, so every button
                                    // keeps showing the retry toast.
                                    CertificateShareHelper.showCertificate(
                                        this@SMCompletionCertificateActivity,
                                        it
                                    ) { bitmap ->
                                        bitmap?.let {
                                            certificateReady = true
                                            binding.ivFinishCertificate.setImageBitmap(it)
                                            BitmapUtils.saveBitmapToFile(
                                                this@SMCompletionCertificateActivity,
                                                it,
                                                fileName
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
        }
    }

    /**
     * 弹出不显示成绩对话框.
     */
    private fun showNoInfoDialog() {
        // The title is a single space, touching outside does not dismiss the dialog, and the only
        // exit is the confirm button, which finishes the activity.
        ImageHeaderDialogFragment.Builder(supportFragmentManager)
            .setTitle(" ")
            .setContent("该赛事暂无相关信息")
            .setCancelOutSide(false)
            .setConfirmText("我知道了")
            .setClickAction(object : ClickAction() {
                override fun onClick() {
                    finish()
                }
            }).show()
    }

    fun onSaveClick(view: View?) {
        // Reports the click to the AppLog tracker before the ready check, so clicks are counted
        // even when the certificate is not loaded yet.
        Tracker.onClick(view)
        if (certificateReady) {
            // 获取图片
            val bitmap: Bitmap? = BitmapUtils.loadBitmapFromFile(this, fileName)
            // The gallery file name is the current time in the pattern
            // year.month.day.hour.minute.second plus a fixed suffix, so saves made in different
            // seconds get different names.
            BitmapUtils.saveToGallery(
                this,
                bitmap,
                "${DateUtils2.format("yyyy.MM.dd.HH.mm.ss")}_sm_completion_certificate.jpg"
            )
        } else {
            ToastUtils.show("请稍后在试~")
        }
    }

    fun onShareMomentClick(view: View?) {
        Tracker.onClick(view)
        if (certificateReady) {
            // The four share handlers differ only in the platform constant; each sends the file at
            // filePath rather than the bitmap in memory.
            ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT, filePath)
        } else {
            ToastUtils.show("请稍后在试~")
        }
    }

    fun onShareWechatClick(view: View?) {
        Tracker.onClick(view)
        if (certificateReady) {
            ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT, filePath)
        } else {
            ToastUtils.show("请稍后在试~")
        }
    }

    fun onShareQqClick(view: View?) {
        Tracker.onClick(view)
        if (certificateReady) {
            ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_QQ, filePath)
        } else {
            ToastUtils.show("请稍后在试~")
        }
    }

    fun onShareWeiboClick(view: View?) {
        Tracker.onClick(view)
        if (certificateReady) {
            ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO, filePath)
        } else {
            ToastUtils.show("请稍后在试~")
        }
    }


    companion object {
        /**
         * Only certificateParam and competitionType are put in the bundle; a null param is stored
         * as is and leads loadData to skip the request.
         */
        fun startActivity(
            context: Context?,
            param: CertificateParam?,
            competitionType: String
        ) {
            val bundle = Bundle()
            bundle.putParcelable("certificateParam", param)
            bundle.putString("competitionType", competitionType)
            ActivityLauncher.launch(bundle, context, SMCompletionCertificateActivity::class.java)
        }
    }
}
