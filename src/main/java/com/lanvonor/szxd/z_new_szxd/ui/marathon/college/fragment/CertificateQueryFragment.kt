/*
 * Shows a certificate image for the CertificateQueryResultBean passed in the arguments under
 * "data_key". initView creates an off-screen MarathonCertificateQueryView and asks it to render
 * the model. The resulting bitmap is shown in ivCertificate and also kept in certificateBitmap so
 * other code can reuse it.
 */
package com.lanvonor.szxd.z_new_szxd.ui.marathon.college.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.FragmentCertificateQueryShowLayoutBinding
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.CertificateQueryResultBean
import com.lanvonor.szxd.z_new_szxd.widget.MarathonCertificateQueryView
import com.synonor.base.view.FragmentBindingDelegate
import base.BaseFragment

/**
 * 证书查询 结果显示
 */
class CertificateQueryFragment : BaseFragment() {

    private val mDataBinding by FragmentBindingDelegate(
        FragmentCertificateQueryShowLayoutBinding::class.java
    )

    /**
     * This stays null until the render callback delivers a bitmap. It also stays null when no bean
     * was passed.
     */
    var certificateBitmap: Bitmap? = null

    override fun getContentViewId(bundle: Bundle?): Int {
        return R.layout.fragment_certificate_query_show_layout
    }

    private val bean by lazy {
        arguments?.getParcelable<CertificateQueryResultBean>("data_key")
    }

    override fun initView(view: View) {
        super.initView(view)
        mDataBinding?.apply {
            bean?.also { model ->
                val view = MarathonCertificateQueryView(requireActivity())
                // A null bitmap from the callback is ignored, which leaves both the image view and
                // certificateBitmap unchanged.
                view.loadCertificateModel(model) {
                    it?.also { bitmap ->
                        certificateBitmap = bitmap
                        ivCertificate?.setImageBitmap(bitmap)
                    }
                }
            }
        }
    }

}
