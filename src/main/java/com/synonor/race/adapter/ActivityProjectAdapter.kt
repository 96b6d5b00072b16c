/*
 * Binds each activity task to a rounded label that shows its name, and styles the label as
 * selected or unselected from the item's isSelection flag each time the row is bound.
 */
package com.synonor.race.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.synonor.common.widget.view.widget.RoundTextView
import com.synonor.race.R
import com.synonor.router.model.match.ActivityTaskBean
import androidx.core.content.ContextCompat

class ActivityProjectAdapter(data: MutableList<ActivityTaskBean>) : BaseQuickAdapter<ActivityTaskBean, BaseViewHolder>(R.layout.item_activity_project, data) {

    override fun convert(helper: BaseViewHolder, item: ActivityTaskBean) {
        val tv = helper.getView<RoundTextView>(R.id.rtvProjectName)
        tv.text = item.taskName
        // Both branches set the text color, stroke width and stroke color, so a recycled label
        // never keeps the outline of a row it showed before; unselected rows get zero width and a
        // transparent stroke.
        if (item.isSelection) {
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.colorAccent))
            tv.delegate.setStrokeWidth(1f)
            tv.delegate.setStrokeColor(ContextCompat.getColor(tv.context, R.color.colorAccent))
        } else {
            tv.setTextColor(ContextCompat.getColor(tv.context, R.color.common_color_0B1013))
            tv.delegate.setStrokeWidth(0f)
            tv.delegate.setStrokeColor(ContextCompat.getColor(tv.context, android.R.color.transparent))
        }
    }

}
