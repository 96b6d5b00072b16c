/*
 * Collects supplementary proof materials: the legal person's ID card images and four image lists
 * (legal proof, personnel structure, main principals, management system), each kept both as URL
 * strings and as LocalMedia. initView seeds all of them from AuthManager.organizationInfo, and
 * each row opens an upload screen with its own request code. onActivityResult rebuilds that
 * material from the returned data and refreshes its status label. The Next button stays dimmed
 * until the agreement box is checked, and membership mode validates every material first.
 * Submission copies the materials into EnterpriseAuthenticationHolder.info and posts them; on
 * success it applies for membership and closes the flow's earlier screens.
 */
package com.synonor.authentication.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.init.AppConfig
import app.util.ActivityLauncher
import app.util.ActivityStack
import util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.synonor.authentication.AuthManager
import com.synonor.authentication.R
import com.synonor.authentication.bean.AuthenticationBusinessParam
import com.synonor.authentication.bean.param.MemberOrgTypeParam
import com.synonor.authentication.databinding.ActivitySupplementaryProofBinding
import com.synonor.authentication.upload.UploadActivity
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.model.login.LegalPersonCardImg
import api.ApiException
import api.ApiObserver
import app.authentication.ApiManager
import app.authentication.helper.AgreementHelper
import app.authentication.helper.ColorUtils
import rx.RxSchedulers

/**
 * 补充认证
 */
class SupplementaryProofActivity : AuthenticationBaseActivity() {

    /**
     * Inflating also sets the content view, so the first access to binding attaches the layout,
     * and the lazy delegate keeps it to a single inflation.
     */
    val binding by lazy {
        ActivitySupplementaryProofBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * 是否为会员注册流程
     */
    private var isMembership: Boolean = false

    /**
     * Null until initView loads it. The status row counts it as uploaded when either the front or
     * the back is non-empty, but membership validation needs both.
     */
    private var legalPersonCardImg: LegalPersonCardImg? = null

    /**
     * Each list material is held twice: URL strings used for the status labels and for submission,
     * and LocalMedia passed to UploadActivity. onActivityResult rebuilds the URL list from the
     * returned media.
     */
    private var legalProveImgs = mutableListOf<String>()

    /**
     * Nullable because getParcelableArrayListExtra can return null and replaces it; the ?. calls
     * then skip the clear, add and forEach steps.
     */
    private var legalProveMedia: MutableList<LocalMedia>? = mutableListOf()

    private var personnelStructureImgs = mutableListOf<String>()

    private var personnelStructureMedia: MutableList<LocalMedia>? = mutableListOf()

    private var mainPrincipalsImgs = mutableListOf<String>()

    private var mainPrincipalsMedia: MutableList<LocalMedia>? = mutableListOf()

    private var managementSystemImgs = mutableListOf<String>()

    private var managementSystemMedia: MutableList<LocalMedia>? = mutableListOf()

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // MEMBERSHIP is the key that start() writes; a bundle passed to start() is launched as
        // given, so without this key the flag stays false.
        isMembership = intent.getBooleanExtra("MEMBERSHIP", false)
    }

    override fun initHead() {
        // Membership mode uses a fixed "会员注册" (member registration) title instead of the base
        // class's organization-type title.
        if (isMembership) {
            DefaultNavigationBar.Builder(this)
                .setTitle("会员注册")
                .build()

        } else {
            super.initHead()
        }

    }

    override fun initView() {
        super.initView()

        // Picks the agreement checkbox drawable by AppConfig.osId; any other id keeps the drawable
        // from the layout.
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
            else -> {

            }
        }

        // Membership mode hides the step indicator and shows the prompt text beside four of the
        // material rows.
        if (isMembership) {
            binding.groupStep.visibility = View.GONE

            binding.tvOrganizationPrompt.visibility = View.VISIBLE
            binding.tvMainPrincipalsPrompt.visibility = View.VISIBLE
            binding.tvLegalCertificateInfoPrompt.visibility = View.VISIBLE
            binding.tvUnitManagementSystemPrompt.visibility = View.VISIBLE
        }

        // Seeds every material from the cached organization info, so items uploaded earlier show
        // as uploaded when the screen opens.
        legalPersonCardImg = AuthManager.organizationInfo.legalPersonCardImg

        legalProveImgs = AuthManager.organizationInfo.legalPersonProveImg
        // Each stored URL becomes a LocalMedia with only originalPath set, and that list is what
        // the row's click passes to UploadActivity.start.
        legalProveMedia?.clear()
        for (i in legalProveImgs) {
            legalProveMedia?.add(LocalMedia().apply {
                originalPath = i
            })
        }

        personnelStructureImgs =
            AuthManager.organizationInfo.personnelStructureImg
        personnelStructureMedia?.clear()
        for (i in personnelStructureImgs) {
            personnelStructureMedia?.add(LocalMedia().apply {
                originalPath = i
            })
        }

        mainPrincipalsImgs = AuthManager.organizationInfo.mainPrincipalsImg
        mainPrincipalsMedia?.clear()
        for (i in mainPrincipalsImgs) {
            mainPrincipalsMedia?.add(LocalMedia().apply {
                originalPath = i
            })
        }

        managementSystemImgs =
            AuthManager.organizationInfo.managementSystemImg
        managementSystemMedia?.clear()
        for (i in managementSystemImgs) {
            managementSystemMedia?.add(LocalMedia().apply {
                originalPath = i
            })
        }

        // Brings every status label in line with the seeded data before any row is tapped.
        refreshLegalCardStatus()
        refreshLegalProveStatus()
        refreshOrganizationStatus()
        refreshMainPrincipalsStatus()
        refreshManagementSystemStatus()

        // Request codes 273 to 277 each belong to one material; onActivityResult matches them to
        // route the returned data back to the same field.
        binding.llLegalCertificateInfo.setOnClickListener {
            PersonalIdentityUploadActivity.start(
                activityContext,
                273,
                legalPersonCardImg
            )
        }
        binding.llLegalCertificationMaterials.setOnClickListener {
            UploadActivity.start(activityContext, 274, legalProveMedia)
        }
        binding.llOrganization.setOnClickListener {
            UploadActivity.start(activityContext, 277, personnelStructureMedia)
        }
        binding.llMainPrincipals.setOnClickListener {
            UploadActivity.start(activityContext, 275, mainPrincipalsMedia)
        }
        binding.llUnitManagementSystem.setOnClickListener {
            UploadActivity.start(activityContext, 276, managementSystemMedia)
        }
        // Membership mode checks the required materials first; otherwise the current materials are
        // submitted as they are, including empty lists.
        binding.tvStepNext.setOnClickListener {
            if (isMembership) {
                validateAndSubmit()
            } else {
                submitAuthentication()
            }
        }

        // The layout's background colour is kept for the enabled state, and a copy made with
        // ColorUtils.withAlpha(0.3f, …) marks the disabled one.
        val color = binding.tvStepNext.delegate.backgroundColor
        val colorAlpha = ColorUtils.withAlpha(0.3f, color)
        binding.tvStepNext.setBackgroundColor(colorAlpha)

        // Checking or unchecking the agreement toggles both clickability and colour together.
        binding.llAgree.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.tvStepNext.isClickable = true
                binding.tvStepNext.setBackgroundColor(color)
            } else {
                binding.tvStepNext.isClickable = false
                binding.tvStepNext.setBackgroundColor(colorAlpha)
            }
        }
        // The button starts unclickable and with the faded colour; only a check on the agreement
        // box enables it.
        binding.tvStepNext.isClickable = false

        AgreementHelper.bindAgreementLinks(this, binding.llAgree)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, or a null data intent, leaves all materials and labels
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                273 -> {
                    //法人证件信息
                    data?.let {
                        // The returned card replaces the old one outright; if the extra is absent
                        // it becomes null and the row shows as not uploaded.
                        legalPersonCardImg =
                            it.getParcelableExtra<LegalPersonCardImg>("EXTRA_LEGAL_PERSON_CARD_IMG")
                        refreshLegalCardStatus()
                    }
                }
                274 -> {
                    //法人证明材料
                    data?.let {
                        // The returned list replaces the media list, and the URLs are rebuilt from
                        // it, skipping entries without an originalPath. For example, three items
                        // with one empty path leave two URLs, and the row shows as uploaded.
                        legalProveMedia = it.getParcelableArrayListExtra<LocalMedia>("EXTRA_URLS")
                        legalProveImgs.clear()
                        legalProveMedia?.forEach { i ->
                            if (!i.originalPath.isNullOrEmpty()) {
                                legalProveImgs.add(i.originalPath)
                            }
                        }
                        refreshLegalProveStatus()
                    }
                }
                275 -> {
                    //主要负责人名单
                    data?.let {
                        // Same rebuild as for code 274, applied to the main principals list.
                        mainPrincipalsMedia =
                            it.getParcelableArrayListExtra<LocalMedia>("EXTRA_URLS")
                        mainPrincipalsImgs.clear()
                        mainPrincipalsMedia?.forEach { i ->
                            if (!i.originalPath.isNullOrEmpty()) {
                                mainPrincipalsImgs.add(i.originalPath)
                            }
                        }
                        refreshMainPrincipalsStatus()
                    }
                }
                276 -> {
                    //单位管理制度
                    data?.let {
                        // Same rebuild as for code 274, applied to the management system list.
                        managementSystemMedia =
                            it.getParcelableArrayListExtra<LocalMedia>("EXTRA_URLS")
                        managementSystemImgs.clear()
                        managementSystemMedia?.forEach { i ->
                            if (!i.originalPath.isNullOrEmpty()) {
                                managementSystemImgs.add(i.originalPath)
                            }
                        }
                        refreshManagementSystemStatus()
                    }
                }
                277 -> {
                    //机构组织人员架构
                    data?.let {
                        // Same rebuild as for code 274, applied to the personnel structure list.
                        personnelStructureMedia =
                            it.getParcelableArrayListExtra<LocalMedia>("EXTRA_URLS")
                        personnelStructureImgs.clear()
                        personnelStructureMedia?.forEach { i ->
                            if (!i.originalPath.isNullOrEmpty()) {
                                personnelStructureImgs.add(i.originalPath)
                            }
                        }
                        refreshOrganizationStatus()
                    }
                }
            }
        }
    }

    /**
     * Shows "已上传" (uploaded) in the text_DC3333 colour when at least one side has an image;
     * otherwise shows "上传图片" (upload image) in the 999999 grey.
     */
    private fun refreshLegalCardStatus() {
        if (legalPersonCardImg?.back.isNullOrEmpty() && legalPersonCardImg?.front.isNullOrEmpty()) {
            val color = ContextCompat.getColor(activityContext, R.color.authentication_color_999999)
            binding.tvLegalCertificateInfoText.setTextColor(color)
            binding.tvLegalCertificateInfoText.text = "上传图片"
        } else {
            val color = ContextCompat.getColor(activityContext, R.color.text_DC3333)
            binding.tvLegalCertificateInfoText.setTextColor(color)
            binding.tvLegalCertificateInfoText.text = "已上传"
        }
    }

    /**
     * The four list refreshers share one rule: any URL shows the uploaded state, and an empty list
     * shows the grey upload prompt.
     */
    private fun refreshLegalProveStatus() {
        if (legalProveImgs.isNotEmpty()) {
            val color = ContextCompat.getColor(activityContext, R.color.text_DC3333)
            binding.tvLegalCertificateMaterialsText.setTextColor(color)
            binding.tvLegalCertificateMaterialsText.text = "已上传"
        } else {
            val color = ContextCompat.getColor(activityContext, R.color.authentication_color_999999)
            binding.tvLegalCertificateMaterialsText.setTextColor(color)
            binding.tvLegalCertificateMaterialsText.text = "上传图片"
        }
    }

    private fun refreshMainPrincipalsStatus() {
        if (mainPrincipalsImgs.isNotEmpty()) {
            val color = ContextCompat.getColor(activityContext, R.color.text_DC3333)
            binding.tvMainPrincipalsText.setTextColor(color)
            binding.tvMainPrincipalsText.text = "已上传"
        } else {
            val color = ContextCompat.getColor(activityContext, R.color.authentication_color_999999)
            binding.tvMainPrincipalsText.setTextColor(color)
            binding.tvMainPrincipalsText.text = "上传图片"
        }
    }

    private fun refreshOrganizationStatus() {
        if (personnelStructureImgs.isNotEmpty()) {
            val color = ContextCompat.getColor(activityContext, R.color.text_DC3333)
            binding.tvOrganizationText.setTextColor(color)
            binding.tvOrganizationText.text = "已上传"
        } else {
            val color = ContextCompat.getColor(activityContext, R.color.authentication_color_999999)
            binding.tvOrganizationText.setTextColor(color)
            binding.tvOrganizationText.text = "上传图片"
        }
    }

    private fun refreshManagementSystemStatus() {
        if (managementSystemImgs.isNotEmpty()) {
            val color = ContextCompat.getColor(activityContext, R.color.text_DC3333)
            binding.tvUnitManagementSystemText.setTextColor(color)
            binding.tvUnitManagementSystemText.text = "已上传"
        } else {
            val color = ContextCompat.getColor(activityContext, R.color.authentication_color_999999)
            binding.tvUnitManagementSystemText.setTextColor(color)
            binding.tvUnitManagementSystemText.text = "上传图片"
        }
    }

    private fun validateAndSubmit() {
        // Checks run in a fixed order and stop at the first gap, toasting that item. Both card
        // sides are required here, and the legal proof materials are not checked.
        if (legalPersonCardImg?.front.isNullOrEmpty() || legalPersonCardImg?.back.isNullOrEmpty()) {
            ToastUtils.show("请上传法人证件信息")
        } else if (personnelStructureImgs.isEmpty()) {
            ToastUtils.show("请上传组织机构")
        } else if (mainPrincipalsImgs.isEmpty()) {
            ToastUtils.show("请上传主要负责人名单")
        } else if (managementSystemImgs.isEmpty()) {
            ToastUtils.show("请上传单位管理制度")
        } else {
            submitAuthentication()
        }
    }

    /**
     * Writes the current materials into the shared EnterpriseAuthenticationHolder.info, which is
     * the object sent to authorizeOrg.
     */
    private fun submitAuthentication() {
        val businessParam = AuthenticationBusinessParam()
        EnterpriseAuthenticationHolder.info.legalPersonCardImg = legalPersonCardImg
        EnterpriseAuthenticationHolder.info.legalPersonProveImg = legalProveImgs
        EnterpriseAuthenticationHolder.info.mainPrincipalsImg = mainPrincipalsImgs
        EnterpriseAuthenticationHolder.info.managementSystemImg = managementSystemImgs
        EnterpriseAuthenticationHolder.info.personnelStructureImg = personnelStructureImgs
        businessParam.enterpriseAuthenticationInfo = EnterpriseAuthenticationHolder.info
        businessParam.authType = 2

        ApiManager.authService
            .authorizeOrg(EnterpriseAuthenticationHolder.info)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<Any>() {
                override fun onError(e: ApiException?) {
                    // On failure, shows the API error message, and the user stays on this screen
                    // with the materials intact.
                    ToastUtils.show(e?.errorMessage)
                }

                // After authorization succeeds, a member application is sent with
                // AuthManager.cachedId. Its result arrives later, so the closing steps below run
                // at once without waiting for it.
                override fun onSuccess(data: Any?) {
                    ApiManager.authService
                        .applyJoinMember(MemberOrgTypeParam(AuthManager.cachedId))
                        .compose(RxSchedulers.ioMain())
                        .subscribe(object : ApiObserver<Any>() {
                            override fun onError(e: ApiException?) {
                                ToastUtils.show(e?.errorMessage)
                            }

                            // When joining succeeds, this starts a membership details activity in
                            // another app package as a new task; any exception from starting it is
                            // ignored.
                            override fun onSuccess(data: Any?) {
                                try {
                                    Intent().also {
                                        it.setClassName(
                                            "com.lanvonor.app.caa",
                                            "com.lanvonor.app.caa.ui.membership.activity.MembershipDetailsActivity"
                                        )
                                        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        startActivity(it)
                                    }
                                } catch (ignore: java.lang.Exception) {
                                }
                            }
                        })

                    // Closes the earlier screens of the authentication flow that ActivityStack
                    // holds, then finishes this one.
                    ActivityStack.getInstance()
                        .finishActivity(CertPreparationMaterialsActivity::class.java)
                    ActivityStack.getInstance()
                        .finishActivity(EnterpriseCertificationActivity::class.java)
                    ActivityStack.getInstance().finishActivity(BusinessBasicActivity::class.java)
                    ActivityStack.getInstance().finishActivity(MemberRegisterActivity::class.java)
                    finish()
                }
            })
    }

    companion object {
        /**
         * A non-null bundle is launched as given and the membership argument is ignored; otherwise
         * the flag is wrapped under MEMBERSHIP for initData to read.
         */
        fun start(context: Context, membership: Boolean = false, bundle: Bundle? = null) {
            if (bundle != null) {
                ActivityLauncher.launch(bundle, context, SupplementaryProofActivity::class.java)
            } else {
                ActivityLauncher.launch(
                    bundleOf("MEMBERSHIP" to membership),
                    context,
                    SupplementaryProofActivity::class.java
                )
            }
        }
    }

}
