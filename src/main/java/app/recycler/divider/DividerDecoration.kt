/*
 * Reserves space between RecyclerView items and paints dividers into it, for grid and linear
 * layout managers in either orientation. getItemOffsets sets each item's offsets from dividerSize,
 * its row or column index and includeEdge. onDraw then picks a draw routine by layout manager type
 * and orientation. Each routine fills rectangles into those gaps from the child's decorated bounds
 * plus its translation, so animated items carry their dividers with them. One Paint and one Rect
 * are shared by all calls, and bounds is overwritten for each child.
 */
package app.recycler.divider

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(
    var dividerSize: Int = 0, // 分隔线大小
    var color: Int = 0, // 颜色值
    var insetStart: Int = 0, // 线条起点的间距
    var insetEnd: Int = 0, // 线条终点的间距
    var includeEdge: Boolean = false, // 是否显示边界分隔线（线条处于两端）
    var edgeStart: Int = 0, // 边界起点线距离
    var edgeEnd: Int = 0 // 边界终点线距离
) : RecyclerView.ItemDecoration() {
    private val attrs = intArrayOf(android.R.attr.listDivider)
    /**
     * A single Paint draws every rectangle; its colour is set only in init.
     */
    private val paint = Paint()
    /**
     * A scratch rectangle reused for every child, so no new Rect is made while drawing;
     * getDecoratedBoundsWithMargins fills it before each use.
     */
    private val bounds = Rect()

    init {
        // Colour 0 becomes transparent, so the gaps are still reserved but nothing visible is
        // drawn; because the paint is set only here, assigning color later does not change what is
        // drawn.
        paint.color = if (color == 0) Color.TRANSPARENT else color
        paint.strokeWidth = dividerSize.toFloat()
        // With edges on, an edge size left at 0 falls back to dividerSize. For example,
        // dividerSize 8 and edgeStart 0 give the first item of a vertical list a top offset of 8.
        if(includeEdge){
            if (edgeStart == 0) edgeStart = dividerSize
            if (edgeEnd == 0) edgeEnd = dividerSize
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // GridLayoutManager is tested first because it extends LinearLayoutManager and would
        // otherwise match the linear branch; any other layout manager gets nothing drawn.
        when {
            parent.layoutManager is GridLayoutManager -> {
                // A vertical grid is drawn by drawGridHorizontal, and a horizontal grid by
                // drawGridVertical.
                if((parent.layoutManager as GridLayoutManager).orientation == RecyclerView.VERTICAL)
                    drawGridHorizontal(c, parent) //画表格分割线（水平方向）
                else
                    drawGridVertical(c, parent) //画表格分割线（垂直）
            }
            parent.layoutManager is LinearLayoutManager -> {
                when ((parent.layoutManager as LinearLayoutManager).orientation) {
                    RecyclerView.VERTICAL -> drawLinearVertical(c, parent)
                    else -> drawLinearHorizontal(c, parent)
                }
            }
        }
    }

    /**
     * 画表格分割线（垂直）
     */
    fun drawGridVertical(canvas: Canvas, parent: RecyclerView) {
        // The save here and the restore at the end keep the padding clip from affecting later
        // drawing on the same canvas.
        canvas.save()
        val spanCount: Int = (parent.layoutManager as GridLayoutManager).spanCount
        // 所有Item分隔线宽度的总和
        val sumWidth = dividerSize * (spanCount-1)
        // 所有余数Item的分隔线宽度均分
        val avgWidth = sumWidth / spanCount
        val childCount = parent.childCount

        var top: Int
        var left: Int
        var right: Int
        var bottom: Int
        val offsetTop: Int
        val offsetBottom: Int
        //当启动padding值时，画布进行裁剪
        if (parent.clipToPadding) {
            // When clipping to padding, the vertical bars run between the top and bottom padding;
            // otherwise they span the full height.
            offsetTop = parent.paddingTop
            offsetBottom =  parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft, offsetTop,
                parent.width - parent.paddingRight, offsetBottom
            )
        } else {
            offsetTop = 0
            offsetBottom = parent.height
        }
        for (index in 0 until childCount) {
            val itemView = parent.getChildAt(index)
            parent.getDecoratedBoundsWithMargins(itemView, bounds)
            //画 item bottom 的分割线
            top = (bounds.bottom + Math.round(itemView.translationY) - (avgWidth * (index % spanCount + 1)
                    - dividerSize * (index % spanCount))).toInt()
            // top is bounds.bottom minus the bottom offset that getItemOffsets gives a
            // horizontal-grid item, which is the view's own bottom edge, so the bar fills the
            // space under the view; right stops dividerSize short of the decorated right edge,
            // which is the view's right edge.
            left = bounds.left
            right = (bounds.right - dividerSize)
            bottom = (top + dividerSize)
            canvas.drawRect(left.toFloat(), top.toFloat(),
                right.toFloat(), bottom.toFloat(), paint)
            //画 itemView left 的分割线
            val x = (bounds.left + Math.round(itemView.translationX))
            canvas.drawRect(
                (x - dividerSize).toFloat(),
                offsetTop.toFloat(),
                x.toFloat(),
                offsetBottom.toFloat(),
                paint
            )
        }
        canvas.restore()
    }

    /**
     * 画表格分割线（水平）
     */
    fun drawGridHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val spanCount: Int = (parent.layoutManager as GridLayoutManager).spanCount
        // 所有Item分隔线宽度的总和
        val sumWidth: Int = dividerSize * (spanCount-1)
        // 所有余数Item的分隔线宽度均分
        val avgWidth: Int = sumWidth / spanCount
        var left: Int
        var right: Int
        var top: Int
        var bottom: Int
        val childCount = parent.childCount

        // Without padding clipping offsetLeft stays 0; the top and bottom limits are needed only
        // for the clip.
        var offsetLeft = 0
        val offsetRight: Int
        //当启动padding值时，画布进行裁剪
        if (parent.clipToPadding) {
            offsetLeft = parent.paddingLeft
            offsetRight = parent.width - parent.paddingRight
            val offsetTop = parent.paddingTop
            val offsetBottom = parent.height - parent.paddingBottom
            canvas.clipRect(offsetLeft, offsetTop, offsetRight, offsetBottom)
        } else {
            offsetRight = parent.width
        }
        for (index in 0 until childCount) {
            val itemView: View = parent.getChildAt(index)
            parent.getDecoratedBoundsWithMargins(itemView, bounds)
            //画 item right 的分割线
            left = (bounds.right + Math.round(itemView.translationX) - (avgWidth * (index % spanCount + 1)
                    - dividerSize * (index % spanCount)))
            // left is the decorated right edge minus this column's right offset from
            // getItemOffsets, which is the view's right edge. For example, with dividerSize 10,
            // spanCount 3 and column 2, the offset is 3*6 - 2*10 = -2, so left = bounds.right + 2.
            // The bar is dividerSize wide and as tall as the decorated item.
            right = dividerSize + left
            top = (bounds.top + Math.round(itemView.translationY))
            bottom = (bounds.bottom + Math.round(itemView.translationY))
            canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(),bottom.toFloat(), paint)
            //画item top的分割线
            val y = (bounds.top + Math.round(itemView.translationY)).let { top = it; top } - dividerSize
            canvas.drawRect((offsetLeft + insetStart).toFloat(), y.toFloat(), (offsetRight - insetEnd).toFloat(), top.toFloat(), paint)
        }
        canvas.restore()
    }

    /**
     * 线性，垂直方向布局
     *
     * @param canvas
     * @param parent
     */
    fun drawLinearVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        var left = 0
        var right = parent.width
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        }
        val childCount: Int = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            // The last attached child is skipped, so no bar is drawn below the lowest visible
            // item.
            if (i != childCount - 1) {
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // The bar fills the bottom dividerSize pixels of the decorated bounds, the bottom
                // offset set in getItemOffsets, and follows translationY; insetStart and insetEnd
                // shorten its two ends.
                val bottom = (bounds.bottom + Math.round(child.translationY))
                val top = bottom - dividerSize
                canvas.drawRect((left + insetStart).toFloat(), top.toFloat(),
                    (right - insetEnd).toFloat(), bottom.toFloat(), paint)
            }
        }
        canvas.restore()
    }

    /**
     * 线性，水平方向布局
     *
     * @param canvas
     * @param parent
     */
    fun drawLinearHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        var top = 0
        var bottom: Int = parent.height
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom
            )
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            // The last attached child is skipped here as in the vertical case; these bars use the
            // full clipped height and ignore insetStart and insetEnd.
            if (i != childCount - 1) {
                val child = parent.getChildAt(i)
                parent.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)
                val right = bounds.right + Math.round(child.translationX)
                // The bar fills the rightmost dividerSize pixels of the decorated bounds, the
                // right offset reserved by getItemOffsets.
                val left = right - dividerSize
                canvas.drawRect(left.toFloat(), top.toFloat(),
                    right.toFloat(), (bottom).toFloat(), paint)
            }
        }
        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A zero dividerSize reserves nothing, even when includeEdge is set and edgeStart or
        // edgeEnd is nonzero.
        if (dividerSize == 0)
            outRect.set(0, 0, 0, 0)
        else {
            // 获取Item View的位置索引
            val itemIndex: Int = parent.getChildAdapterPosition(view)
            // 设置分割线的偏移量
            when {
                parent.layoutManager is GridLayoutManager -> {
                    val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
                    val orientation = (parent.layoutManager as GridLayoutManager).orientation
                    // 所有Item分隔线宽度的总和
                    val sumWidth = dividerSize * (spanCount - 1)
                    // 所有余数Item的分隔线宽度均分
                    val avgWidth = sumWidth / spanCount
                    // Column i = itemIndex % spanCount gets left (dividerSize - avgWidth) * i and
                    // right (i + 1) * avgWidth - i * dividerSize. So every item gives up avgWidth
                    // in total, and the two sides of each gap add up to dividerSize. For example,
                    // dividerSize 10 and spanCount 3 give avgWidth 20 / 3 = 6, columns get
                    // left/right 0/6, 4/2 and 8/-2, and the gaps are 6 + 4 and 2 + 8.
                    if (orientation == RecyclerView.VERTICAL) {
                        if (includeEdge) {
                            // Items in the first row also get dividerSize on top, so a bar fits
                            // above them; grids never use edgeStart or edgeEnd.
                            if (parent.getChildLayoutPosition(view) < spanCount) {
                                outRect.top = dividerSize
                                outRect.bottom = dividerSize
                                outRect.left = (dividerSize - avgWidth) * (itemIndex % spanCount)
                                outRect.right = ((itemIndex % spanCount + 1) * avgWidth
                                        - dividerSize * (itemIndex % spanCount))
                            } else {
                                outRect.left = (dividerSize - avgWidth) * (itemIndex % spanCount)
                                outRect.right = ((itemIndex % spanCount + 1) * avgWidth
                                        - (itemIndex % spanCount) * dividerSize)
                                outRect.bottom = dividerSize
                            }
                        } else {
                            outRect.left = (dividerSize - avgWidth) * (itemIndex % spanCount)
                            outRect.right = ((itemIndex % spanCount + 1) * avgWidth
                                    - (itemIndex % spanCount) * dividerSize)
                            outRect.bottom = dividerSize
                        }
                    } else {
                        // Horizontal grids split the top and bottom offsets across rows in the
                        // same way and reserve dividerSize on the right; with includeEdge, the
                        // first column also gets dividerSize on the left.
                        if (includeEdge) {
                            outRect.top = (dividerSize - avgWidth) * (itemIndex % spanCount)
                            outRect.bottom = ((itemIndex % spanCount + 1) * avgWidth
                                    - (itemIndex % spanCount) * dividerSize)
                            if (parent.getChildLayoutPosition(view) < spanCount) {
                                outRect.left = dividerSize
                                outRect.right = dividerSize
                            } else {
                                outRect.right = dividerSize
                            }
                        } else {
                            outRect.top = (dividerSize - avgWidth) * (itemIndex % spanCount)
                            outRect.bottom = ((itemIndex % spanCount + 1) * avgWidth
                                    - (itemIndex % spanCount) * dividerSize)
                            outRect.right = dividerSize
                        }
                    }
                }
                parent.layoutManager is LinearLayoutManager -> {
                    // 线性布局管理器
                    when ((parent.layoutManager as LinearLayoutManager).orientation) {
                        RecyclerView.VERTICAL -> {
                            if (includeEdge) {
                                // The first item gets edgeStart above and dividerSize below; the
                                // item at the adapter's last position gets edgeEnd below instead.
                                // With a single item only the first branch runs, so edgeEnd goes
                                // unused; with no adapter the last position is -1 and matches no
                                // child.
                                if (parent.getChildLayoutPosition(view) == 0) {
                                    outRect.top = edgeStart
                                    outRect.bottom = dividerSize
                                } else if (parent.getChildLayoutPosition(view) == (parent.adapter?.getItemCount() ?: 0) - 1) {
                                    outRect.bottom = edgeEnd
                                } else {
                                    outRect.bottom = dividerSize
                                }
                            } else {
                                outRect.bottom = dividerSize
                            }
                        }
                        else -> {
                            if (includeEdge) {
                                // The same rule applies along the horizontal axis: edgeStart on
                                // the left of the first item and edgeEnd on the right of the last.
                                if (parent.getChildLayoutPosition(view) == 0) {
                                    outRect.right = dividerSize
                                    outRect.left = edgeStart
                                } else if (parent.getChildLayoutPosition(view) == (parent.adapter?.getItemCount() ?: 0) - 1) {
                                    outRect.right = edgeEnd
                                } else {
                                    outRect.right = dividerSize
                                }
                            } else {
                                outRect.right = dividerSize
                            }
                        }
                    }
                }
            }
        }
    }
}
