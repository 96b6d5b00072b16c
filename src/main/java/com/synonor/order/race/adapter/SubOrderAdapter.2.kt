/*
 * Fills one list row per SubOrderBean: the contestant name goes into tvName and a status label
 * goes into tvStatus. The label is either the bean's own reminder remark or one picked by a nested
 * decision over the audit, draw type, draw, upload and order status codes. Each picked label is
 * handed, with a flag, to bindTextStyle on the OfflineOrderAdapter2 given at construction. Any
 * code combination the decision does not cover ends on an order-abnormal message.
 */
package com.synonor.order.race.adapter

import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.order.R
import com.synonor.order.bean.SubOrderBean

/**
 * The row layout comes in as a parameter rather than being fixed here, so the caller must supply a
 * layout that contains tvName and tvStatus views.
 */
class SubOrderAdapter(
    data: MutableList<SubOrderBean>,
    val adapter: OfflineOrderAdapter2,
    @LayoutRes
    layoutRes: Int
) : BaseQuickAdapter<SubOrderBean, BaseViewHolder>(
    layoutRes,
    data
) {
    /**
     * Runs once each time a row is bound, and the holder may be reused from an earlier item, so
     * every path below writes tvStatus afresh.
     */
    override fun convert(holder: BaseViewHolder, item: SubOrderBean) {
        holder.getView<TextView>(R.id.tvName).text = item.contestantsUserName
        // A non-empty remark overrides the whole status decision, whatever the status codes say.
        if (!item.orderReminderRemark.isNullOrEmpty()) {
            holder.getView<TextView>(R.id.tvStatus).text = item.orderReminderRemark
        } else {
            val view = holder.getView<TextView>(R.id.tvStatus)
            // Clearing first keeps a recycled row from showing the previous item's label, and it
            // leaves the text empty when no branch below matches, so the check at the end can
            // notice that.
            view.text = ""
            // Status text is picked from the audit, draw type, draw and order states
            when (item.auditStatus) {
                // Under audit code 0, draw type 0 takes its label from the order status alone; for
                // example, orderStatus 2 gives registration successful.
                0 -> when (item.drawType) {
                    0 -> when (item.orderStatus) {
                        // The flag is true for submitted, successful, approved, won, waitlisted
                        // and awaiting-draw labels, and false for cancelled, refunded,
                        // refund-review, rejected and not-drawn ones.
                        1 -> adapter.bindTextStyle(view, "报名已提交，待支付", true)
                        2 -> adapter.bindTextStyle(view, "报名成功", true)
                        3 -> adapter.bindTextStyle(view, "退款成功", false)
                        4 -> adapter.bindTextStyle(view, "报名已取消", false)
                        10 -> adapter.bindTextStyle(view, "退款审核中", false)
                    }
                    // Draw type 1 branches on the draw status first; draw statuses 2 and 4 both
                    // give the not-drawn labels, with cancelled wording when orderStatus is 4.
                    1 -> when (item.drawStatus) {
                        // The upload codes are read only when an upload is needed and orderStatus
                        // is 1; for example, uploadAuditStatus 2 with uploadApplyType 2 gives
                        // waitlisted. Any other uploadApplyType, or an upload audit code outside 0
                        // to 4, 8 and 9, sets nothing and ends on the fallback.
                        1 -> if (item.needDrawUpload == 1 && item.orderStatus == 1) {
                            when (item.uploadAuditStatus) {
                                0, 1, 2, 4 -> when (item.uploadApplyType) {
                                    1 -> adapter.bindTextStyle(view, "已中签", true)
                                    2 -> adapter.bindTextStyle(view, "候补中", true)
                                }
                                3 -> adapter.bindTextStyle(view, "审核未通过", false)
                                8 -> adapter.bindTextStyle(view, "未中签", false)
                                9 -> adapter.bindTextStyle(view, "待抽签", true)
                            }
                        } else if (item.orderStatus == 4) {
                            adapter.bindTextStyle(view, "报名已取消", false)
                        } else {
                            // Any other order status while the draw is pending, 2 included, shows
                            // registration submitted, awaiting draw.
                            adapter.bindTextStyle(view, "报名已提交，待抽签", true)
                        }
                        2 -> if (item.orderStatus == 4) {
                            adapter.bindTextStyle(view, "未中签，报名已取消", false)
                        } else {
                            adapter.bindTextStyle(view, "很遗憾，您未中签", false)
                        }
                        // Draw status 3 is the won case; its labels follow the order status, with
                        // won wording for statuses 1 and 2.
                        3 -> when (item.orderStatus) {
                            1 -> adapter.bindTextStyle(view, "恭喜您，已中签", true)
                            2 -> adapter.bindTextStyle(view, "已中签，报名成功", true)
                            3 -> adapter.bindTextStyle(view, "退款成功", false)
                            4 -> adapter.bindTextStyle(view, "报名已取消", false)
                            10 -> adapter.bindTextStyle(view, "退款审核中", false)
                        }
                        4 -> if (item.orderStatus == 4) {
                            adapter.bindTextStyle(view, "未中签，报名已取消", false)
                        } else {
                            adapter.bindTextStyle(view, "很遗憾，您未中签", false)
                        }
                    }
                    // Draw type 2 branches on the order status first and reads the draw status
                    // only for order statuses 2, 3 and 10; for example, orderStatus 3 with
                    // drawStatus 4 gives not drawn, refund succeeded.
                    2 -> when (item.orderStatus) {
                        1 -> adapter.bindTextStyle(view, "报名已提交，待支付", true)
                        2 -> when (item.drawStatus) {
                            1 -> adapter.bindTextStyle(view, "报名已提交，待抽签", true)
                            2 -> adapter.bindTextStyle(view, "很遗憾，您未中签", false)
                            3 -> adapter.bindTextStyle(view, "已中签，报名成功", true)
                            4 -> adapter.bindTextStyle(view, "很遗憾，您未中签", false)
                        }
                        3 -> if (item.drawStatus == 2 || item.drawStatus == 4) {
                            adapter.bindTextStyle(view, "未中签，退款成功", false)
                        } else {
                            adapter.bindTextStyle(view, "退款成功", false)
                        }
                        4 -> adapter.bindTextStyle(view, "报名已取消", false)
                        10 -> if (item.drawStatus == 2 || item.drawStatus == 4) {
                            adapter.bindTextStyle(view, "未中签，退款审核中", false)
                        } else {
                            adapter.bindTextStyle(view, "退款审核中", false)
                        }
                    }
                }
                // Audit code 1 ignores the draw data: only orderStatus 4 changes the label from
                // submitted, awaiting review to registration cancelled.
                1 -> if (item.orderStatus == 4) {
                    adapter.bindTextStyle(view, "报名已取消", false)
                } else {
                    adapter.bindTextStyle(view, "报名已提交，待审核", true)
                }
                // Audit code 2 makes the same decision as audit code 0, except that several labels
                // read approved instead of submitted; for example, drawType 0 with orderStatus 1
                // gives approved rather than awaiting payment.
                2 -> when (item.drawType) {
                    0 -> when (item.orderStatus) {
                        1 -> adapter.bindTextStyle(view, "已通过审核", true)
                        2 -> adapter.bindTextStyle(view, "已通过审核，报名成功", true)
                        3 -> adapter.bindTextStyle(view, "退款成功", false)
                        4 -> adapter.bindTextStyle(view, "报名已取消", false)
                        10 -> adapter.bindTextStyle(view, "退款审核中", false)
                    }
                    1 -> when (item.drawStatus) {
                        1 -> if (item.needDrawUpload == 1 && item.orderStatus == 1) {
                            when (item.uploadAuditStatus) {
                                0, 1, 2, 4 -> when (item.uploadApplyType) {
                                    1 -> adapter.bindTextStyle(view, "已中签", true)
                                    2 -> adapter.bindTextStyle(view, "候补中", true)
                                }
                                3 -> adapter.bindTextStyle(view, "审核未通过", false)
                                8 -> adapter.bindTextStyle(view, "未中签", false)
                                9 -> adapter.bindTextStyle(view, "待抽签", true)
                            }
                        } else if (item.orderStatus == 4) {
                            adapter.bindTextStyle(view, "报名已取消", false)
                        } else {
                            adapter.bindTextStyle(view, "已通过审核，待抽签", true)
                        }
                        2 -> if (item.orderStatus == 4) {
                            adapter.bindTextStyle(view, "未中签，报名已取消", false)
                        } else {
                            adapter.bindTextStyle(view, "很遗憾，您未中签", false)
                        }
                        3 -> when (item.orderStatus) {
                            1 -> adapter.bindTextStyle(view, "恭喜您，已中签", true)
                            2 -> adapter.bindTextStyle(view, "已中签，报名成功", true)
                            3 -> adapter.bindTextStyle(view, "退款成功", false)
                            4 -> adapter.bindTextStyle(view, "报名已取消", false)
                            10 -> adapter.bindTextStyle(view, "退款审核中", false)
                        }
                        4 -> if (item.orderStatus == 4) {
                            adapter.bindTextStyle(view, "未中签，报名已取消", false)
                        } else {
                            adapter.bindTextStyle(view, "很遗憾，您未中签", false)
                        }
                    }
                    2 -> when (item.orderStatus) {
                        1 -> adapter.bindTextStyle(view, "已通过审核", true)
                        2 -> when (item.drawStatus) {
                            1 -> adapter.bindTextStyle(view, "报名已提交，待抽签", true)
                            2 -> adapter.bindTextStyle(view, "很遗憾，您未中签", false)
                            3 -> adapter.bindTextStyle(view, "已中签，报名成功", true)
                            4 -> adapter.bindTextStyle(view, "很遗憾，您未中签", false)
                        }
                        3 -> if (item.drawStatus == 2 || item.drawStatus == 4) {
                            adapter.bindTextStyle(view, "未中签，退款成功", false)
                        } else {
                            adapter.bindTextStyle(view, "退款成功", false)
                        }
                        4 -> adapter.bindTextStyle(view, "报名已取消", false)
                        10 -> if (item.drawStatus == 2 || item.drawStatus == 4) {
                            adapter.bindTextStyle(view, "未中签，退款审核中", false)
                        } else {
                            adapter.bindTextStyle(view, "退款审核中", false)
                        }
                    }
                }
                // Audit code 3 shows rejected, registration cancelled, regardless of every other
                // code.
                3 -> adapter.bindTextStyle(view, "未通过审核，报名已取消", false)
            }
            // The text is still empty here only when no branch matched, such as an unlisted
            // auditStatus, drawType or status value; for example, auditStatus 0, drawType 0 and
            // orderStatus 5 end up here.
            if (view.text.isNullOrEmpty()) {
                adapter.bindTextStyle(view, "订单异常，请联系客服", false)
            }
        }
    }
}
