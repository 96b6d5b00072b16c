/*
 * Collects the details an enterprise needs for certification, then hands them to the next step.
 * initView prefills the fields from AuthManager.organizationInfo, builds the list of required
 * fields and wires the search, date, region, license and next handlers. A license pick runs
 * through onActivityResult: the picked or captured image is cropped, compressed, uploaded, and its
 * URL is stored. The three region codes and businessLicenseUrl are shared between the prefill, the
 * pickers and fillOrganizationInfo. On Next, validateInput must pass before the fields are copied
 * into EnterpriseAuthenticationHolder.info and BusinessBasicActivity is opened with this screen's
 * extras.
 */
package com.synonor.authentication.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import app.authentication.ApiManager
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import com.bumptech.glide.Glide
import com.luck.picture.lib.utils.DateUtils
import com.synonor.authentication.AuthManager
import com.synonor.authentication.R
import com.synonor.authentication.adapter.CreditCodeCompanyAdapter
import com.synonor.authentication.bean.param.JoinOrganizationParam
import com.synonor.authentication.fragment.AuthDialogFragment
import com.synonor.authentication.widget.CzItemEditView
import com.synonor.base.model.ConditionBean
import com.synonor.common.utils.PhotoPicker
import com.synonor.router.impl.IUpload
import com.synonor.router.model.auth.QccFuzzySearchInfo
import com.synonor.router.model.auth.QccFuzzySearchParam
import com.synonor.router.navigator.Router
import com.yalantis.ucrop.UCrop
import app.init.AppConfig
import api.ApiException
import api.ApiObserver
import log.Logger
import app.network.ApiConfig
import picker.DialogHelper
import picker.RegionPicker
import rx.RxSchedulers
import app.util.ActivityLauncher
import com.lanvonor.szxd.z_new_szxd.utils.FileSizeUtils
import app.util.KeyboardUtils
import util.ToastUtils
import app.util.UriUtils
import java.io.File
import java.util.ArrayList
import java.util.Calendar

class EnterpriseCertificationActivity : AuthenticationBaseActivity() {

    companion object Launcher {
        fun start(context: Context, bundle: Bundle? = null) {
            ActivityLauncher.start(bundle, context, EnterpriseCertificationActivity::class.java)
        }
    }

    /**
     * The binding is inflated on first access, and every view lookup below goes through it.
     */
    val binding by lazy(EnterpriseCertificationBindingInflater(this))
    private val adapter by lazy { CreditCodeCompanyAdapter() }

    /**
     * Set only when the license image is tapped; the crop result is compressed and uploaded only
     * while this is non-null.
     */
    private var licenseFile: PhotoPicker? = null
    /**
     * Required fields, rebuilt in initView from the children of clEnterprise; validateInput checks
     * each entry for empty content.
     */
    private val editViews: MutableList<CzItemEditView> = ArrayList()
    /**
     * Holds either the prefilled license image from the organization or the URL returned by the
     * latest upload, and is copied into the holder on Next.
     */
    private var businessLicenseUrl: String? = ""

    //省市区code
    private var provinceCode: String? = ""
    /**
     * The province, city and district codes are always assigned together, either by
     * fillEnterpriseInfo or by the region picker callback.
     */
    private var districtCode: String? = ""
    private var cityCode: String? = ""

    /**
     * A fixed name in cacheDir, so each crop overwrites the previous cropped output.
     */
    private val cropFileName = "cropped_image_name.png"

    /**
     * The suffix runs from the first "." in the file name of the path. For example, "shot.png" gives
     * "CMP_<time>.png", and a file name with no dot gets ".jpg".
     */
    private fun buildCropFileName(filePath: String): String {
        // Only the part after the last '/' is searched for a dot, so dots in directory names
        // cannot become the suffix.
        val fileName = filePath.substringAfterLast('/')
        val index = fileName.indexOf(".")
        val suffixLength: String = if (index != -1) fileName.substring(index) else ".jpg"
        return DateUtils.getCreateFileName("CMP_") + suffixLength
    }

    /**
     * Copies the current field contents, the region codes and the license URL into
     * EnterpriseAuthenticationHolder.info; the organization id comes from AuthManager rather than
     * from a field.
     */
    private fun fillOrganizationInfo() {
        val enterpriseInfo = EnterpriseAuthenticationHolder.info
        enterpriseInfo.organizationId = AuthManager.organizationInfo.organizationId
        enterpriseInfo.organizationName = binding.ievCompanyName.content
        enterpriseInfo.unifiedCreditCode = binding.ievCompanyTax.content
        enterpriseInfo.legalPersonName = binding.ievCompanyLegalName.content
        enterpriseInfo.legalPersonPhone = binding.ievCompanyLegalPhone.content
        enterpriseInfo.legalPersonCardNo = binding.ievCompanyLegalIdCard.content
        //营业证明有效期
        enterpriseInfo.certificateValidityTerm = binding.ievBusinessTerm.content
        //注册地址
        enterpriseInfo.registerAddress = binding.ievRegisteredAddress.content
        enterpriseInfo.registerProvinceCode = provinceCode
        enterpriseInfo.registerDistrictCode = districtCode
        enterpriseInfo.registerCityCode = cityCode
        //经营范围
        enterpriseInfo.businessScope = binding.ievScopeOfBusiness.content
        //营业执照
        enterpriseInfo.businessLicenseImg = businessLicenseUrl
    }

    /**
     * Each empty required field is marked with an error state and gets its own toast, so several
     * toasts can queue. The phone and ID checks test only a minimum length, so a 12-digit phone
     * still passes.
     */
    private fun validateInput(): Boolean {
        var isContentValid = true
        editViews.forEach {
            if (it.content.isEmpty()) {
                it.setErrorState()
                ToastUtils.show("请填写${it.title}")
                isContentValid = false
            }
        }
        var isValid = isContentValid
        // A legal-person phone shorter than 11 characters fails; for example, a 10-digit entry
        // shows the phone toast and returns false.
        if (binding.ievCompanyLegalPhone.content.length < 11) {
            isValid = false
            ToastUtils.show("请填写正确法人/经营者手机号")
        }
        // The ID card number needs at least 18 characters, so a 15-character entry fails here.
        if (binding.ievCompanyLegalIdCard.content.length < 18) {
            isValid = false
            ToastUtils.show("请填写正确法人身份证号")
        }
        return isValid
    }


    /**
     * Fetches organization info first and fills the screen in the callback.
     */
    private fun fillFromAccount() {
        AuthManager.fetchOrganizationInfo(this) {
            // The watcher is removed before the name is set and added back afterwards, so this
            // programmatic fill does not start a company search.
            binding.ievCompanyName.textWatcher = null
            binding.ievCompanyName.setContentAndEnable(
                AuthManager.organizationInfo.organizationName,
                !AuthManager.isCertifiableOrganization()
            )
            binding.ievCompanyName.textWatcher = searchWatcher
            fillEnterpriseInfo(!AuthManager.isCertifiableOrganization())
        }
    }

    /**
     * Every edit to the company name, including deletions, sends a search for the whole current
     * text.
     */
    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            searchCompany(s.toString())

        }
    }

    /**
     * Requests the first page of up to 10 fuzzy matches, bound to this activity's lifecycle.
     */
    private fun searchCompany(keyword: String) {
        val param = QccFuzzySearchParam()
        param.keyword = keyword
        param.pageNo = 1
        param.pageSize = 10
        param.pageQueryFlag = true
        ApiManager.authService.fuzzySearchQcc(param)
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<ConditionBean<QccFuzzySearchInfo>>() {
                override fun onSuccess(t: ConditionBean<QccFuzzySearchInfo>?) {
                    // A null response or an empty result list hides the suggestion list; otherwise
                    // the list is shown with the results.
                    if (t?.results.isNullOrEmpty()) {
                        binding.rvCompanyName.visibility = View.GONE
                    } else {
                        binding.rvCompanyName.visibility = View.VISIBLE
                        if (t!!.results!!.size > 4) {
                            adapter.setList(t.results)
                        } else {
                            adapter.setList(t.results)
                        }
                    }

                }

                // A failed search also hides the suggestions, so stale results are not left on
                // screen.
                override fun onError(e: ApiException?) {
                    binding.rvCompanyName.visibility = View.GONE
                }

            })
    }

    private val helper by lazy { CompanyTaxTextWatcher(this) }

    /**
     * Prefills from the cached organization info without fetching it, and leaves the name watcher
     * attached while setting the name.
     */
    private fun fillCompanyFromAccount() {
        binding.ievCompanyName.setContentAndEnable(
            AuthManager.organizationInfo.organizationName,
            !AuthManager.isCertifiableOrganization()
        )
        fillEnterpriseInfo(!AuthManager.isCertifiableOrganization())
    }


    /**
     * 回显信息
     */
    private fun fillEnterpriseInfo(isEditable: Boolean) {
        // The phone and ID card fields are always editable; every other field follows isEditable.
        val organizationInfo = AuthManager.organizationInfo
        //企业统一信用代码
        binding.ievCompanyTax.setContentAndEnable(
            organizationInfo.unifiedCreditCode,
            isEditable
        )
        //法人/经营者
        binding.ievCompanyLegalName.setContentAndEnable(
            organizationInfo.legalPersonName,
            isEditable
        )
        //法人/经营者手机号
        binding.ievCompanyLegalPhone.setContentAndEnable(
            organizationInfo.legalPersonPhone,
            true
        )
        //法人/经营者手身份证号
        binding.ievCompanyLegalIdCard.setContentAndEnable(
            organizationInfo.legalPersonCardNo,
            true
        )
        //营业证明有效期
        binding.ievBusinessTerm.setContentAndEnable(
            organizationInfo.certificateValidityTerm,
            isEditable
        )
        provinceCode = organizationInfo.registerProvinceCode
        cityCode = organizationInfo.registerCityCode
        districtCode = organizationInfo.registerDistrictCode
        // If any one of the three region codes is null, all three are cleared and the area is
        // shown empty, so a partial code set is never kept.
        if (organizationInfo.registerProvinceCode == null
            || organizationInfo.registerCityCode == null
            || organizationInfo.registerDistrictCode == null
        ) {
            provinceCode = ""
            cityCode = ""
            districtCode = ""
            binding.ievArea.setContentAndEnable("", isEditable)
        } else {
            // The displayed area name is looked up from the three codes; for example, a valid
            // province, city and district triple becomes its combined name.
            val name = RegionPicker.getInstance(this)?.getRegionName(
                provinceCode,
                cityCode,
                districtCode
            )
            binding.ievArea.setContentAndEnable(name, isEditable)
        }
        //注册地址
        binding.ievRegisteredAddress.setContentAndEnable(
            organizationInfo.registerAddress,
            isEditable
        )
        //经营范围
        binding.ievScopeOfBusiness.setContentAndEnable(
            organizationInfo.businessScope,
            isEditable
        )
        // Keeps the existing license URL, so Next still sends an image when the user does not pick
        // a new one.
        businessLicenseUrl = organizationInfo.businessLicenseImg
        Glide.with(activityContext)
            .load(ApiConfig.resolveImageUrl(organizationInfo.businessLicenseImg))
            .placeholder(
                ContextCompat.getDrawable(
                    this@EnterpriseCertificationActivity,
                    R.drawable.auth_default_business_license
                )
            )
            .into(binding.ivBusinessLicense)
    }

    /**
     * On confirm, sends a join request with the organization's credit code. On success it opens
     * the review screen, dismisses the dialog and finishes; on error it shows the error message
     * and leaves the dialog open.
     */
    fun showJoinDialog() {
        val fragment = AuthDialogFragment.newInstance("该企业已被认证，审核通过后可加入企业", "加入企业")
        fragment.show(supportFragmentManager, "tag")
        fragment.setOnConfirm {
            val param = JoinOrganizationParam(AuthManager.organizationInfo.unifiedCreditCode)
            ApiManager.authService.joinOrganization(param)
                .compose(RxSchedulers.bindLifecycle(this))
                .subscribe(object : ApiObserver<Any>() {
                    override fun onSuccess(t: Any?) {
                        EnterpriseReviewActivity.start(activityContext)
                        fragment.dismiss()
                        finish()
                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.show(e?.errorMessage)
                    }
                })
        }
    }

    override fun initView() {
        super.initView()
        // The step-total label is set only for these two os ids; any other id keeps the label text
        // from the layout.
        when (AppConfig.osId) {
            "1001" -> {
                binding.tvStepTotal.text = "2"
            }
            "1003" -> {
                binding.tvStepTotal.text = "3"
            }
            else -> {}
        }
        val info = AuthManager.organizationInfo
        // Three prefill paths: authStatus 3 fills straight from the cached info; otherwise an
        // account whose isNewUser is false fetches first; everything else, including a null auth
        // detail, fills from the cache.
        if (info != null && info.authStatus == 3) {
            fillCompanyFromAccount()
        } else {
            val userCompatible = AuthManager.accountAuthDetail?.userCompatible
            if (userCompatible?.isNewUser == false) {
                //非新用户优先按照账户填充
                fillFromAccount()
            } else {
                binding.ievCompanyName.setContentAndEnable(
                    AuthManager.organizationInfo.organizationName,
                    !AuthManager.isCertifiableOrganization()
                )
                fillEnterpriseInfo(!AuthManager.isCertifiableOrganization())
            }

        }

        // When the organization is not certifiable, the credit code field is hidden and the loop
        // below leaves it out of editViews, so validation does not demand it.
        if (!AuthManager.isCertifiableOrganization()) {
            binding.ievCompanyTax.visibility = View.GONE
        }
        // Clearing first keeps the list free of duplicates if initView runs again.
        if (editViews.isNotEmpty()) {
            editViews.clear()
        }
        (0 until binding.clEnterprise.childCount)
            .map { index -> binding.clEnterprise.getChildAt(index) }
            .forEach {
                // Only direct children of clEnterprise are checked; nested item views are not
                // collected.
                if (it is CzItemEditView
                    && (it != binding.ievCompanyTax || AuthManager.isCertifiableOrganization())
                ) {
                    editViews.add(it)
                }
            }
        binding.rvCompanyName.adapter = adapter
        binding.ievBusinessTerm.setOnClickListener {
            // The keyboard is hidden before the picker opens so it does not cover the dialog.
            KeyboardUtils.hide(this)

            // The date picker starts from today and offers a "长期" choice; the string it returns
            // becomes the field content as given.
            DialogHelper.showDatePicker(
                this,
                Calendar.getInstance(), null, "长期", null
            ) { term: String ->
                binding.ievBusinessTerm.setContent(
                    term
                )
            }
        }

        binding.ievArea.setOnClickListener {
            KeyboardUtils.hide(this)

            // The picker returns a display name and three codes; the codes are stored for
            // fillOrganizationInfo and only the name is shown.
            RegionPicker.getInstance(this)?.showPicker(this) { name: String?, province: String?, city: String?, district: String? ->
                provinceCode = province
                districtCode = district
                cityCode = city
                binding.ievArea.setContent(
                    name
                )
            }
        }

        binding.ivBusinessLicense.setOnClickListener {
            // Keeping the picker instance marks that a license pick is in progress, which the crop
            // result handling requires.
            licenseFile = PhotoPicker.init(this, "BusinessLicense.png")
                .show()
        }
        binding.tvStepNext.setOnClickListener {
            // The form is copied to the holder only after every validation check passes.
            if (validateInput()) {
                //收集组织信息以及法人信息和营业信息
                fillOrganizationInfo()
                BusinessBasicActivity.start(this, intent.extras)
            }
        }
        // Tapping the outer container dismisses the company suggestion list.
        binding.llContainer.setOnClickListener {
            binding.rvCompanyName.visibility = View.GONE

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return
        }
        // Request code 2 returns the chosen image in data; code 1 reads the file at
        // PhotoPicker.outputUri. Both start the same crop.
        if (requestCode == 2 && data != null) {
            //返回用户所选择的相册图片的路径
            val uri: Uri? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                //Android版本小于10.0
                Uri.parse("file:///" + UriUtils.getRealPath(this, data.data))
            } else {
                //Android版本大于等于10.0
                data.data
            }

            if (uri != null) {

                // The crop always writes to the fixed cache file named by cropFileName.
                val destinationUri = Uri.fromFile(File(cacheDir, cropFileName))
                val options = UCrop.Options()
                options.setShowCropFrame(false)
                options.setShowCropGrid(false)
                options.setCircleDimmedLayer(false)
                options.setHideBottomControls(true)
                UCrop.of(uri, destinationUri)
                    .withOptions(options)
                    .start(this)
            } else {
                ToastUtils.show("没有得到相册图片")
            }
        } else if (requestCode == 1) {
            val destinationUri = Uri.fromFile(File(cacheDir, cropFileName))
            val options = UCrop.Options()
            options.setShowCropFrame(false)
            options.setShowCropGrid(false)
            options.setCircleDimmedLayer(false)
            options.setHideBottomControls(true)
            UCrop.of(PhotoPicker.outputUri, destinationUri)
                .withOptions(options)
                .start(this)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // UCrop.getOutput reads the cropped file's URI from the result intent; a null intent
            // leaves uri null and skips compression.
            val uri: Uri? = data?.let { UCrop.getOutput(it) }
            uri?.path
            if (licenseFile != null && uri != null) {
                val listSource = ArrayList<Uri>()
                listSource.add(uri)
                // Luban leaves files under 100 KB uncompressed, and the rename listener gives each
                // output a CMP_ name with the source file's suffix.
                Luban.with(this).ignoreBy(100)
                    .load(listSource).setRenameListener {
                        buildCropFileName(it)
                    }.setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}
                        override fun onError(source: String?, e: Throwable?) {}
                        override fun onSuccess(source: String?, compressFile: File?) {
                            if (compressFile != null) {
                                Logger.debug(
                                    "abc压缩之后大小：===" + FileSizeUtils.formatSize(
                                        compressFile.length()
                                    )
                                )
                                // The upload service is looked up by route at call time; if the
                                // lookup does not return an IUpload, the compressed file is not
                                // uploaded.
                                val any =
                                    Router.navigateFromContext(this@EnterpriseCertificationActivity, "/upload/uploadFile") as? IUpload
                                if (any != null) {
                                    // The upload callback stores the returned URL for Next and
                                    // loads the image into the license view, falling back to the
                                    // add-image drawable if loading fails.
                                    any.upload(compressFile) { url: String ->
                                        businessLicenseUrl = url
                                        Glide.with(this@EnterpriseCertificationActivity)
                                            .load(ApiConfig.resolveImageUrl(url))
                                            .error(R.drawable.auth_add_image)
                                            .into(binding.ivBusinessLicense)
                                    }
                                }
                            }
                        }
                    }).launch()
            }
        }
    }
}
