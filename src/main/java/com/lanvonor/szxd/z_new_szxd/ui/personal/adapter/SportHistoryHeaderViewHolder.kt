/*
 * View holder for the summary header row, exposing its binding so the adapter can fill in the
 * totals.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.adapter

import com.lanvonor.szxd.databinding.ItemSportHistoryHeaderBinding
import com.lanvonor.szxd.z_new_szxd.widget.expandable.ExpandableAdapter

class SportHistoryHeaderViewHolder(val itemBinding: ItemSportHistoryHeaderBinding) :
    ExpandableAdapter.ExpandableViewHolder(itemBinding.root)
