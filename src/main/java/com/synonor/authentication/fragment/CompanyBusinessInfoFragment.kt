/*
 * Edits an organization's business registration details, including region and license image, and
 * saves them. Bound data arrives through a LiveData the same way as in the basic-info form. The
 * field organizationInfo builds up state across interactions: the region picker writes the region
 * codes into it, and the license flow writes the uploaded image key. That flow runs PhotoPicker,
 * then onActivityResult (gallery or camera), then UCrop, then compression, then upload. submit
 * finally copies the form texts into the same object and sends it with updateOrganization.
 */
package com.synonor.authentication.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.synonor.authentication.AuthManager
import com.synonor.authentication.R
import com.synonor.authentication.databinding.FragmentCompanyBusinessInfoBinding
import com.synonor.authentication.widget.CzItemEditView
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.common.utils.PhotoPicker
import com.synonor.common.utils.loadBitmapWithCallback as loadImage
import com.synonor.router.impl.IUpload
import com.synonor.router.model.login.OrganizationDetailInfo
import com.synonor.router.navigator.Router
import com.yalantis.ucrop.UCrop
import app.authentication.ApiManager
import base.BaseFragment
import app.network.ApiConfig
import log.Logger
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import com.lanvonor.szxd.z_new_szxd.utils.FileSizeUtils
import app.util.ImageCompressUtils
import util.ToastUtils
import app.util.UriUtils
import picker.RegionPicker
import java.io.File

class CompanyBusinessInfoFragment : BaseFragment() {

    private val organizationInfoLiveData = MutableLiveData<OrganizationDetailInfo>()
    private val binding by FragmentBindingDelegate(FragmentCompanyBusinessInfoBinding::class.java)
    /**
     * One instance lives as long as the fragment. showAreaPicker only displays names, so region
     * codes from the bound record reach this object only if the user picks a region again.
     */
    private val organizationInfo = OrganizationDetailInfo()
    /**
     * Set when the license image is tapped; the crop result is processed only while this is
     * non-null.
     */
    private var photoPicker: PhotoPicker? = null

    /**
     * A fixed name in the cache dir, so each crop overwrites the previous file.
     */
    private val croppedImageName = "cropped_image_name.png"

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_company_business_info
    }

    private val requiredFields: ArrayList<CzItemEditView> = arrayListOf()

    override fun initView(contentView: View) {
        super.initView(contentView)
        organizationInfoLiveData.observe(this) { bindOrganizationInfo(it) }
    }

    private fun bindOrganizationInfo(it: OrganizationDetailInfo) {
        // The validity term is displayed through setContentEnableFalse, yet it is still a required
        // field and submit sends it.
        binding.unifiedCreditCode.setContentEnableFalse(it.unifiedCreditCode)
        binding.certificateValidityTerm.setContentEnableFalse(it.certificateValidityTerm)
        binding.legalPersonName.setContent(it.legalPersonName)
        binding.legalPersonPhone.setContent(it.legalPersonPhone)
        showAreaPicker(it)
        binding.registerAddress.setContent(it.registerAddress)
        binding.businessScope.setContent(it.businessScope)
        binding.ivBusinessLicenseImg.loadImage(
            ApiConfig.resolveImageUrl(it.businessLicenseImg),
            R.drawable.auth_default_business_license
        )

        // The listeners and required fields are attached again each time a record is bound.
        binding.area.setOnClickListener { onAreaClick(it) }
        binding.ivBusinessLicenseImg.setOnClickListener { onLicenseImageClick(it) }
        binding.tvSave.setOnClickListener { onSaveClick(it) }

        requiredFields.add(binding.certificateValidityTerm)
        requiredFields.add(binding.legalPersonName)
        requiredFields.add(binding.legalPersonPhone)
        requiredFields.add(binding.registerAddress)
        requiredFields.add(binding.businessScope)
    }

    private fun onAreaClick(view: View) {
        // getInstance may yield null, and then the tap does nothing. The callback shows only the
        // province name and stores all three codes.
        RegionPicker.getInstance(context)?.showPicker(requireActivity()) { province, provinceCode, cityCode, areaCode ->
            binding.area.setContent(province);
            binding.area.contentView.setFocusable(false);
            organizationInfo.registerProvinceCode = provinceCode;
            organizationInfo.registerCityCode = cityCode;
            organizationInfo.registerDistrictCode = areaCode;
        }
    }

    private fun onLicenseImageClick(view: View) {
        // The picked or shot image comes back through onActivityResult, which treats request code
        // 2 as a gallery pick and 1 as a camera shot.
        photoPicker = PhotoPicker.init(
            requireActivity(), "BusinessLicense.png"
        ).show()
    }

    private fun onSaveClick(view: View) {
        submit()
    }

    private fun showAreaPicker(organizationDetailInfo: OrganizationDetailInfo) {
        // The lookup is skipped while the fragment has no context.
        context?.let { ctx ->
            RegionPicker.getInstance(ctx)?.findRegionNames(
                organizationDetailInfo.registerProvinceCode,
                organizationDetailInfo.registerCityCode,
                organizationDetailInfo.registerDistrictCode
            ) { province: String?, city: String?, area: String? ->
                val regionText =
                    if ((province == null || province.isEmpty())) "" else province + "/" + city + "/" + area
                binding.area.setContent(regionText)
                binding.area.contentView.setFocusable(false)
            }
        }
    }

    fun setOrganizationInfo(
        info: OrganizationDetailInfo
    ) {
        organizationInfoLiveData.value = info
    }


    private fun submit() {
        if (!validateInputs()) {
            return
        }
        // The id and type are re-read from AuthManager on every save, while the region codes and
        // image key remain from earlier picks.
        organizationInfo.organizationId = AuthManager.organizationInfo.organizationId
        organizationInfo.organizationType = AuthManager.organizationInfo.organizationType;
        organizationInfo.certificateValidityTerm = binding.certificateValidityTerm.content
        organizationInfo.legalPersonName = binding.legalPersonName.content
        organizationInfo.legalPersonPhone = binding.legalPersonPhone.content
        organizationInfo.registerAddress = binding.registerAddress.content
        organizationInfo.businessScope = binding.businessScope.content;

        ApiManager.authService.updateOrganization(organizationInfo).compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any?>() {
                override fun onError(e: ApiException?) {
                    if (!e?.errorMessage.isNullOrEmpty()) {
                        ToastUtils.show(e?.errorMessage)
                    }
                }

                override fun onSuccess(t: Any?) {
                    ToastUtils.show("保存成功");
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // This is never assigned, so if the activity is gone the crop file gets a null parent
        // directory.
        var destinationFile: File? = null
        var uCrop: UCrop
        // 相册选图
        if (requestCode == 2 && data != null) {
            var imageUri: Uri? = null
            imageUri = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Uri.parse("file:///" + UriUtils.getPath(requireContext(), data.data))
            } else {
                data.data
            }
            if (imageUri != null) {
                uCrop = UCrop.of(
                    imageUri,
                    Uri.fromFile(File(activity?.cacheDir ?: destinationFile, croppedImageName))
                )
                // The crop screen hides its frame, grid and bottom controls and uses a rectangular
                // dimmed layer.
                val options = UCrop.Options()
                options.setShowCropFrame(false)
                options.setShowCropGrid(false)
                options.setCircleDimmedLayer(false)
                options.setHideBottomControls(true)
                uCrop.withOptions(options)
                uCrop.start(requireActivity())
            } else {
                ToastUtils.show("没有得到相册图片")
            }
        // 拍照
        } else if (requestCode == 1) {
            // For a camera shot the source is PhotoPicker.outputUri, so data is not needed here.
            uCrop = UCrop.of(
                PhotoPicker.outputUri,
                Uri.fromFile(File(activity?.cacheDir ?: destinationFile, croppedImageName))
            )
            val options = UCrop.Options()
            options.setShowCropFrame(false)
            options.setShowCropGrid(false)
            options.setCircleDimmedLayer(false)
            options.setHideBottomControls(true)
            uCrop.withOptions(options)
            uCrop.start(requireActivity())
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // If data is null, imagePath ends up null, and imagePath!! below needs the crop to
            // have produced an output.
            val resultUri = data?.let { UCrop.getOutput(it) }
            val imagePath = resultUri?.path

            if (photoPicker != null) {
                val f = File(imagePath!!)
                val images: List<String>? =
                    ImageCompressUtils.compress(f.absolutePath, 640000)
                if (images != null && images.size > 0) {
                    for (i in images.indices) {
                        // One empty path stops the whole loop, but uploads already started for
                        // earlier images still complete.
                        if (TextUtils.isEmpty(images.get(i))) {
                            ToastUtils.showError("上传异常")
                            return
                        }

                        //载缩放后的大小：
                        Logger.log("tmk压缩之后大小：===" + FileSizeUtils.getFileSize(File(images.get(i))))

                        // If the route does not return an IUpload, the image is silently not
                        // uploaded.
                        val model =
                            Router.navigateFromContext(requireContext(), "/upload/uploadFile")
                        // The compressed file is uploaded; the returned key becomes
                        // businessLicenseImg and the preview reloads from it.
                        if (model is IUpload) {
                            model.upload(
                                File(images.get(i))
                            ) {
                                // With several images each callback overwrites the key, so the
                                // last upload to finish wins.
                                organizationInfo.businessLicenseImg = it;
                                Glide.with(this)
                                    .load(ApiConfig.resolveImageUrl(it))
                                    .placeholder(R.drawable.auth_add_image)
                                    .into(binding.ivBusinessLicenseImg)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the basic-info form, this runs for every organization type. An empty field gets a
     * toast only when it is the first one, and a legal-person phone shorter than 11 characters
     * always fails.
     */
    private fun validateInputs(): Boolean {
        var flag = true;
        for (item in requiredFields) {
            if (item.content.isEmpty()) {
                item.setErrorState()
                if (flag) {
                    ToastUtils.show("请填写${item.title}")
                }
                flag = false
            }
        }
        if (binding.legalPersonPhone.content.length < 11) {
            ToastUtils.show("请填写正确联系电话");
            flag = false
        }
        return flag;
    }
}
