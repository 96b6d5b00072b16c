/*
 * Reserves space around RecyclerView items and paints dividers into it, for GridLayoutManager and
 * LinearLayoutManager in either orientation. getItemOffsets sets the gap each item gets, and
 * onDraw fills that gap by choosing one of four draw methods by manager type and orientation. Both
 * read the same fields and the same column formula, so the painted strips line up with the
 * reserved room. Grid gaps are split so that every column loses the same total width. edgeStart
 * and edgeEnd apply only to linear layouts. Any other layout manager gets no offsets and no
 * drawing.
 */
package com.synonor.authentication.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 分隔器
 * 1.垂直Grid, 水平间距 = 竖直间距
 * 2.LinearLayoutManager, 只处理水平和垂直流布局
 */
class ListSpacingDecoration(
        /**
         * 如果值为 0, 分隔线间距为 0, 默认分割线为 0
         */
        var dividerSize: Int = 0,

        /**
         * 如果值为 0, 设置透明色, 默认无色值
         */
        var dividerColor: Int = 0,

        /**
         * 仅对垂直流布局有效
         */
        var startInset: Int = 0,

        /**
         * 仅对垂直流布局有效
         */
        var endInset : Int = 0,

        /**
         * 对于 GridLayoutManager, 水平间隔等于竖直间隔, 不支持差异布局
         */
        var includeEdge: Boolean = false,

        /**
         * 仅对 [includeEdge] 有效
         */
        var edgeStart: Int = 0,

        /**
         * 仅对 [includeEdge] 有效
         */
        var edgeEnd: Int = 0
) : RecyclerView.ItemDecoration() {

    val attrs = intArrayOf(android.R.attr.listDivider)

    /**
     * Scratch rectangle reused for every child's decorated bounds, so drawing allocates nothing
     * per child; each loop overwrites it before reading it.
     */
    private val bounds = Rect()

    private val paint = Paint()

    /**
     * Runs once at construction, so later assignments to dividerColor never reach the paint, while
     * dividerSize is read again on every layout and draw. With includeEdge, a zero edgeStart or
     * edgeEnd falls back to dividerSize, so the default edges match the gaps between items.
     */
    init {
        paint.color = if (dividerColor == 0) Color.TRANSPARENT else dividerColor
        paint.strokeWidth = dividerSize.toFloat()
        if (includeEdge) {
            if (edgeStart == 0) {
                edgeStart = dividerSize
            }
            if (edgeEnd == 0) {
                edgeEnd = dividerSize
            }
        }
    }

    /**
     * @param view            注意这里使用的是parent的padding, 因此RecyclerView的padding属性请不要使用
     * @param canvas          画布
     */
    private fun drawHorizontalGrid(canvas: Canvas, view: RecyclerView) {
        // save and restore bracket the clipRect so the clip does not carry over to later drawing
        // on the same canvas.
        canvas.save()

        val layoutManager = view.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val totalDividerWidth = dividerSize * (spanCount - 1)
        // Same integer share of all inter-column gaps that getItemOffsets reserves per column; the
        // strips below depend on the two matching.
        val itemLiquid = totalDividerWidth / spanCount

        var top = 0
        var bottom: Int
        // With clipToPadding, drawing is clipped to the padded area and vertical strips span only
        // that area; otherwise they run the full view height from 0.
        if (view.clipToPadding) {
            top = view.paddingTop
            bottom = view.height - view.paddingBottom
            canvas.clipRect(view.paddingLeft, top, view.width - view.paddingRight, bottom)
        } else {
            bottom = view.height
        }
        val childCount = view.childCount
        for (i in 0 until childCount) {
            val child = view.getChildAt(i)
            view.getDecoratedBoundsWithMargins(child, bounds)
            // 画水平
            val dividerHorizontalWidth = dividerSize
            // Column comes from the child's index among attached children, whereas getItemOffsets
            // uses the adapter position.
            val column = i % spanCount
            // Despite its name this is a y coordinate: the decorated bottom minus this column's
            // bottom offset. That is the item's own bottom edge plus its translation, so the strip
            // starts where the item ends and follows item animations.
            val left = bounds.bottom + Math.round(child.translationY) - (itemLiquid * (column+1) - column * dividerHorizontalWidth)
            canvas.drawRect(
                    bounds.left.toFloat(),
                    left.toFloat(),
                    (bounds.right - dividerHorizontalWidth).toFloat(),
                    (left + dividerHorizontalWidth).toFloat(),
                    paint
            )
            // 画竖直
            val right = bounds.left + Math.round(child.translationX)
            // A dividerSize-wide strip just left of the decorated bounds, which lies in the
            // previous column's right offset.
            canvas.drawRect(
                    (right - dividerSize).toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint
            )
        }
        canvas.restore()
    }

    /**
     * @param view            注意这里使用的是parent的padding, 因此RecyclerView的padding属性请不要使用
     * @param canvas          画布
     */
    private fun drawVerticalGrid(canvas: Canvas, view: RecyclerView) {
        canvas.save()

        val layoutManager = view.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val totalDividerWidth = dividerSize * (spanCount - 1)
        val itemLiquid = totalDividerWidth / spanCount

        val childCount = view.childCount
        val left: Int
        val right: Int
        if (view.clipToPadding) {
            left = view.paddingLeft
            right = view.width - view.paddingRight
            canvas.clipRect(left, view.paddingTop, right, view.height - view.paddingBottom)
        } else {
            right = view.width
            left = 0
        }
        for (i in 0 until childCount) {
            val child = view.getChildAt(i)
            view.getDecoratedBoundsWithMargins(child, bounds)
            // 画竖直
            val dividerHorizontalWidth = dividerSize
            val column = i % spanCount
            // This is the x of the item's visual right edge: the decorated right minus this
            // column's right offset. With dividerSize 12 and 3 spans, column 0 has a right offset
            // of 8. Its strip therefore covers those 8 pixels plus 4 of column 1's left offset,
            // filling the 12-pixel gap.
            val dtop = bounds.right + Math.round(child.translationX) - (itemLiquid * (column+1) - column * dividerHorizontalWidth)
            val dright = dtop + dividerHorizontalWidth
            val dbottom = bounds.bottom + Math.round(child.translationY)
            canvas.drawRect(
                    dtop.toFloat(),
                    (bounds.top + Math.round(child.translationY)).toFloat(), dright.toFloat(), dbottom.toFloat(), paint
            )
            // 画水平
            val bottom = bounds.top + Math.round(child.translationY)
            // The horizontal line sits directly above each child's decorated top, inside the
            // previous row's bottom offset. It spans the full width less startInset and endInset.
            val top = bottom - dividerSize
            canvas.drawRect(left.toFloat() + startInset, top.toFloat(), (right - endInset).toFloat(), bottom.toFloat(), paint)
        }
        canvas.restore()
    }

    /**
     * @param view            注意这里使用的是parent的padding, 因此RecyclerView的padding属性请不要使用
     * @param canvas          画布
     */
    private fun drawHorizontalLinear(canvas: Canvas, view: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int
        if (view.clipToPadding) {
            top = view.paddingTop
            bottom = view.height - view.paddingBottom
            canvas.clipRect(
                view.paddingLeft, top,
                view.width - view.paddingRight, bottom
            )
        } else {
            top = 0
            bottom = view.height
        }
        val childCount = view.childCount
        for (childIndex in 0 until childCount) {
            // The last attached child gets no strip, so the room after the final visible item
            // stays unpainted.
            if (childIndex == childCount - 1) continue
            val child = view.getChildAt(childIndex)
            view.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)
            val right =
                bounds.right + Math.round(child.translationX)
            // Fills the last dividerSize pixels of the right offset, shifted by translationX.
            val left = right - dividerSize
            canvas.drawRect(
                left.toFloat(), top.toFloat(), right.toFloat(),
                bottom.toFloat(), paint
            )
        }
        canvas.restore()
    }

    /**
     * @param view            注意这里使用的是parent的padding, 因此RecyclerView的padding属性请不要使用
     * @param canvas          画布
     */
    private fun drawVerticalLinear(canvas: Canvas, view: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int
        if (view.clipToPadding) {
            left = view.paddingLeft
            right = view.width - view.paddingRight
            canvas.clipRect(
                left, view.paddingTop, right,
                view.height - view.paddingBottom
            )
        } else {
            left = 0
            right = view.width
        }
        val childCount = view.childCount
        for (childIndex in 0 until childCount) {
            val child = view.getChildAt(childIndex)
            if (childIndex == childCount - 1) continue
            view.getDecoratedBoundsWithMargins(child, bounds)
            // Fills the bottom dividerSize pixels of the decorated bounds, shifted by
            // translationY, with startInset and endInset trimming it horizontally.
            val bottom = bounds.bottom + Math.round(child.translationY)
            val top = bottom - dividerSize
            canvas.drawRect(
                left.toFloat() + startInset, top.toFloat(), (right - endInset).toFloat(), bottom.toFloat(), paint
            )
        }
        canvas.restore()
    }

    /**
     * Perhaps there is a better scheme to calculate
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemSpace = dividerSize// 分割线的尺寸
        // A zero dividerSize clears all four sides and skips every layout branch.
        if (itemSpace == 0) {
            outRect[0, 0, 0] = 0
            return
        }

        // The GridLayoutManager test must stay ahead of the LinearLayoutManager one, because
        // GridLayoutManager extends LinearLayoutManager and would otherwise take the linear
        // branch.
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // 网格模式
        if (parent.layoutManager is GridLayoutManager) {
            val layoutManager = parent.layoutManager as GridLayoutManager
            //获取列数
            val spanCount = layoutManager.spanCount
            //布局方向
            val orientation = layoutManager.orientation
            val dividerHorizontalWidth = dividerSize
            val totalDividerWidth = dividerHorizontalWidth * (spanCount - 1)
            // Each column's left and right offsets sum to itemLiquid, and facing offsets of
            // neighbours sum to dividerSize. With dividerSize 12 and 3 spans, itemLiquid is 24 / 3
            // = 8, giving (left, right) of (0, 8), (4, 4) and (8, 0): each gap is 8 + 4 = 4 + 8 =
            // 12. Integer division truncates when dividerSize * (spanCount - 1) is not a multiple
            // of spanCount. The column is position % spanCount, so this holds only when every item
            // fills one span.
            val itemLiquid = totalDividerWidth / spanCount
            if (orientation == RecyclerView.VERTICAL) {
                if (includeEdge) {
                    // The first spanCount layout positions form the first row and also get a top
                    // gap of dividerSize; grids use dividerSize for this edge, not edgeStart.
                    if (parent.getChildLayoutPosition(view) < spanCount) {
                        // 第一行 (GridLayout的滚动方向上的第一行), 显示顶部间隔
                        outRect.top = dividerHorizontalWidth
                        outRect.bottom = dividerHorizontalWidth
                        val column = childAdapterPosition % spanCount
                        outRect.left = (dividerHorizontalWidth - itemLiquid) * column
                        outRect.right = itemLiquid * (column+1) - column * dividerHorizontalWidth
                    } else {
                        // 其他行
                        val column = childAdapterPosition % spanCount
                        outRect.left = (dividerHorizontalWidth - itemLiquid) * column
                        outRect.right = itemLiquid * (column+1) - column * dividerHorizontalWidth
                        outRect.bottom = dividerHorizontalWidth
                    }
                } else {
                    // 不需要头尾间隔
                    val column = childAdapterPosition % spanCount
                    outRect.left = (dividerHorizontalWidth - itemLiquid) * column
                    outRect.right = itemLiquid * (column+1) - column * dividerHorizontalWidth
                    outRect.bottom = dividerHorizontalWidth
                }
            } else {
                // 水平滚动
                if (includeEdge) {
                    val column = childAdapterPosition % spanCount
                    outRect.top = (dividerHorizontalWidth - itemLiquid) * column
                    outRect.bottom = itemLiquid * (column+1) - column * dividerHorizontalWidth
                    // The first spanCount positions form the first column along the scroll
                    // direction and also get a left gap of dividerSize.
                    if (parent.getChildLayoutPosition(view) < spanCount) {
                        // 第一列 (GridLayout的滚动方向上的第一列)
                        outRect.right = dividerHorizontalWidth
                        outRect.left = dividerHorizontalWidth
                    } else {
                        outRect.right = dividerHorizontalWidth
                    }
                } else {
                    val column = childAdapterPosition % spanCount
                    outRect.top = (dividerHorizontalWidth - itemLiquid) * column
                    outRect.bottom = itemLiquid * (column+1) - column * dividerHorizontalWidth
                    outRect.right = dividerHorizontalWidth
                }
            }
        } else if (parent.layoutManager is LinearLayoutManager) {// 线性布局
            val layoutManager = parent.layoutManager as LinearLayoutManager
            if (layoutManager.orientation == RecyclerView.VERTICAL) {// 垂直布局
                if (includeEdge) {/*是否包括头尾*/
                    when {
                        // With a null adapter the last-position test compares against -1 and never
                        // matches. A single item matches this first branch, so it gets edgeStart
                        // above and dividerSize below, never edgeEnd.
                        parent.getChildLayoutPosition(view) == 0 -> {// 第一行 (即LinearLayout的滚动方向上的第一行)
                            outRect.top = edgeStart
                            outRect.bottom = dividerSize
                        }
                        parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1 -> {// 最后一行 (即LinearLayout的滚动方向上的最后一行)
                            outRect.bottom = edgeEnd
                        }
                        else -> {// 中间行
                            outRect.bottom = dividerSize
                        }
                    }
                } else {
                    // 排除第一行, 其上都会顶着间隔, 需要显示间隔 (注意间隔并不等于分隔线)
                    outRect.bottom = dividerSize
                }
            } else {// 水平布局
                if (includeEdge) {
                    when {
                        // Mirrors the vertical case on the horizontal axis: edgeStart on the left
                        // of position 0, edgeEnd on the right of the last position, dividerSize to
                        // the right of the others.
                        parent.getChildLayoutPosition(view) == 0 -> {
                            // 列首
                            outRect.right = dividerSize
                            outRect.left = edgeStart
                        }
                        parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1 -> {
                            // 列尾
                            outRect.right = edgeEnd
                        }
                        else -> {
                            // 列中, 仅显示右
                            outRect.right = dividerSize
                        }
                    }
                } else {
                    // 排除第一列, 其上都会顶着间隔, 需要显示间隔 (注意间隔并不等于分隔线)
                    outRect.right = dividerSize
                }
            }
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Painting in onDraw puts the dividers beneath the item views. Dispatch uses the same
        // Grid-before-Linear order as getItemOffsets.
        super.onDraw(canvas, parent, state)
        if (parent.layoutManager is GridLayoutManager) {
            val layoutManager = parent.layoutManager as GridLayoutManager
            if (layoutManager.orientation == RecyclerView.VERTICAL) {
                drawVerticalGrid(canvas, parent)
            } else {
                drawHorizontalGrid(canvas, parent)
            }
        } else if (parent.layoutManager is LinearLayoutManager) {// 线性布局
            val layoutManager = parent.layoutManager as LinearLayoutManager
            if (layoutManager.orientation == RecyclerView.VERTICAL) {// 垂直布局
                drawVerticalLinear(canvas, parent)
            } else {// 水平布局
                drawHorizontalLinear(canvas, parent)
            }
        }
    }
}
