/*
 * Arranges children left to right in wrapping rows no wider than screenWidth, with a dpToPx(15f)
 * gap after each child and between rows. onMeasure and onLayout each reset and then walk the
 * children with the shared fields lineWidth, lineHeight and lineCount, and layoutChild advances
 * those fields as it places each child. With showAll set, every row is used. Otherwise, placement
 * stops on the second row at the first child that leaves no room for the last child, which takes
 * that spot. The last child is treated apart from the rest in both modes.
 */
package com.lanvonor.szxd.z_new_szxd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.util.DensityUtils

class FlowTabLayout : ViewGroup {

    /**
     * Top of the current row during onLayout; onMeasure keeps its own local total.
     */
    var layoutHeight = 0.0
    /**
     * Running x position in the current row, already including the gap after the last placed
     * child.
     */
    var lineWidth = 0.0
    var lineHeight = 0.0
    var lineCount = 1
    /**
     * Read only during measure and layout, so a change shows after the next requestLayout.
     */
    var showAll = false
    /**
     * Display width in pixels minus dpToPx(15f) on each side, fixed when the view is built.
     */
    var screenWidth = (context.resources.displayMetrics.widthPixels - DensityUtils.dpToPx(15f) * 2).toFloat()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        // Both passes share these fields, so they are reset before positions are replayed from the
        // top.
        layoutHeight = 0.0
        lineCount = 1
        lineWidth = 0.0
        lineHeight = 0.0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            if (showAll) {
                layoutChild(childHeight, child, childWidth, screenWidth)
                // The last child is placed like the others. It is then hidden if two or fewer rows
                // are used, or given the current row height otherwise.
                if (i == childCount - 1) {
                    if (lineCount <= 2) {
                        child.visibility = View.GONE
                    } else {
                        child.layoutParams.height = lineHeight.toInt()
                        child.requestLayout()
                    }
                }
            } else {
                // In collapsed mode the loop skips the last child; it is positioned only when a
                // second-row child overflows.
                if (i != childCount - 1) {
                    if (lineCount == 2) {
                        // A child stays on row 2 only if dpToPx(25f) still fits after it and its
                        // gap. Example with screenWidth 1000, gap 45 and reserve 75: lineWidth 600
                        // and width 250 give 970, so the child is placed; width 300 gives 1020, so
                        // the last child takes the spot.
                        val isLastVisible = (lineWidth + childWidth + DensityUtils.dpToPx(15f) + DensityUtils.dpToPx(25f)) <= screenWidth

                        if (isLastVisible) {
                            layoutChild(childHeight, child, childWidth, screenWidth)
                        } else {
                            val lastChild = getChildAt(childCount - 1)
                            layoutChild(lastChild.measuredHeight, lastChild, lastChild.measuredWidth, screenWidth)
                            getChildAt(childCount - 1).layoutParams.height = lineHeight.toInt()
                            child.visibility = View.GONE
                            // Layout returns here, so later children keep their earlier position
                            // and visibility.
                            return
                        }
                    } else {
                        layoutChild(childHeight, child, childWidth, screenWidth)
                        // Look ahead: if the next child cannot follow this one, the row is closed
                        // now, so lineCount already reads 2 when that child is handled.
                        if (lineWidth + getChildAt(i + 1).measuredWidth > screenWidth) {
                            lineCount++
                            lineWidth = 0.0
                            layoutHeight += lineHeight + DensityUtils.dpToPx(15f)
                            lineHeight = 0.0
                        }
                    }
                }
            }
        }
    }

    /**
     * Places one child at the current row position. If lineWidth plus its width is not below
     * maxWidth, it first opens a new row below the tallest child plus the gap. A child wider than
     * maxWidth still goes to x 0 on a fresh row. Example with gap 45: widths 300 then 400 land at
     * x 0 and 345, leaving lineWidth at 790.
     */
    fun layoutChild(childHeight: Int, child: View, childWidth: Int, maxWidth: Float) {
        child.visibility = View.VISIBLE
        if (lineWidth + childWidth < maxWidth) {
            if (lineHeight < childHeight) {
                lineHeight = childHeight.toDouble()
            }
            child.layout(lineWidth.toInt(), layoutHeight.toInt(),
                lineWidth.toInt() + childWidth, layoutHeight.toInt() + childHeight)
            lineWidth += childWidth + DensityUtils.dpToPx(15f)
        } else {
            lineCount++
            layoutHeight += lineHeight + DensityUtils.dpToPx(15f)
            lineWidth = 0.0
            lineHeight = childHeight.toDouble()
            child.layout(lineWidth.toInt(), layoutHeight.toInt(),
                lineWidth.toInt() + childWidth, layoutHeight.toInt() + childHeight)
            lineWidth += childWidth + DensityUtils.dpToPx(15f)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super sets a provisional size; every path below replaces it with screenWidth by the
        // summed height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val childCount = childCount
        var measuredHeight = 0.0
        lineCount = 1
        lineWidth = 0.0
        lineHeight = 0.0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)

            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            // A child within dpToPx(40f) of screenWidth has its requested width cut by
            // dpToPx(40f). Only layoutParams change, so the measuredWidth used below stays as is.
            // Example: screenWidth 1000 and dpToPx(40f) 120 with a child of 950 give -50, so the
            // width becomes 830.
            val screenChilDiffer = childWidth - screenWidth.toInt()
            if (screenChilDiffer >= -DensityUtils.dpToPx(40f)
                && screenChilDiffer <= DensityUtils.dpToPx(40f)) {
                val layoutParams = child.layoutParams
                layoutParams.width = childWidth - DensityUtils.dpToPx(40f)
                child.layoutParams = layoutParams
            }

            if (showAll) {
                if (i != childCount - 1) {
                    if (lineWidth + childWidth < screenWidth) {
                        lineWidth += (childWidth + DensityUtils.dpToPx(15f))
                        if (lineHeight < childHeight) lineHeight = childHeight.toDouble()
                    } else {
                        lineCount++
                        measuredHeight += lineHeight + DensityUtils.dpToPx(15f)
                        lineWidth = 0.0
                        lineHeight = childHeight.toDouble()
                        lineWidth += (childWidth + DensityUtils.dpToPx(15f))
                    }
                } else {
                    // lineCount starts at 1 and only grows, so this always runs. It adds the open
                    // row and a gap, plus the last child's height when it does not fit, and then
                    // ends measuring.
                    if (lineCount >= 1) {
                        measuredHeight += lineHeight + DensityUtils.dpToPx(15f)
                        val maxWidth = if (lineWidth + childWidth > screenWidth) {
                            measuredHeight += childHeight
                            screenWidth
                        } else {
                            screenWidth
                        }

                        setMeasuredDimension(maxWidth.toInt(), measuredHeight.toInt())
                        return
                    }
                }
            } else {
                if (i != childCount - 1) {
                    // Mirrors the row-2 check in onLayout so the height stops at the row where the
                    // last child goes.
                    if (lineCount == 2) {
                        val isLastLayout = (lineWidth + childWidth + DensityUtils.dpToPx(15f) + DensityUtils.dpToPx(25f)) <= screenWidth
                        if (isLastLayout) {
                            lineWidth += (childWidth + DensityUtils.dpToPx(15f))
                            lineHeight = Math.max(lineHeight, childHeight.toDouble())
                        } else {
                            measuredHeight += lineHeight + DensityUtils.dpToPx(15f)
                            measureChild(getChildAt(childCount - 1), getMeasuredWidth(), getMeasuredHeight())
                            setMeasuredDimension(screenWidth.toInt(), measuredHeight.toInt())
                            return
                        }
                    } else {
                        if (lineWidth + child.measuredWidth > screenWidth) {
                            lineCount++
                            lineWidth = 0.0
                            measuredHeight += lineHeight + DensityUtils.dpToPx(15f)
                            lineWidth += childWidth.toDouble() + DensityUtils.dpToPx(15f)
                            lineHeight = childHeight.toDouble()
                        } else {
                            lineWidth += (childWidth + DensityUtils.dpToPx(15f))
                            lineHeight = Math.max(lineHeight, childHeight.toDouble())
                        }
                    }
                } else {
                    if (lineCount >= 1) {
                        // Nothing overflowed, so the open row and one gap finish the height.
                        // Example: rows of 100 and 120 with gap 45 measure 100+45+120+45 = 310.
                        measuredHeight += lineHeight + DensityUtils.dpToPx(15f)
                        setMeasuredDimension(screenWidth.toInt(), measuredHeight.toInt())
                        return
                    }
                }
            }
        }

        // Reached only with no children, giving screenWidth by 0.
        setMeasuredDimension(screenWidth.toInt(), measuredHeight.toInt())
    }

}
