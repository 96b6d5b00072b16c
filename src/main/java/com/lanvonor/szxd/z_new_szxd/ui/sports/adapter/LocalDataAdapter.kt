/*
 * Lists locally stored RunDataEntity records with their start time, distance, cache size and
 * upload state.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.utils.FileSizeUtils
import app.entity.RunDataEntity
import app.run.RunUtils

class LocalDataAdapter :
    BaseQuickAdapter<RunDataEntity, BaseViewHolder>(R.layout.item_sport_local_data) {
    init {
        // Registers the slide-delete button and the main row area for child clicks, so the host's
        // listener can tell a delete from an open.
        addChildClickViewIds(R.id.btn_local_left_slide_delete, R.id.rl_local_main)
    }

    override fun convert(holder: BaseViewHolder, item: RunDataEntity) {
        // date is multiplied by 1000, so it is stored in seconds and formatted as milliseconds.
        holder.getView<TextView>(R.id.tv_local_left).text = RunUtils.formatTime(
            item.date * 1000, "MM月dd日 HH:mm"
        ) + "," + RunUtils.formatDistance(item.distance)
        // A non-empty runId marks the record as uploaded.
        if (item.runId.isNotEmpty()) {
            holder.getView<TextView>(R.id.tv_local_right).text =
                "${FileSizeUtils.formatSize(item.cacheLength.toLong())},已上传"
        } else {
            holder.getView<TextView>(R.id.tv_local_right).text =
                "${FileSizeUtils.formatSize(item.cacheLength.toLong())},未上传"
        }
    }

}
