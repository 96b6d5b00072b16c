/*
 * Shows an organization's basic contact and bank details and saves the edited ones.
 * setOrganizationInfo puts the record into a LiveData that initView observes, and the LiveData
 * delivers it once the fragment is active. bindOrganizationInfo then fills the form, registers the
 * required fields and enables the save button. On save, submit validates the form, builds a new
 * OrganizationDetailInfo from AuthManager's id and type plus the edited texts, sends it through
 * updateOrganization, and reports the result with a toast.
 */
package com.synonor.authentication.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.synonor.authentication.AuthManager
import com.synonor.authentication.R
import com.synonor.authentication.databinding.FragmentCompanyBasicInfoBinding
import com.synonor.authentication.widget.CzItemEditView
import com.synonor.base.view.FragmentBindingDelegate
import com.synonor.router.model.login.OrganizationDetailInfo
import app.authentication.ApiManager
import base.BaseFragment
import api.ApiException
import api.ApiObserver
import util.ToastUtils
import rx.RxSchedulers
import app.authentication.helper.OrganizationTypeNames

class CompanyBasicInfoFragment : BaseFragment() {

    /**
     * Holds the latest record from setOrganizationInfo, so callers can hand it over before the
     * view exists.
     */
    private val organizationInfoLiveData = MutableLiveData<OrganizationDetailInfo>()
    private val binding by FragmentBindingDelegate(FragmentCompanyBasicInfoBinding::class.java)

    override fun getContentViewId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_company_basic_info
    }

    /**
     * Stays empty until bindOrganizationInfo has run, so validation checks nothing before the
     * first record is bound.
     */
    private val requiredFields: ArrayList<CzItemEditView> = arrayListOf()

    override fun initView(contentView: View) {
        super.initView(contentView)
        /** 观察组织信息变化用于数据刷新 */
        organizationInfoLiveData.observe(this) { bindOrganizationInfo(it) }


    }

    private fun bindOrganizationInfo(it: OrganizationDetailInfo) {
        binding.simCompanyName.title = if (AuthManager.isEnterprise()) "企业名称" else "名称"
        // Name and type go through setContentEnableFalse and submit never reads them back; only
        // the five fields below are sent.
        binding.simCompanyName.setContentEnableFalse(it.organizationName)
        binding.simCompanyType.setContentEnableFalse(OrganizationTypeNames.getEnterpriseTypeName(it.organizationType))
        binding.simContact.setContent(it.contactPersonName)
        binding.simContactPhone.setContent(it.contactPersonPhone)
        binding.simDepositBankNumber.setContent(it.depositBankNumber)
        binding.simDepositBank.setContent(it.depositBankName)
        binding.simCompanyEmail.setContent(it.organizationEmail)
        // The order of these calls sets the order of the checks, so the first empty field in this
        // order is the one the toast names.
        requiredFields.add(binding.simContact)
        requiredFields.add(binding.simContactPhone)
        requiredFields.add(binding.simDepositBankNumber)
        requiredFields.add(binding.simDepositBank)
        requiredFields.add(binding.simCompanyEmail)
        // The listener is attached only here, so the save button does nothing until a record has
        // been bound.
        binding.tvSave.setOnClickListener { onSaveClick(it) }
    }


    private fun onSaveClick(view: View) {
        submit()
    }

    /**
     * Only enterprises are checked; any other type always passes. Each empty field is marked, but
     * only the first one gets a toast. The phone check runs as well, so an empty contact plus the
     * phone "138" gives two toasts and returns false.
     */
    private fun validateInputs(): Boolean {
        var flag = true;
        if (AuthManager.isEnterprise()) {
            for (item in requiredFields) {
                if (item.content.isEmpty()) {
                    item.setErrorState()
                    if (flag) {
                        ToastUtils.show("请填写${item.title}")
                    }
                    flag = false
                }
            }
            // This checks length only: "1380013800" (10 chars) fails, and any text of 11 or more
            // characters passes whatever it contains.
            if (binding.simContactPhone.content.length < 11) {
                ToastUtils.show("请填写正确联系电话");
                flag = false
            }
        }
        return flag
    }

    fun setOrganizationInfo(
        info: OrganizationDetailInfo
    ) {
        organizationInfoLiveData.value = info
    }

    private fun submit() {
        if (!validateInputs()) {
            return;
        }
        // This object is fresh, so the name and any other fields not set below keep
        // OrganizationDetailInfo's defaults. The id and type come from AuthManager, not from the
        // bound record.
        val organizationInfo = OrganizationDetailInfo();
        organizationInfo.organizationId = AuthManager.organizationInfo.organizationId
        organizationInfo.organizationType = AuthManager.organizationInfo.organizationType;
        organizationInfo.contactPersonName = binding.simContact.content
        organizationInfo.contactPersonPhone = binding.simContactPhone.content
        organizationInfo.depositBankNumber = binding.simDepositBankNumber.content
        organizationInfo.depositBankName = binding.simDepositBank.content;
        organizationInfo.organizationEmail = binding.simCompanyEmail.content;

        ApiManager.authService.updateOrganization(organizationInfo)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any?>() {
                // An error with a null or empty message shows nothing.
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
}
