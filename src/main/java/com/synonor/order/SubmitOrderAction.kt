/*
 * Builds an order from the confirm-order activity's current state and sends it when invoked as a
 * function. It takes the first selected task, that task's first selected accessory, the chosen
 * address and the computed amount, and packs them into CreateOrderParams with a single
 * SubOrderDetail. CreateOrderCallback receives the response on the main thread.
 */
package com.synonor.order

import com.synonor.router.model.order.CreateOrderParams
import com.synonor.router.model.order.SubOrderDetail
import util.ToastUtils
import order.api.OrderApiProvider
import rx.RxSchedulers

/**
 * 提交订单
 */
class SubmitOrderAction(private val activity: MovableConfirmOrderActivity) : () -> Unit {

    override fun invoke() {
        //判断是否选择地址
        if (activity.preSubmitInfo?.needAddress == true && activity.userPost == null) {
            ToastUtils.show("请选择地址")
            // Returning here means no request is sent. The check is skipped when preSubmitInfo is
            // null, since null == true is false.
            return
        }
        //选择的比赛项目
        val activityTask =
            activity.activityInfo?.activityTaskList?.firstOrNull { it.isSelection }
        //选择的配件
        val activityAccessoryBean =
            activityTask?.activityAccessoryList?.firstOrNull { it.isSelection }
        // Missing task, accessory or amount leaves the matching fields null rather than stopping
        // submission.
        val params = CreateOrderParams()
        //总金額
        params.actualPrice = activity.amountBean?.actualPrice?.toString()
        //是否需求绑定地址
        params.bindingPostAddress =
            if (activity.preSubmitInfo?.needAddress == true) {
                "1"
            } else {
                "0"
            }
        //批次号
        params.contestantsGroupNo =
            activity.preSubmitInfo?.batchGroupNo
        //所选配件的任务编码
        params.itemId = activityAccessoryBean?.taskCode
        //订单类型
        params.orderType = 30
        //比赛项目编号
        params.raceId = activityTask?.activityCode

        // itemId here is the accessory code, while params.itemId above holds the accessory's task
        // code.
        val subOrderDetail = SubOrderDetail(
            purchaseVolume = 1,
            detailPostAddress = activity.userPost?.postAddress,
            detailPostCity = activity.userPost?.postCityCode,
            detailPostCounty = activity.userPost?.postDistrictCode,
            detailPostName = activity.userPost?.postName,
            detailPostPhone = activity.userPost?.postPhone,
            detailPostProvince = activity.userPost?.postProvinceCode,
            itemId = activityAccessoryBean?.accessoryCode,
            itemPrice = activity.amountBean?.actualPrice,
        )
        // Exactly one sub-order with quantity 1, priced at the whole order's actual price.
        params.subOrderList = arrayListOf(subOrderDetail)

        OrderApiProvider.apiService.createOrder(params)
            .compose(RxSchedulers.ioToMain(activity))
            .subscribe(CreateOrderCallback(activity))
    }
}
