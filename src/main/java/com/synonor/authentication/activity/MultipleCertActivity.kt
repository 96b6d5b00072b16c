/*
 * Collects an identity certificate (type, name, number, front and back photos and a hand-held
 * photo) and submits it as one AddUserCertificateParam. Certificate types come from a SharedPrefs
 * cache, or from the network when the cache is empty, and feed the type picker. Each image tap
 * records currentImageType and opens a PhotoPicker. onActivityResult sends the camera or gallery
 * result into UCrop, then compresses the cropped file and uploads it through a routed IUpload
 * service. The upload callback stores the returned URL in certificates or handHeldImageUrl, and
 * the submit button stays unclickable until the agreement checkbox is ticked.
 */
package com.synonor.authentication.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.authentication.helper.AgreementHelper
import app.authentication.helper.ColorUtils
import app.init.AppConfig
import log.Logger
import app.network.ApiConfig
import api.ApiException
import app.authentication.ApiManager
import api.ApiObserver
import rx.RxSchedulers
import app.util.ActivityStack
import com.lanvonor.szxd.z_new_szxd.utils.FileSizeUtils
import app.util.ImageCompressUtils
import app.util.JsonUtils
import app.util.KeyboardUtils
import app.util.SharedPrefs
import util.ToastUtils
import app.util.UriUtils
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.synonor.authentication.R
import com.synonor.authentication.bean.param.AddUserCertificateParam
import com.synonor.authentication.bean.param.Certificates
import com.synonor.authentication.databinding.ActivityMultipleCertBinding
import com.synonor.authentication.fragment.LegalPersonDialogFragment
import com.synonor.common.utils.PhotoPicker
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.impl.IUpload
import com.synonor.router.model.match.CredentialsBean
import com.synonor.router.navigator.Router
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Registered with ARouter under this path, so other modules open the screen by path rather than by
 * class.
 */
@Route(path = "/auth/MultipleCert")
class MultipleCertActivity : BaseActivity() {
    /**
     * The first read inflates the layout and also installs it as the content view, so the screen
     * has no content until something touches binding; in initView that first read comes right
     * after the window background is set.
     */
    private val binding: ActivityMultipleCertBinding by lazy {
        ActivityMultipleCertBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    // 证件类型值
    private var cardTypeCode = ""

    // 身份证正面请求拍照回调码
    private var frontRequestCode = 51

    // 身份证反面请求拍照回调码
    private var backRequestCode = 52

    // 手持证件图片请求回调码
    private var handHeldRequestCode = 53

    // 手持证件图片地址
    private var handHeldImageUrl = ""

    // 图片裁剪缓存文件名
    private val cropFileName = "organizationIconUrl.png"

    /**
     * Holds the request code of the slot being filled (51, 52 or 53), or 0 before any tap.
     * onActivityResult reads result codes relative to it, and the upload callback uses it to
     * choose the slot.
     */
    private var currentImageType: Int = 0

    /**
     * Types offered by the picker, indexed by the picker's selected position; it stays empty until
     * the cache or loadCredentials fills it.
     */
    var credentials: MutableList<CredentialsBean> = mutableListOf()

    /**
     * Carries the front (human) and back (national) image URLs into the submit request; initData
     * always assigns it, so the null-safe writes below reach a real object.
     */
    private var certificates: Certificates? = null

    /**
     * Front and back taps share this picker; together with handHeldPicker it only serves as a sign
     * in onActivityResult that a picker was opened from this instance.
     */
    private var imagePicker: PhotoPicker? = null

    private var extraPicker: PhotoPicker? = null

    private var handHeldPicker: PhotoPicker? = null

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        val intent = intent
        // A Certificates passed in the intent is kept and filled in further; without that extra a
        // blank one is used.
        certificates = intent.getParcelableExtra<Certificates>("EXTRA_LEGAL_PERSON_CARD_IMG") ?: Certificates()
        val strUserTypes = SharedPrefs.getString("credentials", "")
        // The credential types are cached in SharedPrefs. The network is called only when the
        // cache is empty, and until it answers no type can be picked.
        if (strUserTypes.isNullOrEmpty()) {
            loadCredentials()
        } else {
            // Parses the cached JSON back into the list without touching the network.
            credentials = JsonUtils.fromJsonList(strUserTypes, CredentialsBean::class.java)
        }
    }

    override fun initHead() {
        super.initHead()
        DefaultNavigationBar.Builder(this)
            .setTitle("实名认证")
            .create()
    }

    override fun initView() {
        super.initView()
        window.setBackgroundDrawable(ColorDrawable(androidx.core.content.ContextCompat.getColor(this, R.color.bg_F8F8F8)))

        // Only osId 1001, 1002 and 1003 get a custom checkbox drawable and placeholder images; any
        // other id keeps what the layout defines.
        when (AppConfig.osId) {
            "1001" -> {
                binding.llAgree.cbAgreement.buttonDrawable = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.auth_check_tc)
            }

            "1002" -> {
                binding.llAgree.cbAgreement.buttonDrawable = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.auth_check_szxd)
            }

            "1003" -> {
                binding.llAgree.cbAgreement.buttonDrawable = androidx.core.content.ContextCompat.getDrawable(this, R.drawable.auth_check_caa)
            }
        }

        when (AppConfig.osId) {
            "1001" -> {
                binding.ivFront.setImageResource(R.drawable.auth_identity_card_avatar)
                binding.ivBack.setImageResource(R.drawable.auth_identity_card_national_emblem)
                binding.ivHandHeldCert.setImageResource(R.drawable.auth_default_business_license)
            }
            "1002" -> {
                binding.ivFront.setImageResource(R.drawable.auth_identity_card_avatar_szxd)
                binding.ivBack.setImageResource(R.drawable.auth_identity_card_national_emblem_szxd)
                binding.ivHandHeldCert.setImageResource(R.drawable.auth_default_business_license_szxd)
            }
            "1003" -> {
                binding.ivFront.setImageResource(R.drawable.auth_identity_card_avatar)
                binding.ivBack.setImageResource(R.drawable.auth_identity_card_national_emblem)
                binding.ivHandHeldCert.setImageResource(R.drawable.auth_default_business_license)
            }
        }

        binding.ievCertType.setOnClickListener {
            // An empty list, while loading or after a failed load, shows the toast instead of
            // opening the picker.
            if (credentials.isNotEmpty()) {
                // 创建选项选择器
                val pvOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
                    binding.ievCertType.setContent(credentials[options1].cardTypeName)
                    // The value is kept as text and parsed back to Int on submit; if it doesn't
                    // parse, cardType is sent as null.
                    cardTypeCode = credentials[options1].cardTypeValue.toString()
                    val cardNum = cardTypeCode.toIntOrNull()
                    // Types 5 and 1 need no back image, so the section is hidden and any back URL
                    // already uploaded is dropped so it isn't submitted. Picking another type only
                    // shows the section again; the dropped URL is not restored.
                    if (cardNum == 5 || cardNum == 1) {
                        binding.clBack.visibility = View.GONE
                        certificates?.national = null
                    } else {
                        binding.clBack.visibility = View.VISIBLE
                    }
                }
                    .setItemVisibleCount(5)
                    .setCancelColor(androidx.core.content.ContextCompat.getColor(this, R.color.authentication_color_65697E))
                    .setSubmitColor(androidx.core.content.ContextCompat.getColor(this, R.color.authentication_color_65697E))
                    .build<String>()

                // 获取 credentials 的名称列表
                val credentialNames = credentials.map { it.cardTypeName }
                // 设置选择器的数据
                pvOptions.setPicker(credentialNames)
                // 显示选择器
                pvOptions.show()
            } else {
                ToastUtils.show("数据异常，请稍后重试")
            }
        }

        binding.ivFront.setOnClickListener {
            currentImageType = frontRequestCode
            // Launched with 51; the picker's camera and gallery results come back with codes
            // offset from this one, which onActivityResult resolves against currentImageType.
            imagePicker = PhotoPicker.init(this, "front.png").showImagePicker(frontRequestCode)
        }

        binding.ivBack.setOnClickListener {
            currentImageType = backRequestCode
            imagePicker = PhotoPicker.init(this, "back.png").showImagePicker(backRequestCode)
        }

        binding.ivHandHeldCertHelp.setOnClickListener {
            LegalPersonDialogFragment.newInstance().show(supportFragmentManager, "LegalPersonDialogFragment")
        }

        binding.ivHandHeldCert.setOnClickListener {
            currentImageType = handHeldRequestCode
            handHeldPicker = PhotoPicker.init(this, "handHeld.png").showImagePicker(handHeldRequestCode)
        }

        binding.tvStepNext.setOnClickListener {
            val name = binding.ievName.content
            val number = binding.ievCertNumber.content
            // Fields are sent as they stand: cardType is null if no type was picked, and
            // handCardOriginalImg is empty until a hand-held upload has finished.
            val param = AddUserCertificateParam().apply {
                cardType = cardTypeCode.toIntOrNull()
                userName = name
                cardNumber = number
                certificates = this@MultipleCertActivity.certificates
                handCardOriginalImg = handHeldImageUrl
            }

            // Composed with applySchedulers, whereas loadCredentials uses applyLifecycle(this).
            ApiManager.authService.addUserCertificate(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object : ApiObserver<Any>() {
                    override fun onError(e: ApiException?) {
                        ToastUtils.show(e?.errorMessage)
                    }

                    override fun onSuccess(t: Any?) {
                        KeyboardUtils.hideKeyboard(this@MultipleCertActivity)
                        ToastUtils.show("实名认证已提交，请等待审核")
                        // Finishes any RealNameCertificationActivity that ActivityStack holds,
                        // then this screen, so both leave together after a successful submit.
                        ActivityStack.getInstance().finishActivity(RealNameCertificationActivity::class.java)
                        this@MultipleCertActivity.finish()
                    }
                })
        }

        // Read before any override below, so it is the colour the layout gave the button; the
        // checkbox listener restores it when the box is ticked.
        val primaryColor = binding.tvStepNext.delegate.backgroundColor

        // The same colour at 30% alpha, used as the disabled look for osId 1001 and 1003.
        val primaryColorAlpha030 = ColorUtils.withAlpha(0.3f, primaryColor)

        binding.tvStepNext.let {
            // Shows the disabled look at start; for an osId other than the three listed the layout
            // colour stays.
            val borderColor = when (AppConfig.osId) {
                "1001" -> primaryColorAlpha030
                "1002" -> androidx.core.content.ContextCompat.getColor(this, R.color.auth_button_not_clickable)
                "1003" -> primaryColorAlpha030
                else -> null
            }

            if (borderColor != null) {
                it.setBackgroundColor(borderColor)
            }
        }

        // Ticking enables the button in primaryColor; unticking disables it and reapplies the same
        // per-osId disabled colour as at start.
        binding.llAgree.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvStepNext.isClickable = true
                binding.tvStepNext.setBackgroundColor(primaryColor)
            } else {
                binding.tvStepNext.isClickable = false
                binding.tvStepNext.let {
                    val borderColor = when (AppConfig.osId) {
                        "1001" -> primaryColorAlpha030
                        "1002" -> androidx.core.content.ContextCompat.getColor(this, R.color.auth_button_not_clickable)
                        "1003" -> primaryColorAlpha030
                        else -> null
                    }

                    if (borderColor != null) {
                        it.setBackgroundColor(borderColor)
                    }
                }
            }
        }
        // Must come after setOnClickListener above, because Android's setOnClickListener makes the
        // view clickable; without this line the button would take taps before the agreement is
        // ticked.
        binding.tvStepNext.isClickable = false
        AgreementHelper.bindAgreementLinks(this, binding.llAgree)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled camera, gallery and crop results all stop here and leave the slot unchanged.
        if (resultCode != RESULT_OK) return
        // Results are read relative to currentImageType: an offset of 2 is a gallery pick and 1 a
        // camera shot. For the front slot (51) a gallery result arrives as 53, the same number as
        // handHeldRequestCode, yet it is still read as a gallery pick because only the offset is
        // compared.
        if (requestCode - currentImageType == 2 && data != null) {
            // 相册选图返回
            val uri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Uri.parse("file:///" + UriUtils.getPath(this, data.data))
            } else {
                data.data
            }

            if (uri != null) {
                // Every crop writes to the same cache file, so each new crop replaces the previous
                // one; only the compressed copy made later is uploaded.
                val cropOut = Uri.fromFile(File(cacheDir, cropFileName))
                val uCrop = UCrop.of(uri, cropOut)
                val options = UCrop.Options()
                options.setShowCropFrame(false)
                options.setShowCropGrid(false)
                options.setCircleDimmedLayer(false)
                options.setHideBottomControls(true)
                uCrop.withOptions(options)
                uCrop.start(this)
            } else {
                ToastUtils.show("没有得到相册图片")
            }
        } else if (requestCode - currentImageType == 1) {
            // 拍照返回
            val cropOut = Uri.fromFile(File(cacheDir, cropFileName))
            // The camera shot is read from PhotoPicker.outputUri and cropped into the same cache
            // file as gallery picks.
            val uCrop = UCrop.of(PhotoPicker.outputUri, cropOut)
            val options = UCrop.Options()
            options.setShowCropFrame(false)
            options.setShowCropGrid(false)
            options.setCircleDimmedLayer(false)
            options.setHideBottomControls(true)
            uCrop.withOptions(options)
            uCrop.start(this)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // A missing result Intent gives a null output and so a null path.
            val cropOutput = if (data != null) UCrop.getOutput(data) else null
            val imageAbsolutePath = cropOutput?.path
            // Compression and upload run only if a picker was opened from this instance.
            if (imagePicker != null || extraPicker != null || handHeldPicker != null) {
                val cropImageFile = File(imageAbsolutePath)
                // Each compressed path is checked, logged and uploaded.
                val compactList = ImageCompressUtils.compress(cropImageFile.absolutePath, 640000)
                // A null or empty list from the compressor ends here without any message.
                if (compactList != null && compactList.size > 0) {
                    compactList.forEach { compactPath ->
                        if (TextUtils.isEmpty(compactPath)) {
                            ToastUtils.showError("上传异常")
                            // forEach is inline, so this return leaves onActivityResult itself and
                            // the remaining paths are skipped.
                            return
                        }
                        Logger.debug("dev压缩之后大小：===" + FileSizeUtils.getFileSize(File(compactPath)))
                        // The uploader is looked up by route; if the result is not an IUpload the
                        // image is quietly not uploaded.
                        val iUpload = Router.navigateFromContext(this@MultipleCertActivity, "/upload/uploadFile")
                        if (iUpload is IUpload) {
                            // The callback reads currentImageType when the upload finishes, not
                            // when it started, to decide which slot receives the URL.
                            iUpload.upload(
                                File(compactPath),
                                callback = { imgUrl: String ->
                                    when (currentImageType) {
                                        frontRequestCode -> {
                                            // The raw URL from the uploader is what gets
                                            // submitted; ApiConfig.resolveImageUrl is applied only
                                            // for display.
                                            certificates?.human = imgUrl
                                            when (AppConfig.osId) {
                                                "1001" -> Glide.with(this@MultipleCertActivity)
                                                    .load(ApiConfig.resolveImageUrl(imgUrl))
                                                    .placeholder(R.drawable.auth_identity_card_avatar)
                                                    .into(binding.ivFront)

                                                "1002" -> Glide.with(this@MultipleCertActivity)
                                                    .load(ApiConfig.resolveImageUrl(imgUrl))
                                                    .placeholder(R.drawable.auth_identity_card_avatar_szxd)
                                                    .into(binding.ivFront)

                                                "1003" -> Glide.with(this@MultipleCertActivity)
                                                    .load(ApiConfig.resolveImageUrl(imgUrl))
                                                    .placeholder(R.drawable.auth_identity_card_avatar)
                                                    .into(binding.ivFront)
                                            }
                                        }

                                        backRequestCode -> {
                                            // Stored as the back image; picking type 1 or 5 later
                                            // clears it again.
                                            certificates?.national = imgUrl
                                            Glide.with(this@MultipleCertActivity)
                                                .load(ApiConfig.resolveImageUrl(imgUrl))
                                                .placeholder(R.drawable.auth_default_business_license)
                                                .into(binding.ivBack)
                                            when (AppConfig.osId) {
                                                "1001" -> Glide.with(this@MultipleCertActivity)
                                                    .load(ApiConfig.resolveImageUrl(imgUrl))
                                                    .placeholder(R.drawable.auth_identity_card_national_emblem)
                                                    .into(binding.ivBack)

                                                "1002" -> Glide.with(this@MultipleCertActivity)
                                                    .load(ApiConfig.resolveImageUrl(imgUrl))
                                                    .placeholder(R.drawable.auth_identity_card_national_emblem_szxd)
                                                    .into(binding.ivBack)

                                                "1003" -> Glide.with(this@MultipleCertActivity)
                                                    .load(ApiConfig.resolveImageUrl(imgUrl))
                                                    .placeholder(R.drawable.auth_identity_card_national_emblem)
                                                    .into(binding.ivBack)
                                            }
                                        }

                                        handHeldRequestCode -> {
                                            // Kept apart from certificates and sent as
                                            // handCardOriginalImg on submit.
                                            handHeldImageUrl = imgUrl
                                            when (AppConfig.osId) {
                                                "1001" -> Glide.with(this@MultipleCertActivity)
                                                    .load(ApiConfig.resolveImageUrl(imgUrl))
                                                    .placeholder(R.drawable.auth_default_business_license)
                                                    .into(binding.ivHandHeldCert)

                                                "1002" -> Glide.with(this@MultipleCertActivity)
                                                    .load(ApiConfig.resolveImageUrl(imgUrl))
                                                    .placeholder(R.drawable.auth_default_business_license_szxd)
                                                    .into(binding.ivHandHeldCert)

                                                "1003" -> Glide.with(this@MultipleCertActivity)
                                                    .load(ApiConfig.resolveImageUrl(imgUrl))
                                                    .placeholder(R.drawable.auth_default_business_license)
                                                    .into(binding.ivHandHeldCert)
                                            }
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取用户所有证件
     */
    private fun loadCredentials() {
        // Bound with applyLifecycle to this activity.
        ApiManager.authService.getCardTypeList()
            .compose(RxSchedulers.applyLifecycle(this))
            .subscribe(object : ApiObserver<List<CredentialsBean?>?>() {
                override fun onError(e: ApiException?) {
                    // On failure only a toast appears; credentials stays empty, so the type picker
                    // keeps showing its error toast.
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(t: List<CredentialsBean?>?) {
                    // A null or empty answer leaves credentials empty and writes no cache, so the
                    // next visit calls the network again.
                    if (t.isNullOrEmpty()) {
                        return
                    }
                    // Replaces the list and caches it as JSON under the key initData reads, so
                    // later visits skip the network; nothing in this class clears that cache.
                    credentials = (t as List<CredentialsBean>).toMutableList()
                    SharedPrefs.putString(
                        "credentials",
                        JsonUtils.toJson(t)
                    )
                }
            })
    }
}
