/*
 * Adds spacing between RecyclerView items for GridLayoutManager and LinearLayoutManager in either
 * orientation, and paints those gaps with a solid color. getItemOffsets reserves the space around
 * each item. onDraw picks one of four draw methods by layout manager and orientation, and each
 * fills rectangles lined up with the reserved gaps. The color, stroke width and edge defaults are
 * read once in init, so changing space or color later does not update the shared paint. Any other
 * layout manager gets neither offsets nor drawing.
 */
package com.synonor.order.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * space is the gap in pixels. startInset and endInset shorten the horizontal strips in vertical
 * grids and lists. includeEdge adds outer spacing, and firstSpace and lastSpace set the space
 * before the first and after the last item of a linear list.
 */
class SpacingItemDecoration(
    var space: Int = 0,
    var color: Int = 0,
    var startInset: Int = 0,
    var endInset: Int = 0,
    var includeEdge: Boolean = false,
    var firstSpace: Int = 0,
    var lastSpace: Int = 0
) : RecyclerView.ItemDecoration() {
    private val attrs = intArrayOf(android.R.attr.listDivider)

    /**
     * 分割线绘制的范围
     */
    private val bounds = Rect()
    private val paint = Paint()

    init {
        // A color of zero is treated as no color given.
        if (color == 0) {
            paint.color = 0x000000
        } else {
            paint.color = color
        }
        paint.strokeWidth = space.toFloat()
        // firstSpace and lastSpace are only read in the includeEdge branches, where a value left
        // at zero falls back to space.
        if (includeEdge) {
            if (firstSpace == 0)
                firstSpace = space
            if (lastSpace == 0)
                lastSpace = space
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Zero space clears the offsets of every item.
        if (space == 0) {
            outRect.set(0, 0, 0, 0)
            return
        }
        // Grids take the column as this adapter position modulo spanCount, which matches the real
        // column only when every item spans one cell.
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // GridLayoutManager is tested before LinearLayoutManager because it is a subclass of it.
        if (parent.layoutManager is GridLayoutManager) {
            val layoutManager = parent.layoutManager as GridLayoutManager
            val spanCount = layoutManager.spanCount
            val orientation = layoutManager.orientation
            // Each item gives up overlapWidth in total, so all columns keep equal width while
            // neighbouring offsets add up to space. Example: space 30 and spanCount 3 give
            // overlapWidth 20. Column 0 gets left 0 and right 20, column 1 gets 10 and 10, and
            // column 2 gets 20 and 0, so each gap is 30. Integer division truncates.
            val overlapWidth = space * (spanCount - 1) / spanCount
            if (orientation == GridLayoutManager.VERTICAL) {
                if (includeEdge) {
                    // Only the first row, found by layout position below spanCount, gets a top
                    // gap. Every row gets a bottom gap, so the space between rows comes from the
                    // bottom offset of the row above.
                    if (parent.getChildLayoutPosition(view) < spanCount) {
                        //第一行
                        outRect.top = space
                        outRect.bottom = space
                        outRect.left = (space - overlapWidth) * (childAdapterPosition % spanCount)
                        outRect.right = (childAdapterPosition % spanCount + 1) * overlapWidth - space * (childAdapterPosition % spanCount)
                    } else {
                        //不是第一行
                        outRect.left = (space - overlapWidth) * (childAdapterPosition % spanCount)
                        outRect.right = (childAdapterPosition % spanCount + 1) * overlapWidth - space * (childAdapterPosition % spanCount)
                        outRect.bottom = space
                    }
                } else {
                    outRect.left = (space - overlapWidth) * (childAdapterPosition % spanCount)
                    outRect.right = (childAdapterPosition % spanCount + 1) * overlapWidth - space * (childAdapterPosition % spanCount)
                    outRect.bottom = space
                }
            } else {
                if (includeEdge) {
                    // In a horizontal grid the columns run across rows, so the same split is
                    // applied to top and bottom instead of left and right.
                    outRect.top = (space - overlapWidth) * (childAdapterPosition % spanCount)
                    outRect.bottom = (childAdapterPosition % spanCount + 1) * overlapWidth - space * (childAdapterPosition % spanCount)
                    // The first column gets space on both sides, and later columns only on their
                    // right.
                    if (parent.getChildLayoutPosition(view) < spanCount) {
                        //第一个
                        outRect.left = space
                        outRect.right = space
                    } else {
                        outRect.right = space
                    }
                } else {
                    outRect.top = (space - overlapWidth) * (childAdapterPosition % spanCount)
                    outRect.bottom = (childAdapterPosition % spanCount + 1) * overlapWidth - space * (childAdapterPosition % spanCount)
                    outRect.right = space
                }
            }
        } else if (parent.layoutManager is LinearLayoutManager) {
            val layoutManager = parent.layoutManager as LinearLayoutManager
            val orientation = layoutManager.orientation
            if (orientation == LinearLayoutManager.VERTICAL) {
                if (includeEdge) {
                    // A single-item list takes this branch, so its lastSpace is never applied.
                    if (parent.getChildLayoutPosition(view) == 0) {
                        outRect.top = firstSpace
                        outRect.bottom = space
                    } else {
                        // Without an adapter the count is 0, the comparison is against -1 and
                        // never matches, so every later item gets space.
                        if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                            outRect.bottom = lastSpace
                        } else {
                            outRect.bottom = space
                        }
                    }
                } else {
                    outRect.bottom = space
                }
            } else {
                if (includeEdge) {
                    // Same rule as the vertical case, moved onto the left and right sides.
                    if (parent.getChildLayoutPosition(view) == 0) {
                        outRect.right = space
                        outRect.left = firstSpace
                    } else {
                        if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                            outRect.right = lastSpace
                        } else {
                            outRect.right = space
                        }
                    }
                } else {
                    outRect.right = space
                }
            }
        }
    }

    /**
     * Draws beneath the items, so the children cover any part of a strip that overlaps them.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (parent.layoutManager is GridLayoutManager) {
            val layoutManager = parent.layoutManager as GridLayoutManager
            if (layoutManager.orientation == GridLayoutManager.VERTICAL) {
                drawGridVertical(c, parent)
            } else {
                drawGridHorizontal(c, parent)
            }
        } else if (parent.layoutManager is LinearLayoutManager) {
            val layoutManager = parent.layoutManager as LinearLayoutManager
            if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
                drawLinearVertical(c, parent)
            } else {
                drawLinearHorizontal(c, parent)
            }
        }
    }

    /**
     * For each attached child, draws a vertical strip to its right and a horizontal strip above it
     * across the list's width, minus the insets.
     */
    private fun drawGridVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val overlapWidth = space * (spanCount - 1) / spanCount
        val left: Int
        val right: Int
        var lineLeft: Int
        var lineRight: Int
        var lineBottom: Int
        var lineTop: Int

        val childCount = parent.childCount

        // With clipToPadding, drawing is clipped to the padded area and the horizontal strips run
        // between the paddings. Otherwise they span the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        // Here the column comes from the child index i among the attached children, while
        // getItemOffsets uses the adapter position.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)

            //右侧
            val paddingRight = (i % spanCount + 1) * overlapWidth - space * (i % spanCount)
            lineLeft = bounds.right + Math.round(child.translationX) - paddingRight
            lineRight = space + lineLeft
            lineBottom = bounds.bottom + Math.round(child.translationY)
            lineTop = bounds.top + Math.round(child.translationY)
            canvas.drawRect(
                lineLeft.toFloat(),
                lineTop.toFloat(),
                lineRight.toFloat(),
                lineBottom.toFloat(),
                paint
            )

            //顶部
            lineBottom = bounds.top + Math.round(child.translationY)
            lineTop = lineBottom - space
            canvas.drawRect(
                startInset.toFloat() + left,
                lineTop.toFloat(),
                right.toFloat() - endInset,
                lineBottom.toFloat(),
                paint
            )
        }
        canvas.restore()
    }

    /**
     * For each attached child, draws a strip below it within its own column and a full-height
     * strip just before it along the scroll axis.
     */
    private fun drawGridHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount
        val overlapWidth = space * (spanCount - 1) / spanCount
        var left: Int
        var right: Int
        var bottom: Int
        var top: Int
        val clipTop: Int
        val clipBottom: Int
        if (parent.clipToPadding) {
            clipTop = parent.paddingTop
            clipBottom = parent.height - parent.paddingBottom
            canvas.clipRect(parent.paddingLeft, clipTop, parent.width - parent.paddingRight, clipBottom)
        } else {
            clipTop = 0
            clipBottom = parent.height
        }

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)

            // Subtracts the child's bottom offset from the decorated bottom to reach the child's
            // own bottom edge. The strip then extends space pixels downward from there.
            bottom =
                bounds.bottom + Math.round(child.translationY) - ((i % spanCount + 1) * overlapWidth - space * (i % spanCount))
            top = bottom + space
            left = bounds.left
            right = bounds.right - space
            canvas.drawRect(
                left.toFloat(),
                bottom.toFloat(),
                right.toFloat(),
                top.toFloat(),
                paint
            )

            // The space pixels before the decorated left edge are the previous column's right
            // offset, so this strip fills the gap between columns, spanning the clipped height.
            left = bounds.left + Math.round(child.translationX)
            canvas.drawRect(
                (left - space).toFloat(),
                clipTop.toFloat(),
                left.toFloat(),
                clipBottom.toFloat(),
                paint
            )

        }
        canvas.restore()
    }

    /**
     * Fills the bottom space pixels of each child's decorated bounds between the side insets. The
     * firstSpace area and any difference between lastSpace and space stay unpainted.
     */
    private fun drawLinearVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // The last attached child is skipped, which is the last visible item, not necessarily
            // the last adapter item.
            if (i == childCount - 1) {
                continue
            }
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val bottom = bounds.bottom + Math.round(child.translationY)
            val top = bottom - space
            canvas.drawRect(
                left + startInset.toFloat(),
                top.toFloat(),
                right.toFloat() - endInset,
                bottom.toFloat(),
                paint
            )
        }
        canvas.restore()
    }

    /**
     * Horizontal counterpart of drawLinearVertical: fills the right space pixels of each decorated
     * child across the clipped height, and also skips the last attached child.
     */
    private fun drawLinearHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val bottom: Int
        val top: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(parent.paddingLeft, top, parent.width - parent.paddingRight, bottom)
        } else {
            top = 0
            bottom = parent.height
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            if (i == childCount - 1) {
                continue
            }
            val child = parent.getChildAt(i)
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)
            // The child's translationX is added so the strip follows an item while it moves in an
            // animation.
            val right = bounds.right + Math.round(child.translationX)
            val left = right - space
            canvas.drawRect(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat(),
                paint
            )
        }
        canvas.restore()
    }
}
