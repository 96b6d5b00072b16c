/*
 * Shows weather alerts: a title built from type plus 预警, the content text, and an icon looked up
 * by name at bind time. The adapter starts with null data, so items are supplied later through the
 * base adapter.
 */
package com.lanvonor.szxd.z_new_szxd.ui.sports.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.z_new_szxd.bean.Alert
import app.util.AppContext
import androidx.core.content.ContextCompat

class WeatherWarningAdapter :
    BaseQuickAdapter<Alert, BaseViewHolder>(R.layout.item_weather_warning, null) {

    override fun convert(holder: BaseViewHolder, item: Alert) {
        holder.getView<TextView>(R.id.tv_warningTitle).setText((item.type + "预警"))
        holder.getView<TextView>(R.id.tv_warningContent).setText(item.content)
        // The drawable is looked up by name, for example infoid 2 gives icon_weather_warning_2.
        // getIdentifier returns 0 when no such drawable exists, and the else branch then falls
        // back to icon_weather_warning_4.
        val drawableId: Int = AppContext.getResources().getIdentifier("icon_weather_warning_" + item.infoid, "drawable", context.getPackageName())
        if (drawableId != 0) {
            val drawable = ContextCompat.getDrawable(context, drawableId)
            holder.getView<ImageView>(R.id.iv_icon).setBackground(drawable)
        } else {
            holder.getView<ImageView>(R.id.iv_icon).setBackgroundResource(R.drawable.icon_weather_warning_4)
        }
    }
}
