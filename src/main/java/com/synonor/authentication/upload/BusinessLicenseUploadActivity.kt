/*
 * Lets the user replace one business-license image and returns its uploaded path to the caller.
 * initData reads the title and current image path from the intent, and initView shows them and
 * wires the image and save clicks. Tapping the image opens a single-choice gallery picker.
 * onActivityResult takes the first pick and passes its file to uploadFile, whose callback stores
 * the new path, reloads the image and re-enables saving. canSubmit stops onSaveClick from
 * finishing while an upload is pending.
 */
package com.synonor.authentication.upload

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.network.ApiConfig
import util.ToastUtils
import base.BaseActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.synonor.authentication.R
import com.synonor.authentication.databinding.AuthenticationActivityBusinessLicenseUploadBinding
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.loadBitmapWithCallback as loadImageWithPlaceholder
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.impl.IUpload
import com.synonor.router.navigator.Router
import com.lanvonor.szxd.z_new_szxd.widget.ImageCompressEngine
import helper.PreviewImageEngine
import java.io.File

class BusinessLicenseUploadActivity : BaseActivity() {

    companion object {
        const val EXTRA_RESULT_BUSINESS_LICENSE_IMG = "EXTRA_RESULT_BUSINESS_LICENSE_IMG"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_IMG = "EXTRA_IMG"
    }

    /**
     * The inflater also calls setContentView, so the first read of binding, in initView, is what
     * puts the layout on screen.
     */
    private val binding: AuthenticationActivityBusinessLicenseUploadBinding by lazy(
        BusinessLicenseBindingInflater(this)
    )

    private var title: String? = ""
    private var imagePath: String? = ""

    /**
     * Set to false from the moment an image is picked until the upload callback runs, so saving
     * cannot return a path while an upload is still pending.
     */
    private var canSubmit: Boolean = true
    /**
     * Either extra may be absent, which leaves the field null; initView and loadImage treat null
     * and empty the same way.
     */
    override fun initData(savedInstanceState: Bundle?) {
        title = intent.getStringExtra(EXTRA_TITLE)
        imagePath = intent.getStringExtra(EXTRA_IMG)
    }

    override fun initHead() {
        super.initHead()
        // 显示标题栏
        DefaultNavigationBar.Builder(this)
            .build()
    }

    override fun initView() {
        if (!title.isNullOrEmpty()) {
            binding.tvTitle.text = title
        }
        loadImage()
        binding.ivBusinessLicenseImg.setOnClickListener(this::openImagePicker)
        binding.tvSave.setOnClickListener(this::onSaveClick)
    }

    private fun openImagePicker(view: View) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(PreviewImageEngine.create())
            .setImageSpanCount(4)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isPreviewImage(true)
            .isDisplayCamera(true)
            .isSelectZoomAnim(true)
            .setCompressEngine(ImageCompressEngine.getInstance())
            .isGif(false)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    private fun onSaveClick(view: View) {
        if (canSubmit) {
            // The extra is added to the launching intent itself, so the returned intent still
            // carries EXTRA_TITLE and EXTRA_IMG alongside the result path.
            intent.putExtra(EXTRA_RESULT_BUSINESS_LICENSE_IMG, imagePath)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            ToastUtils.showToast("等待上传，请稍后再试。")
        }
    }

    /**
     * With a null or empty path nothing is loaded and the view keeps its layout image. Otherwise
     * the path goes through ApiConfig.resolveImageUrl, with the default license drawable as the
     * placeholder.
     */
    private fun loadImage() {
        if (!imagePath.isNullOrEmpty()) {
            binding.ivBusinessLicenseImg.loadImageWithPlaceholder(
                ApiConfig.resolveImageUrl(imagePath),
                R.drawable.auth_default_business_license
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList = PictureSelector.obtainSelectorList(data)
                    // A null or empty selection returns before canSubmit changes, so saving stays
                    // possible.
                    if (selectList.isNullOrEmpty()) return
                    selectList[0]?.let {
                        canSubmit = false
                        LoadingUtils.showLoading()
                        // realPath is preferred over path. If both are empty, canSubmit is
                        // restored at once and a failure toast is shown instead of an upload.
                        when {
                            !it.realPath.isNullOrEmpty() -> {
                                uploadFile(File(it.realPath))
                            }
                            !it.path.isNullOrEmpty() -> {
                                uploadFile(File(it.path))
                            }
                            else -> {
                                canSubmit = true
                                ToastUtils.showToast("上传失败")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The upload service is looked up through the router by path; if the result is not an IUpload,
     * no upload starts.
     */
    private fun uploadFile(file: File) {
        val upload = Router.navigateFromContext(
            this,
            "/upload/uploadFile"
        ) as? IUpload
        // The value the callback receives replaces imagePath, so loadImage shows it and a later
        // save returns it; the callback also dismisses the loading dialog and re-enables saving.
        upload?.upload(file, this) {
            imagePath = it
            loadImage()
            LoadingUtils.dismissLoading()
            ToastUtils.showToast("上传图片成功")
            canSubmit = true
        }
    }
}
