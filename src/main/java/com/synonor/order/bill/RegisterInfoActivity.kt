/*
 * Shows one registration's details, read from a parcelable intent extra, as a list with a contact
 * header. initData stores the extra in registerInfo, and initHead titles the navigation bar with
 * the race name. initView fills the phone and email header, and attaching that header forces the
 * lazy adapter, which builds its rows from registerInfo at that moment. Status codes become labels
 * through the two lookup methods, and rows with an empty value are dropped.
 */
package com.synonor.order.bill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.synonor.common.widget.view.navigationbar.DefaultNavigationBar
import com.synonor.order.R
import com.synonor.order.bean.RegistrationFromInfoBean
import com.synonor.order.bean.SearchRegisterInfoBean
import com.synonor.order.databinding.ActivityOrderRegisterInfoBinding
import com.synonor.order.databinding.ItemRegisterInfoHeaderBinding
import base.BaseActivity

@Route(path = "/order/order_register_info")
class RegisterInfoActivity : BaseActivity() {

    /**
     * Null until initData runs, or when the extra is missing; every reader uses safe calls, so a
     * null leaves the title unset, hides both header rows and empties the list.
     */
    private var registerInfo: SearchRegisterInfoBean? = null
    private var headerBinding: ItemRegisterInfoHeaderBinding? = null

    // Inflates the layout through the binding's static inflate method and makes it the content view.
    private val binding by lazy {
        val result = ActivityOrderRegisterInfoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityOrderRegisterInfoBinding
        // The content view is set only when binding is first read, which happens in initView when
        // the adapter is attached.
        setContentView(result.root)
        result
    }
    /**
     * Rows are built once, on first access, from whatever registerInfo holds then; later changes
     * to registerInfo are not reflected.
     */
    private val adapter: RegistrationInfoAdapter by lazy {
        RegistrationInfoAdapter(R.layout.item_register_info).apply {
            // When the form list is null or empty, no rows are added at all, so the item name,
            // statuses and entry number are skipped too.
            if (!registerInfo?.registrationFromInfo.isNullOrEmpty()) {
                this.data.addAll(
                    registerInfo?.registrationFromInfo?.filter { it.componentValue.isNullOrEmpty().not() }
                        ?: emptyList()
                )
                // The four fixed rows always come after the form rows, in this order.
                this.data.add(
                    RegistrationFromInfoBean(
                        componentName = "参赛项目",
                        componentValue = registerInfo?.itemName
                    )
                )
                this.data.add(
                    RegistrationFromInfoBean(
                        componentName = "订单状态",
                        componentValue = orderStatusText(registerInfo?.orderStatus)
                    )
                )
                this.data.add(
                    RegistrationFromInfoBean(
                        componentName = "抽签状态",
                        componentValue = drawStatusText(registerInfo?.drawStatus)
                    )
                )
                this.data.add(
                    RegistrationFromInfoBean(
                        componentName = "号码布",
                        componentValue = registerInfo?.entryNumber
                    )
                )

                // Rows without a value are not shown.
                this.data.removeIf { it.componentValue.isNullOrEmpty() }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        intent.getParcelableExtra<SearchRegisterInfoBean>("registerInfo").apply {
            registerInfo = this
        }
    }

    override fun initHead() {
        DefaultNavigationBar.Builder(this)
            .setTitle(registerInfo?.raceName)
            .create()
    }

    override fun initView() {
        headerBinding = ItemRegisterInfoHeaderBinding.inflate(layoutInflater)
        // it is the nullable phone; null or empty hides the whole row instead of showing a blank
        // value.
        registerInfo?.accountPhone.let {
            if (it.isNullOrEmpty()) {
                headerBinding?.llPhone?.visibility = View.GONE
            } else {
                headerBinding?.tvPhone?.text = registerInfo?.accountPhone
                headerBinding?.llPhone?.visibility = View.VISIBLE
            }
        }
        registerInfo?.accountEmail.let {
            if (it.isNullOrEmpty()) {
                headerBinding?.llOrderEmail?.visibility = View.GONE
            } else {
                headerBinding?.llOrderEmail?.visibility = View.VISIBLE
                headerBinding?.tvEmail?.text = registerInfo?.accountEmail
            }
        }
        // Adding the header forces the lazy adapter, so registerInfo must already be set by this
        // point.
        headerBinding?.let {
            adapter.addHeaderView(it.root)
        }

        binding.recyclerView.adapter = adapter
    }

    /**
     * Any code not listed, including null, yields an empty string, so the draw status row is later
     * removed; for example, drawStatus 5 gives no row.
     */
    private fun drawStatusText(drawStatus: Int?) = when (drawStatus) {
        0 -> "无需抽签"
        1 -> "待抽签"
        2 -> "未中签"
        3 -> "已中签"
        4 -> "未中签"
        101 -> "候补中"
        102 -> "未审核通过"
        else -> ""
    }

    /**
     * Same rule as drawStatusText: an orderStatus of 5 or null maps to an empty string, and the
     * order status row disappears.
     */
    private fun orderStatusText(orderStatus: Int?) = when (orderStatus) {
        1 -> "待付款"
        2 -> "已付款"
        3 -> "已退款"
        4 -> "已取消"
        10 -> "退款审核中"
        else -> ""
    }
}
