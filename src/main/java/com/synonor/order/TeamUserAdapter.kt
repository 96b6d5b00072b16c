/*
 * Binds each team member to a list row: the name goes straight to tvName, and the phone passes
 * through DesensitizeUtils.desensitize.
 */
package com.synonor.order

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.order.bean.TeamUserBean
import app.util.DesensitizeUtils

class TeamUserAdapter(layoutResId: Int, data: MutableList<TeamUserBean>?) :
    BaseQuickAdapter<TeamUserBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: TeamUserBean) {
        holder.getView<TextView>(R.id.tvName).text = item.userName
        // A null result from desensitize is shown as empty text instead.
        holder.getView<TextView>(R.id.tvPhone).text =
            DesensitizeUtils.desensitize(item.userPhone, true) ?: ""
    }

}
