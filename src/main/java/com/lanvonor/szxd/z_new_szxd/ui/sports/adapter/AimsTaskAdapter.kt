/*
 * Binds Task rows through view binding: onCreateViewHolder attaches an ItemAimsTaskBinding to each
 * holder so convert can fetch it with requireBinding. Each row gets rounded corners and a name
 * with a plan suffix. Its content line describes a timed run when taskType is 2 and a distance run
 * for any other type.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemAimsTaskBinding
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.Task
import com.lanvonor.szxd.z_new_szxd.widget.BannerStyler
import app.util.DateUtils2
import app.util.DensityUtils
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding

class AimsTaskAdapter : BaseQuickAdapter<Task, BaseViewHolder>(R.layout.item_aims_task) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType).bindViewHolder { ItemAimsTaskBinding.bind(it) }
    }

    override fun convert(holder: BaseViewHolder, item: Task) {
        holder.requireBinding<ItemAimsTaskBinding>().apply {
            BannerStyler.applyRoundCorners(root,DensityUtils.dpToPx(5f))
            tvTaskName.text =item.name+"计划"
            if(item.taskType == 2){
                // Layout position 1 gets the most-recent-plan wording instead of a date. Other
                // positions put the creation date first, parsed and reformatted as month, day,
                // hour and minute.
                if(holder.layoutPosition == 1){
                    tvTaskContent.text = "最近一个计划：${item.time}分钟时间跑"
                }else{

                    tvTaskContent.text = DateUtils2.format(DateUtils2.parse(item.creationDate),"MM月dd日HH:mm") + " ${item.time}分钟时间跑"
                }
                }else{
                if(holder.layoutPosition == 1){
                    tvTaskContent.text = "最近一个计划：${item.distance}米距离跑"
                }else{

                    tvTaskContent.text = DateUtils2.format(DateUtils2.parse(item.creationDate),"MM月dd日HH:mm") + " ${item.distance}米距离跑"
                }
            }
        }

    }
}
