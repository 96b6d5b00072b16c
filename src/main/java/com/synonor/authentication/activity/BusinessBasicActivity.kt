/*
 * Loads the organization's saved details from AuthManager.organizationInfo into an editable form,
 * lets the user replace the avatar, and on the next-step button copies the form into the shared
 * EnterpriseAuthenticationHolder.info. The avatar path runs through onActivityResult: picker
 * result, then UCrop, then compression, then upload through the router, and the upload callback
 * writes organizationIconUrl. organizationIconUrl and password are shared between the result
 * handler and fillEnterpriseInfo. fillEnterpriseInfo must run before submitAuthentication, because
 * the request sends the holder object itself, not the form. Which of those two follows, and how
 * the button and agreement checkbox behave, depends on AppConfig.osId.
 */
package com.synonor.authentication.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import api.ApiException
import api.ApiObserver
import com.bumptech.glide.Glide
import com.synonor.authentication.AuthManager
import com.synonor.authentication.R
import com.synonor.authentication.bean.AuthenticationBusinessParam
import com.synonor.authentication.databinding.ActivityBusinessBasicBinding
import com.synonor.authentication.fragment.BackgroundDialogFragment
import com.synonor.authentication.fragment.OptionPickerDialogFragment
import com.synonor.authentication.widget.CzItemEditView
import com.synonor.common.utils.LoginManager
import com.synonor.common.utils.PhotoPicker
import com.synonor.router.impl.IUpload
import com.synonor.router.navigator.Router
import com.yalantis.ucrop.UCrop
import androidx.core.content.ContextCompat
import app.init.AppConfig
import app.authentication.helper.AgreementHelper
import app.authentication.helper.ColorUtils
import app.authentication.helper.OrganizationTypeNames
import log.Logger
import app.network.ApiConfig
import rx.RxSchedulers
import app.authentication.ApiManager
import app.util.ActivityLauncher
import app.util.ActivityStack
import com.lanvonor.szxd.z_new_szxd.utils.FileSizeUtils
import app.util.ImageCompressUtils
import util.ToastUtils
import app.util.UriUtils
import java.io.File

/**
 * Second step of enterprise certification: collects avatar, bank and contact details into
 * EnterpriseAuthenticationHolder.info, then submits (osId "1001") or moves on to
 * supplementary proof (osId "1003").
 */
class BusinessBasicActivity : AuthenticationBaseActivity() {

    companion object {
        /**
         * The bundle is passed through unchanged, and its extras are forwarded again to
         * SupplementaryProofActivity when osId is "1003".
         */
        fun start(context: Context?, bundle: Bundle?) {
            ActivityLauncher.launch(bundle, context, BusinessBasicActivity::class.java)
        }
    }

    /**
     * The first access to binding inflates the layout and also sets it as the content view, so no
     * separate setContentView call is needed.
     */
    private val binding by lazy { ActivityBusinessBasicBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    /**
     * Set only when the avatar row is clicked; a crop result is compressed and uploaded only while
     * this is non-null.
     */
    private var licensePicker: PhotoPicker? = null

    var organizationType: String? = null

    override fun initView() {
        super.initView()

        binding.clAvatar.setOnClickListener {
            // The picker's results come back to onActivityResult under request code 2, with the
            // image uri in the intent, or request code 1, read from PhotoPicker.outputUri.
            licensePicker = PhotoPicker.init(this@BusinessBasicActivity, "BusinessLicense.png").show()
        }

        // Any other osId keeps the checkbox's default drawable.
        when(AppConfig.osId) {
            "1001" -> binding.llAgree.cbAgreement.buttonDrawable = ContextCompat.getDrawable(this, R.drawable.auth_check_tc)
            "1002" ->  binding.llAgree.cbAgreement.buttonDrawable = ContextCompat.getDrawable(this, R.drawable.auth_check_szxd)
            "1003" ->  binding.llAgree.cbAgreement.buttonDrawable = ContextCompat.getDrawable(this, R.drawable.auth_check_caa)
        }

        AgreementHelper.bindAgreementLinks(this@BusinessBasicActivity, binding.llAgree)

        // Business type is editable only when the organization is not certifiable; this also seeds
        // organizationIconUrl, so an already stored icon passes the avatar check.
        bindEnterpriseInfo(!AuthManager.isCertifiableOrganization())
        // Clearing first keeps a repeated initView from adding the same views twice; only these
        // two fields are checked for emptiness in validateInputs.
        if (requiredItemViews.isNotEmpty()) requiredItemViews.clear()
        requiredItemViews.add(binding.ievOrganizationDepositBankPhone)
        requiredItemViews.add(binding.ievOrganizationEmail)


        binding.ievOneAccountLoginPassword.setOnClickListener {
            // The chosen password is not read here; onActivityResult takes it from the "password"
            // extra under request code 291.
            SetPasswordActivity.start(this@BusinessBasicActivity)
        }

        binding.ievBusinessType.setOnClickListener {
            OptionPickerDialogFragment.show(supportFragmentManager,
                "organizationType",
                OrganizationTypeNames.getEnterpriseTypeOptions()
            ).setOnSelectListener { bean, _ ->
                binding.ievBusinessType.content = bean.show
                organizationType = bean.value
            }
        }

        binding.ievBusinessType.contentView.isEnabled = false

        binding.ievBusinessType.isEnabled = false

        binding.ivBusinessTypeHelp.setOnClickListener {
            BackgroundDialogFragment.newInstance().show(supportFragmentManager, "BackgroundDialogFragment")
        }

        binding.tvStepNext.setOnClickListener {
            // Order of checks: avatar first, then field validation, then the form is copied into
            // the holder. Only after that does the osId branch run; osId "1002" fills the holder
            // and stops there.
            if (!organizationIconUrl.isNullOrEmpty()) {
                if (validateInputs()) {
                    fillEnterpriseInfo()
                    when(AppConfig.osId) {
                        "1001" ->  submitAuthentication()
                        "1003" ->  SupplementaryProofActivity.start(activityContext, bundle = intent.extras)
                    }
                }
            } else ToastUtils.show("请上传头像")

        }

        when(AppConfig.osId) {
            "1001" -> {
                binding.tvStepTotal.text = "2"
                binding.tvStepNext.text  = "提交"
                binding.llAgree.root.visibility = View.VISIBLE
                // The enabled color is read from the button's current background before it is
                // replaced, so the checkbox listener can restore it.
                val enableColor = binding.tvStepNext.getDelegate().getBackgroundColor()
                val disableColor = ColorUtils.withAlpha(0.3f, enableColor)

                binding.tvStepNext.setBackgroundColor(disableColor)
                binding.llAgree.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        binding.tvStepNext.isClickable = true
                        binding.tvStepNext.setBackgroundColor(enableColor)
                    } else {
                        binding.tvStepNext.isClickable = false
                        binding.tvStepNext.setBackgroundColor(disableColor)
                    }
                }
                // This must come after setOnClickListener (set earlier), because setting a click
                // listener makes the view clickable again; the button stays inert until the
                // agreement box is ticked.
                binding.tvStepNext.isClickable = false
            }
            "1003" -> {
                binding.tvStepTotal.text = "3"
                binding.tvStepNext.text  = "下一步"
                binding.llAgree.root.visibility = View.GONE
                // The step-three flow has no agreement box, so the button is clickable from the
                // start.
                binding.tvStepNext.isClickable = true
            }
        }

    }

    /**
     * Sends EnterpriseAuthenticationHolder.info as filled by fillEnterpriseInfo. On success it
     * opens the review screen and closes the preparation, certification and this activity. On
     * failure it only shows the server message, leaving the form intact for a retry.
     */
    private fun submitAuthentication() {
        val authenticationBusinessInfoParam = AuthenticationBusinessParam()
        authenticationBusinessInfoParam.enterpriseAuthenticationInfo = EnterpriseAuthenticationHolder.info
        authenticationBusinessInfoParam.authType = 2
        ApiManager.authService.authorizeOrg(EnterpriseAuthenticationHolder.info)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<Any>() {
                override fun onError(exception: ApiException?) {
                    ToastUtils.show(exception?.errorMessage)
                }

                override fun onSuccess(t: Any?) {
                    EnterpriseReviewActivity.start(activityContext)
                    ActivityStack.instance.finishActivity(CertPreparationMaterialsActivity::class.java)
                    ActivityStack.instance.finishActivity(EnterpriseCertificationActivity::class.java)
                    ActivityStack.instance.finishActivity(BusinessBasicActivity::class.java)
                }

            })
    }

    /**
     * Every empty required view gets its error state, but only the first one produces a toast. The
     * two phone length checks then toast independently. Example: email empty and contact phone
     * "1380000" (7 characters) gives one empty-field toast plus the contact-phone toast, and the
     * result is false.
     */
    private fun validateInputs() : Boolean {
        var result = true
        for (item in requiredItemViews) {
            if (item.content.isEmpty()) {
                item.setErrorState()
                if (result) ToastUtils.show("请填写${item.title}")
                result = false
            }
        }
        // Only a minimum length of 11 is enforced; longer values and non-digit characters pass.
        if (binding.ievOrganizationDepositBankPhone.content.length < 11) {
            result = false
            ToastUtils.show("请填写正确开户行预留手机号")
        }

        if (binding.ievContactPhone.content.length < 11) {
            result = false
            ToastUtils.show("请填写正确联系电话")
        }

        return result
    }

    /**
     * Writes into the shared holder object that submitAuthentication and the following screen
     * read. password is "" if never set, or null if the 291 result lacked the extra.
     */
    private fun fillEnterpriseInfo() {
        val enterpriseInfo = EnterpriseAuthenticationHolder.info
        binding.apply {
            enterpriseInfo.organizationIcon = organizationIconUrl // 组织头像
            enterpriseInfo.accountPassword = password // 一个账号登录密码
            // The type comes from AuthManager.organizationInfo, not from the form's picker
            // selection.
            enterpriseInfo.organizationType = AuthManager.organizationInfo.organizationType
            enterpriseInfo.depositBankNumber = ievDepositBankNumber.content // 开户行账号
            enterpriseInfo.depositBankName = ievDepositBank.content // 开户行名称
            enterpriseInfo.depositBankPhone = ievOrganizationDepositBankPhone.content // 开户行预留手机号
            enterpriseInfo.organizationEmail = ievOrganizationEmail.content // 组织邮箱
            enterpriseInfo.contactPersonName = ievContactPerson.content // 联系人姓名
            enterpriseInfo.contactPersonPhone = ievContactPhone.content // 联系人电话
        }
    }

    /**
     * Every field except business type is always editable; isEnableBusinessType controls only that
     * one.
     */
    private fun bindEnterpriseInfo(isEnableBusinessType: Boolean) {
        binding.apply {
            AuthManager.organizationInfo.let {
                organizationIconUrl = it.organizationIcon
                Glide.with(activityContext)
                    .load(ApiConfig.resolveImageUrl(organizationIconUrl))
                    .placeholder(ColorDrawable(ContextCompat.getColor(activityContext, R.color.bg_FFEBEE)))
                    .into(ivCompanyAvatar)
                organizationType = it.organizationType.toString()
                ievBusinessType.setContentAndEnable(OrganizationTypeNames.getEnterpriseTypeName(it.organizationType), isEnableBusinessType)
                ievDepositBankNumber.setContentAndEnable(it.depositBankNumber, true) // 开户行账号
                ievDepositBank.setContentAndEnable(it.depositBankName, true) // 开户行名称
                ievOrganizationDepositBankPhone.setContentAndEnable(it.depositBankPhone, true) // 开户行预留手机号
                ievOrganizationEmail.setContentAndEnable(it.organizationEmail, true) // 组织邮箱
                ievContactPerson.setContentAndEnable(it.contactPersonName, true) // 联系人姓名
                // Falls back to the logged-in account's phone when no contact phone is stored.
                if (it.contactPersonPhone.isNullOrEmpty()) {
                    ievContactPhone.setContentAndEnable(LoginManager.getAccountPhone(), true) // 联系人电话
                } else {
                    ievContactPhone.setContentAndEnable(it.contactPersonPhone, true) // 联系人电话
                }
            }
        }
    }

    /**
     * Filled in initView and read by validateInputs; views not in this list are never checked for
     * emptiness.
     */
    val requiredItemViews = mutableListOf<CzItemEditView>()

    /**
     * Starts empty, so the next step stays blocked until bindEnterpriseInfo or an upload sets a
     * non-empty value.
     */
    private var organizationIconUrl : String? = ""

    private var password: String? = ""
    /**
     * Every crop writes to this same cache file, overwriting the previous avatar.
     */
    private val iconFileName = "organizationIconUrl.png"
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Handled before the early return below; a cancelled password screen leaves password and
        // the row unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 291) {
            password = intent?.getStringExtra("password")
            binding.ievOneAccountLoginPassword.content = "已设置"
        }
        // Any cancelled pick or crop ends here without further action.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 2 && intent != null) {
            // Below Android Q the selected content is turned into a file uri from its resolved
            // path; from Q on, the returned uri is used as is.
            var uri :Uri? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Below Android Q, build a file uri from the resolved file path
                val imgFilePath = "file:///" + UriUtils.getRealPath(this, intent.data)
                Uri.parse(imgFilePath)
            } else {
                intent.data
            }

            if (uri != null) {
                val destinationUri = Uri.fromFile(File(cacheDir, iconFileName))

                val options = UCrop.Options()
                options.setShowCropFrame(false)
                options.setShowCropGrid(false)
                options.setCircleDimmedLayer(false)
                options.setHideBottomControls(true)

                // UCrop reports back to this activity under UCrop.REQUEST_CROP, handled below.
                UCrop.of(uri, destinationUri)
                    .withOptions(options)
                    .start(this)
            } else {
                ToastUtils.show("没有得到相册图片")
            }
        } else if (requestCode == 1) {

            val destinationUri = Uri.fromFile(File(cacheDir, iconFileName))

            val options = UCrop.Options()
            options.setShowCropFrame(false)
            options.setShowCropGrid(false)
            options.setCircleDimmedLayer(false)
            options.setHideBottomControls(true)

            // This request code carries no uri in the intent; the image is read from the uri the
            // picker stored in PhotoPicker.outputUri.
            UCrop.of(PhotoPicker.outputUri, destinationUri)
                .withOptions(options)
                .start(this)

        } else if (requestCode == UCrop.REQUEST_CROP) {
            val resultUri = intent?.let { UCrop.getOutput(it) }
            val path = resultUri?.path
            if (licensePicker != null) {
                var file = File(path)
                // Returns a list of paths. An empty entry shows an error toast and returns, so
                // later entries are not uploaded.
                val compresultList = ImageCompressUtils.compress(file.absolutePath, 640000)
                if (compresultList != null && compresultList.size > 0) {
                    for (tempuri in compresultList) {
                        if (TextUtils.isEmpty(tempuri)) {
                            ToastUtils.showError("上传异常")
                            return
                        }
                        Logger.log("xyz压缩之后大小：===" + FileSizeUtils.formatSize(File(tempuri).length()))
                        (Router.navigateFromContext(this@BusinessBasicActivity, "/upload/uploadFile") as? IUpload)?.upload(File(tempuri)) {
                            organizationIconUrl = it
                            Glide.with(this@BusinessBasicActivity)
                                .load(ApiConfig.resolveImageUrl(it))
                                .placeholder(ColorDrawable(ContextCompat.getColor(activityContext, R.color.bg_FFEBEE)))
                                .into(binding.ivCompanyAvatar)
                        }
                    }
                }
            }
        }
    }

}
