/*
 * View holder for one expandable child row that keeps the run record item's view binding
 * reachable.
 */
package com.lanvonor.szxd.z_new_szxd.ui.personal.adapter

import com.lanvonor.szxd.databinding.ItemHistoryRecordBinding
import com.lanvonor.szxd.z_new_szxd.widget.expandable.ExpandableAdapter

class HistoryRecordViewHolder(val itemBinding: ItemHistoryRecordBinding) :
    ExpandableAdapter.ExpandableViewHolder(itemBinding.root)
