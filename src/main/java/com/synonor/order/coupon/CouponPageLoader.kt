/*
 * Builds the request for each list load of CouponListFragment. Type 1 pages through the user's
 * coupons. Any other type asks calculateOrderAmount for the coupons usable on the order in param,
 * then reshapes that answer into the same paged response type so the list base class handles both
 * alike.
 */
package com.synonor.order.coupon

import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.order.bean.AmountBean
import com.synonor.order.bean.AmountParams
import app.list.BaseListPresenter
import refresh.ListPage
import io.reactivex.Observable
import order.api.OrderApiProvider

class CouponPageLoader(page: ListPage<*>, val type: Int, var param: AmountParams?) : BaseListPresenter<CouponInfo>(page) {

    companion object {
        private fun convertResponse(it: BaseResponse<AmountBean>): BaseResponse<ConditionBean<CouponInfo>> {
            // Both counts are the list size and the page values are fixed at 1, so the whole list
            // arrives as one page. For example, 4 coupons give ConditionBean(1, 4, 1, 4, list),
            // and null data gives 0, 0 and a null list.
            val total = it.data?.couponList?.size ?: 0
            val records = it.data?.couponList?.size ?: 0
            val data = it.data?.couponList
            return BaseResponse(it.msg,
                    ConditionBean(1, total, 1, records, data?.toMutableList()),
                    it.code,
                    it.success
            )
        }
    }

    override fun createRequest(page: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<CouponInfo>>> {
        // 优惠券列表  // 1：列表模式 分页查询            其他：选择模式 按订单金额查询可用优惠券
        return if (type == 1) {
            OrderApiProvider.apiService.getUserCoupons(CouponParam(page, pageSize))
        } else {
            // These writes change the same AmountParams object the fragment holds, so its couponId
            // reads null afterwards; page and pageSize are not used on this branch.
            param?.queryCouponFlag = 1
            param?.couponId = null
            OrderApiProvider.apiService.calculateOrderAmount(param).map {
                return@map convertResponse(it)
            }
        }
    }
}
