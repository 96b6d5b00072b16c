/*
 * Renders each sub-order row of an offline order: the contestant name plus one status line. The
 * status is either a reminder remark taken as is, or a text chosen by nested checks on
 * auditStatus, drawType, drawStatus and orderStatus. Each computed text goes through the parent
 * OfflineOrderAdapter's applyStatusStyle, which sets its weight and colour, and any combination
 * the checks do not cover ends on a fixed error text.
 */
package com.synonor.order.race.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.order.R
import com.synonor.order.bean.SubOrderBean

/**
 * OfflineOrderAdapter.convert builds one per order row, passing a copy of that order's sub-order
 * list and itself for styling.
 */
class SubOrderAdapter(
    list: MutableList<SubOrderBean>?,
    private val offlineAdapter: OfflineOrderAdapter,
    layoutResId: Int
) : BaseQuickAdapter<SubOrderBean, BaseViewHolder>(layoutResId, list) {
    /**
     * tvName and tvStatus text are rewritten on every bind because rows are recycled; only the
     * computed branch also resets typeface and colour.
     */
    override fun convert(holder: BaseViewHolder, item: SubOrderBean) {
        holder.getView<TextView>(R.id.tvName).text = item.contestantsUserName
        // 有提醒文案时直接展示
        if (!item.orderReminderRemark.isNullOrEmpty()) {
            // The remark wins over all status fields; applyStatusStyle is not called, so typeface
            // and colour stay as the view already has them.
            holder.getView<TextView>(R.id.tvStatus).text = item.orderReminderRemark
        } else {
            val tvStatus = holder.getView<TextView>(R.id.tvStatus)
            // Clearing first is what lets the check after the when detect an unmatched
            // combination; without it, text left from a recycled row would be kept and the error
            // text never shown.
            tvStatus.text = ""
            // 按审核状态、抽签类型、抽签状态与订单状态组合出状态文案
            when (item.auditStatus) {

                // auditStatus 0 and 2 share the same branch shape over drawType 0, 1 and 2; only
                // some texts differ.
                0 -> {
                        when (item.drawType) {
                            // drawType 0 depends on orderStatus alone: 1 pending payment and 2
                            // success are bold, while 3 refunded, 4 cancelled and 10 refund under
                            // review are plain; any other orderStatus falls through to the error
                            // text.
                            0 -> {
                                when (item.orderStatus) {
                                    1 -> {

                                        offlineAdapter.applyStatusStyle(tvStatus, "报名已提交，待支付", true)
                                    }

                                    2 -> {

                                        offlineAdapter.applyStatusStyle(tvStatus, "报名成功", true)
                                    }

                                    3 -> {

                                        offlineAdapter.applyStatusStyle(tvStatus, "退款成功", false)
                                    }

                                    4 -> {
                                        offlineAdapter.applyStatusStyle(tvStatus, "报名已取消", false)
                                    }

                                    10 -> {

                                        offlineAdapter.applyStatusStyle(tvStatus, "退款审核中", false)
                                    }
                                }
                            }

                            // drawType 1 decides on drawStatus first and looks at orderStatus
                            // mainly to tell cancellation apart; only drawStatus 3 maps each of
                            // orderStatus 1, 2, 3, 4 and 10.
                            1 -> {
                                when (item.drawStatus) {
                                    1 -> {
                                        // orderStatus 4 overrides the pending-draw text; any other
                                        // orderStatus, null included, gives the bold pending-draw
                                        // text.
                                        if (item.orderStatus == 4) {
                                            offlineAdapter.applyStatusStyle(tvStatus, "报名已取消", false)
                                        } else {
                                            offlineAdapter.applyStatusStyle(tvStatus, "报名已提交，待抽签", true)
                                        }
                                    }

                                    // drawStatus 2 and 4 give identical results here: a plain
                                    // cancelled-after-not-drawn text when orderStatus is 4,
                                    // otherwise a plain not-drawn text.
                                    2 -> {
                                        if (item.orderStatus == 4) {
                                            offlineAdapter.applyStatusStyle(tvStatus, "未中签，报名已取消", false)
                                        } else {
                                            offlineAdapter.applyStatusStyle(tvStatus, "很遗憾，您未中签", false)
                                        }
                                    }

                                    // Only drawStatus 3 reaches the won texts: orderStatus 1 gives
                                    // bold won, 2 bold won-and-registered, and 3, 4 and 10 reuse
                                    // the plain refund and cancel texts.
                                    3 -> {
                                        when (item.orderStatus) {
                                            1 -> {

                                                offlineAdapter.applyStatusStyle(tvStatus, "恭喜您，已中签", true)
                                            }

                                            2 -> {

                                                offlineAdapter.applyStatusStyle(tvStatus, "已中签，报名成功", true)
                                            }

                                            3 -> {

                                                offlineAdapter.applyStatusStyle(tvStatus, "退款成功", false)
                                            }

                                            4 -> {

                                                offlineAdapter.applyStatusStyle(tvStatus, "报名已取消", false)
                                            }

                                            10 -> {

                                                offlineAdapter.applyStatusStyle(tvStatus, "退款审核中", false)
                                            }
                                        }
                                    }

                                    // Same outcome as drawStatus 2 above.
                                    4 -> {
                                        if (item.orderStatus == 4) {
                                            offlineAdapter.applyStatusStyle(tvStatus, "未中签，报名已取消", false)
                                        } else {
                                            offlineAdapter.applyStatusStyle(tvStatus, "很遗憾，您未中签", false)
                                        }
                                    }
                                }
                            }

                            // drawType 2 reverses the order: orderStatus is checked first and
                            // drawStatus only matters for orderStatus 2, 3 and 10, so orderStatus
                            // 1 shows pending payment whatever drawStatus is.
                            2 -> {
                                when (item.orderStatus) {
                                    1 -> {

                                        offlineAdapter.applyStatusStyle(tvStatus, "报名已提交，待支付", true)
                                    }

                                    // Example: orderStatus 2 with drawStatus 3 gives bold
                                    // won-and-registered; with drawStatus 5 or null no text is set
                                    // and the row ends on the error text.
                                    2 -> {
                                        when (item.drawStatus) {
                                            1 -> {

                                                offlineAdapter.applyStatusStyle(tvStatus, "报名已提交，待抽签", true)
                                            }

                                            2 -> {

                                                offlineAdapter.applyStatusStyle(tvStatus, "很遗憾，您未中签", false)
                                            }

                                            3 -> {

                                                offlineAdapter.applyStatusStyle(tvStatus, "已中签，报名成功", true)
                                            }

                                            4 -> {

                                                offlineAdapter.applyStatusStyle(tvStatus, "很遗憾，您未中签", false)
                                            }
                                        }
                                    }

                                    3 -> {
                                        // drawStatus 2 and 4 prefix not-drawn to the refund text;
                                        // any other drawStatus, null included, gives the bare
                                        // refund text.
                                        if (item.drawStatus == 2 || item.drawStatus == 4) {
                                            offlineAdapter.applyStatusStyle(tvStatus, "未中签，退款成功", false)
                                        } else {
                                            offlineAdapter.applyStatusStyle(tvStatus, "退款成功", false)
                                        }
                                    }

                                    4 -> {

                                        offlineAdapter.applyStatusStyle(tvStatus, "报名已取消", false)
                                    }

                                    // Same drawStatus split as orderStatus 3, applied to the
                                    // refund-under-review text.
                                    10 -> {
                                        if (item.drawStatus == 2 || item.drawStatus == 4) {
                                            offlineAdapter.applyStatusStyle(tvStatus, "未中签，退款审核中", false)
                                        } else {
                                            offlineAdapter.applyStatusStyle(tvStatus, "退款审核中", false)
                                        }
                                    }
                                }
                            }
                        }
                    }

                // auditStatus 1 ignores drawType and drawStatus: orderStatus 4 shows cancelled,
                // anything else the bold pending-review text.
                1 -> {
                        if (item.orderStatus == 4) {
                            offlineAdapter.applyStatusStyle(tvStatus, "报名已取消", false)
                        } else {
                            offlineAdapter.applyStatusStyle(tvStatus, "报名已提交，待审核", true)
                        }
                    }

                // Mirrors the auditStatus 0 branch case for case; only drawType 0 with orderStatus
                // 1 or 2, drawType 1 with drawStatus 1, and drawType 2 with orderStatus 1 switch
                // to passed-review wording.
                2 -> {
                        when (item.drawType) {
                            0 -> {
                                when (item.orderStatus) {
                                    1 -> {

                                        offlineAdapter.applyStatusStyle(tvStatus, "已通过审核", true)
                                    }

                                    2 -> {

                                        offlineAdapter.applyStatusStyle(tvStatus, "已通过审核，报名成功", true)
                                    }

                                    3 -> {

                                        offlineAdapter.applyStatusStyle(tvStatus, "退款成功", false)
                                    }

                                    4 -> {

                                        offlineAdapter.applyStatusStyle(tvStatus, "报名已取消", false)
                                    }

                                    10 -> {

                                        offlineAdapter.applyStatusStyle(tvStatus, "退款审核中", false)
                                    }
                                }
                            }

                            1 -> {
                                when (item.drawStatus) {
                                    1 -> {
                                        if (item.orderStatus == 4) {
                                            offlineAdapter.applyStatusStyle(tvStatus, "报名已取消", false)
                                        } else {
                                            // This is the passed-review counterpart of the
                                            // pending-draw text used under auditStatus 0.
                                            offlineAdapter.applyStatusStyle(tvStatus, "已通过审核，待抽签", true)
                                        }
                                    }

                                    2 -> {
                                        if (item.orderStatus == 4) {
                                            offlineAdapter.applyStatusStyle(tvStatus, "未中签，报名已取消", false)
                                        } else {
                                            offlineAdapter.applyStatusStyle(tvStatus, "很遗憾，您未中签", false)
                                        }
                                    }

                                    3 -> {
                                        when (item.orderStatus) {
                                            1 -> {

                                                offlineAdapter.applyStatusStyle(tvStatus, "恭喜您，已中签", true)
                                            }

                                            2 -> {

                                                offlineAdapter.applyStatusStyle(tvStatus, "已中签，报名成功", true)
                                            }

                                            3 -> {

                                                offlineAdapter.applyStatusStyle(tvStatus, "退款成功", false)
                                            }

                                            4 -> {

                                                offlineAdapter.applyStatusStyle(tvStatus, "报名已取消", false)
                                            }

                                            10 -> {

                                                offlineAdapter.applyStatusStyle(tvStatus, "退款审核中", false)
                                            }
                                        }
                                    }

                                    4 -> {
                                        if (item.orderStatus == 4) {
                                            offlineAdapter.applyStatusStyle(tvStatus, "未中签，报名已取消", false)
                                        } else {
                                            offlineAdapter.applyStatusStyle(tvStatus, "很遗憾，您未中签", false)
                                        }
                                    }
                                }
                            }

                            2 -> {
                                when (item.orderStatus) {
                                    1 -> {

                                        offlineAdapter.applyStatusStyle(tvStatus, "已通过审核", true)
                                    }

                                    2 -> {
                                        when (item.drawStatus) {
                                            1 -> {

                                                // Unlike drawType 1 in this branch, the pending-draw
                                                // text here keeps the submitted wording used under
                                                // auditStatus 0.
                                                offlineAdapter.applyStatusStyle(tvStatus, "报名已提交，待抽签", true)
                                            }

                                            2 -> {

                                                offlineAdapter.applyStatusStyle(tvStatus, "很遗憾，您未中签", false)
                                            }

                                            3 -> {

                                                offlineAdapter.applyStatusStyle(tvStatus, "已中签，报名成功", true)
                                            }

                                            4 -> {

                                                offlineAdapter.applyStatusStyle(tvStatus, "很遗憾，您未中签", false)
                                            }
                                        }
                                    }

                                    // Same drawStatus 2 or 4 split as under auditStatus 0, giving
                                    // either the not-drawn refund text or the bare refund text.
                                    3 -> {
                                        if (item.drawStatus == 2 || item.drawStatus == 4) {
                                            offlineAdapter.applyStatusStyle(tvStatus, "未中签，退款成功", false)
                                        } else {
                                            offlineAdapter.applyStatusStyle(tvStatus, "退款成功", false)
                                        }
                                    }

                                    4 -> {

                                        offlineAdapter.applyStatusStyle(tvStatus, "报名已取消", false)
                                    }

                                    10 -> {
                                        if (item.drawStatus == 2 || item.drawStatus == 4) {
                                            offlineAdapter.applyStatusStyle(tvStatus, "未中签，退款审核中", false)
                                        } else {
                                            offlineAdapter.applyStatusStyle(tvStatus, "退款审核中", false)
                                        }
                                    }
                                }
                            }
                        }
                    }

                // auditStatus 3 always ends on the plain failed-review text, without looking at
                // draw or order fields.
                3 -> {
                        offlineAdapter.applyStatusStyle(tvStatus, "未通过审核，报名已取消", false)
                    }
            }
            // 未匹配到任何状态时提示订单异常
            val text = tvStatus.text
            // Reached by any value outside the handled cases, for example auditStatus null or 4,
            // drawType 3, or auditStatus 0 with drawType 0 and orderStatus 5; the error text is
            // styled plain.
            if (text.isNullOrEmpty()) {
                offlineAdapter.applyStatusStyle(tvStatus, "订单异常，请联系客服", false)
            }
        }
    }
}
