/*
 * Binds the user's registration rows. Time, course title, name and card number are written
 * directly, and status selects the status label, its colour and whether the operation button
 * shows. Taps on the button reach the host as child clicks on R.id.tvOperation.
 */
package collegeadapter

import com.chad.library.adapter.base.module.LoadMoreModule
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.marathon.college.RegistrationInfoBean

class RegistrationListAdapter :
    BaseQuickAdapter<RegistrationInfoBean, BaseViewHolder>(R.layout.item_my_registration_layout), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tvOperation)
    }

    override fun convert(holder: BaseViewHolder, item: RegistrationInfoBean) {
        // A string template prints a null createTimeFormat as the text null after the prefix.
        holder.setText(R.id.tvRegistrationTime, "报名时间：${item.createTimeFormat}")
        holder.setText(R.id.tvContent, item.courseTitle)
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvIdNumber, item.cardNoFormat)
        // setGone(id, true) hides the button, so of the four handled states only 2 leaves it
        // visible. Status 1 still sets the button's label and colour while it stays hidden. Any
        // other status, null included, changes neither the button nor the status label, and both
        // keep their recycled values.
        when (item.status) {
            0 -> {
                holder.setGone(R.id.tvOperation, true)
                holder.setText(R.id.tvStatus, "审核中")
                holder.setTextColor(R.id.tvStatus, ContextCompat.getColor(context, R.color.color_FF980F))
            }

            1 -> {
                holder.setText(R.id.tvOperation, "去缴费")
                holder.setGone(R.id.tvOperation, true)
                holder.setBackgroundColor(R.id.tvOperation, ContextCompat.getColor(context, R.color.color_FF514E))
                holder.setText(R.id.tvStatus, "审核通过")
                holder.setTextColor(R.id.tvStatus, ContextCompat.getColor(context, R.color.color_65697E))
            }

            2 -> {
                holder.setText(R.id.tvOperation, "重新提交")
                holder.setGone(R.id.tvOperation, false)
                holder.setBackgroundColor(R.id.tvOperation, ContextCompat.getColor(context, R.color.color_5266FF))
                holder.setText(R.id.tvStatus, "未通过")
                holder.setTextColor(R.id.tvStatus, ContextCompat.getColor(context, R.color.color_FF514E))
            }

            3 -> {
                holder.setGone(R.id.tvOperation, true)
                holder.setText(R.id.tvStatus, "报名成功")
                holder.setTextColor(R.id.tvStatus, ContextCompat.getColor(context, R.color.color_65697E))
            }
        }
    }
}
