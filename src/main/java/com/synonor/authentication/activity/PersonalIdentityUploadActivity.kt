/*
 * Lets the user pick, crop, compress and upload photos of the front and back of an identity card,
 * then returns the resulting addresses to the caller. The caller's LegalPersonCardImg arrives in
 * the launch intent and is shown as the starting images. Tapping a side opens a PhotoPicker with
 * that side's request code. onActivityResult works in stages: a picker result starts a UCrop
 * session and records the side in pendingSide, and the crop result is compressed and uploaded
 * through an IUpload found by the router. The upload callback writes the address into cardImg for
 * that side, and Save returns cardImg as the activity result.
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
import androidx.core.content.ContextCompat
import base.BaseActivity
import com.bumptech.glide.Glide
import com.synonor.authentication.AuthManager
import com.synonor.authentication.R
import com.synonor.authentication.databinding.ActivityPersonalIdentityUploadBinding
import com.synonor.common.utils.PhotoPicker
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.impl.IUpload
import com.synonor.router.model.login.LegalPersonCardImg
import com.synonor.router.navigator.Router
import com.yalantis.ucrop.UCrop
import java.io.File
import log.Logger
import app.network.ApiConfig.resolveImageUrl as toImageUrl
import com.lanvonor.szxd.z_new_szxd.utils.FileSizeUtils
import app.util.ImageCompressUtils
import util.ToastUtils
import app.util.UriUtils
import util.inflate

/**
 * 身份证上传页面
 */
class PersonalIdentityUploadActivity : BaseActivity() {


    companion object {

        /**
         * 去 [PersonalIdentityUploadActivity]
         *
         * @param context 上下文
         * @param requestCode 请求码
         * @param imgs 用于回填的图片地址
         */
        fun start(context: Context, requestCode: Int, imgs: LegalPersonCardImg?) {
            // Only an Activity can receive a result through startActivityForResult, so any other
            // context makes this call a silent no-op.
            if (context is Activity) {
                val intent = Intent(context, PersonalIdentityUploadActivity::class.java)
                    .putExtra("EXTRA_LEGAL_PERSON_CARD_IMG", imgs)
                context.startActivityForResult(intent, requestCode)
            }
        }

    }

    private lateinit var context: Context
    /**
     * These pickers are lateinit and only set when a side is tapped; onActivityResult checks
     * isInitialized on them before it uploads a crop.
     */
    private lateinit var frontPicker: PhotoPicker
    private lateinit var backPicker: PhotoPicker
    /**
     * The front code is 51 and the back code is 53. onActivityResult tells the sides apart by
     * these codes plus an offset.
     */
    private var frontRequestCode: Int = 1 + 50
    private var backRequestCode: Int = 3 + 50

    /**
     * 裁剪后保存的文件名
     */
    private val cropFileName = "organizationIconUrl.png"

    /**
     * 当前正在处理的一面（正面或反面的请求码）
     */
    private var pendingSide: Int = 0
    /**
     * Holds the current addresses for both sides: it is filled from the intent, updated by each
     * finished upload and returned on save.
     */
    private var cardImg: LegalPersonCardImg? = null
    private val binding: ActivityPersonalIdentityUploadBinding by inflate()

    /**
     * Falling back to an empty LegalPersonCardImg keeps cardImg non-null once this has run, so the
     * later ?. calls on it go through.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        // 法人身份证明回填数据
        cardImg = intent.getParcelableExtra("EXTRA_LEGAL_PERSON_CARD_IMG")
                ?: LegalPersonCardImg()
    }

    override fun initHead() {
        super.initHead()

        // 设置标题
        DefaultNavigationBar.Builder(this)
                .setTitle("企业认证")
                .create()
    }

    override fun initView() {
        super.initView()

        context = this
        // 设置姓名

        val legalPersonName = EnterpriseAuthenticationHolder.info.legalPersonName

        // The name is the first non-empty value of the holder's legalPersonName, then the holder's
        // contactPersonName, then AuthManager's organization legalPersonName; otherwise the
        // organization contactPersonName is shown even if it is null or empty.
        if (!legalPersonName.isNullOrEmpty()) {

            binding.ievName.setHaveContentNotModify(EnterpriseAuthenticationHolder.info.legalPersonName)
        } else {

            val contactPersonName = EnterpriseAuthenticationHolder.info.contactPersonName

            if (!contactPersonName.isNullOrEmpty()) {

                binding.ievName.setHaveContentNotModify(
                    EnterpriseAuthenticationHolder.info.contactPersonName
                )
            } else {

                var localLegalPersonName =
                    AuthManager.organizationInfo?.legalPersonName

                if (!localLegalPersonName.isNullOrEmpty()) {

                    binding.ievName.setHaveContentNotModify(localLegalPersonName)
                } else {

                    localLegalPersonName =
                        AuthManager.organizationInfo?.contactPersonName

                    binding.ievName.setHaveContentNotModify(localLegalPersonName)
                }
            }
        }

        // Shows the addresses already held for each side, resolved through toImageUrl, with a
        // side-specific placeholder while they load.
        cardImg?.run {

            // 正面
            Glide.with(binding.ivFront).load(toImageUrl(front)).placeholder(R.drawable.auth_identity_card_avatar)
                .into(binding.ivFront)

            // 反面
            Glide.with(binding.ivFront).load(toImageUrl(back)).placeholder(R.drawable.auth_identity_card_national_emblem)
                .into(binding.ivBack)
        }

        // 正面
        binding.ivFront.setOnClickListener {
            // Each tap creates a new picker; the request code passed here is what onActivityResult
            // later turns back into a side.
            frontPicker = PhotoPicker.init(this, "front.png").showImagePicker(frontRequestCode)
        }

        // 反面
        binding.ivBack.setOnClickListener {
            backPicker = PhotoPicker.init(this, "back.png").showImagePicker(backRequestCode)
        }

        // 保存
        binding.tvSave.setOnClickListener {

            // The result travels on this activity's own launch intent under the same key that
            // start used, so the caller reads cardImg, with any finished uploads, from it.
            intent.putExtra("EXTRA_LEGAL_PERSON_CARD_IMG", cardImg)

            setResult(Activity.RESULT_OK, intent)

            this@PersonalIdentityUploadActivity.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker or crop changes nothing, and pendingSide keeps its last value.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // An offset of 2 above a side's code is handled here: request code 53 gives pendingSide 51
        // (front) and 55 gives 53 (back). This branch is checked before the offset-1 branch and is
        // the only one that needs data.
        if ((requestCode - frontRequestCode == 2 || requestCode - backRequestCode == 2) && data != null) {
            // 从相册选择图片后进行裁剪
            pendingSide = requestCode - 2
            val uri: Uri? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Uri.parse("file:///" + UriUtils.getPath(this, data.data))
            } else {
                data.data
            }

            uri?.let {
                // Both sides crop into the same cache file, so each crop overwrites the last;
                // pendingSide is what records which side the file belongs to.
                UCrop.of(it, Uri.fromFile(File(cacheDir, cropFileName)))
                    .withOptions(UCrop.Options().apply {
                        setShowCropFrame(false)
                        setShowCropGrid(false)
                        setCircleDimmedLayer(false)
                        setHideBottomControls(true)
                    })
                    .start(this)
            } ?: ToastUtils.showError("没有得到相册图片")
        } else if (requestCode - frontRequestCode == 1 || requestCode - backRequestCode == 1) {
            // 拍照后进行裁剪
            pendingSide = requestCode - 1
            // An offset of 1 is handled here: 52 gives pendingSide 51 and 54 gives 53. The crop
            // source is PhotoPicker.outputUri, so no intent data is read.
            UCrop.of(PhotoPicker.outputUri, Uri.fromFile(File(cacheDir, cropFileName)))
                .withOptions(UCrop.Options().apply {
                    setShowCropFrame(false)
                    setShowCropGrid(false)
                    setCircleDimmedLayer(false)
                    setHideBottomControls(true)
                })
                .start(this)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // 裁剪完成后压缩并上传
            val resultUri = data?.run { UCrop.getOutput(this) }
            // resultPath is null when data or the UCrop output is missing.
            val resultPath = resultUri?.path
            // Goes on only when at least one picker has been opened in this activity instance.
            if (this::frontPicker.isInitialized || this::backPicker.isInitialized) {
                val srcFile = File(resultPath)
                // compress gets the cropped file's path and the limit 1000 * 640; a null or empty
                // result ends handling with no message.
                ImageCompressUtils.compress(srcFile.absolutePath, 1000 * 640)?.let {
                    if (it.isNotEmpty()) {
                        var ret: String
                        it.forEach { ret = it
                            // Because forEach is inline, this return leaves onActivityResult
                            // entirely, so the paths after an empty one are skipped.
                            if (TextUtils.isEmpty(ret)) {
                                ToastUtils.show("上传异常")
                                return
                            }
                            Logger.debug("wdf压缩之后大小：===${FileSizeUtils.formatSize(File(ret).length())}")
                            // The upload service is looked up by route for each path; if the route
                            // gives nothing, or something that is not an IUpload, that file is not
                            // uploaded.
                            Router.navigateFromContext(
                                this,
                                "/upload/uploadFile"
                            )?.let { iu ->
                                if (iu is IUpload) {
                                    // The callback value is stored as-is on the side named by
                                    // pendingSide when the callback runs, and shown through
                                    // toImageUrl. A pendingSide other than 51 or 53, such as the
                                    // initial 0, drops the value.
                                    iu.upload(File(ret)) { w ->
                                        when (pendingSide) {
                                            frontRequestCode -> {
                                                cardImg?.front = w
                                                Glide.with(this).load(toImageUrl(w))
                                                    .placeholder(
                                                        ColorDrawable(
                                                            ContextCompat.getColor(
                                                                this,
                                                                R.color.bg_FFEBEE
                                                            )
                                                        )
                                                    )
                                                    .into(binding.ivFront)
                                            }
                                            backRequestCode -> {
                                                cardImg?.back = w
                                                Glide.with(this).load(toImageUrl(w))
                                                    .placeholder(R.drawable.auth_default_business_license)
                                                    .into(binding.ivBack)
                                            }
                                            else -> {

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
