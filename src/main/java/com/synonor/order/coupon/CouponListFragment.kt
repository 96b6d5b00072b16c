/*
 * Hosts a refreshable coupon list whose mode comes from the EXTRA_COUPON_LIST_TYPE argument. Type
 * 1 browses the user's coupons, and any other value picks a coupon for the order described by the
 * optional AmountParams. The same type is passed to both the adapter's select mode and
 * CouponPageLoader, so display and request follow one mode. Taps on the expand arrow toggle the
 * item flag and send a payload refresh. Taps on the use button either open the coupon or, in
 * picking mode, return it to the host activity as a result.
 */
package com.synonor.order.coupon

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.synonor.common.utils.DefaultPageRegistry
import com.synonor.order.R
import com.synonor.order.bean.AmountParams
import com.synonor.order.widget.SpacingItemDecoration
import app.util.DensityUtils
import app.list.BaseListFragment
import api.ApiException
import com.synonor.router.navigator.Router

class CouponListFragment : BaseListFragment<CouponInfo, CouponPageLoader, CouponAdapter>() {
    /**
     * Missing arguments fall back to type 1, which is list mode.
     */
    private val couponListType by lazy { arguments?.getInt("EXTRA_COUPON_LIST_TYPE", 1) ?: 1 }
    /**
     * This is null when newInstance got no params; in picking mode the loader then passes null to
     * calculateOrderAmount.
     */
    private val amountParams by lazy { arguments?.getParcelable<AmountParams>("EXTRA_PARAM") }

    companion object {
        /**
         * @param type 列表类型
         * @param params 参数信息  type不为1时需要
         */
        fun newInstance(type: Int, params: AmountParams? = null): CouponListFragment {
            val fragment = CouponListFragment()
            val bundle = Bundle()
            bundle.putInt("EXTRA_COUPON_LIST_TYPE", type)
            if (params != null) {
                bundle.putParcelable("EXTRA_PARAM", params)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createAdapter(): CouponAdapter {
        return CouponAdapter().apply {
            setSelectMode(couponListType)
            // 优惠券点击事件
            setOnItemChildClickListener { _, view, position ->
                val info = data[position]
                when (view.id) {
                    // 描述部分展开
                    R.id.iv_description_expand -> {
                        info.descriptionExpand = !info.descriptionExpand
                        // Payload 0 routes the refresh to the adapter's payload convert, which
                        // redraws only the expand arrow and the description line limit.
                        notifyItemRangeChanged(position, data.size, 0)
                    }
                    R.id.tvToUse -> {
                        // 1：列表模式 去使用优惠券            其他：选择模式 返回当前优惠券给订单
                        if (getSelectMode() == 1) {
                            // Status 100 is styled as unused but is answered here with a
                            // not-yet-usable message instead of opening the coupon.
                            if (info.couponStatus == 100) {
                                MessageDialog.show(childFragmentManager, "该优惠码未到使用时间")
                            } else if (info.id != null) {
                                val couponUseChannel = info.couponUseChannel
                                if (couponUseChannel != 3) {
                                    // Channel 3 coupons open a routed page instead of the coupon
                                    // dialog.
                                    CouponDialog.show(childFragmentManager, info.id!!)
                                } else {
                                    Router.navigateFromActivity(attachActivity, "/szxd/public")
                                }
                            }
                        } else {
                            // Picking mode returns the tapped coupon under the couponInfo extra
                            // with RESULT_OK and closes the activity.
                            val intent = Intent()
                            intent.putExtra("couponInfo", info)
                            activity?.setResult(Activity.RESULT_OK, intent)
                            activity?.finish()
                        }
                    }
                }
            }
        }
    }

    override fun createPresenter(): CouponPageLoader {
        return CouponPageLoader(this, couponListType, amountParams)
    }

    fun refresh() {
        // Lets the host trigger onRefresh.
        onRefresh()
    }

    override fun initView(view: View) {
        super.initView(view)
        recyclerView.addItemDecoration(SpacingItemDecoration(DensityUtils.dp2px(15f), includeEdge = true))
        val refreshFooter = CouponClassicsFooter(context)
        refreshLayout.setRefreshFooter(refreshFooter)
        // Marks the coupon already applied to the order, if any, so its button reads chosen.
        adapter.setChosenCouponId(amountParams?.couponId)
    }

    /**
     * Only a SelectCouponActivity host is told whether to show its unuse-coupon control, which is
     * visible when this load returned at least one coupon; for any other host the as? cast yields
     * null and nothing happens.
     */
    override fun onDataLoaded(list: MutableList<CouponInfo>?, hasMore: Boolean, exception: ApiException?) {
        super.onDataLoaded(list, hasMore, exception)
        (activity as? SelectCouponActivity)?.setUnUseCouponVisible(!list.isNullOrEmpty())
    }

    override fun getDefaultErrorType(): DefaultPageRegistry.EmptyPageType {
        return DefaultPageRegistry.EmptyPageType.NO_COUPON
    }
}
