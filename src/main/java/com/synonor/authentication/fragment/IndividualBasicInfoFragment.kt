/*
 * Info handed in through setOrganizationInfo goes into a LiveData and is bound to the form once
 * the fragment observes it. Name, type, region and card number are set read-only, while contact
 * and phone stay editable. Save builds a fresh OrganizationDetailInfo holding only the id and type
 * from AuthManager plus the two edited fields, posts it through the auth service, and toasts the
 * outcome.
 */
package com.synonor.authentication.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.synonor.authentication.AuthManager
import com.synonor.authentication.R
import com.synonor.authentication.databinding.AuthenticationFragmentOtherBasicInfoBinding
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.router.model.login.OrganizationDetailInfo
import app.authentication.ApiManager
import app.authentication.helper.OrganizationTypeNames
import base.BaseFragment
import api.ApiException
import api.ApiObserver
import util.ToastUtils
import rx.RxSchedulers
import picker.RegionPicker

/**
 * 基础信息 of an organization that is not certifiable: name, type, area and card number are shown
 * read-only, contact and phone can be edited and saved.
 */
class IndividualBasicInfoFragment : BaseFragment() {

    /**
     * The LiveData keeps the latest value, so setOrganizationInfo may be called before the view
     * exists and the value is bound once observation starts.
     */
    private val organizationInfoLiveData = MutableLiveData<OrganizationDetailInfo>()
    private val binding by FragmentBindingDelegate(AuthenticationFragmentOtherBasicInfoBinding::class.java)

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.authentication_fragment_other_basic_info
    }

    override fun initView(contentView: View) {
        super.initView(contentView)
        organizationInfoLiveData.observe(this) { bindOrganizationInfo(it) }
    }

    private fun bindOrganizationInfo(it: OrganizationDetailInfo) {
        binding.simCompanyName.setContentEnableFalse(it.organizationName)
        // Type and region codes are turned into display names; if RegionPicker.getInstance returns
        // null, the area is set to null.
        binding.simCompanyType.setContentEnableFalse(OrganizationTypeNames.getEnterpriseTypeName(it.organizationType))
        binding.simArea.setContentEnableFalse(
            RegionPicker.getInstance(context)?.getRegionName(it.registerProvinceCode, it.registerCityCode, it.registerDistrictCode)
        )
        binding.simCardNumber.setContentEnableFalse(it.legalPersonCardNo)
        binding.simContact.setContent(it.contactPersonName)
        binding.simContactPhone.setContent(it.contactPersonPhone)
        // The click listener is set again for every new value, replacing the earlier one.
        binding.tvSave.setOnClickListener { submit() }
    }

    fun setOrganizationInfo(info: OrganizationDetailInfo) {
        organizationInfoLiveData.value = info
    }

    private fun submit() {
        val organizationInfo = OrganizationDetailInfo()
        // Id and type come from AuthManager rather than from the info shown, so the save always
        // targets AuthManager's current organization.
        organizationInfo.organizationId = AuthManager.organizationInfo.organizationId
        organizationInfo.organizationType = AuthManager.organizationInfo.organizationType
        organizationInfo.contactPersonName = binding.simContact.content
        organizationInfo.contactPersonPhone = binding.simContactPhone.content

        ApiManager.authService.updateOrganization(organizationInfo)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any?>() {
                override fun onError(e: ApiException?) {
                    // An error without a message shows nothing.
                    if (!e?.errorMessage.isNullOrEmpty()) {
                        ToastUtils.show(e?.errorMessage)
                    }
                }

                override fun onSuccess(t: Any?) {
                    ToastUtils.show("保存成功")
                }
            })
    }
}
