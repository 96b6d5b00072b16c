/*
 * Binds each SubOrderDetail to one participant row showing fee, name, adult or minor label, the
 * phone and ID numbers passed through EncryptUtils, remark, questionnaire entry, logistics button,
 * status text and refund button. The host sets raceItem, feeLabel, signUpState and displayMode,
 * and convert reads them on every bind, so a change shows only after the rows are rebound. convert
 * first hides the refund button, then sets logistics, then picks the status text from orderStatus
 * (sometimes calling updateRefundButton), and only then works out the footer from those final
 * visibilities, so this order must be kept.
 */
package com.synonor.order.race.adapter

import android.view.View
import android.view.ViewGroup
import app.util.EncryptUtils
import app.util.PriceFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.order.R
import com.synonor.order.bean.RaceItem
import com.synonor.order.databinding.ItemComponentOrderUserinfoBinding
import com.synonor.router.model.order.SubOrderDetail

/**
 * Each row is inflated from item_component_order_userinfo and reached through a view binding
 * attached to its holder.
 */
class RaceUserInfoAdapter:
    BaseQuickAdapter<SubOrderDetail, BaseViewHolder>(R.layout.item_component_order_userinfo) {
    /**
     * Read only in convert, as the second choice for the questionnaire title when the item has
     * none.
     */
    var raceItem: RaceItem? = null
    /**
     * Only its emptiness is checked; the label text itself is never put on a view here.
     */
    var feeLabel: String? = null // 为空时隐藏费用一栏
    /**
     * convert compares this only with 0 and 1, so null or any other value falls into the final
     * else branches of the status logic.
     */
    var signUpState: Int? = 0
    /**
     * Read only by updateRefundButton.
     */
    var displayMode: Int? = 0 // 为 5 时不显示退款按钮

    /**
     * Decides the refund button in priority order: displayMode 5, then refundEnable false, then a
     * label chosen by orderStatus. A null subOrder or a null refundEnable skips both hiding checks
     * and shows "退款". convert can still hide the button afterwards when actualPrice is 0.0.
     */
    fun updateRefundButton(subOrder: SubOrderDetail?, binding: ItemComponentOrderUserinfoBinding) {
        if (displayMode == 5) {
            binding.tvRefund.visibility = View.GONE
        } else if (subOrder?.refundEnable == false) {
            // 如果 refundEnable 为 false 则完全隐藏退款按钮
            binding.tvRefund.visibility = View.GONE
        } else {
            // 根据 orderStatus 决定退款按钮文案
            when (subOrder?.orderStatus) {
                // For example, orderStatus 10 shows "退款详情", 3 shows "已退款", and 2 or any other
                // value shows "退款".
                10 -> {
                    binding.tvRefund.text = "退款详情"
                    binding.tvRefund.visibility = View.VISIBLE
                }
                3 -> {
                    binding.tvRefund.text = "已退款"
                    binding.tvRefund.visibility = View.VISIBLE
                }
                else -> {
                    binding.tvRefund.text = "退款"
                    binding.tvRefund.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Registering these ids lets the host's item-child click listener receive taps on the
     * registration form, refund, logistics and questionnaire views.
     */
    init {
        addChildClickViewIds(
            R.id.view_reg_form,
            R.id.tv_refund,
            R.id.tv_logistics,
            R.id.tv_userinfo_questionnaire
        )
    }

    /**
     * Attaches the binding to each new holder so that requireBinding in convert can fetch it
     * instead of looking up views again.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            ItemComponentOrderUserinfoBinding.bind(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SubOrderDetail) {
        // The fee falls back to 0.0 when actualPrice is null. tvUserinfoPhone holds the
        // player-type label: an age strictly between 0 and 18 gives "未成年选手", so 17 gives minor,
        // while null, 0 or 18 give "成年选手". Phone and ID number go through
        // EncryptUtils.encryptString with different flags, and a null result is shown as empty
        // text.
        val binding = holder.requireBinding<ItemComponentOrderUserinfoBinding>()
        //费用
        binding.tvEntryFeesValue.text = "¥ ${PriceFormatter.format(item.actualPrice ?: 0.0)}"

        //姓名
        binding.tvUserinfoName.text = item.contestantsUserName

        //选手类型
        binding.tvUserinfoPhone.text = if (item.userAge != null && item.userAge!! > 0 && item.userAge!! < 18) {
            "未成年选手"
        } else {
            "成年选手"
        }
        //手机号
        binding.tvUserinfoMobileNumber.text = EncryptUtils.encryptString(item.contestantsUserPhone, true) ?: ""

        //有报名表时显示箭头
        if ((item.contestantsRegistrationId.isNullOrEmpty() || "0" == item.contestantsRegistrationId).not()) {
            // The arrow goes on the player-type label only when contestantsRegistrationId is
            // non-empty and not "0"; null, "" or "0" all leave it off.
            val arrow = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_lib_order_arrow_right)
            binding.tvUserinfoPhone.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null)
        } else {
            // Clearing the drawable matters because holders are reused, and a recycled row would
            // otherwise keep an earlier row's arrow.
            binding.tvUserinfoPhone.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        //身份证号码
        binding.tvUserinfoIdcard.text = EncryptUtils.encryptString(item.userCardNo, false) ?: ""

        //备注
        if (item.orderRemarks.isNullOrEmpty()) {
            binding.groupRemark.visibility = View.GONE
        } else {
            binding.groupRemark.visibility = View.VISIBLE
        }
        // The text is set even when the group is hidden, so a recycled row never keeps an old
        // remark.
        binding.tvUserinfoRemark.text = item.orderRemarks

        //赛事答题
        binding.tvUserinfoQuestionnaire.text = if (item.contestantsQuestionnaireName.isNullOrEmpty().not()) {
            // Title precedence: the item's own questionnaire name, then raceItem's, then the
            // default "赛事答题".
            item.contestantsQuestionnaireName
        } else {
            raceItem?.questionnaireName ?: "赛事答题"
        }
        // The entry is shown only for a questionnaire id that is non-empty and not "0", mirroring
        // the registration arrow rule.
        if ((item.contestantsQuestionnaireId.isNullOrEmpty() || "0" == item.contestantsQuestionnaireId).not()) {
            binding.tvUserinfoQuestionnaire.visibility = View.VISIBLE
        } else {
            binding.tvUserinfoQuestionnaire.visibility = View.GONE
        }

        // === 状态逻辑 ===
        binding.tvRefuseReason.visibility = View.GONE
        // The refund button starts hidden on every bind. Only updateRefundButton shows it again,
        // and only the orderStatus 2, 3 and 10 branch calls that.
        binding.tvRefund.visibility = View.GONE
        // The text view itself stays visible; whether a status shows is decided by its container
        // rlUserinfoStatus in the branches below.
        binding.tvUserinfoStatus.visibility = View.VISIBLE

        // 物流按钮
        if (item.receivingStatus == null) {
            binding.tvLogistics.visibility = View.GONE
        } else {
            // Only receivingStatus 2 or 3 shows "查看物流"; 0, 1 and null hide the button.
            when (item.receivingStatus) {
                1 -> {
                    binding.tvLogistics.visibility = View.GONE
                }
                0 -> {
                    binding.tvLogistics.visibility = View.GONE
                }
                2 -> {
                    binding.tvLogistics.visibility = View.VISIBLE
                    binding.tvLogistics.text = "查看物流"
                }
                3 -> {
                    binding.tvLogistics.visibility = View.VISIBLE
                    binding.tvLogistics.text = "查看物流"
                }
            }
        }

        // === 主状态显示逻辑 ===
        when (item.orderStatus) {
            // Status text depends on auditStatus, drawStatus and signUpState together. Example:
            // auditStatus 2 with drawStatus 3 shows "已中签" when signUpState is 1, but "报名成功" when
            // it is 0. This branch never shows a refund button.
            1 -> {
                if (item.auditStatus != 0) {
                    binding.rlUserinfoStatus.visibility = View.VISIBLE
                    if (item.drawStatus != 0) {
                        if (signUpState != 1) {
                            when (item.auditStatus) {
                                1 -> binding.tvUserinfoStatus.text = "等待结果"
                                2 -> binding.tvUserinfoStatus.text = "报名成功"
                                else -> binding.rlUserinfoStatus.visibility = View.GONE
                            }
                        } else {
                            when (item.auditStatus) {
                                1 -> binding.tvUserinfoStatus.text = "等待结果"
                                2 -> {
                                    when (item.drawStatus) {
                                        1 -> binding.tvUserinfoStatus.text = "等待抽签"
                                        3 -> binding.tvUserinfoStatus.text = "已中签"
                                        4 -> binding.tvUserinfoStatus.text = "未中签"
                                        else -> binding.tvUserinfoStatus.text = "未中签"
                                    }
                                }
                                else -> binding.rlUserinfoStatus.visibility = View.GONE
                            }
                        }
                    } else {
                        when (item.auditStatus) {
                            1 -> binding.tvUserinfoStatus.text = "等待结果"
                            2 -> binding.tvUserinfoStatus.text = "报名成功"
                            else -> binding.rlUserinfoStatus.visibility = View.GONE
                        }
                    }
                } else {
                    // With auditStatus 0, a status appears only when drawStatus is non-zero and
                    // signUpState is 1; otherwise the container is hidden.
                    if (item.drawStatus != 0) {
                        binding.rlUserinfoStatus.visibility = View.VISIBLE
                        if (signUpState != 1) {
                            binding.rlUserinfoStatus.visibility = View.GONE
                        } else {
                            when (item.drawStatus) {
                                1 -> binding.tvUserinfoStatus.text = "等待抽签"
                                3 -> binding.tvUserinfoStatus.text = "已中签"
                                4 -> binding.tvUserinfoStatus.text = "未中签"
                                else -> binding.tvUserinfoStatus.text = "未中签"
                            }
                        }
                    } else {
                        binding.rlUserinfoStatus.visibility = View.GONE
                    }
                }
            }

            // Only branch that can show a refund button; its label follows orderStatus inside
            // updateRefundButton.
            2, 3, 10 -> {
                if (item.auditStatus != 0) {
                    binding.rlUserinfoStatus.visibility = View.VISIBLE
                    // auditStatus 3 hides the status and leaves refund hidden.
                    if (item.auditStatus == 3) {
                        binding.rlUserinfoStatus.visibility = View.GONE
                    } else if (signUpState == 0) {
                        binding.tvUserinfoStatus.text = "报名成功"
                        updateRefundButton(item, binding)
                    } else if (signUpState == 1) {
                        // With signUpState 1, drawStatus 2 or 4 shows "未中签" with no refund.
                        // Example: orderStatus 10 with drawStatus 3 shows "已中签" and "退款详情".
                        when (item.drawStatus) {
                            3 -> {
                                binding.tvUserinfoStatus.text = "已中签"
                                updateRefundButton(item, binding)
                            }
                            2 -> {
                                binding.tvUserinfoStatus.text = "未中签"
                                binding.tvRefund.visibility = View.GONE
                            }
                            4 -> {
                                binding.tvUserinfoStatus.text = "未中签"
                                binding.tvRefund.visibility = View.GONE
                            }
                            else -> {
                                binding.tvUserinfoStatus.text = "等待抽签"
                                updateRefundButton(item, binding)
                            }
                        }
                    } else {
                        // For any signUpState other than 0 or 1, including null, the refund button
                        // is decided before and apart from the draw result.
                        updateRefundButton(item, binding)
                        when (item.drawStatus) {
                            3 -> binding.tvUserinfoStatus.text = "已中签"
                            2 -> binding.tvUserinfoStatus.text = "未中签"
                            4 -> binding.tvUserinfoStatus.text = "未中签"
                            1 -> binding.tvUserinfoStatus.text = "等待抽签"
                        }
                    }
                } else {
                    // With auditStatus 0 and signUpState 0, the status is hidden but the refund
                    // button is still evaluated.
                    if (signUpState == 0) {
                        binding.rlUserinfoStatus.visibility = View.GONE
                        updateRefundButton(item, binding)
                    } else {
                        binding.rlUserinfoStatus.visibility = View.VISIBLE
                        if (signUpState == 1) {
                            when (item.drawStatus) {
                                3 -> {
                                    binding.tvUserinfoStatus.text = "已中签"
                                    updateRefundButton(item, binding)
                                }
                                // Unlike the non-zero audit path, "等待抽签" here comes without a
                                // refund button.
                                2 -> binding.tvUserinfoStatus.text = "未中签"
                                4 -> binding.tvUserinfoStatus.text = "未中签"
                                else -> binding.tvUserinfoStatus.text = "等待抽签"
                            }
                        } else {
                            // Any other signUpState evaluates the refund button for drawStatus 1
                            // to 4 alike.
                            when (item.drawStatus) {
                                3 -> {
                                    binding.tvUserinfoStatus.text = "已中签"
                                    updateRefundButton(item, binding)
                                }
                                2 -> {
                                    binding.tvUserinfoStatus.text = "未中签"
                                    updateRefundButton(item, binding)
                                }
                                4 -> {
                                    binding.tvUserinfoStatus.text = "未中签"
                                    updateRefundButton(item, binding)
                                }
                                1 -> {
                                    binding.tvUserinfoStatus.text = "等待抽签"
                                    updateRefundButton(item, binding)
                                }
                            }
                        }
                    }
                }
            }

            // orderStatus 7 shows the logistics button whatever receivingStatus is, and hides the
            // status.
            7 -> {
                binding.tvLogistics.visibility = View.VISIBLE
                binding.rlUserinfoStatus.visibility = View.GONE
            }

            // orderStatus 4 never offers refund. Only drawStatus 2 shows "未中签"; otherwise the text
            // is cleared and hidden, unless auditStatus is 3, which hides the status first.
            4 -> {
                binding.tvRefund.visibility = View.GONE
                if (item.auditStatus == 3) {
                    binding.rlUserinfoStatus.visibility = View.GONE
                } else if (item.drawStatus == 2) {
                    binding.tvUserinfoStatus.text = "未中签"
                    binding.rlUserinfoStatus.visibility = View.VISIBLE
                } else {
                    binding.tvUserinfoStatus.text = ""
                    binding.rlUserinfoStatus.visibility = View.GONE
                }
            }

            else -> {
                // 其他状态 - 隐藏状态展示
                binding.rlUserinfoStatus.visibility = View.GONE
            }
        }

        //费用标签显示
        if (feeLabel.isNullOrEmpty()) {
            // The fee key, value and the viewHolder view are shown or hidden together.
            binding.tvEntryFeesKey.visibility = View.GONE
            binding.tvEntryFeesValue.visibility = View.GONE
            binding.viewHolder.visibility = View.GONE
        } else {
            binding.tvEntryFeesKey.visibility = View.VISIBLE
            binding.tvEntryFeesValue.visibility = View.VISIBLE
            binding.viewHolder.visibility = View.VISIBLE
        }

        // Runs after all refund logic, so a free entry never shows refund; a null price does not
        // equal 0.0 and keeps whatever was decided.
        if (0.0 == item.actualPrice) {
            binding.tvRefund.visibility = View.GONE
        }
        // Must come after every step above because it reads their final visibilities. Example:
        // with a non-empty feeLabel the bar stays visible even when no button shows.
        if (binding.tvRefund.visibility == View.GONE
            && binding.tvLogistics.visibility == View.GONE
            && binding.tvEntryFeesKey.visibility == View.GONE
        ) {
            binding.llbtn.visibility = View.GONE
        } else {
            binding.llbtn.visibility = View.VISIBLE
        }
        // The divider is hidden only when both the button bar and the status container are gone.
        if(binding.llbtn.visibility == View.GONE
            && binding.rlUserinfoStatus.visibility == View.GONE){
            binding.viewLine2.visibility = View.GONE
        }else{
            binding.viewLine2.visibility = View.VISIBLE
        }
    }
}
