/*
 * One adapter type serves both schedules and goals. convert picks the text by runtime type, a
 * Schedule's content or a Task's name, and writes it into tv_content. The delete icon is
 * registered for child clicks each time a holder is created.
 */
package shared.app.module.ui.home.calendar.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.Schedule
import com.lanvonor.szxd.z_new_szxd.ui.home.bean.Task

/**
 * 行事历中的日程或目标；删除按钮为子项点击
 */
class ScheduleItemAdapter<T> : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_calendar_training) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.iv_delete)
        return super.onCreateDefViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        // Any other type falls back to toString, and a null item shows null.
        holder.setText(
            R.id.tv_content, when (item) {
                is Schedule -> item.content
                is Task -> item.name
                else -> item.toString()
            }
        )
    }
}
