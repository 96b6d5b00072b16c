/*
 * Flattens groups and the children of expanded groups into one adapter list, where each group row
 * is followed by its children only while its index is in expandedGroups. Subclasses supply the
 * counts, holders and binding. locate and adapterPositionOf translate between flat positions and
 * group positions by walking the groups in order. Expanding or collapsing updates the set first,
 * then tells the group holder, then notifies the inserted or removed child range.
 */
package com.lanvonor.szxd.z_new_szxd.widget.expandable

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over groups and their children. A group row toggles its children when
 * clicked; only expanded groups show child rows.
 */
abstract class ExpandableAdapter<VH : ExpandableAdapter.ExpandableViewHolder> :
    RecyclerView.Adapter<VH>() {

    open class ExpandableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * All position arithmetic reads this set of expanded group indexes, so it must change before
     * any notify call.
     */
    private val expandedGroups = mutableSetOf<Int>()
    private var recyclerView: RecyclerView? = null

    abstract fun getGroupCount(): Int

    abstract fun getChildCount(groupPosition: Int): Int

    open fun getGroupViewType(groupPosition: Int): Int = 0

    abstract fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): VH

    abstract fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): VH

    abstract fun onBindGroupViewHolder(
        holder: VH,
        groupPosition: Int,
        isExpanded: Boolean,
        payloads: List<Any>
    )

    abstract fun onBindChildViewHolder(
        holder: VH,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    )

    open fun onGroupExpandChanged(holder: VH, groupPosition: Int, duration: Long, expanded: Boolean) {
    }

    fun expandGroup(groupPosition: Int) {
        if (groupPosition in expandedGroups) return
        expandedGroups.add(groupPosition)
        // The group is already added, which does not matter here because only groups before it are
        // counted; its children start at the next position.
        val start = adapterPositionOf(groupPosition)
        notifyGroupHolder(start, groupPosition, true)
        notifyItemRangeInserted(start + 1, getChildCount(groupPosition))
    }

    fun collapseGroup(groupPosition: Int) {
        if (groupPosition !in expandedGroups) return
        expandedGroups.remove(groupPosition)
        val start = adapterPositionOf(groupPosition)
        notifyGroupHolder(start, groupPosition, false)
        notifyItemRangeRemoved(start + 1, getChildCount(groupPosition))
    }

    /** Redraws every group, keeping the expand state of the group positions that still exist. */
    internal fun refreshGroups() {
        // Drops expanded indexes past the new group count; an index that survives stays expanded
        // even if a different group now sits there.
        expandedGroups.retainAll { it < getGroupCount() }
        notifyDataSetChanged()
    }

    private fun notifyGroupHolder(adapterPosition: Int, groupPosition: Int, expanded: Boolean) {
        // Returns quietly when detached or when the row is not laid out; the state is then applied
        // on the next bind, with duration 0.
        @Suppress("UNCHECKED_CAST")
        val holder = recyclerView?.findViewHolderForAdapterPosition(adapterPosition) as? VH ?: return
        onGroupExpandChanged(holder, groupPosition, ANIM_DURATION, expanded)
    }

    private fun adapterPositionOf(groupPosition: Int): Int {
        var position = 0
        for (g in 0 until groupPosition) {
            // Example: with group 0 expanded and holding 3 children and group 1 collapsed, group 2
            // starts at 1 + 3 + 1 = 5.
            position += 1 + if (g in expandedGroups) getChildCount(g) else 0
        }
        return position
    }

    /** Group and child position of an adapter position; the child position is -1 for a group row. */
    private fun locate(position: Int): Pair<Int, Int> {
        var remaining = position
        for (g in 0 until getGroupCount()) {
            // Example: with group 0 expanded and holding 3 children, position 0 is group 0,
            // positions 1 to 3 are its children 0 to 2, and position 4 is group 1.
            if (remaining == 0) return g to -1
            remaining--
            val children = if (g in expandedGroups) getChildCount(g) else 0
            if (remaining < children) return g to remaining
            remaining -= children
        }
        throw IndexOutOfBoundsException("position $position")
    }

    override fun getItemCount(): Int {
        var count = 0
        for (g in 0 until getGroupCount()) {
            count += 1 + if (g in expandedGroups) getChildCount(g) else 0
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        val (group, child) = locate(position)
        // Every child row shares the reserved type Int.MIN_VALUE, so getGroupViewType must never
        // return it.
        return if (child < 0) getGroupViewType(group) else CHILD_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return if (viewType == CHILD_TYPE) {
            // Child holders are always created with view type 0.
            onCreateChildViewHolder(parent, 0)
        } else {
            onCreateGroupViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        val (group, child) = locate(position)
        if (child < 0) {
            val expanded = group in expandedGroups
            onBindGroupViewHolder(holder, group, expanded, payloads)
            // Binding also reports the state with duration 0, so a recycled holder shows the right
            // state without animating.
            onGroupExpandChanged(holder, group, 0, expanded)
            holder.itemView.setOnClickListener {
                // The group is found again from the holder's current position at click time,
                // because groups above it may have expanded or collapsed since it was bound.
                val current = locate(holder.bindingAdapterPosition).first
                if (current in expandedGroups) collapseGroup(current) else expandGroup(current)
            }
        } else {
            onBindChildViewHolder(holder, group, child, payloads)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    companion object {
        private const val ANIM_DURATION = 300L
        private const val CHILD_TYPE = Int.MIN_VALUE
    }
}

/** Redraws the groups after their list was rebuilt. */
fun ExpandableAdapter<*>.expandGroups() {
    refreshGroups()
}
