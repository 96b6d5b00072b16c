/*
 * Supplies fixed lists of order types and refund reasons for the order screens. Both are getters,
 * so each read builds a new list of new beans, and changes made to them, such as a selection flag,
 * are not seen by later reads.
 */
package order.ui

import com.synonor.order.R
import com.synonor.order.goods.bean.GoodsOrderTypeBean
import com.synonor.order.refund.bean.RefundReasonBean

object OrderDataProvider {

    /**
     * List order sets display order, while the first argument is a separate id, so id 6 sits
     * between 2 and 3. Every entry starts with its final flag false.
     */
    val orderTypes: List<GoodsOrderTypeBean>
        get() = listOf(
            GoodsOrderTypeBean(1, "路跑赛事", R.drawable.order_type_lpss_icon, false),
            GoodsOrderTypeBean(2, "跑遍中国", R.drawable.order_type_pbzg_icon, false),
            GoodsOrderTypeBean(6, "大众健身赛", R.drawable.order_type_dzjs_icon, false),
            GoodsOrderTypeBean(3, "大众等级证书", R.drawable.order_type_dzdj_icon, false),
            GoodsOrderTypeBean(4, "影像订单", R.drawable.order_type_yx_icon, false),
            GoodsOrderTypeBean(5, "酒店订单", R.drawable.order_type_jd_icon, false)
        )

    /**
     * Ids 1 to 5 are set visible. The entries with ids 11 and 12 leave visibility out and take the
     * bean's default.
     */
    val refundReasons: List<RefundReasonBean>
        get() = listOf(
            RefundReasonBean(1, "错拍/漏拍", visibility = true),
            RefundReasonBean(2, "协商一致退款", visibility = true),
            RefundReasonBean(3, "地址/信息填写错误", visibility = true),
            RefundReasonBean(4, "质量问题", visibility = true),
            RefundReasonBean(5, "其他", visibility = true),
            RefundReasonBean(11, "赛事抽签未中签"),
            RefundReasonBean(12, "赛事小队未成团")
        )
}
