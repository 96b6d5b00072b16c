/*
 * Runs the certification form for an organization. On start it fills the form from
 * AuthManager.organizationInfo, passing false when it sets the type and name fields, and collects
 * the item views of llSocialGroups for the required-field check. Tapping the avatar or certificate
 * image opens PhotoPicker. The result goes through UCrop into a cache file, is compressed and
 * uploaded, and the returned URL is stored and shown. pickRequestType has to be set before each
 * pick, because the result codes of the two images overlap and the upload callback uses it to
 * choose the target. Submitting validates and sends the form to authorizeOrg, and showJoinDialog
 * offers a join request instead.
 */
package com.synonor.authentication.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import app.network.ApiConfig
import com.lanvonor.szxd.z_new_szxd.utils.FileSizeUtils
import app.util.ImageCompressUtils
import app.util.KeyboardUtils
import util.ToastUtils
import app.util.UriUtils
import app.authentication.ApiManager
import base.BaseActivity
import log.Logger
import com.synonor.authentication.AuthManager
import com.synonor.authentication.R
import com.synonor.authentication.bean.AuthenticationBusinessParam
import com.synonor.authentication.bean.param.JoinOrganizationParam
import com.synonor.authentication.bean.param.UserSendSmsParam
import com.synonor.authentication.databinding.ActivitySocialGroupsCertificationBinding
import com.synonor.authentication.fragment.AuthDialogFragment
import com.synonor.authentication.widget.CzItemEditView
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.PhotoPicker
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.impl.IUpload
import com.synonor.router.model.login.OrganizationDetailInfo
import com.synonor.router.navigator.Router
import com.yalantis.ucrop.UCrop
import api.ApiException
import api.ApiObserver
import app.authentication.helper.OrganizationTypeNames
import picker.RegionPicker
import rx.RxSchedulers
import java.io.File

@Route(path = "/auth/social")
class SocialGroupsCertificationActivity : BaseActivity() {

    // Inflated reflectively and set as the content view on first access
    internal val binding: ActivitySocialGroupsCertificationBinding by lazy {
        val inflated = ActivitySocialGroupsCertificationBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySocialGroupsCertificationBinding
        setContentView(inflated.root)
        inflated
    }
    /**
     * Filled in initView with every CzItemEditView that is a direct child of llSocialGroups,
     * including the ones fillOrganizationInfo set with false. validateInput treats an empty
     * content in any of them as missing.
     */
    private val requiredItemViews = mutableListOf<CzItemEditView>()

    /**
     * Base code for the avatar pick. Picker results come back one above it (camera) or two above
     * it (gallery), so avatar codes are 292 and 293, and the certificate codes are 293 and 294.
     */
    private var avatarRequestCode = 291
    private var certificateRequestCode = 292

    /**
     * Replaced on every pick. The crop result is only compressed and uploaded while this is
     * non-null.
     */
    private var pendingImageRequest: PhotoPicker? = null
    /**
     * Holds the base code of the image being picked, 291 or 292. It tells apart the overlapping
     * codes (293 is both avatar gallery and certificate camera) and picks which URL the upload
     * callback fills.
     */
    private var pickRequestType = 0

    private var organizationType: Int? = null
    /**
     * An empty string counts as missing in validateInput, just like null.
     */
    private var businessLicenseUrl: String? = ""
    private var organizationIconUrl: String? = ""
    /**
     * Filled from the "password" extra of a RESULT_OK result with request code 291.
     */
    private var password: String? = ""
    /**
     * One crop destination shared by both images, so each crop overwrites the last.
     */
    private val iconFileName = "organizationIconUrl.png"

    /**
     * Set from the stored organization info or from the region picker, and sent unchanged on
     * submit.
     */
    private var registerProvinceCode: String? = ""
    private var registerDistrictCode: String? = ""
    private var registerCityCode: String? = ""

    private val infoLoaderLazy by lazy { GroupNameWatcher(this) }

    /**
     * The avatar and certificate checks stop at the first miss with a toast. The item check goes
     * on through every view, so all empty required items are marked in one pass.
     */
    private fun validateInput(): Boolean {
        if (organizationIconUrl.isNullOrEmpty()) {
            ToastUtils.showToast("请上传团体头像")
            return false
        }
        if (businessLicenseUrl.isNullOrEmpty()) {
            ToastUtils.showToast("请上传证书图片")
            return false
        }
        var result = true
        requiredItemViews.forEach {
            if (it.content.isEmpty()) {
                it.setErrorState()
                if (result)
                    result = false
            }
        }
        return result
    }

    private fun fillForm() {
        fillOrganizationInfo()
    }

    /**
     * The organization id comes from AuthManager.organizationInfo, and the rest from the form and
     * the stored URLs, password and region codes.
     */
    private fun submitAuthentication() {
        val businessParam = AuthenticationBusinessParam()
        businessParam.authType = 2
        // organizationName reads the group-name field, which fillOrganizationInfo set from the
        // stored info, so it normally sends the stored name back.
        val organizationInfo = OrganizationDetailInfo().also { detailInfo ->
            detailInfo.organizationId = AuthManager.organizationInfo.organizationId
            detailInfo.organizationIcon = organizationIconUrl
            detailInfo.organizationType = organizationType
            detailInfo.organizationName = binding.ievGroupName.content
            detailInfo.contactPersonName = binding.ievContactPerson.content
            detailInfo.organizationEmail = binding.ievGroupMailbox.content
            detailInfo.contactPersonPhone = binding.ievContactPhone.content
            detailInfo.captchaCode = binding.ievVerificationCode.content
            detailInfo.accountPassword = password
            detailInfo.businessLicenseImg = businessLicenseUrl
            detailInfo.registerProvinceCode = registerProvinceCode
            detailInfo.registerCityCode = registerCityCode
            detailInfo.registerDistrictCode = registerDistrictCode
        }
        businessParam.enterpriseAuthenticationInfo = organizationInfo
        ApiManager.authService.authorizeOrg(organizationInfo)
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<Any>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.showToast(e?.errorMessage)
                }

                // On success the review screen opens and this form closes.
                override fun onSuccess(data: Any?) {
                    EnterpriseReviewActivity.start(this@SocialGroupsCertificationActivity)
                    finish()
                }

            })
    }

    /**
     * Copies the stored icon URL, license URL, type and region codes into the fields, so a form
     * that is not changed still passes validateInput when the stored URLs are non-empty. The
     * region text is looked up from the three codes and stays unset if RegionPicker.getInstance
     * returns null.
     */
    private fun fillOrganizationInfo() {
        AuthManager.organizationInfo.apply {
            organizationIconUrl = this.organizationIcon
            Glide.with(this@SocialGroupsCertificationActivity)
                .load(ApiConfig.resolveImageUrl(organizationIconUrl))
                .placeholder(ColorDrawable(ContextCompat.getColor(this@SocialGroupsCertificationActivity, R.color.bg_FFEBEE)))
                .into(binding.ivCompanyAvatar)
            this@SocialGroupsCertificationActivity.organizationType = this.organizationType
            binding.ievEnterpriseType.setContentAndEnable(OrganizationTypeNames.getEnterpriseTypeName(this.organizationType), false)
            binding.ievGroupName.setContentAndEnable(this.organizationName, false)
            this@SocialGroupsCertificationActivity.registerProvinceCode = this.registerProvinceCode
            this@SocialGroupsCertificationActivity.registerCityCode = this.registerCityCode
            this@SocialGroupsCertificationActivity.registerDistrictCode = this.registerDistrictCode
            binding.ievLocation.setContent(RegionPicker.getInstance(this@SocialGroupsCertificationActivity)?.getRegionName(
                this@SocialGroupsCertificationActivity.registerProvinceCode,
                this@SocialGroupsCertificationActivity.registerCityCode,
                this@SocialGroupsCertificationActivity.registerDistrictCode
            ))
            binding.ievContactPerson.setContent(this.contactPersonName)
            binding.ievGroupMailbox.setContent(this.organizationEmail)
            binding.ievContactPhone.setContent(this.contactPersonPhone)
            businessLicenseUrl = this.businessLicenseImg
            Glide.with(this@SocialGroupsCertificationActivity)
                .load(ApiConfig.resolveImageUrl(this.businessLicenseImg))
                .placeholder(ContextCompat.getDrawable(this@SocialGroupsCertificationActivity, R.drawable.auth_default_business_license))
                .into(binding.ivCertificatePicture)
        }
    }

    /**
     * Called from OrganizationDetailCallback once a credit code is known. Confirming sends that
     * stored credit code to joinOrganization.
     */
    internal fun showJoinDialog() {
        val newInstance = AuthDialogFragment.newInstance(
            "该企业已被认证，审核通过后可加入企业",
            "加入企业")

        newInstance.show(supportFragmentManager, "tag")
        newInstance.setOnConfirm {
            val joinOrganizationParam = JoinOrganizationParam(AuthManager.organizationInfo.unifiedCreditCode)
            ApiManager.authService.joinOrganization(joinOrganizationParam)
                .compose(RxSchedulers.bindLifecycle(this))
                .subscribe(object : ApiObserver<Any>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showToast(e?.errorMessage)
                    }

                    // The dialog is dismissed before finish so it does not stay attached to a
                    // finishing activity.
                    override fun onSuccess(data: Any?) {
                        EnterpriseReviewActivity.start(this@SocialGroupsCertificationActivity)
                        newInstance.dismiss()
                        finish()
                    }
                })
        }
    }

    override fun initHead() {
        super.initHead()
        // Type 5 gets one title and any other value, null included, gets the other. initView uses
        // the same test to choose the field titles.
        if (AuthManager.organizationInfo.organizationType != 5) {
            DefaultNavigationBar.Builder(this)
                .setTitle("其他组织认证")
                .create()
        } else {
            DefaultNavigationBar.Builder(this)
                .setTitle("社会团体认证")
                .create()
        }
    }

    override fun initView() {
        super.initView()
        if (AuthManager.organizationInfo.organizationType != 5) {
            binding.ievGroupName.title = "组织名称"
            binding.ievGroupMailbox.title = "组织邮箱"
        } else {
            binding.ievGroupName.title = getString(R.string.group_name)
            binding.ievGroupMailbox.title = getString(R.string.group_mailbox)
        }
        // fillForm runs right after and calls setContent with the stored contact phone, so the
        // account phone shown here is set first.
        binding.ievContactPhone.setContent(LoginManager.getAccountPhone())
        // Clearing first keeps a repeated initView from adding the same views twice.
        if (requiredItemViews.isNotEmpty()) {
            requiredItemViews.clear()
        }
        fillForm()
        binding.apply {
            for (index in 0 until llSocialGroups.childCount) {
                val childView = llSocialGroups.getChildAt(index)
                if (childView is CzItemEditView) requiredItemViews.add(childView)
            }
        }
        binding.clAvatar.setOnClickListener {
            // Must be set before the picker opens, since the result handling and the upload
            // callback both read it.
            pickRequestType = avatarRequestCode
            pendingImageRequest = PhotoPicker.init(this, "enterprise_avatar.png")
                .showImagePicker(avatarRequestCode)
        }
        binding.ievLocation.setOnClickListener {
            KeyboardUtils.hideKeyboard(this)
            RegionPicker.getInstance(this)
                ?.showPicker(this) { regionName, provinceCode, cityCode, districtCode ->
                    registerProvinceCode = provinceCode
                    registerDistrictCode = districtCode
                    registerCityCode = cityCode
                    binding.ievLocation.content = regionName
                }
        }

        binding.tvFetchVerifyCode.setOnClickListener {
            val userSendSmsParam = UserSendSmsParam()
            // The SMS is sent to whatever the contact-phone field holds at the time of the tap.
            userSendSmsParam.captchaType = "6"
            userSendSmsParam.userPhone = binding.ievContactPhone.content
            ApiManager.authService.sendUserSms(userSendSmsParam)
                .compose(RxSchedulers.bindLifecycle(this))
                .subscribe(object : ApiObserver<Any>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showToast(e?.errorMessage)
                    }

                    override fun onSuccess(data: Any?) {
                        // The countdown only starts once the send succeeds, so a failed send
                        // leaves the button clickable.
                        verifyCodeTimer.start()
                        ToastUtils.showToast("发送成功")
                    }
                })
        }

        binding.ievOneAccountLoginPassword.setOnClickListener {
            SetPasswordActivity.start(this)
        }

        binding.ivCertificatePicture.setOnClickListener {
            pickRequestType = certificateRequestCode
            pendingImageRequest = PhotoPicker.init(this, "CertificatePicture.png").showImagePicker(certificateRequestCode)
        }

        binding.tvSubmit.setOnClickListener {
            if (validateInput()) {
                submitAuthentication()
            }
        }
    }

    /**
     * Runs 60 seconds with 1-second ticks. The shown seconds are millisUntilFinished / 1000 + 1,
     * so 59,999 ms shows 60 and 500 ms shows 1. The button stays unclickable until onFinish.
     */
    private val verifyCodeTimer = object : CountDownTimer(60 * 1000, 1 * 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvFetchVerifyCode.text = String.format("（%ss）", (millisUntilFinished / 1000 + 1))
            binding.tvFetchVerifyCode.isClickable = false
        }

        override fun onFinish() {
            binding.tvFetchVerifyCode.text = "获取验证码"
            binding.tvFetchVerifyCode.isClickable = true
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // This block does not return, but 291 is neither one nor two above either base code, so
        // only the crop-code test further down is compared with it.
        if (resultCode == Activity.RESULT_OK && requestCode == 291) {
            password = intent?.getStringExtra("password")
            binding.ievOneAccountLoginPassword.content = "已设置"
        }
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // A result two above a base code comes from the gallery, with the chosen image in
        // intent.data. The pickRequestType check picks the image when codes overlap: 293 counts as
        // the avatar gallery only while 291 is pending.
        if ((requestCode - avatarRequestCode == 2 && pickRequestType == avatarRequestCode
                    || requestCode - certificateRequestCode == 2 && pickRequestType == certificateRequestCode)
            && intent != null
        ) {
            // Gives back the base code, for example 294 becomes 292.
            pickRequestType = requestCode - 2
            var sourceUri: Uri? = null
            //作用：将获取的图片转成 URI
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                sourceUri = Uri.parse("file:///" + UriUtils.getPath(this, intent.data))
            } else {
                sourceUri = intent.data
            }
            if (sourceUri != null) {
                // Uri.fromFile needs no FileProvider here because UCrop writes into this app's own
                // cache directory.
                val cropFile = File(cacheDir, iconFileName)
                val destinationUri = Uri.fromFile(cropFile)

                UCrop.of(sourceUri, destinationUri).apply {
                    with(UCrop.Options()) {
                        setShowCropFrame(false)
                        setShowCropGrid(false)
                        setCircleDimmedLayer(false)
                        setHideBottomControls(true)
                        withOptions(this)
                    }
                }.start(this)
            } else {
                ToastUtils.showToast("没有得到相册图片")
            }
        } else if (requestCode - avatarRequestCode == 1 && pickRequestType == avatarRequestCode
            || requestCode - certificateRequestCode == 1 && pickRequestType == certificateRequestCode) {
            // A result one above a base code is a camera shot. Subtracting 1 restores the base
            // code (292 maps to 291 and 293 maps to 292), and the photo itself is read from
            // PhotoPicker.outputUri rather than from the intent.
            pickRequestType = requestCode - 1
            var cropFile = File(cacheDir, iconFileName)
            var photoUri = PhotoPicker.outputUri
            UCrop.of(photoUri, Uri.fromFile(cropFile))
                .withOptions(UCrop.Options().apply {
                    setShowCropFrame(false)
                    setShowCropGrid(false)
                    setCircleDimmedLayer(false)
                    setHideBottomControls(true)
                })
                .start(this)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // UCrop returns the crop output Uri in the result intent. With no intent, the path is
            // null.
            var resultUri = intent?.let { UCrop.getOutput(it) }
            var imagResultCropPath = resultUri?.path
            if (pendingImageRequest != null) {
                val file = File(imagResultCropPath)
                // The cropped file is compressed before upload. A null or empty list ends the
                // handling without a message.
                val compressImages = ImageCompressUtils.compress(file.absolutePath,
                    640 * 1000)
                if (compressImages == null || compressImages.isEmpty()) {
                    return
                }
                for (path in compressImages) {
                    // An empty path shows an error and stops the loop, so later paths are not
                    // uploaded.
                    if (TextUtils.isEmpty(path)) {
                        ToastUtils.showError("上传异常")
                        break
                    }
                    Logger.debug("dev压缩之后大小：===" + FileSizeUtils.formatSize(File(path).length()))
                    (Router.navigateFromContext(this, "/upload/uploadFile") as? IUpload)?.upload(File(path)) {
                        when (pickRequestType) {
                            avatarRequestCode -> {
                                organizationIconUrl = it
                                Glide.with(this)
                                    .load(ApiConfig.resolveImageUrl(it))
                                    .placeholder(ColorDrawable(ContextCompat.getColor(this, R.color.bg_FFEBEE)))
                                    .into(binding.ivCompanyAvatar)
                            }
                            certificateRequestCode -> {
                                businessLicenseUrl = it
                                Glide.with(this)
                                    .load(ApiConfig.resolveImageUrl(it))
                                    .placeholder(R.drawable.auth_default_business_license)
                                    .into(binding.ivCertificatePicture)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from writing to the views of a destroyed activity.
        verifyCodeTimer.cancel()
    }
}
