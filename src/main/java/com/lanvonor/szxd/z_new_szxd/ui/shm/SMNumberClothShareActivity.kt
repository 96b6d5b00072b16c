/*
 * Renders a participant's race number cloth as a card, snapshots it to an image file, and offers
 * saving and sharing of that image. The companion start() packs a SMNumberClothBean and a
 * CertificateParam into the launch bundle. loadData() reads them back, fills the text views, and
 * gets a background from the bean's imageUrl or, failing that, from a certificate query. Once the
 * background bitmap is shown, saveClothImage() captures the container and sets imageReady. Every
 * button checks that flag first: the share buttons read sm_number_cloth.jpg under filesDir, and
 * the save button captures the live container again.
 */
package com.lanvonor.szxd.z_new_szxd.ui.shm

import android.content.Context
import android.os.Bundle
import android.view.View
import api.ApiException
import api.ApiObserver
import base.BaseActivity
import listener.ClickAction
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivitySmNumberClothBinding
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.SMNumberClothBean
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.CertificateBean
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils
import com.gyf.immersionbar.ImmersionBar
import com.synonor.common.share.ShareHelper
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.RatioBitmapGenerator
import com.synonor.common.utils.loadImageWithBitmapFallback
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.model.match.CertificateParam
import androidx.core.content.ContextCompat
import rx.RxSchedulers
import app.util.ActivityLauncher
import app.util.DateUtils2
import util.ToastUtils
import java.io.File

class SMNumberClothShareActivity : BaseActivity() {
    /**
     * The layout becomes the content view only when binding is first read, so nothing from this
     * layout is on screen until some method touches binding.
     */
    val binding: ActivitySmNumberClothBinding by lazy {
        ActivitySmNumberClothBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    /**
     * Stays false until saveClothImage() has run and is never reset; while false, every button
     * only shows a toast.
     */
    private var imageReady = false

    override fun initHead() {
        val defaultNavigationBar = DefaultNavigationBar.Builder(this)
            .setLightMode(false)
            .setLeftIcon(R.drawable.icon_back_white)
            .setTitle("参赛号码布")
            .create()

        ImmersionBar.with(this).statusBarColor(R.color.color_181921)
            .navigationBarColor(R.color.color_181921).init()
        defaultNavigationBar.titleView.setTextColor(ContextCompat.getColor(this, R.color.white))

        val parent = defaultNavigationBar.titleView.parent as View
        parent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_181921))
    }

    override fun initView() {
        // Saving captures the container again instead of reusing the stored file. The time-based
        // name changes each second, so two presses within one second produce the same name.
        binding.bottomLayout.tvSave.setOnClickListener {
            if (imageReady) {
                val bitmap = BitmapUtils.captureView(binding.container)
                val fileName = "${
                    DateUtils2.formatCurrentTime("yyyy.MM.dd.HH.mm.ss")
                }_sm_number_cloth.jpg"
                BitmapUtils.saveToGallery(
                    this,
                    bitmap,
                    fileName
                )
            } else {
                ToastUtils.show("请稍后在试~")
            }
        }

        // The four share handlers differ only in the platform constant. Each passes the path of
        // sm_number_cloth.jpg under filesDir, the same name saveClothImage() writes.
        binding.bottomLayout.tvFriend.setOnClickListener {
            if (imageReady) {
                val filePath:String =File(filesDir, "sm_number_cloth.jpg").path
                ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT_MOMENT,filePath)
            } else {
                ToastUtils.show("请稍后在试~")
            }
        }

        binding.bottomLayout.tvWechat.setOnClickListener {
            if (imageReady) {
                val filePath:String =File(filesDir, "sm_number_cloth.jpg").path
                ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_WECHAT,filePath)
            } else {
                ToastUtils.show("请稍后在试~")
            }
        }

        binding.bottomLayout.tvQq.setOnClickListener {
            if (imageReady) {
                val filePath:String =File(filesDir, "sm_number_cloth.jpg").path
                ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_QQ,filePath)
            } else {
                ToastUtils.show("请稍后在试~")
            }
        }

        binding.bottomLayout.tvSina.setOnClickListener {
            if (imageReady) {
                val filePath:String =File(filesDir, "sm_number_cloth.jpg").path
                ShareHelper.shareImageFile(ShareHelper.Companion.SocialMedia.PLATFORM_SINA_WEIBO,filePath)
            } else {
                ToastUtils.show("请稍后在试~")
            }
        }
    }

    override fun loadData() {
        // Either extra may be missing; the text views then receive null and the card shows empty
        // fields.
        val bean = intent?.getSerializableExtra("bean") as? SMNumberClothBean
        val certificateParam: CertificateParam? =
            intent?.getParcelableExtra("certificateParam")
        val scoreId = certificateParam?.scoreId
        // When a scoreId is present, itemId is cleared on the param before it is sent to
        // queryCertificate.
        if (!scoreId.isNullOrEmpty()) {
            certificateParam?.itemId = null
        }
        binding.tvNumber?.text = bean?.code
        binding.tvType?.text = bean?.competitionName
        binding.tvName?.text = bean?.name

        val imageUrl = bean?.imageUrl
        // The bean's URL wins. The remote query runs only when certificateParam is non-null; with
        // neither, no image loads and imageReady stays false.
        if (!imageUrl.isNullOrEmpty()) {
            loadBackgroundImage(bean?.imageUrl)
        } else {
            //从后台获取背景图
            certificateParam?.let { param ->
                AppModule.instance.newService
                    .queryCertificate(param)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(object : ApiObserver<CertificateBean?>() {
                        override fun onFailure(e: ApiException?) {
                            ToastUtils.show(e?.errorMessage)
                        }

                        override fun onSuccess(bean: CertificateBean?) {
                            val imgCloth = bean?.imgCloth
                            // An empty or null imgCloth opens a dialog whose confirm button closes
                            // this screen, so a cloth with no background is never captured.
                            if (imgCloth.isNullOrEmpty()) {
                                dialogNoInfo()
                            } else {
                                bean?.let {
                                    loadBackgroundImage(bean.imgCloth)
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Loads the image at the threeToTwo ratio. The callback sets the bitmap and then posts the
     * capture, so saveClothImage() runs on a later pass of the main looper and not inside the load
     * callback.
     */
    private fun loadBackgroundImage(imageUrl: String?) {
        binding.ivBg.loadImageWithBitmapFallback(
            imageUrl, RatioBitmapGenerator.instance.threeToTwo, callback = { resource, _ ->
                binding.ivBg.setImageBitmap(resource)
                binding.ivBg.postDelayed({ saveClothImage() }, 0)
            }
        )
    }

    private fun dialogNoInfo() {
        // The title is a single space, tapping outside cannot dismiss the dialog, and confirming
        // finishes the activity.
        ImageHeaderDialogFragment.Builder(supportFragmentManager)
            .setTitle(" ")
            .setContent("该赛事暂无相关信息")
            .setCancelOutSide(false)
            .setConfirmText("我知道了")
            .setOnConfirmListener(object : ClickAction() {
                override fun onClick() {
                    finish()
                }
            }).show()
    }

    private fun saveClothImage() {
        // Captures the whole container, so the stored image holds the text fields drawn over the
        // background; imageReady is set only after the save call returns.
        val bitmap = BitmapUtils.captureView(binding.container)
        BitmapUtils.saveBitmapToFile(this, bitmap, "sm_number_cloth.jpg")
        imageReady = true
    }

    companion object launcher {
        /**
         * Both arguments may be null; they are stored under the keys loadData() reads,
         * "certificateParam" and "bean".
         */
        fun start(context: Context?, bean: SMNumberClothBean?, param: CertificateParam?) {
            val params = Bundle()
            params.putParcelable("certificateParam", param)
            params.putSerializable("bean", bean)
            ActivityLauncher.startActivity(params, context, SMNumberClothShareActivity::class.java)
        }
    }

    /**
     * Shows the shared loading indicator from LoadingUtils; hideLoading() dismisses it.
     */
    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }
}
