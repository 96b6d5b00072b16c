/*
 * Screen for looking up a race certificate by ID number, gated by a slider check in an embedded
 * fragment. The fragment's finish callback sets the `verified` flag only when the number field is
 * filled. The search button needs both a filled field and that flag before it calls the
 * certificate service. From the returned list only the first entry's certificate URL is used. It
 * either opens the result screen or shows a no-score dialog. Every response, success or failure,
 * clears the flag and reloads the slider, so each search needs a fresh slide.
 */
package com.lanvonor.szxd.z_new_szxd.ui.certificate.bm

import android.view.LayoutInflater
import util.ToastUtils
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ActivityCertificateSearchBmBinding
import com.lanvonor.szxd.z_new_szxd.http.AppModule
import com.lanvonor.szxd.z_new_szxd.ui.certificate.bm.bean.CertificateSearchBean
import com.lanvonor.szxd.z_new_szxd.ui.certificate.bm.bean.CertificateSearchParam
import com.lanvonor.szxd.z_new_szxd.ui.verification.SlidingVerificationFragment
import com.synonor.common.utils.LoadingUtils
import com.synonor.common.widget.ImageHeaderDialogFragment
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.router.navigator.Router
import androidx.core.os.bundleOf
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import androidx.core.content.ContextCompat
import android.graphics.drawable.ColorDrawable

@Route(path = "/bm/certificateSearch")
class CertificateSearchActivity : BaseActivity() {

    // Inflates the binding reflectively and sets it as the content view
    private val binding: ActivityCertificateSearchBmBinding by lazy {
        val viewBinding = ActivityCertificateSearchBmBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityCertificateSearchBmBinding
        setContentView(viewBinding.root)
        viewBinding
    }
    /**
     * Resolved lazily from the layout's container; reading `binding` here also triggers
     * setContentView if it has not run yet.
     */
    private val verificationFragment by lazy {
        supportFragmentManager.findFragmentById(binding.fragmentContainerView.id) as SlidingVerificationFragment
    }
    /**
     * True only after a slide finished with input present; resetState is the only place that
     * clears it.
     */
    private var verified = false

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("赛事证书查询")
            .create()
    }

    override fun initView() {
        window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.color_F3F3F3)))
        // A slide finished while the field is empty is discarded by reloading the slider, so the
        // user must slide again after typing.
        verificationFragment.verificationFinish = { _ ->
            if (checkInput()) {
                this.verified = true
            } else {
                resetState()
            }
        }
        binding.tvSearch.setOnClickListener {
            Tracker.onClick(it)
            // checkInput already shows its own toast when the field is empty, so only the
            // unverified case needs a separate message here.
            if (checkInput()) {
                if (verified) {
                    searchCertificate()
                } else {
                   ToastUtils.show("请滑动滑块进行验证")
                }
            }
        }
    }

    private fun resetState() {
        verified = false
        verificationFragment.reLoad()
    }

    private fun checkInput(): Boolean {
        return if (binding.etNumber.text.isNullOrEmpty()) {
            ToastUtils.show("请输入证件号码")
            false
        } else {
            true
        }
    }

    private fun searchCertificate() {
        AppModule.instance.newService
            .searchScoreCertificates(CertificateSearchParam(binding.etNumber.text.trim().toString()))
            .compose(RxSchedulers.applySchedulers(this))
            .subscribe(object : ApiObserver<List<CertificateSearchBean>>() {
                override fun onSuccess(data: List<CertificateSearchBean>?) {
                    // Empty or null list, or an empty certificate URL on the first item, all lead
                    // to the same dialog; later list items are ignored.
                    if (data.isNullOrEmpty() || data[0].raceCert.isNullOrEmpty()) {
                        ImageHeaderDialogFragment.Builder(supportFragmentManager)
                            .setTitle(" ")
                            .setContent("暂无成绩")
                            .show()
                    } else {
                        Router.startFromContext(
                            this@CertificateSearchActivity,
                            "/bm/certificateSearchResult", bundleOf(
                                "title" to "赛事证书查询",
                                "url" to data[0].raceCert
                            )
                        )
                    }
                    // Runs after both branches so a completed search always consumes the
                    // verification.
                    resetState()
                }

                override fun onFailure(e: ApiException?) {
                    ToastUtils.show(e?.errorMessage)
                    resetState()
                }
            })
    }

    override fun showLoading() {
        LoadingUtils.show()
    }

    override fun hideLoading() {
        LoadingUtils.dismiss()
    }
}
