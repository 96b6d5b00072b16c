/*
 * Enterprise certification screen for organizations without a credit code. initView fills the form
 * from AuthManager.organizationInfo, collects the CzItemEditView children of clEnterprise and
 * wires the region picker and the Next button. The picked region codes live in activity fields
 * shared by the picker callback, the prefill and fillOrganizationInfo. Next runs validateInput
 * and, only if it passes, copies the form into EnterpriseAuthenticationHolder.info before
 * launching LicenseInfoActivity with this activity's extras.
 */
package com.synonor.authentication.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import app.util.ActivityLauncher
import util.ToastUtils
import com.synonor.authentication.AuthManager
import com.synonor.authentication.adapter.CreditCodeCompanyAdapter
import com.synonor.authentication.databinding.ActivityEnterpriseOtherCertificationBinding
import com.synonor.authentication.widget.CzItemEditView
import app.authentication.helper.OrganizationTypeNames
import picker.RegionPicker

/**
 * 非信用代码企业认证页.
 */
class EnterpriseOtherCertificationActivity : AuthenticationBaseActivity() {
    companion object Launcher {
        fun start(context: Context, bundle: Bundle? = null) {
            ActivityLauncher.startActivity(
                bundle,
                context,
                EnterpriseOtherCertificationActivity::class.java
            )
        }
    }
    
    /**
     * Inflates the binding by reflection on first access and sets it as the content view, so
     * getBinding must be reached before the screen shows anything; initView does this through
     * loadOrganizationInfo.
     */
    private val bindingLazy = lazy {
        val layoutInflater = layoutInflater
        val binding = ActivityEnterpriseOtherCertificationBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityEnterpriseOtherCertificationBinding
        setContentView(binding.root)
        binding
    }
    val adapter: CreditCodeCompanyAdapter by lazy {
        CreditCodeCompanyAdapter()
    }
    /**
     * Form fields that must be non-empty, gathered from clEnterprise in initView.
     */
    val itemViews = mutableListOf<CzItemEditView>()
    
    var pendingName = ""
    
    
    var provinceCode: String? = ""
    var districtCode: String? = ""
    var cityCode: String? = ""
    
    override fun initView() {
        super.initView()
        loadOrganizationInfo(true)
        val binding = getBinding()
        // Cleared first so a repeated initView does not add the same views twice.
        if (itemViews.isNotEmpty()) itemViews.clear()
        for (index in 0 until binding.clEnterprise.childCount) {
            binding.clEnterprise.getChildAt(index).also {
                if (it is CzItemEditView) {
                    itemViews.add(it)
                }
            }
        }
        
        // The area field is not focusable, so its value comes only from the region picker.
        getBinding().simArea.contentView.isFocusable = false
        binding.simArea.setOnClickListener {
            // The lambda parameters shadow the code fields, hence the qualified this@ receiver for
            // the assignments.
            RegionPicker.getInstance(this)?.showPicker(this) { region, provinceCode, cityCode, districtCode ->
                this@EnterpriseOtherCertificationActivity.provinceCode = provinceCode
                this@EnterpriseOtherCertificationActivity.districtCode = districtCode
                this@EnterpriseOtherCertificationActivity.cityCode = cityCode
                binding.simArea.setContent(region)
            }
        }
        
        binding.tvStepNext.setOnClickListener {
            if (validateInput()) {
                fillOrganizationInfo()
                LicenseInfoActivity.launch(this, intent.extras)
            }
        }
    }
    
    private fun fillOrganizationInfo() {
        EnterpriseAuthenticationHolder.info.apply {
            // Organization id and type come from AuthManager, not from the form; the type field is
            // shown disabled during prefill.
            organizationId = AuthManager.organizationInfo.organizationId
            organizationName = getBinding().ievCompanyName.content
            organizationType = AuthManager.organizationInfo.organizationType
            contactPersonName = getBinding().simContact.content
            contactPersonPhone = getBinding().simContactPhone.content
            legalPersonCardNo = getBinding().simCardNumber.content
            registerProvinceCode = provinceCode
            registerDistrictCode = districtCode
            registerCityCode = cityCode
        }
    }
    
    /**
     * Marks every empty field in itemViews, the short phone field and the short ID field with an
     * error state. Only the first problem found is toasted, since later messages are shown only
     * while valid is still true.
     */
    private fun validateInput(): Boolean {
        var valid = true
        itemViews.forEach {
            if (it.content.isEmpty()) {
                it.setErrorState()
                if (valid) {
                    ToastUtils.show("请填写" + it.title)
                }
                valid = false
            }
        }
        // A non-empty phone under 11 characters fails, for example 7 digits; an empty phone is not
        // checked here.
        if ((getBinding().simContactPhone.content.isNotEmpty()) && (getBinding().simContactPhone.content.length < 11)) {
            if (valid) {
                ToastUtils.show("请填写正确手机号")
            }
            getBinding().simContactPhone.setErrorState()
            valid = false
        }
        
        // Likewise an ID number of 17 characters fails, while 18 or more passes.
        if ((getBinding().simCardNumber.content.isNotEmpty()) && (getBinding().simCardNumber.content.length < 18)) {
            if (valid) {
                ToastUtils.show("请填写正确负责人身份证号")
            }
            getBinding().simCardNumber.setErrorState()
            valid = false
        }
        return valid
    }
    
    fun getBinding() = bindingLazy.value
    
    private fun loadOrganizationInfo(enable: Boolean) {
        getBinding().apply {
            AuthManager.organizationInfo.apply {
                ievCompanyName.setContent(organizationName)
                simCompanyType.setContentEnableFalse(OrganizationTypeNames.getEnterpriseTypeName(organizationType))
                simContact.setContent(contactPersonName)
                simContactPhone.setContent(contactPersonPhone)
                simCardNumber.setContent(legalPersonCardNo)
                provinceCode = registerProvinceCode
                cityCode = registerCityCode
                districtCode = registerDistrictCode
                // With all three codes present, the region name is looked up from them. If any is
                // null, the region codes are reset to empty strings and the area is shown blank.
                if (registerProvinceCode != null &&
                    registerCityCode != null &&
                    registerDistrictCode != null
                ) {
                    val name = RegionPicker
                        .getInstance(this@EnterpriseOtherCertificationActivity)
                        ?.getRegionName(provinceCode, cityCode, districtCode)
                    simArea.setContentAndEnable(name, enable)
                } else {
                    provinceCode = ""
                    cityCode = ""
                    districtCode = ""
                    simArea.setContentAndEnable("", enable)
                }
            }
        }
    }
    
    private val croppedImageName = "cropped_image_name.png"

}
