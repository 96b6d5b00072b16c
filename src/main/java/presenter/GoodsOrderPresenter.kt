/*
 * Pages goods orders through BaseListPresenter. Each page asks the order API for page pageNo of
 * size pageSize, filtered by type, which may be null.
 */
package presenter

import app.list.BaseListPresenter
import com.synonor.base.model.ConditionBean
import com.synonor.network.responseHandle.BaseResponse
import com.synonor.order.goods.bean.GoodsOrderBean
import io.reactivex.Observable
import order.api.OrderApiProvider
import refresh.ListPage

/**
 * 商品订单列表，按订单类型分页
 */
class GoodsOrderPresenter(private val type: Int?, view: ListPage<*>) : BaseListPresenter<GoodsOrderBean>(view) {

    override fun createRequest(pageNo: Int, pageSize: Int): Observable<BaseResponse<ConditionBean<GoodsOrderBean>>> =
        OrderApiProvider.apiService.pageGoodsOrders(type, pageNo, pageSize)
}
