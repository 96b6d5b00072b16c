/*
 * Feeds an auto-polling strip of tag names that looks endless: getItemCount reports Int.MAX_VALUE
 * and each position is mapped onto the tag list by modulo. A tap goes to the tracker and then to
 * the one OnTagClickListener with the raw adapter position, which the caller must reduce by the
 * list size itself.
 */
package com.lanvonor.szxd.z_new_szxd.ui.online_race.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanvonor.szxd.R
import com.lanvonor.szxd.bean.online_race.RaceTag

/**
 * RecyclerView适配器，用于显示自动轮询的文本标签。
 */
class RaceTagAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * 标签点击监听器接口定义
     */
    fun interface OnTagClickListener {
        /**
         * 标签被点击时的回调
         */
        fun onTagClick(adapter: RecyclerView.Adapter<*>, view: View, position: Int)
    }

    private var tags: List<RaceTag>? = null
    private var onTagClickListener: OnTagClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_auto_pool_text, parent, false)

        // 使用 BaseViewHolder 包装
        val holder = BaseViewHolder(view)

        // 设置点击事件，回调给外部使用
        holder.itemView.setOnClickListener {
            onTagItemClick(holder ,it)
        }

        return holder
    }

    private fun onTagItemClick(holder: BaseViewHolder,view: View) {
        Tracker.onClick(view)
        // bindingAdapterPosition is the unbounded strip position, not a tag index.
        onTagClickListener?.onTagClick(this,view, holder.bindingAdapterPosition)
    }

    /**
     * Positions map by modulo: with 4 tags, position 10 gives 10 % 4 = 2, the third tag. A null or
     * empty list yields null, and the text is set blank.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // 计算实际索引，处理循环轮询逻辑
        val raceTag: RaceTag? = tags?.takeIf { it.isNotEmpty() }?.let { it[position % it.size] }
        // 显示标签名称，无数据时为空
        holder.setText(R.id.tv_auto_pool, raceTag?.tagName)
    }

    /**
     * Returns Int.MAX_VALUE whether or not tags is set, so rows exist even with no data.
     */
    override fun getItemCount(): Int {
        // 设置一个极大的 itemCount，让用户感觉是无限滚动
        return Int.MAX_VALUE
    }

    /**
     * Sets the tags list for the adapter.
     */
    fun setTags(tags: List<RaceTag>?) {
        // Only stores the reference; rows already on screen show the new list once they are
        // rebound.
        this.tags = tags
    }

    // 设置监听器
    fun setOnTagClickListener(listener: OnTagClickListener?) {
        onTagClickListener = listener
    }
}
