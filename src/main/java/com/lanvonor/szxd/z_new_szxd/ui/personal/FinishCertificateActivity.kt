/*
 * Shows one race image picked by an integer type from the launching intent, loads its data through
 * CertificatePresenter, draws it, and writes a JPEG of it to filesDir so the bottom bar can save
 * or share it. start packs the parameter, type and title into a bundle, and initData reads them
 * back. loadData then branches on the type and asks the presenter for data, which comes back
 * through one of the CertificateView callbacks. Each callback renders the image and, 1000 ms
 * later, writes the file and sets isImageSaved. imagePath maps the same type to the same file
 * name, so the share buttons read the file that the current type produced.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.network.ApiConfig
import app.util.ActivityLauncher
import util.ToastUtils
import base.BaseMvpActivity
import cn.sharesdk.framework.Platform
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityFinishCertificateBinding
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.CertificateBean
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.lanvonor.szxd.z_new_szxd.widget.ImageCertificateHelper
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.share.ShareHelper
import com.synonor.common.utils.ClickThrottle
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback as loadImageWithPlaceholder
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.model.match.CertificateParam
import androidx.core.content.ContextCompat
import app.certificate.CertificateView
import listener.ClickAction
import app.personal.presenter.CertificatePresenter
import java.io.File

/**
 * 赛事成绩
 */
@Route(path = "/szxd/finishCertificate")
class FinishCertificateActivity : BaseMvpActivity<CertificatePresenter>(), CertificateView {

    /**
     * Set from the "type" extra in initData. By the file names used below, 1 is the number cloth,
     * 2 the electronic medal, 3 the certificate, 4 the event medal and 5 the keep certificate. Any
     * other value gets the default title, makes loadData show nothing, and makes imagePath fall
     * back to certificate.jpg.
     */
    var certificateType = 0
    private var certificateParam: CertificateParam? = null
    /**
     * These are file names inside filesDir. Each capture callback writes under one of them, and
     * imagePath must return the same name for the same type, or sharing points at a different file
     * than the one just written.
     */
    val numberClothFileName = "number_cloth.jpg"
    val electronicMedalFileName = "electronic_medal.jpg"
    val certificateFileName = "certificate.jpg"
    val eventMedalFileName = "event_medal.jpg"
    val keepCertificateFileName = "keep_certificate.jpg"

    /**
     * False until a delayed capture has written the file; the Xiaohongshu button shares only once
     * this is true. Nothing in this class sets it back to false.
     */
    var isImageSaved = false

    /**
     * Counts re-requests made by onCertificateUpdated while the certificate has an rid but no
     * imgUrl. The first request comes from loadData, and retries run while retryCount < 3, so
     * there are at most four loadCertificate calls with about 3 s of added delay before the page
     * gives up.
     */
    private var retryCount = 0
    private val maxRetryCount = 3
    private val retryDelayMillis: Long = 1000 // 1秒

    companion object {
        /**
         * 进入此页面
         */
        fun start(context: Context?, type: Int, param: CertificateParam?, titleName: String = "") {
            // These bundle keys must match the ones read back in initData and getTitleName.
            val bundle = Bundle()
            bundle.putParcelable("certificateParam", param)
            bundle.putInt("type", type)
            bundle.putString("titleName", titleName)
            // A null context launches nothing and reports nothing.
            context?.let {
                ActivityLauncher.launch(
                    bundle,
                    context,
                    FinishCertificateActivity::class.java
                )
            }
        }
    }

    override fun createPresenter(): CertificatePresenter {
        return CertificatePresenter(this)
    }

    /**
     * Built by the lazy delegate on first access; every view reference in this class goes through
     * it.
     */
    val mDataBinding by lazy(InflateCertificateBinding(this))

    /**
     * Used only by the retry branch of onCertificateUpdated, to schedule loadCertificate after
     * retryDelayMillis.
     */
    private val delayedTaskHelper by lazy(DefaultCertificateFactory)

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_finish_certificate
    }

    /**
     * Recomputed on every read from certificateType, so it tracks the type set in initData. For
     * example, type 2 gives filesDir/electronic_medal.jpg.
     */
    val imagePath: String get() {
        return when (certificateType) {
            1 -> File(this.filesDir, numberClothFileName).path
            2 -> File(this.filesDir, electronicMedalFileName).path
            3 -> File(this.filesDir, certificateFileName).path
            4 -> File(this.filesDir, eventMedalFileName).path
            5 -> File(this.filesDir, keepCertificateFileName).path
            else -> File(this.filesDir, certificateFileName).path
        }
    }

    /**
     * Types 4 and 5 take their title from the "titleName" extra, which start defaults to "". The
     * result is right only if initData has already set certificateType.
     */
    private fun getTitleName(): String {
        return when (certificateType) {
            1 -> "参赛号码布"
            2 -> "电子奖牌"
            3 -> "成绩证书"
            4, 5 -> intent.getStringExtra("titleName") ?: ""
            else -> "赛事成绩"
        }
    }

    /**
     * The dialog can't be dismissed by touching outside, and its only button finishes the
     * activity, so every path that shows it ends the page. The default message is used wherever a
     * required image URL is empty.
     */
    fun showMessageDialog(message: String = "该赛事暂无相关信息") {
        ImageHeaderDialogFragment.Builder(supportFragmentManager)
            .setTitle(" ")
            .setDesc(message)
            .setCancelOutSide(false)
            .setConfirmText("我知道了")
            .setOnConfirmListener(object : ClickAction() {
                override fun onClick() {
                    finish()
                }
            })
            .show()
    }

    override fun initData(savedInstanceState: Bundle?) {
        certificateType = intent.getIntExtra("type", 0)
        certificateParam = intent.getParcelableExtra("certificateParam")
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle(getTitleName())
            .setBackVisible(false)
            .setLeftIcon(R.drawable.icon_back_white)
            .build().apply {
                // Status bar, navigation bar and the title bar's parent all get color_181921, so
                // the header forms one band.
                ImmersionBar.with(this@FinishCertificateActivity)
                    .statusBarColor(R.color.color_181921)
                    .navigationBarColor(R.color.color_181921)
                    .init()
                titleView.setTextColor(ContextCompat.getColor(this@FinishCertificateActivity, R.color.white))
                (titleView.parent as View).setBackgroundColor(
                    ContextCompat.getColor(this@FinishCertificateActivity, R.color.color_181921)
                )
            }
    }

    override fun initView() {
        // Six buttons wrap their action in ClickThrottle.click, and each action object receives
        // this activity.
        mDataBinding.bottomLayout.tvSave.apply {
            setOnClickListener {
                with(ClickThrottle) {
                    it.click(action = SaveCertificateAction(this@FinishCertificateActivity))
                }
            }
        }
        mDataBinding.bottomLayout.tvFriend.apply {
            setOnClickListener {
                with(ClickThrottle) {
                    it.click(action = ShareToWeChatMomentAction(this@FinishCertificateActivity))
                }
            }
        }
        mDataBinding.bottomLayout.tvWechat.apply {
            setOnClickListener {
                with(ClickThrottle) {
                    it.click(action = ShareToWeChatAction(this@FinishCertificateActivity))
                }
            }
        }
        mDataBinding.bottomLayout.tvQq.apply {
            setOnClickListener {
                with(ClickThrottle) {
                    it.click(action = ShareToQqAction(this@FinishCertificateActivity))
                }
            }
        }
        mDataBinding.bottomLayout.tvSina.apply {
            setOnClickListener {
                with(ClickThrottle) {
                    it.click(action = ShareToWeiboAction(this@FinishCertificateActivity))
                }
            }
        }

        mDataBinding.bottomLayout.tvDouyin.apply {
            setOnClickListener {
                with(ClickThrottle) {
                    it.click(action = ShareToDouyinAction(this@FinishCertificateActivity))
                }
            }
        }

        // Unlike the other buttons, this one has no throttle and shares directly. It does nothing
        // until isImageSaved is true, and then it passes imagePath as the image.
        mDataBinding.bottomLayout.tvXhs.apply {
            setOnClickListener {
                if (isImageSaved) {
                    val sp = Platform.ShareParams()
                    sp.activity = this@FinishCertificateActivity
                    sp.imagePath = imagePath
                    if (isImageSaved) {
                        ShareHelper.shareXhs(this@FinishCertificateActivity, sp, null, "btn_race_share_certificate_xhs")
                    }
                }
            }
        }
    }

    /**
     * Only the view for the current type is made visible. Types 1 to 4 call the presenter only
     * when certificateParam is non-null, so a missing param leaves the view empty with no dialog.
     * Type 5 passes the param even when it is null.
     */
    override fun loadData() {
        when (certificateType) {
            1 -> {
                mDataBinding.constraintLayoutNumberCloth.visibility = View.VISIBLE
                certificateParam?.let { presenter?.loadNumberCloth(it) }
            }

            2 -> {
                mDataBinding.ivElectronicMedal.visibility = View.VISIBLE
                certificateParam?.let { presenter?.loadElectronicMedal(it) }
            }

            3 -> {
                mDataBinding.ivFinishCertificate.visibility = View.VISIBLE
                // Type 3 alone shows loading here; onCertificateUpdated hides it on every branch
                // that stops requesting.
                showLoading()
                certificateParam?.let { presenter?.loadCertificate(it) }
            }

            4 -> {
                mDataBinding.ivElectronicMedal.visibility = View.VISIBLE
                certificateParam?.let { presenter?.loadEventMedal(it) }
            }

            5 -> {
                mDataBinding.ivFinishCertificate.visibility = View.VISIBLE
                presenter?.loadKeepCertificate(certificateParam) {
                    // An empty keep image ends in the dialog; otherwise the certificate is
                    // generated from keepImgCertificate with the flag set to false.
                    if (it.keepImgCertificate.isNullOrEmpty()) {
                        showMessageDialog()
                    } else {
                        ImageCertificateHelper.generateCertificate(
                            this,
                            it.keepImgCertificate,
                            it,
                            false,
                            ShowCertificateBitmapCallback(this)
                        )
                    }
                }
            }
        }
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }

    /**
     * Writes number_cloth.jpg, the file imagePath returns for type 1. A null bean or an empty
     * imgCloth opens the dialog instead. The placeholder uses the 3:2 ratio.
     */
    override fun onCertificateLoaded(clothNumberBean: CertificateBean?) {
        if (clothNumberBean?.imgCloth.isNullOrEmpty()) {
            showMessageDialog()
        } else {
            mDataBinding.ivNumberClothBg.loadImageWithPlaceholder(
                clothNumberBean.imgCloth,
                RatioBitmapGenerator.instance.threeToTwo
            ) { bitmap, _ ->
                mDataBinding.ivNumberClothBg.setImageBitmap(bitmap)
                // The capture starts only after the background has loaded, then waits 1000 ms so
                // the background image and text can be drawn before the view is turned into a
                // bitmap. isImageSaved becomes true only after the file is written, so sharing
                // before that has no file to send.
                mDataBinding.constraintLayoutNumberCloth.postDelayed({
                    BitmapUtils.saveBitmapToFile(
                        this,
                        BitmapUtils.captureView(mDataBinding.constraintLayoutNumberCloth),
                        numberClothFileName
                    )
                    isImageSaved = true
                }, 1000)
            }
            // Name and number are set right away, well before the delayed capture, so the snapshot
            // includes them.
            mDataBinding.tvNumberClothName.text = clothNumberBean.clothUserName
            mDataBinding.tvNumberClothNum.text = clothNumberBean.entryNumber
        }
    }

    /**
     * Writes electronic_medal.jpg, the file imagePath returns for type 2, with a 1:1 placeholder.
     * Only the image view is captured, not a container.
     */
    override fun onCertificateSaved(medalBean: CertificateBean?) {
        if (medalBean?.medalImgUrl.isNullOrEmpty()) {
            showMessageDialog()
        } else {
            mDataBinding.ivElectronicMedal.loadImageWithPlaceholder(
                medalBean.medalImgUrl,
                RatioBitmapGenerator.instance.oneToOne
            ) { bitmap, _ ->
                mDataBinding.ivElectronicMedal.setImageBitmap(bitmap)
                // The capture starts only after the medal has loaded, then waits 1000 ms as for
                // the number cloth so the medal is drawn in the snapshot.
                mDataBinding.ivElectronicMedal.postDelayed({
                    BitmapUtils.saveBitmapToFile(
                        this,
                        BitmapUtils.captureView(mDataBinding.ivElectronicMedal),
                        electronicMedalFileName
                    )
                    isImageSaved = true
                }, 1000)
            }
        }
    }

    /**
     * Same flow as the medal above, but the file is event_medal.jpg, which imagePath returns for
     * type 4.
     */
    override fun onCertificateRefreshed(eventMedalResultBean: CertificateBean) {
        if (eventMedalResultBean.medalImgUrl.isNullOrEmpty()) {
            showMessageDialog()
        } else {
            mDataBinding.ivElectronicMedal.loadImageWithPlaceholder(
                eventMedalResultBean.medalImgUrl,
                RatioBitmapGenerator.instance.oneToOne
            ) { bitmap, _ ->
                mDataBinding.ivElectronicMedal.setImageBitmap(bitmap)
                mDataBinding.ivElectronicMedal.postDelayed({
                    BitmapUtils.saveBitmapToFile(
                        this,
                        BitmapUtils.captureView(mDataBinding.ivElectronicMedal),
                        eventMedalFileName
                    )
                    isImageSaved = true
                }, 1000)
            }
        }
    }

    /**
     * The checks run in a fixed order, and the first match wins: a non-empty toastMessage;
     * raceScoreType 2, which uses keepImgCertificate; no rid, which generates from imgCertificate;
     * an rid with an empty imgUrl, which retries; otherwise imgUrl is loaded.
     */
    override fun onCertificateUpdated(certificateBean: CertificateBean) {
        if (!TextUtils.isEmpty(certificateBean.toastMessage)) {
            hideLoading()
            // The !! is covered by the isEmpty check just above.
            showMessageDialog(certificateBean.toastMessage!!)
            return
        }
        if (certificateBean.raceScoreType == 2) {
            hideLoading()
            if (certificateBean.keepImgCertificate.isNullOrEmpty()) {
                showMessageDialog()
            } else {
                ImageCertificateHelper.generateCertificate(
                    this,
                    certificateBean.keepImgCertificate,
                    certificateBean
                ) { bitmap ->
                    if (bitmap != null) {
                        // The file is written from the generated bitmap rather than a view
                        // capture. postDelayed returns at once, so setImageBitmap runs before the
                        // write.
                        mDataBinding.ivFinishCertificate.postDelayed({
                            BitmapUtils.saveBitmapToFile(
                                this,
                                bitmap,
                                certificateFileName
                            )
                            isImageSaved = true
                        }, 1000)
                        mDataBinding.ivFinishCertificate.setImageBitmap(bitmap)
                    }
                }
            }

            return
        }
        // A null certificateVo also lands here, because the safe call yields null.
        if (certificateBean.certificateVo?.rid.isNullOrEmpty()) {
            hideLoading()
            if (certificateBean.imgCertificate.isNullOrEmpty()) {
                showMessageDialog()
            } else {
                ImageCertificateHelper.generateCertificate(
                    this,
                    certificateBean.imgCertificate,
                    certificateBean
                ) {
                    if (it != null) {
                        mDataBinding.ivFinishCertificate.postDelayed({
                            BitmapUtils.saveBitmapToFile(
                                this,
                                it,
                                certificateFileName
                            )
                            isImageSaved = true
                        }, 1000)

                        mDataBinding.ivFinishCertificate.setImageBitmap(it)
                    }
                }
            }
        } else if (certificateBean.certificateVo?.imgUrl.isNullOrEmpty()) {
            // Example: a first response with rid set and an empty imgUrl raises retryCount to 1
            // and schedules a reload after 1000 ms. If the fourth response is still empty,
            // retryCount is 3, so the page shows a toast and finishes.
            if (retryCount < maxRetryCount) {
                // The loading indicator is shown again for each retry, because the later branches
                // hide it.
                showLoading()
                retryCount++
                delayedTaskHelper.post({
                    certificateParam?.let { presenter?.loadCertificate(it) }
                }, retryDelayMillis)
            } else {
                hideLoading()
                ToastUtils.showToast("证书正在生成中，请稍后再试")
                finish()
            }
        } else {
            hideLoading()
            // imgUrl goes through ApiConfig.resolveImageUrl before loading. No ratio is passed
            // here, so the loader's default applies.
            mDataBinding.ivFinishCertificate.loadImageWithPlaceholder(
                ApiConfig.resolveImageUrl(certificateBean.certificateVo?.imgUrl),
            ) { bitmap, _ ->
                mDataBinding.ivFinishCertificate?.postDelayed({
                    // The file is written from the loaded bitmap, not from a capture of the view.
                    BitmapUtils.saveBitmapToFile(
                        this,
                        bitmap,
                        certificateFileName
                    )
                    isImageSaved = true
                }, 1000)
                mDataBinding.ivFinishCertificate.setImageBitmap(bitmap)
            }
        }
    }
}
