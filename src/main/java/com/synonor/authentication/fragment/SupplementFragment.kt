/*
 * Collects an organization's supplementary documents in five groups (legal person ID card, proof
 * material, personnel structure, principal photos, management system), shows for each whether it
 * has content, and sends everything back to the server. Data arrives through postOrganizationInfo
 * into a LiveData that initView observes, and the observer calls bindOrganizationInfo to fill the
 * path lists and their matching LocalMedia lists and to wire the row clicks. Each row opens an
 * upload screen with its own request code from 273 to 277. onActivityResult rebuilds that group's
 * paths from the returned media and refreshes its label. Saving builds an OrganizationDetailInfo
 * from the current lists and reports the outcome through SaveSubscriber.
 */
package com.synonor.authentication.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.authentication.ApiManager
import base.BaseFragment
import com.luck.picture.lib.entity.LocalMedia
import com.synonor.authentication.AuthManager
import com.synonor.authentication.R
import com.synonor.authentication.activity.PersonalIdentityUploadActivity
import com.synonor.authentication.databinding.FragmentSupplementBinding
import com.synonor.authentication.upload.UploadActivity
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.router.model.login.LegalPersonCardImg
import com.synonor.router.model.login.OrganizationDetailInfo
import androidx.core.content.ContextCompat
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import util.ToastUtils

class SupplementFragment : BaseFragment() {
    /**
     * Holds both sides of the ID card; it is replaced as a whole by the result for request code
     * 273.
     */
    private var legalPersonCardImg: LegalPersonCardImg? = null
    /**
     * Buffers organization details until the fragment observes them; see initView.
     */
    private val orgDetailLiveData = MutableLiveData<OrganizationDetailInfo>()

    /**
     * Path list sent on save; it is kept in step with proveMedia by bindOrganizationInfo and
     * onActivityResult.
     */
    private var proveImagePaths: MutableList<String> = mutableListOf()

    /**
     * Nullable because it is replaced with getParcelableArrayListExtra, which yields null when the
     * extra is absent.
     */
    private var proveMedia: MutableList<LocalMedia>? = mutableListOf()
    // 人员架构
    private var personnelStructurePaths: MutableList<String> = mutableListOf()
    private var personnelStructureMedia: MutableList<LocalMedia>? = mutableListOf()

    // 人员相片
    private var mainPrincipalsPaths: MutableList<String> = mutableListOf()
    private var mainPrincipalsMedia: MutableList<LocalMedia>? = mutableListOf()

    // 管理制度（规章）
    private var managementSystemPaths: MutableList<String> = mutableListOf()
    private var managementSystemMedia: MutableList<LocalMedia>? = mutableListOf()

    private val bindingDelegate = FragmentBindingDelegate(FragmentSupplementBinding::class.java)
    private val binding: FragmentSupplementBinding by bindingDelegate

    /* ================== 人员相片上传 ================== */
    fun onPersonUploadClick(view: View) {
        // Request code 275 is matched in onActivityResult, and the current media list is handed
        // over as the screen's starting selection.
        UploadActivity.start(
            requireContext(),
            275,
            mainPrincipalsMedia
        )
    }

    /* ================== 管理制度（规章制度）上传 ================== */
    fun onManagementUploadClick(view: View) {
        UploadActivity.start(
            requireContext(),
            276,
            managementSystemMedia
        )
    }

    /* ================== 保存 ================== */
    fun onSaveClick(view: View) {
        submitInfo()
    }

    /**
     * 绑定组织详情数据
     */
    fun bindOrganizationInfo(info: OrganizationDetailInfo?) {
        // Reads the delegate-backed property once into a local.
        val binding = binding
        legalPersonCardImg = info?.legalPersonCardImg
        // One drawable is shared by all five rows. setCompoundDrawables uses the drawable's own
        // bounds, so setBounds is required or the arrow takes no space. If the fragment has no
        // context, the drawable is null and the rows show no arrow.
        val drawable: Drawable? = context?.let { ContextCompat.getDrawable(it, R.drawable.auth_right_arrow_gray) }
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.tvIdCard.setCompoundDrawables(null, null, drawable, null)
        binding.rlIdCard.setOnClickListener { onIdCardClick(it) }

        // Each server path is wrapped in a LocalMedia that carries only originalPath. The media
        // list is cleared first, so binding twice does not duplicate entries.
        proveImagePaths = info?.legalPersonProveImg!!
        proveMedia?.clear()
        for (path in proveImagePaths) {
            val media = LocalMedia()
            media.originalPath = path
            proveMedia?.add(media)
        }
        binding.tvMaterial.setCompoundDrawables(null, null, drawable, null)
        binding.rlMaterial.setOnClickListener { onMaterialClick(it) }


        personnelStructurePaths = info?.personnelStructureImg!!
        personnelStructureMedia?.clear()
        for (path in personnelStructurePaths) {
            val media = LocalMedia()
            media.originalPath = path
            personnelStructureMedia?.add(media)
        }
        binding.tvOrganization.setCompoundDrawables(null, null, drawable, null)
        binding.rlOrganization.setOnClickListener { onOrganizationClick(it) }


        mainPrincipalsPaths = info?.mainPrincipalsImg!!
        mainPrincipalsMedia?.clear()
        for (path in mainPrincipalsPaths) {
            val media = LocalMedia()
            media.originalPath = path
            mainPrincipalsMedia?.add(media)
        }
        binding.tvPerson.setCompoundDrawables(null, null, drawable, null)
        binding.rlPerson.setOnClickListener { onPersonUploadClick(it) }


        managementSystemPaths = info?.managementSystemImg!!
        managementSystemMedia?.clear()
        for (path in managementSystemPaths) {
            val media = LocalMedia()
            media.originalPath = path
            managementSystemMedia?.add(media)
        }
        binding.tvManagement.setCompoundDrawables(null, null, drawable, null)
        binding.rlManagement.setOnClickListener { onManagementUploadClick(it) }

        // Labels are refreshed only after every path list has been reassigned.
        updateIdCardStatus()
        updateMaterialStatus()
        updateOrganizationStatus()
        updatePersonStatus()
        updateManagementStatus()

        binding.tvSave.setOnClickListener {
            onSaveClick(it)
        }
    }

    /* ================== 身份证 ================== */
    fun onIdCardClick(view: View) {
        PersonalIdentityUploadActivity.start(
            requireContext(),
            273,
            legalPersonCardImg
        )
    }

    /* ================== 证明材料 ================== */
    fun onMaterialClick(view: View) {
        UploadActivity.start(
            requireContext(),
            274,
            proveMedia
        )
    }


    /* ================== 人员架构 ================== */
    fun onOrganizationClick(view: View) {
        UploadActivity.start(
            requireContext(),
            277,
            personnelStructureMedia
        )
    }

    fun updateIdCardStatus() {
        // Either side is enough. For example, front "a" with back null counts as uploaded.
        val hasImage = (legalPersonCardImg?.back?.isNotEmpty() == true)
                || (legalPersonCardImg?.front?.isNotEmpty() == true)
        binding.tvIdCard.text = if (hasImage) "已上传" else "上传图片"
    }

    fun updateMaterialStatus() {
        binding.tvMaterial.text = if (proveImagePaths.isNotEmpty()) "已上传" else "上传图片"
    }

    fun updatePersonStatus() {
        binding.tvPerson.text = if (mainPrincipalsPaths.isNotEmpty()) "已上传" else "上传图片"
    }

    fun updateOrganizationStatus() {
        binding.tvOrganization.text = if (personnelStructurePaths.isNotEmpty()) "已上传" else "上传图片"
    }

    fun updateManagementStatus() {
        binding.tvManagement.text = if (managementSystemPaths.isNotEmpty()) "已上传" else "上传图片"
    }

    /**
     * postValue can be called from any thread and is delivered on the main thread. If it is posted
     * twice before delivery, only the latest value is bound.
     */
    fun postOrganizationInfo(info: OrganizationDetailInfo) {
        orgDetailLiveData.postValue(info)
    }

    /**
     * 保存数据
     */
    private fun submitInfo() {
        // The id and type come from AuthManager, not from the bound info. The image fields are the
        // lists as they stand at save time.
        val params = OrganizationDetailInfo()
        params.organizationId = AuthManager.organizationInfo.organizationId
        params.organizationType = AuthManager.organizationInfo.organizationType
        params.legalPersonCardImg = legalPersonCardImg
        params.legalPersonProveImg = proveImagePaths
        params.mainPrincipalsImg = mainPrincipalsPaths
        params.managementSystemImg = managementSystemPaths
        params.personnelStructureImg = personnelStructurePaths
        // The response goes to SaveSubscriber, and no fragment state changes afterwards.
        ApiManager.authService.updateOrganization(params)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(SaveSubscriber())
    }

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_supplement
    }

    override fun initView(bundle: View?) {
        // Tied to the fragment's lifecycle. LiveData delivers its last value when the observer
        // becomes active, so info posted before initView is still bound.
        orgDetailLiveData.observe(this) {
            bindOrganizationInfo(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed screen leaves every list and label untouched.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            273 -> {
                // A null result intent skips the update.
                data?.run {
                    legalPersonCardImg = getParcelableExtra(
                        "EXTRA_LEGAL_PERSON_CARD_IMG"
                    )
                    updateIdCardStatus()
                }
            }
            274 -> {
                data?.run {
                    // The media list is replaced wholesale, then the paths are rebuilt from
                    // originalPath, skipping null or empty ones. For example, three returned items
                    // where one has an empty path give two paths and the uploaded label. A missing
                    // extra leaves no paths, and the label returns to the upload prompt.
                    proveMedia = getParcelableArrayListExtra<LocalMedia>("EXTRA_URLS")
                    proveImagePaths.clear()
                    proveMedia?.forEach { media ->
                        if (!media.originalPath.isNullOrEmpty()) {
                            proveImagePaths.add(media.originalPath)
                        }
                    }
                    updateMaterialStatus()
                }
            }
            // Same rebuild as for 274, applied to the personnel structure lists.
            277 -> {
                data?.run {
                    personnelStructureMedia =
                        getParcelableArrayListExtra<LocalMedia>("EXTRA_URLS")
                    personnelStructurePaths.clear()
                    personnelStructureMedia?.forEach { media ->
                        if (!media.originalPath.isNullOrEmpty()) {
                            personnelStructurePaths.add(media.originalPath)
                        }
                    }
                    updateOrganizationStatus()
                }
            }

            // Same rebuild, applied to the principal photo lists.
            275 -> {
                data?.run {
                    mainPrincipalsMedia =
                        getParcelableArrayListExtra<LocalMedia>("EXTRA_URLS")
                    mainPrincipalsPaths.clear()
                    mainPrincipalsMedia?.forEach { media ->
                        if (!media.originalPath.isNullOrEmpty()) {
                            mainPrincipalsPaths.add(media.originalPath)
                        }
                    }
                    updatePersonStatus()
                }
            }

            // Same rebuild, applied to the management system lists.
            276 -> {
                data?.run {
                    managementSystemMedia =
                        getParcelableArrayListExtra<LocalMedia>("EXTRA_URLS")
                    managementSystemPaths.clear()
                    managementSystemMedia?.forEach { media ->
                        if (!media.originalPath.isNullOrEmpty()) {
                            managementSystemPaths.add(media.originalPath)
                        }
                    }
                    updateManagementStatus()
                }
            }
        }
    }

    /**
     * A nested class rather than an inner one, so it holds no fragment reference and only shows
     * toasts.
     */
    class SaveSubscriber : ApiObserver<Any>() {
        override fun onError(e: ApiException?) {
            // No toast is shown when the error or its message is null or empty.
            if (!e?.errorMessage.isNullOrEmpty()) {
                ToastUtils.show(e?.errorMessage)
            }
        }

        override fun onSuccess(response: Any) {
            ToastUtils.show("保存成功")
        }
    }
}
