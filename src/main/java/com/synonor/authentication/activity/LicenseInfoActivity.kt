/*
 * Lets the user pick three identity-card images (handheld, front, back), uploads each one and
 * submits the enterprise authentication info. initView fills the three path fields from
 * AuthManager.organizationInfo and wires the thumbnails to openGallery. openGallery records which
 * slot is pending. onActivityResult previews the chosen image and hands it to uploadImage, whose
 * callback stores the returned string in that slot. The next button works only while the agreement
 * box is checked, and only after checkLicenseData passes. Then saveLegalPersonInfo copies the
 * three fields into EnterpriseAuthenticationHolder.info and submitData sends that object.
 */
package com.synonor.authentication.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.init.AppConfig
import app.util.ActivityLauncher
import app.util.ActivityStack
import util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.synonor.authentication.AuthManager
import com.synonor.authentication.R
import com.synonor.authentication.databinding.ActivityLicenseInfoBinding
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.loadBitmapWithCallback as loadBitmap
import com.synonor.common.utils.loadImage
import com.synonor.router.impl.IUpload
import com.synonor.router.model.login.LegalPersonCardImg
import com.synonor.router.navigator.Router
import api.ApiException
import api.ApiObserver
import app.authentication.ApiManager
import app.authentication.helper.AgreementHelper
import app.authentication.helper.ColorUtils
import com.lanvonor.szxd.z_new_szxd.widget.ImageCompressEngine
import helper.PreviewImageEngine
import rx.RxSchedulers
import androidx.core.content.ContextCompat
import java.io.File

class LicenseInfoActivity : AuthenticationBaseActivity() {

    /**
     * The first access inflates the layout and calls setContentView, so touching any view through
     * binding also installs the layout.
     */
    val binding: ActivityLicenseInfoBinding by lazy {
        ActivityLicenseInfoBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    /**
     * This is -1 until a thumbnail is tapped. It records which slot the next gallery result
     * belongs to, because the result carries only the request code.
     */
    private var selectPictureType = -1
    val selectHandheld = 1
    val selectFront = 2
    val selectBack = 3
    /**
     * These hold the string the upload callback returns, or the values prefilled in initView. An
     * empty string means the slot has no image yet.
     */
    var handheld: String = ""
    var front: String = ""
    var back: String = ""

    /**
     * This must run before submitData, since submitData sends the same holder object this method
     * fills.
     */
    private fun saveLegalPersonInfo() {
        val info = EnterpriseAuthenticationHolder.info
        binding.apply {
            info.legalPersonCardImg = LegalPersonCardImg(back, front, handheld)
        }
    }

    /**
     * All three slots must be non-empty. For example, if handheld and front are set but back is
     * "", the toast is shown and nothing is submitted. Values prefilled from an earlier submission
     * count, so there is no need to pick them again.
     */
    private fun checkLicenseData(): Boolean {
        if (handheld.isNotEmpty() && front.isNotEmpty() && back.isNotEmpty()) {
            return true
        }
        ToastUtils.show("请选择图片后提交")
        return false
    }

    private fun submitData() {
        ApiManager.authService.authorizeOrg(EnterpriseAuthenticationHolder.info)
            .compose(RxSchedulers.io()).subscribe(object : ApiObserver<Any>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)

                }

                // On success the review screen opens, and both this activity and the
                // other-certification activity are closed through ActivityStack.
                override fun onSuccess(response: Any?) {
                    EnterpriseReviewActivity.start(activityContext)
                    ActivityStack.getInstance()
                        .finishActivity(EnterpriseOtherCertificationActivity::class.java)
                    ActivityStack.getInstance().finishActivity(LicenseInfoActivity::class.java)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The gallery is limited to one image, so only the first entry is used. A missing
                // or null entry ends the handling quietly.
                val selectedList = PictureSelector.obtainSelectorList(data)
                if (selectedList.isNullOrEmpty()) return
                val media = selectedList[0] ?: return

                // The preview loads at once from availablePath, but the slot field changes only
                // when the upload callback fires. Until then, pressing next still uses the old
                // value.
                if (selectPictureType == selectHandheld) {
                    binding.ivHandheld.loadImage(media.availablePath)
                } else if (selectPictureType == selectFront) {
                    binding.ivFront.loadImage(media.availablePath)
                } else if (selectPictureType == selectBack) {
                    binding.ivBack.loadImage(media.availablePath)
                }
                // The loading indicator is hidden inside the upload callback.
                LoadingUtils.show()
                uploadImage(File(media.realPath), selectPictureType)
            }
        }
    }

    override fun initView() {
        super.initView()
        // Each known osId chooses its own checkbox drawable; any other value keeps the layout's
        // default.
        when (AppConfig.osId) {
            "1001" -> {
                binding.llAgree.cbAgreement.buttonDrawable =
                    ContextCompat.getDrawable(this, R.drawable.auth_check_tc)
            }
            "1002" -> {
                binding.llAgree.cbAgreement.buttonDrawable =
                    ContextCompat.getDrawable(this, R.drawable.auth_check_szxd)
            }
            "1003" -> {
                binding.llAgree.cbAgreement.buttonDrawable =
                    ContextCompat.getDrawable(this, R.drawable.auth_check_caa)
            }
        }

        AgreementHelper.bindAgreementLinks(this, binding.llAgree)//设置协议

        // This prefills the slots so an organization that already has card images can submit
        // without choosing them again. A null legalPersonCardImg leaves all three slots empty.
        val organizationInfo = AuthManager.organizationInfo
        handheld = organizationInfo.legalPersonCardImg?.handheld ?: ""
        front = organizationInfo.legalPersonCardImg?.front ?: ""
        back = organizationInfo.legalPersonCardImg?.back ?: ""

        binding.ivHandheld.loadBitmap(
            organizationInfo.legalPersonCardImg?.handheld,
            R.drawable.auth_default_business_license
        )
        binding.ivFront.loadBitmap(
            organizationInfo.legalPersonCardImg?.front,
            R.drawable.auth_default_business_license
        )
        binding.ivBack.loadBitmap(
            organizationInfo.legalPersonCardImg?.back,
            R.drawable.auth_default_business_license
        )

        binding.ivHandheld.setOnClickListener {
            openGallery(selectHandheld)
        }

        binding.ivFront.setOnClickListener {
            openGallery(selectFront)
        }

        binding.ivBack.setOnClickListener {
            openGallery(selectBack)
        }

        binding.tvStepNext.setOnClickListener {
            if (checkLicenseData()) {
                saveLegalPersonInfo()
                submitData()
            }
        }

        binding.llAgree.root.visibility = View.VISIBLE
        //按钮颜色
        val selectedButtonColor = binding.tvStepNext.delegate.backgroundColor
        // The disabled look is the button's own background colour at 0.3 alpha. The checkbox
        // listener switches between the two colours.
        val disableColor = ColorUtils.withAlpha(0.3f, selectedButtonColor)
        binding.tvStepNext.setBackgroundColor(disableColor)
        binding.llAgree.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvStepNext.isClickable = true
                binding.tvStepNext.setBackgroundColor(selectedButtonColor)
            } else {
                binding.tvStepNext.isClickable = false
                binding.tvStepNext.setBackgroundColor(disableColor)
            }
        }
        // setOnClickListener above makes the view clickable, so the button has to be disabled
        // after that call, or it would start out enabled.
        binding.tvStepNext.isClickable = false
    }

    /**
     * 打开图库
     * @param selectIndex  1手持 2正 3反
     */
    fun openGallery(selectIndex: Int) {
        // This must be set before the gallery opens, so onActivityResult knows which slot to fill.
        selectPictureType = selectIndex
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(PreviewImageEngine.create())
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isPreviewImage(true)
            .isDisplayCamera(true)
            .isSelectZoomAnim(true)
            .setCompressEngine(ImageCompressEngine.getInstance())
            .isGif(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * position is one of the slot constants. In the callback, the returned string goes into the
     * matching field, and any other position stores nothing.
     */
    fun uploadImage(file: File, position: Int) {
        (Router.navigateFromContext(activityContext, "/upload/uploadFile") as? IUpload)
            ?.upload(file, this) {
                LoadingUtils.hide()
                if (position == selectHandheld) {
                    handheld = it
                } else if (position == selectFront) {
                    front = it
                } else if (position == selectBack) {
                    back = it
                }

            }
    }

    /**
     * The optional bundle is passed to ActivityLauncher together with this activity's class.
     */
    companion object Launcher {
        fun launch(
            context: Context,
            bundle: Bundle? = null
        ) = ActivityLauncher.launch(bundle, context, LicenseInfoActivity::class.java)
    }
}
