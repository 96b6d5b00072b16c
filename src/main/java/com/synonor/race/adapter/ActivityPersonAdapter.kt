/*
 * Lists runner rows with editable name and phone fields and copies every edit straight into the
 * matching ActivityPersonBean, so the data list itself holds the entered values.
 */
package com.synonor.race.adapter

import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.base.view.bindViewHolder
import com.synonor.base.view.requireBinding
import com.synonor.race.R
import com.synonor.race.databinding.ItemActivityPersonBinding
import com.synonor.router.model.match.ActivityPersonBean

/**
 * 活动报名跑者：输入的姓名、手机号写回对应的 ActivityPersonBean
 */
class ActivityPersonAdapter(data: MutableList<ActivityPersonBean>) :
    BaseQuickAdapter<ActivityPersonBean, BaseViewHolder>(R.layout.item_activity_person, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType).bindViewHolder { ItemActivityPersonBinding.bind(it) }
        holder.requireBinding<ItemActivityPersonBinding>().apply {
            // Watchers are added once per holder and look up the item by layoutPosition when the
            // text changes, so a reused holder writes to whatever item it currently shows. A
            // position with no item drops the edit.
            acetName.doAfterTextChanged { text -> getItemOrNull(holder.layoutPosition)?.userName = text?.toString() }
            acetPhone.doAfterTextChanged { text -> getItemOrNull(holder.layoutPosition)?.userPhone = text?.toString() }
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: ActivityPersonBean) {
        holder.requireBinding<ItemActivityPersonBinding>().apply {
            // setText here also fires the watchers added in onCreateDefViewHolder.
            acetName.setText(item.userName)
            acetPhone.setText(item.userPhone)
        }
    }
}
