/*
 * Backs a grid of picked images for one upload field. Each LocalMedia in data gets a cell with a
 * delete mark, followed by an add cell while there is room. Tapping the add cell calls
 * addImageAction, tapping an image reports its position, and deleting removes the entry and then
 * calls onClearListener.
 */
package com.synonor.race.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.synonor.common.utils.loadImage
import com.synonor.race.R
import com.synonor.race.databinding.MatchGvFilterImageBinding

/**
 * 上传图片表格：已选图片后跟一个添加格，数量达到 maxCount 或只读时不显示添加格
 */
class ComponentDataAdapter(
    private val context: Context,
    private val addImageAction: AddImageAction,
    private val readOnly: Boolean
) : RecyclerView.Adapter<ComponentDataAdapter.ViewHolder>() {

    fun interface AddImageAction {
        fun onAdd()
    }

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun interface OnClearListener {
        fun onClear()
    }

    val data: MutableList<LocalMedia> = ArrayList()
    var maxCount = 1
    var onItemClickListener: OnItemClickListener? = null
    var onClearListener: OnClearListener? = null

    class ViewHolder(val binding: MatchGvFilterImageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Appends without a notify or a maxCount check. The grid changes only after the caller
     * notifies, and a list longer than maxCount just hides the add cell.
     */
    fun addImage(list: List<LocalMedia>) {
        data.addAll(list)
    }

    private fun showAddItem(): Boolean = !readOnly && data.size < maxCount

    /**
     * With maxCount 3, two images give 3 cells, the last being the add cell; three images give 3
     * image cells and no add cell.
     */
    override fun getItemCount(): Int = if (showAddItem()) data.size + 1 else data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(MatchGvFilterImageBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.tvDuration.visibility = View.GONE
        // Only the add cell sits at data.size. Each branch resets the click listener and the
        // delete visibility because a holder can be reused for either kind of cell.
        if (position == data.size) {
            binding.fiv.setImageResource(R.drawable.icon_lib_order_refund_pic_add)
            binding.ivDel.visibility = View.GONE
            binding.fiv.setOnClickListener { addImageAction.onAdd() }
            return
        }
        val media = data[position]
        binding.fiv.loadImage(media.path ?: media.originalPath)
        binding.ivDel.visibility = if (readOnly) View.GONE else View.VISIBLE
        binding.ivDel.setOnClickListener {
            // The position is read at click time and bounds-checked, since the bound position may
            // be out of date after earlier deletes. A full refresh follows because a removal can
            // bring back the add cell.
            val index = holder.adapterPosition
            if (index in data.indices) {
                data.removeAt(index)
                notifyDataSetChanged()
                onClearListener?.onClear()
            }
        }
        binding.fiv.setOnClickListener {
            onItemClickListener?.onItemClick(it, holder.adapterPosition)
        }
    }
}
