/*
 * Reserves space between RecyclerView items and paints dividers into that space, for grid and
 * linear layout managers in either orientation. getItemOffsets adds dividerSize of spacing to each
 * item. In grids it splits each gap between neighbouring cells so that every cell gives up the
 * same width or height. onDraw then picks one of four draw routines by manager type and
 * orientation, and each routine paints rectangles with dividerPaint. The offset pass and the draw
 * pass read the same constructor values, which init adjusts once. Layout managers of any other
 * type get neither offsets nor drawing.
 */
package com.synonor.common.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 *
 * RecyclerView分隔器
 */
class ListDividerDecoration(
    private var dividerSize: Int = 0,
    private var dividerColor: Int = 0,
    private var InsetStart: Int = 0,
    private var InsetEnd: Int = 0,
    private var includeEdge: Boolean = false,
    private var firstEdgeSize: Int = 0,
    private var lastEdgeSize: Int = 0
) : RecyclerView.ItemDecoration() {

    private val attrs = intArrayOf(android.R.attr.listDivider)
    /**
     * Scratch rect reused for each child's decorated bounds by the draw routines, instead of a new
     * Rect per child.
     */
    private val tempRect: Rect = Rect()
    private val dividerPaint: Paint = Paint()

    init {
        // A colour of 0 gives a transparent paint, so the dividers only take up space unless a
        // colour is passed.
        if (dividerColor == 0) {
            dividerPaint.color = Color.TRANSPARENT
        } else {
            dividerPaint.color = dividerColor
        }
        dividerPaint.strokeWidth = dividerSize.toFloat()

        // With includeEdge, an edge size left at 0 falls back to dividerSize, so the list ends get
        // the same gap as the space between items; without includeEdge, getItemOffsets never reads
        // the edge sizes.
        if (includeEdge) {
            if (firstEdgeSize == 0) {
                firstEdgeSize = dividerSize
            }
            if (lastEdgeSize == 0) {
                lastEdgeSize = dividerSize
            }
        }
    }

    /**
     * Used for horizontal grids: for each attached child it paints a horizontal line at the item's
     * bottom edge and a vertical line just left of its decorated bounds.
     */
    private fun drawGridHorizontal(c: Canvas, parent: RecyclerView) {
        c.save()

        val manager = parent.layoutManager as GridLayoutManager
        val spanCount = manager.spanCount
        // Same share of the gap that getItemOffsets computes; with spanCount 3 and dividerSize 12
        // it is 24 / 3 = 8, using integer division.
        val dividerLength = (spanCount - 1) * dividerSize / spanCount

        val top: Int
        val bottom: Int
        // With clipToPadding the lines are clipped to the padded area and span only its height;
        // otherwise they run over the full view height.
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            c.clipRect(
                parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, tempRect)
            // Adding the translation keeps the line attached to children that are being animated
            // or moved.
            val up = tempRect.bottom + child.translationY.roundToInt()
            // Subtracts the bottom offset that getItemOffsets gives a span index, so the line
            // starts at the item's own bottom edge; here the index is the child's index i among
            // attached children, taken modulo spanCount.
            val upDown =
                up - ((i % spanCount + 1) * dividerLength - dividerSize * (i % spanCount))
            c.drawRect(
                tempRect.left.toFloat(),
                upDown.toFloat(),
                (tempRect.right - dividerSize).toFloat(),
                (upDown + dividerSize).toFloat(),
                dividerPaint
            )
            //竖线
            val leftLine = tempRect.left + child.translationX.roundToInt()
            // A dividerSize-wide strip ending at the child's decorated left edge, drawn across the
            // whole clipped height.
            c.drawRect(
                (leftLine - dividerSize).toFloat(),
                top.toFloat(),
                leftLine.toFloat(),
                bottom.toFloat(),
                dividerPaint
            )

        }
        // Restoring removes the padding clip so later drawing on this canvas is unaffected.
        c.restore()
    }

    /**
     * Used for vertical grids: for each child it paints a vertical line at the item's right edge
     * and a full-width horizontal line above its decorated top.
     */
    private fun drawGridVertical(c: Canvas, parent: RecyclerView) {
        c.save()

        val manager = parent.layoutManager as GridLayoutManager
        val spanCount = manager.spanCount
        val dividerLength = (spanCount - 1) * dividerSize / spanCount

        val childCount = parent.childCount
        var left = 0
        var right = 0
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(
                left, parent.paddingTop,
                right, parent.height - parent.paddingBottom
            )
        } else {
            right = parent.width
        }
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, tempRect)
            //竖线
            val leftLine =
                tempRect.right + child.translationX.roundToInt() - ((i % spanCount + 1) * dividerLength - dividerSize * (i % spanCount))
            // leftLine is the child's right edge, found as decorated right minus the right offset
            // of span i % spanCount; with spanCount 3 and dividerSize 12, column 0 has offset 8,
            // so the 12-pixel line fills those 8 pixels plus the 4-pixel left offset of column 1.
            val rightLine = leftLine + dividerSize
            val topLine = tempRect.top + child.translationY.roundToInt()
            val bottomLine = tempRect.bottom + child.translationY.roundToInt()
            c.drawRect(
                leftLine.toFloat(),
                topLine.toFloat(),
                rightLine.toFloat(),
                bottomLine.toFloat(),
                dividerPaint
            )
            
            // The strip ends at the decorated top and runs across the list width, shortened by
            // InsetStart and InsetEnd.
            val upDowm = tempRect.top + child.translationY.roundToInt() - dividerSize
            c.drawRect(
                left.toFloat() + InsetStart,
                upDowm.toFloat(),
                right.toFloat() - InsetEnd,
                upDowm+dividerSize.toFloat(),
                dividerPaint
            )
        }
        c.restore()
    }

    /**
     * Used for horizontal linear lists: it fills the right-offset strip of each child except the
     * last attached one, across the clipped height.
     */
    private fun drawLinearHorizontal(c: Canvas, parent: RecyclerView) {
        c.save()

        val top: Int
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            c.clipRect(
                parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {

            // The last attached child is skipped, so the space after it is reserved but left
            // unpainted.
            if (i == childCount - 1) {
                break
            }

            val child = parent.getChildAt(i)
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, tempRect)
            val right = tempRect.right + child.translationX.roundToInt()
            val left = right - dividerSize
            c.drawRect(
                left.toFloat(),
                top.toFloat(),
                right.toFloat(),
                bottom.toFloat(),
                dividerPaint
            )
        }
        c.restore()
    }

    /**
     * Used for vertical linear lists: it fills the bottom-offset strip of each child except the
     * last attached one.
     */
    private fun drawLinearVertical(c: Canvas, parent: RecyclerView) {
        c.save()
        val left: Int
        val right: Int
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(
                left, parent.paddingTop,
                right, parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            if (i == childCount - 1) {
                break
            }

            parent.getDecoratedBoundsWithMargins(child, tempRect)
            // The line covers the bottom dividerSize pixels of the decorated bounds, which is the
            // space that the bottom offset set aside.
            val BottomLine = tempRect.bottom + child.translationY.roundToInt()
            val topLine = BottomLine - dividerSize
            c.drawRect(
                left.toFloat() + InsetStart,
                topLine.toFloat(),
                right.toFloat() - InsetEnd,
                BottomLine.toFloat(),
                dividerPaint
            )
        }

        c.restore()
    }

    /**
     * Sets each item's spacing from the manager type, orientation and includeEdge; the draw
     * routines rely on these offsets to find item edges inside the decorated bounds.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // A zero dividerSize clears every offset and returns early, so no spacing is added and the
        // edge sizes are ignored.
        if (dividerSize == 0) {
            outRect[0, 0, 0] = 0
            return
        }
        val position = parent.getChildAdapterPosition(view)

        if (parent.layoutManager is GridLayoutManager) {
            val manager = parent.layoutManager as GridLayoutManager
            val spanCount = manager.spanCount
            val orientation: Int = manager.orientation
            // Example with spanCount 3 and dividerSize 12, so dividerLength is 8: columns 0, 1 and
            // 2 get left/right offsets of 0/8, 4/4 and 8/0. Each pair of neighbouring columns
            // therefore shares a 12-pixel gap, and each cell gives up 8 pixels.
            val dividerLength = (spanCount - 1) * dividerSize / spanCount
            if (orientation == OrientationHelper.VERTICAL) {
                if (includeEdge) {
                    // Cells in the first row, by layout position, also get a top edge of
                    // dividerSize.
                    if (parent.getChildLayoutPosition(view) < spanCount) {
                        outRect.top = dividerSize
                        outRect.bottom = dividerSize
                        outRect.left = (dividerSize - dividerLength) * (position % spanCount)
                        outRect.right = (position % spanCount + 1) * dividerLength - (position % spanCount) * dividerSize
                    } else {
                        outRect.left = (dividerSize - dividerLength) * (position % spanCount)
                        outRect.right = (position % spanCount + 1) * dividerLength - (position % spanCount) * dividerSize
                        outRect.bottom = dividerSize
                    }
                } else {
                    outRect.left = (dividerSize - dividerLength) * (position % spanCount)
                    outRect.right = (position % spanCount + 1) * dividerLength - (position % spanCount) * dividerSize
                    outRect.bottom = dividerSize

                }


            } else {
                if (includeEdge) {
                    // With includeEdge in a horizontal grid, only the first column, by layout
                    // position, gets a left edge, and the other items get only a right divider.
                    outRect.top = (dividerSize - dividerLength) * (position % spanCount)
                    outRect.bottom = (position % spanCount + 1) * dividerLength - (position % spanCount) * dividerSize
                    if (parent.getChildLayoutPosition(view) < spanCount) {
                        outRect.left = dividerSize
                        outRect.right = dividerSize
                    } else {
                        outRect.right = dividerSize
                    }
                } else {
                    outRect.top = (dividerSize - dividerLength) * (position % spanCount)
                    outRect.bottom = (position % spanCount + 1) * dividerLength - (position % spanCount) * dividerSize
                    outRect.right = dividerSize
                }
            }
        } else if (parent.layoutManager is LinearLayoutManager) {
            val orientation = (parent.layoutManager as LinearLayoutManager).orientation
            if (orientation == LinearLayoutManager.VERTICAL) {
                if (includeEdge) {
                    // The first item gets firstEdgeSize above it. The last item, matched by layout
                    // position against the adapter's itemCount, gets lastEdgeSize below it instead
                    // of a divider. With a single item, the first-item branch wins.
                    if (parent.getChildLayoutPosition(view) == 0) {
                        outRect.top = firstEdgeSize
                        outRect.bottom = dividerSize

                    } else if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount
                            ?: 0) - 1
                    ) {
                        outRect.bottom = lastEdgeSize
                    } else {
                        outRect.bottom = dividerSize
                    }
                } else {
                    outRect.bottom = dividerSize
                }

            } else {
                if (includeEdge) {
                    // Mirrors the vertical case on the left and right sides: the first item gets
                    // firstEdgeSize on its left, and the last item gets lastEdgeSize on its right.
                    if (parent.getChildLayoutPosition(view) == 0) {
                        outRect.right = dividerSize
                        outRect.left = firstEdgeSize
                    } else if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount
                            ?: 0) - 1
                    ) {
                        outRect.right = lastEdgeSize
                    } else {
                        outRect.right = dividerSize
                    }
                } else {
                    outRect.right = dividerSize
                }
            }
        }
    }

    /**
     * GridLayoutManager is tested first because it extends LinearLayoutManager and would otherwise
     * be drawn as a linear list.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        if (parent.layoutManager is GridLayoutManager) {
            val orientation = (parent.layoutManager as GridLayoutManager).orientation
            if (orientation == LinearLayoutManager.VERTICAL) {
                drawGridVertical(canvas, parent)
            } else {
                drawGridHorizontal(canvas, parent)
            }
        } else if (parent.layoutManager is LinearLayoutManager) {
            val orientation = (parent.layoutManager as LinearLayoutManager).orientation
            if (orientation == LinearLayoutManager.VERTICAL) {
                drawLinearVertical(canvas, parent)
            } else {
                drawLinearHorizontal(canvas, parent)
            }
        }
    }
}
