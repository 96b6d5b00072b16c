/*
 * Lays out at most CardConfig.MAX_SHOW_COUNT of the last items, each centred in the parent. Later
 * positions are added later and so are drawn on top. Each card below the top one is scaled down
 * and moved down by one step per level.
 */
package com.lanvonor.szxd.z_new_szxd.widget.dragcard

import androidx.recyclerview.widget.RecyclerView
import app.client.core.module.widget.card.CardConfig

/**
 * 叠放的卡片：列表最后一项在最上面，其下最多 CardConfig.MAX_SHOW_COUNT - 1 张逐层缩小下移
 */
class OverLayCardLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        // Example: with 10 items and a MAX_SHOW_COUNT of 4, positions 6 to 9 are laid out; with
        // fewer items than that, all of them are.
        val first = maxOf(itemCount - CardConfig.MAX_SHOW_COUNT, 0)
        for (position in first until itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val widthSpace = width - getDecoratedMeasuredWidth(view)
            val heightSpace = height - getDecoratedMeasuredHeight(view)
            layoutDecoratedWithMargins(
                view, widthSpace / 2, heightSpace / 2,
                widthSpace / 2 + getDecoratedMeasuredWidth(view), heightSpace / 2 + getDecoratedMeasuredHeight(view)
            )
            // The last item has level 0 and full scale; a card at level n is scaled by 1 -
            // SCALE_GAP * n and moved down by TRANS_Y_GAP * n.
            val level = itemCount - 1 - position
            view.scaleX = 1 - CardConfig.SCALE_GAP * level
            view.scaleY = 1 - CardConfig.SCALE_GAP * level
            view.translationY = (CardConfig.TRANS_Y_GAP * level).toFloat()
        }
    }
}
