/*
 * Shows the member organization types loaded from authService and starts an application check when
 * one is tapped. A tap stores the item's memberOrgType in AuthManager.cachedId and then fetches
 * organization info. In that callback, organizations that AuthManager.isCertifiableOrganization
 * rejects get a toast. The rest go through checkEnterpriseAuth with the real-name and enterprise
 * dialogs, and organization info is fetched again when that check returns true.
 */
package com.synonor.authentication.activity

import util.ToastUtils
import base.BaseActivity
import com.synonor.authentication.AuthManager
import com.synonor.authentication.adapter.MemberRegisterAdapter
import com.synonor.authentication.bean.info.MemberOrgTypeInfo
import com.synonor.authentication.databinding.ActivityMemberRegisterBinding
import com.synonor.authentication.fragment.AuthDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import api.ApiException
import api.ApiObserver
import app.authentication.ApiManager
import rx.RxSchedulers

/**
 * 会员注册页面
 */
class MemberRegisterActivity : BaseActivity() {
    val binding: ActivityMemberRegisterBinding by lazy {
        ActivityMemberRegisterBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private val adapter: MemberRegisterAdapter by lazy {
        MemberRegisterAdapter()
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setBackVisible(false)
            .create()
    }

    override fun initView() {
        binding.recyclerView.adapter = adapter
        // The request is bound to this activity's lifecycle, and a successful response replaces
        // the adapter's list.
        ApiManager.authService.listMemberOrgType()
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<List<MemberOrgTypeInfo>>() {
                override fun onError(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                }

                override fun onSuccess(response: List<MemberOrgTypeInfo>?) {
                    adapter.setList(response)
                }
            })
        adapter.setOnItemClickListener { _, _, position ->
            val needRealNameAuth = AuthDialogFragment.newInstance("申请星河体育联合会会员，需进行实名认证", "去认证")
            val needEnterpriseAuth = AuthDialogFragment.newInstance("申请星河体育联合会会员，需进行企业认证", "去认证")
            val needUpload = AuthDialogFragment.newInstance("申请星河体育联合会会员，需上传补充证明", "去认证")
            val memberOrgTypeInfo = adapter.data[position]
            // cachedId is set before fetchOrganizationInfo, so the fetch and the checks that
            // follow see the tapped type.
            AuthManager.cachedId = memberOrgTypeInfo.memberOrgType
            AuthManager.fetchOrganizationInfo(this) {
                // This check runs inside the fetch callback, so it uses the freshly loaded
                // organization info rather than earlier data.
                if (!AuthManager.isCertifiableOrganization()) {
                    ToastUtils.show("暂无申请资质，需使用具备统一信用代码的主体企业申请")
                    return@fetchOrganizationInfo
                }
                // The two dialogs are passed so that checkEnterpriseAuth can show whichever
                // authentication is still missing; only a true result leads to the second fetch.
                if (AuthManager.checkEnterpriseAuth(
                        this,
                        needRealNameAuth,
                        needEnterpriseAuth,
                        true
                    )
                ) {
                    val organizationId = AuthManager.organizationInfo.organizationId
                    AuthManager.fetchOrganizationInfo(this) {}
                }

            }
        }
    }

    companion object
}
