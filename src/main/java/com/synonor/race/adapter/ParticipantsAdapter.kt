/*
 * Binds one row per participant on a registration form. Settings passed in at construction decide
 * which of the questionnaire, registration-info and remark sections appear, and each participant's
 * ids pick the label colors and wording. Edits to the remark field are written back into the
 * participant object, and clicks on the section containers reach the listeners through the child
 * click ids registered in init.
 */
package com.synonor.race.adapter

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.util.BindStateHelper
import app.util.EncryptUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.race.R
import com.synonor.race.bean.PlayerInformationListResultBean
import com.synonor.race.databinding.MatchItemParticipantsListLayoutBinding
import com.synonor.race.utils.NameInputFilter
import com.synonor.race.utils.RemarkBinder
import androidx.core.content.ContextCompat

/**
 * These settings apply to every row and are read again on each bind, so changing a var only
 * affects rows bound afterwards.
 */
class ParticipantsAdapter(val questionnaireCount: Int?,  // 赛事问卷数量
                          var matchType: Int?,  //是否有报名信息
                          var defaultText: String?,
                          var remarkPrompt: String?,
                          var remarkHint: String?,
                          var questionnaireText: String?
) : BaseQuickAdapter<PlayerInformationListResultBean, BaseViewHolder>(R.layout.match_item_participants_list_layout) {

    init {
        addChildClickViewIds(R.id.linearRegistrationInformation,
            R.id.linearQuestionnaire)
        // The scheme container is registered only for long clicks, while the two section
        // containers get both clicks and long clicks.
        addChildLongClickViewIds(R.id.constraintLayoutContainerRegistrationScheme,
            R.id.linearRegistrationInformation,
            R.id.linearQuestionnaire
        )
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateDefViewHolder(parent, viewType).bindViewHolder {
            MatchItemParticipantsListLayoutBinding.bind(it)
        }
    }

    override fun convert(helper: BaseViewHolder, item: PlayerInformationListResultBean) {
        val binding = helper.requireBinding<MatchItemParticipantsListLayoutBinding>()
        // 是否显示问卷并且问卷不能为空
        if (matchType == 1 || matchType == 2) {
            // 问卷显示
            if (null != questionnaireCount && questionnaireCount > 0) {
                // Sections appear only when matchType is 1 or 2; the questionnaire also needs
                // questionnaireCount above zero, so null or 0 hides it.
                binding.linearQuestionnaire.visibility = View.VISIBLE
            } else {
                binding.linearQuestionnaire.visibility = View.GONE
            }
            // 选择报名方案不为空并且方案数量不能为0才显示
            if (null != item.registrationId && (item.registrationId ?: 0) > 0) {
                // The registration section needs a registrationId above zero; null and 0 both hide
                // it.
                binding.linearRegistrationInformation.visibility = View.VISIBLE
            } else {
                binding.linearRegistrationInformation.visibility = View.GONE
            }
            // 备注是否显示
            if (BindStateHelper.isTrueString(remarkPrompt)) {
                binding.linearRemarks.visibility = View.VISIBLE
            } else {
                binding.linearRemarks.visibility = View.GONE
            }
        }
        else {
            // 问卷隐藏
            binding.linearQuestionnaire.visibility = View.GONE
            // 报名信息隐藏
            binding.linearRegistrationInformation.visibility = View.GONE
            // 备注隐藏
            binding.linearRemarks.visibility = View.GONE
        }

        // 赛事问卷判断
        if (item.createQuestionnaireId == null || (item.createQuestionnaireId ?: 0) <= 0) {
            // A missing or non-positive createQuestionnaireId selects the FF3032 color and a
            // positive id selects 545759; the text is questionnaireText either way.
            binding.tvQuestionnaire.setTextColor(
                ContextCompat.getColor(context, R.color.match_color_FF3032)
            )
        } else {
            binding.tvQuestionnaire.setTextColor(
                ContextCompat.getColor(context, R.color.match_text_545759)
            )
        }
        binding.tvQuestionnaire.text = questionnaireText
        // 赛事报名信息判断
        if (item.createRegistrationId == null
            || (item.createRegistrationId ?: 0) <= 0) {
            // Without a positive createRegistrationId the row shows the item's registrationPrompt,
            // and with one it shows the fixed label, so a recycled row never keeps the other
            // state's wording.
            binding.tvRegistrationInformation.setTextColor(
                ContextCompat.getColor(context, R.color.match_color_FF3032)
            )
            binding.tvRegistrationInformation.text=item.registrationPrompt
        } else {
            binding.tvRegistrationInformation.setTextColor(
                ContextCompat.getColor(context, R.color.match_text_545759)
            )
            binding.tvRegistrationInformation.setText("报名信息")
        }

        // An empty or null stored remark uses colorAccent; any other remark uses the 545759 color.
        binding.tvRemarks
            .setTextColor(
                ContextCompat.getColor(
                    context, if (!TextUtils.isEmpty(item.remark)) R.color.match_text_545759 else R.color.colorAccent
                )
            )
        // 备注
        if (!TextUtils.isEmpty(remarkHint)) {
            binding.etRemarks.setHint(
                Editable.Factory.getInstance().newEditable(
                    remarkHint.toString()
                )
            )
        }

        // Each edit caps the trimmed text at 12 characters: for 16 letters, delete(12, 16) leaves
        // the first 12.
        RemarkBinder.bindRemark(binding.etRemarks, item) { s ->
            // 截断输入字符串（控制框长）
            if (s.toString().trim().length > 12) {
                (s as SpannableStringBuilder).delete(12, s.toString().trim().length)
            }
            // Saving the text on the item keeps it with the participant data, and the color is
            // recomputed from the field using the same rule as at bind time.
            item.remark = s.toString()
            binding.tvRemarks.setTextColor(
                ContextCompat.getColor(
                    context, if (!TextUtils.isEmpty(
                        binding.etRemarks.text.toString().trim()
                    )) R.color.match_text_545759 else R.color.colorAccent
                )
            )
        }

        NameInputFilter.applyInputFilter(binding.etRemarks)
        // 选手名称
        binding.tvName.text = item.userName ?: ""
        // 选手类型
        binding.tvAdultMark.text = when(item.child) {
            // Codes 0 and 2 both show the adult label and 1 shows the minor label; null or any
            // other value clears the text.
            0 -> "成年选手"
            1 -> "未成年选手"
            2 -> "成年选手"
            else -> ""
        }
        // 证件号
        binding.tvIdNumber.text = EncryptUtils.encryptString(item.cardNumber, false) ?: ""
    }
}
