/*
 * Lets the user replace the three ID-card photos of an organisation's legal person and save them
 * to the server. The three URL fields start from `AuthManager.organizationInfo`. Tapping an image
 * records which slot is being changed and opens the picture selector. The result comes back
 * through `onActivityResult`, which shows the local file and uploads it. The upload callback then
 * writes the returned URL into the matching field. Saving sends all three URLs together with the
 * organisation's id and type in one update request.
 */
package com.synonor.authentication.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.synonor.authentication.AuthManager
import com.synonor.authentication.R
import com.synonor.authentication.databinding.AuthenticationFragmentLicenseInfoBinding
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.utils.loadBitmapWithCallback as loadImageWithPlaceholder
import com.synonor.common.utils.loadRawUrlWithBitmapFallback as loadLocalImage
import com.synonor.router.impl.IUpload
import com.synonor.router.model.login.LegalPersonCardImg
import com.synonor.router.model.login.OrganizationDetailInfo
import com.synonor.router.navigator.Router
import api.ApiException
import api.ApiObserver
import app.authentication.ApiManager
import com.lanvonor.szxd.z_new_szxd.widget.ImageCompressEngine
import helper.PreviewImageEngine
import base.BaseFragment
import rx.RxSchedulers
import java.io.File

class LicenseInfoFragment : BaseFragment() {

    /**
     * The binding is created lazily by the delegate, so it is only touched from `initView` onward,
     * once the view exists.
     */
    private val binding by FragmentBindingDelegate(AuthenticationFragmentLicenseInfoBinding::class.java)

    /**
     * 当前选中的图片类型
     */
    private var selectedImageType: Int = -1
    /**
     * Slot codes shared by `pickImage`, `onActivityResult` and `uploadFile`; each `when` in those
     * methods matches against these three values.
     */
    val handheldType = 1 // 手持身份证照
    val frontType = 2 // 身份证正面照
    val backType = 3 // 身份证反面照
    /**
     * These hold remote URLs, not local paths: a picked file only lands here after its upload
     * callback returns a URL.
     */
    var handheld: String = "" // 手持身份证照
    var front: String = "" // 身份证正面
    var back: String = "" // 身份证反面

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.authentication_fragment_license_info
    }

    /**
     * The fields are prefilled from the stored organisation, so saving without picking anything
     * resubmits the existing URLs.
     */
    override fun initView(view: View) {
        val organizationInfo = AuthManager.organizationInfo
        binding.tvSave.setOnClickListener(this::onSaveClick)
       handheld = organizationInfo.legalPersonCardImg?.handheld ?: ""
        front = organizationInfo.legalPersonCardImg?.front ?: ""
        back = organizationInfo.legalPersonCardImg?.back ?: ""


        binding.ivHandheld.loadImageWithPlaceholder(organizationInfo.legalPersonCardImg?.handheld,R.drawable.auth_default_business_license)
        binding.ivFront.loadImageWithPlaceholder(organizationInfo.legalPersonCardImg?.front,R.drawable.auth_default_business_license)
        binding.ivBack.loadImageWithPlaceholder(organizationInfo.legalPersonCardImg?.back,R.drawable.auth_default_business_license)

        binding.ivHandheld.setOnClickListener(this::onHandheldClick)
        binding.ivFront.setOnClickListener(this::onFrontClick)
        binding.ivBack.setOnClickListener(this::onBackClick)

    }

    /**
     * An empty string means that slot has no URL yet, either never set or its upload has not
     * finished, so nothing is sent.
     */
    private fun onSaveClick(view: View?) {
        if (handheld.isEmpty() || front.isEmpty() || back.isEmpty()) {
            ToastUtils.showToast("请选择图片后保存")
            return
        }
        submitLicenseInfo()
    }

    /**
     * 处理手持身份证照点击事件
     */
    private fun onHandheldClick(view: View) {
        pickImage(handheldType)
    }

    /**
     * 处理身份证正面照点击事件
     */
    private fun onFrontClick(view: View) {
        pickImage(frontType)
    }

    /**
     * 处理身份证反面照点击事件
     */
    private fun onBackClick(view: View) {
        pickImage(backType)
    }
    
    /**
     * 选择图片
     */
    private fun pickImage(imageType: Int) {
        // The selector result carries no slot information, so the slot is remembered here for
        // `onActivityResult` to read.
        selectedImageType = imageType
        // With min and max both set to 1, a confirmed selection holds exactly one item, which is
        // why the result handler reads only index 0.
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
     * Only the id, the type and the card images are filled in on a fresh object, so the request
     * carries just those values.
     */
    private fun submitLicenseInfo() {
        val info = OrganizationDetailInfo()
        val organizationInfo = AuthManager.organizationInfo

        info.organizationId = organizationInfo.organizationId
        info.organizationType = organizationInfo.organizationType

        // Positional arguments bind in the order back, front, handheld; swapping them would store
        // the photos under the wrong sides.
        info.legalPersonCardImg = LegalPersonCardImg(back, front, handheld)
        ApiManager.authService.updateOrganization(info).observeOn(RxSchedulers.mainThread()).subscribe(SaveCallback())
    }
    /**
     * On error, a toast appears only when the server message is non-empty; success always shows a
     * fixed toast.
     */
    class SaveCallback : ApiObserver<Any>() {

        override fun onError(e: ApiException?) {
            val message = e?.errorMessage
            if(!message.isNullOrEmpty()){
                ToastUtils.showToast(message)
            }
        }

        override fun onSuccess(data: Any?) {
            ToastUtils.showToast("保存成功")
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results for other request codes are ignored, leaving the image and
        // URL unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val result = PictureSelector.obtainSelectorList(data)
            if (result.isNullOrEmpty()) {
                return
            }
            
            // `availablePath` is shown right away as a preview, while `realPath` is the file that
            // gets uploaded.
            val media: LocalMedia? = result[0]
            if (media != null) {
                // 根据当前选中的图片类型加载到对应的ImageView
                when (selectedImageType) {
                    handheldType -> {
                        binding.ivHandheld.loadLocalImage(media.availablePath)
                    }
                    frontType -> {
                        binding.ivFront.loadLocalImage(media.availablePath)
                    }
                    backType -> {
                        binding.ivBack.loadLocalImage(media.availablePath)
                    }
                }
                // The loading indicator is hidden only inside the upload callback in `uploadFile`.
                LoadingUtils.show()
                // The slot is passed by value, so the URL goes to the slot that was chosen when
                // this upload started.
                uploadFile(File(media.realPath), selectedImageType)

            }
        }
    }


    private fun uploadFile(file: File, type: Int) {
        // The upload service is looked up by route path at run time, and the upload runs only if
        // it implements `IUpload`.
        val router = Router.navigateFromContext(context, "/upload/uploadFile")
        if (router is IUpload) {
            (router as IUpload).upload(file, activity) { url: String ->
                LoadingUtils.hide()
                // If the slot value is none of the three codes, the URL is discarded.
                when(type){
                    handheldType -> {
                        handheld = url
                    }
                    frontType -> {
                        front = url
                    }
                    backType -> {
                        back = url
                    }
                }
            }
        }
    }

}
