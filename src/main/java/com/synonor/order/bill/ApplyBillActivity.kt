/*
 * Collects invoice details for either a company or a personal title and submits them. The tag on
 * tvBillInvoiceCompany holds the mode ("1" for company, "0" for personal): the two title clicks
 * switch it, validateInput reads it to choose the required fields, and saveInvoice reads it to set
 * titleTypeCode. Address and phone come back from the "/order/bill_more" screen through
 * onActivityResult and are kept in fields until saveInvoice sends them. Submitting validates the
 * input, shows a confirmation dialog whose callback posts the invoice, and on success finishes
 * with RESULT_OK.
 */
package com.synonor.order.bill

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat

import order.api.OrderApiProvider
import base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.R
import com.synonor.order.bean.SaveInvoiceParams
import com.synonor.order.databinding.ActivityApplyBillBinding
import com.synonor.order.widget.dialog.BottomDialogFragment
import com.synonor.router.navigator.Router
import api.ApiException
import api.ApiObserver
import rx.RxSchedulers
import order.ui.InvoiceDialogHelper
import order.ui.TextViewColors

/**
 * 申请发票
 */
@Route(path = "/order/bill")
class ApplyBillActivity : BaseActivity() {

    companion object {

    }

    //地址
    private var address: String? = null

    //电话
    private var phone: String? = null

    /**
     * Whichever call touches binding first also makes its root the content view, so the layout is
     * attached once and only through this property.
     */
    private val binding: ActivityApplyBillBinding by lazy {
        ActivityApplyBillBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * The right text opens the invoice notes in a bottom dialog with an empty callback; the color
     * is set on the rightTextView that build() returns.
     */
    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle("申请发票")
            .setRightText("发票须知")
            .setRightClickListener {
                BottomDialogFragment(
                    "发票须知",
                    "我知道了",
                    InvoiceDialogHelper.createInvoiceNoteView(this)
                ) {

                }.show(supportFragmentManager, "ApplyBillActivity")
            }
            .build().rightTextView
            .setTextColor(ContextCompat.getColor(this, R.color.order_color_0B1013))
    }

    override fun initView() {
        binding.tvBillInvoiceCompany.setOnClickListener {
            // Acts only when switching from personal mode ("0"), so clicking company while it is
            // already selected changes nothing; company mode swaps the check icons and shows the
            // tax number and more-info rows.
            if (binding.tvBillInvoiceCompany.tag == "0") {
                binding.tvBillInvoiceCompany.tag = "1"
                binding.tvBillInvoicePerson.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_lib_order_bill_unselect,
                    0,
                    0,
                    0
                )
                binding.tvBillInvoiceCompany.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_lib_order_bill_select,
                    0,
                    0,
                    0
                )
                binding.tvInvoiceTitle.text = "公司名称"
                binding.etInvoice.hint = "请填写公司名称"
                binding.tvTaxNumberTitle.visibility = View.VISIBLE
                binding.tvMoreTitle.visibility = View.VISIBLE
            }
        }

        binding.tvBillInvoicePerson.setOnClickListener {
            // Mirrors the company click: it acts only when leaving company mode and hides the rows
            // that personal mode does not use.
            if (binding.tvBillInvoiceCompany.tag == "1") {
                binding.tvBillInvoiceCompany.tag = "0"
                binding.tvBillInvoiceCompany.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_lib_order_bill_unselect,
                    0,
                    0,
                    0
                )
                binding.tvBillInvoicePerson.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_lib_order_bill_select,
                    0,
                    0,
                    0
                )
                binding.tvInvoiceTitle.text = "个人姓名"
                binding.etInvoice.hint = "请填写个人姓名"
                binding.tvTaxNumberTitle.visibility = View.GONE
                binding.tvMoreTitle.visibility = View.GONE
            }
        }
        binding.tvMore.setOnClickListener {
            // The result for request code 255 arrives in onActivityResult.
            Router.navigateForResult(this, 255, "/order/bill_more")
        }


        // The cancel side also finishes with RESULT_OK, with no result intent.
        binding.componentOrderBottom.setCOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.componentOrderBottom.setROnClickListener {
            // The confirmation dialog appears only after validation passes, and saveInvoice is
            // handed to it as the callback.
            if (validateInput()) {
                BottomDialogFragment(
                    "开具电子发票",
                    "确认提交",
                    InvoiceDialogHelper.createInvoiceView(this, binding)
                ) {
                    saveInvoice()
                }.show(supportFragmentManager, "ApplyBillActivity")

            }
        }
    }

    /**
     * 验证输入
     */
    private fun validateInput(): Boolean {
        // Each empty required field is marked through TextViewColors before the method returns, so
        // the user sees every gap at once. For example, company mode with an empty title and tax
        // number marks both and returns false.
        var result = true
        if (binding.tvBillInvoiceCompany.tag == "1") {
            if (binding.etInvoice.text.isNullOrEmpty()) {
                TextViewColors.setTextColors(binding.etInvoice)
                result = false
            }
            if (binding.etTaxNumber.text.isNullOrEmpty()) {
                TextViewColors.setTextColors(binding.etTaxNumber)
                result = false
            }
            // The mail check comes last, so returning at once here still leaves the earlier fields
            // checked and marked.
            if (binding.etMail.text.isNullOrEmpty()) {
                TextViewColors.setTextColors(binding.etMail)
                return false
            }
        } else {
            // Personal mode requires only the title and mail; the tax number is not checked.
            if (binding.etInvoice.text.isNullOrEmpty()) {
                TextViewColors.setTextColors(binding.etInvoice)
                result = false
            }
            if (binding.etMail.text.isNullOrEmpty()) {
                TextViewColors.setTextColors(binding.etMail)
                return false
            }
        }
        return result
    }

    /**
     * 保存发票信息
     */
    private fun saveInvoice() {
        // The tax number text is sent in both modes, and address and phone stay null unless the
        // more-info screen returned them; bindLifecycle ties the request to this activity's
        // lifecycle.
        OrderApiProvider.apiService
            .saveInvoice(
                SaveInvoiceParams(
                    contentCode = "raceService",
                    email = binding.etMail.text.toString(),
                    invoiceTaxNo = binding.etTaxNumber.text.toString(),
                    invoiceTitle = binding.etInvoice.text.toString(),
                    invoiceTypeCode = "plainInvoice",
                    registerAddress = address,
                    registerPhone = phone,
                    titleTypeCode = if (binding.tvBillInvoiceCompany.tag == "1") "company" else "personal",
                )
            )
            .compose(RxSchedulers.bindLifecycle(this))
            .subscribe(object : ApiObserver<Any>() {
                // A successful save returns RESULT_OK with an empty intent.
                override fun onSuccess(data: Any) {
                    val intent = Intent()
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                override fun onError(e: ApiException) {}

            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not compared, so any RESULT_OK result that carries data overwrites
        // address and phone and updates the tvMore text.
        if (resultCode == Activity.RESULT_OK && data != null) {
            address = data.getStringExtra("address")
            phone = data.getStringExtra("phone")
            binding.tvMore.text = "${address}、${phone}"
        }
    }
}
