/*
 * View holder for a month row, exposing its binding so the adapter can set the title, distance and
 * arrow.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.adapter

import com.lanvonor.szxd.databinding.ItemSportHistoryParentBinding
import com.lanvonor.szxd.z_new_szxd.widget.expandable.ExpandableAdapter

class SportHistoryParentViewHolder(val itemBinding: ItemSportHistoryParentBinding) :
    ExpandableAdapter.ExpandableViewHolder(itemBinding.root)
