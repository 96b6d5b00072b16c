/*
 * Fills an expandable list of sport history, where each group entry is either a summary header or
 * a month row that can expand to show its runs. The group view type comes from the entry's type.
 * The month row's arrow angle is kept in the entry's isShow flag, which onGroupExpandChanged
 * writes and onBindGroupViewHolder reads back. Each child row shows one run with its icon, title,
 * duration, distance, pace or speed, source mark and race name, and passes clicks and long clicks
 * to the callbacks with the group and child positions.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.adapter

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvonor.szxd.R
import com.lanvonor.szxd.databinding.ItemHistoryRecordBinding
import com.lanvonor.szxd.databinding.ItemSportHistoryHeaderBinding
import com.lanvonor.szxd.databinding.ItemSportHistoryParentBinding
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.SportDataTree
import com.lanvonor.szxd.z_new_szxd.widget.expandable.ExpandableAdapter
import com.lanvonor.szxd.z_new_szxd.widget.expandable.ExpandableAdapter.ExpandableViewHolder
import app.run.RunUtils
import app.stats.SportTypeMapper

/**
 * onItemClick and onItemLongClick receive the group index and the child index within that group of
 * the touched run row.
 */
class SportHistoryAdapter constructor(
    data: MutableList<SportDataTree>,
    private val onItemClick: (groupPosition: Int, pos: Int) -> Unit,
    private val onItemLongClick: (groupPosition: Int, pos: Int) -> Unit,
) : ExpandableAdapter<ExpandableViewHolder>() {

    /**
     * Keeps the caller's list itself, so groups and children are read from it at bind time and
     * isShow changes are written back into the same entries.
     */
    private var sportData: MutableList<SportDataTree> = data

    /**
     * These are the two values getGroupViewType returns; onCreateGroupViewHolder picks the layout
     * by comparing against viewTypeHeader.
     */
    private val viewTypeHeader = 1
    private val viewTypeItem = 2

    override fun getGroupViewType(groupPosition: Int): Int {
        // An entry whose type is 1 becomes a header (1); any other type, for example 0, gives the
        // month row type (2).
        return if (sportData[groupPosition].type == 1) viewTypeHeader else viewTypeItem
    }

    override fun getGroupCount(): Int {
        return sportData.size
    }

    override fun onCreateGroupViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ExpandableViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        // Any view type other than the header value inflates the month row layout.
        return if (viewType == viewTypeHeader) {
            val binding = ItemSportHistoryHeaderBinding.inflate(inflater, viewGroup, false)
            SportHistoryHeaderViewHolder(binding)
        } else {
            val binding = ItemSportHistoryParentBinding.inflate(inflater, viewGroup, false)
            SportHistoryParentViewHolder(binding)
        }
    }

    override fun onBindGroupViewHolder(
        holder: ExpandableViewHolder,
        groupPosition: Int,
        isExpanded: Boolean,
        payloads: List<Any>
    ) {
        val sportDataTree = sportData[groupPosition]
        // When payloads are present nothing is rebound, so a partial update leaves the row as it
        // was last fully bound.
        if (payloads.isEmpty()) {
            if (holder is SportHistoryParentViewHolder) {
                holder.itemBinding.title.text = sportDataTree.date
                holder.itemBinding.tvCountKm.text = RunUtils.formatKm(sportDataTree.monthKm)
                // isShow true points the arrow at 180 degrees, while false or null points it at 0;
                // a duration of 0 makes the angle jump at once, so a recycled row shows the saved
                // state without a visible turn.
                if (sportDataTree.isShow == true) {
                    ObjectAnimator.ofFloat(holder.itemBinding.arrowImage, View.ROTATION, 180f)
                        .setDuration(0)
                        .start()
                } else {
                    ObjectAnimator.ofFloat(holder.itemBinding.arrowImage, View.ROTATION, 0f)
                        .setDuration(0)
                        .start()
                }
            } else if (holder is SportHistoryHeaderViewHolder) {
                // Header totals are already text in the entry and are set as given, unlike the
                // month row, which formats monthKm.
                holder.itemBinding.tvCountKm.text = sportDataTree.countKm
                holder.itemBinding.tvCountPace.text = sportDataTree.countPace
                holder.itemBinding.tvCountSize.text = sportDataTree.countSize
                holder.itemBinding.tvCountTime.text = sportDataTree.countTime
                // Sport type 3 labels the middle figure as average speed in km/h, and every other
                // type labels it as average pace; the distance label is the same in both cases.
                when (sportDataTree.sportType) {
                    3 -> {
                        holder.itemBinding.tvPaceMsg.text = "均速(km/h)"
                        holder.itemBinding.tvTipCountKm.text = "累计(公里)"
                    }

                    else -> {
                        holder.itemBinding.tvPaceMsg.text = "平均配速"
                        holder.itemBinding.tvTipCountKm.text = "累计(公里)"
                    }
                }
            }
        }
    }

    override fun onGroupExpandChanged(
        holder: ExpandableViewHolder,
        groupPosition: Int,
        duration: Long,
        expanded: Boolean
    ) {
        // Only month rows have an arrow, so header rows ignore expand changes.
        if (holder is SportHistoryParentViewHolder) {
            // Saving the new state first lets a later full bind restore the same arrow angle.
            sportData[groupPosition].isShow = expanded
            val arrowImage = holder.itemBinding.arrowImage
            if (expanded) {
                // The turn uses the duration passed in, so the arrow moves over the same time span
                // as the expand or collapse.
                ObjectAnimator.ofFloat(arrowImage, View.ROTATION, 180f).setDuration(duration).start()
            } else {
                ObjectAnimator.ofFloat(arrowImage, View.ROTATION, 0f).setDuration(duration).start()
            }
        }
    }

    override fun onCreateChildViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ExpandableViewHolder {
        // Every child row uses the run record layout, whatever the viewType is.
        return HistoryRecordViewHolder(
            ItemHistoryRecordBinding.inflate(
                LayoutInflater.from(
                    viewGroup.context
                ), viewGroup, false
            )
        )
    }

    override fun onBindChildViewHolder(
        holder: ExpandableViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        // A group whose childSport is null yields a null bean here, and then only the click
        // listeners below are set.
        val bean = sportData[groupPosition].childSport?.get(childPosition)
        if (payloads.isEmpty()) {
            holder as HistoryRecordViewHolder
            if (bean != null) {
                // runMode is matched exactly, case included; any unlisted mode, null included,
                // uses the outdoor icon.
                when (bean.runMode) {
                    "Indoor" -> {
                        holder.itemBinding.ivRunType.setImageResource(R.drawable.icon_indoor)
                    }

                    "OutDoor" -> {
                        holder.itemBinding.ivRunType.setImageResource(R.drawable.icon_outdoor)
                    }

                    "Bicycle" -> {
                        holder.itemBinding.ivRunType.setImageResource(R.drawable.icon_bicycle)
                    }

                    else -> {
                        holder.itemBinding.ivRunType.setImageResource(R.drawable.icon_outdoor)
                    }
                }

                // The title is the sport type name, two spaces, then the start time as month, day,
                // hour and minute, and weekday; a null start time is formatted as 0.
                holder.itemBinding.tvTitle.text =
                    SportTypeMapper.getSportTypeName(bean.runMode) + "  " +
                            String.format(
                                RunUtils.formatTime(
                                    bean.runStartTime ?: 0, "MM月dd日 HH:mm EE"
                                )
                            )

                // A null duration or distance is shown as 0.
                holder.itemBinding.tvRunTime.text = RunUtils.formatDurationHms(bean.totalTime?.toDouble() ?: 0.0)
                holder.itemBinding.tvRunDistanceValue.text = RunUtils.formatKm(bean.distance ?: 0.0)
                // Each recognized source value shows the mark with its own label; any other
                // source, null included, hides the mark so a recycled row does not keep an old
                // one.
                when (bean.source) {
                    "FileImport" -> {
                        holder.itemBinding.tvMark.visibility = View.VISIBLE
                        holder.itemBinding.tvMark.text = "文件导入数据"
                    }

                    "HUAWEI" -> {
                        holder.itemBinding.tvMark.visibility = View.VISIBLE
                        holder.itemBinding.tvMark.text = "华为运动健康"
                    }

                    "Garmin" -> {
                        holder.itemBinding.tvMark.visibility = View.VISIBLE
                        holder.itemBinding.tvMark.text = "Garmin数据"
                    }

                    "COROS" -> {
                        holder.itemBinding.tvMark.visibility = View.VISIBLE
                        holder.itemBinding.tvMark.text = "COROS数据"
                    }
                    "NRC" -> {
                        holder.itemBinding.tvMark.visibility = View.VISIBLE
                        holder.itemBinding.tvMark.text = "NRC数据"
                    }
                    "YP" -> {
                        holder.itemBinding.tvMark.visibility = View.VISIBLE
                        holder.itemBinding.tvMark.text = "易跑数据"
                    }
                    else -> {
                        holder.itemBinding.tvMark.visibility = View.GONE
                    }
                }
                try {
                    // The pace text is cleared first, so a missing or empty averagePace, or one
                    // that fails to parse, leaves the field blank instead of showing an earlier
                    // row's value.
                    holder.itemBinding.tvItemPace.text = ""
                    bean.averagePace?.let {
                        if (it.isNotEmpty()) {
                            when (bean.runType) {
                                4 -> {
                                    val calcSpeedKmh = RunUtils.calcSpeedKmh(1000.0, it.toDouble())
                                    holder.itemBinding.tvItemPace.text =
                                        "${RunUtils.formatOneDecimal(calcSpeedKmh)}公里/时"
                                }

                                else -> {
                                    holder.itemBinding.tvItemPace.text =
                                        "${RunUtils.formatPaceMinSec(it.toDouble())}/公里"
                                }
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // let returns Unit here, not null, so the run block runs only when raceName is
                // null, and then it hides the race row.
                bean.raceName?.let {
                    holder.itemBinding.llMatch.visibility=View.VISIBLE
                    holder.itemBinding.tvMatchName.text = it
                }?:run{
                    holder.itemBinding.llMatch.visibility=View.GONE
                }
            }
            // The listeners are set on every full bind, so they capture the positions of the row
            // now shown.
            holder.itemView.setOnClickListener {
                onItemClick.invoke(groupPosition, childPosition)
            }
            holder.itemView.setOnLongClickListener {
                onItemLongClick.invoke(groupPosition, childPosition)
                // Returning true consumes the long press, so no click is delivered as well.
                true
            }
        }
    }

    override fun getChildCount(groupPosition: Int): Int {
        // A null childSport counts as zero children, so that group has nothing to expand.
        return sportData[groupPosition].childSport?.size ?: 0
    }
}
