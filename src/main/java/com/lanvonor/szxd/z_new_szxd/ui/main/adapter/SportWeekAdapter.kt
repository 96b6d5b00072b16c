/*
 * Binds one day cell of a week strip in a RecyclerView. Each cell shows a week label and a sport
 * icon, and the cell's background and day text depend on whether the day is today. Every bind sets
 * the icon, background, text and text color in both branches, so a recycled holder does not keep
 * another day's look. Only the value 1 switches on the "did sport" icon or the today styling; any
 * other value, including null, gets the default look.
 */
package com.lanvonor.szxd.z_new_szxd.ui.main.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.SportWeekBean
import com.synonor.common.widget.view.widget.RoundConstraintLayout
import androidx.core.content.ContextCompat

class SportWeekAdapter(
    list:MutableList<SportWeekBean>?
):BaseQuickAdapter<SportWeekBean,BaseViewHolder>(R.layout.item_mine_sport_week_child,list){

    override fun convert(holder: BaseViewHolder, item: SportWeekBean) {
        holder.getView<TextView>(R.id.tvWeek).text= item.weekNumStr
        val ivSportState= holder.getView<ImageView>(R.id.ivSportState)
        // A withSport value of 0, 2 or null all show the unselected icon.
        when(item.withSport){
            1-> ivSportState.setImageResource(R.drawable.match_icon_selected)
            else-> ivSportState.setImageResource(R.drawable.match_icon_unselected)
        }
        // Both branches set the same three properties, so reusing a holder that was bound to today
        // clears the accent background and the white text.
        when(item.todayFlag){
            1->{
                //今天标记
                holder.getView<RoundConstraintLayout>(R.id.rclLayout).delegate.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.colorAccent))
                holder.getView<TextView>(R.id.tvDay).apply {
                    // Today shows a fixed label instead of its day of month, in white against
                    // the accent background.
                    text= "今"
                    setTextColor(
                        ContextCompat.getColor(context, android.R.color.white)
                    )
                }
            }
            else->{
                //常规日期
                holder.getView<RoundConstraintLayout>(R.id.rclLayout).delegate.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.color_F5F7F8))
                holder.getView<TextView>(R.id.tvDay).apply {
                    // A null dayOfMonth sets null text, which leaves the label empty instead of
                    // showing "null".
                    text= item.dayOfMonth?.toString()
                    setTextColor(
                        ContextCompat.getColor(context, R.color.color_0B1013)
                    )
                }
            }
        }

    }
}
