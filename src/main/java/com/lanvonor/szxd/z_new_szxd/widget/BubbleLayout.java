/*
 * Draws its own background as a rounded rectangle with an optional triangular arrow, using the
 * padding on the arrow's side as the room the arrow takes up. The constructor reads color, shadow,
 * corner radius, arrow side, offset and centering from XML attributes and builds the paint.
 * onSizeChanged then computes the body rectangle and the arrow's base point, and onDraw rebuilds a
 * single path from both on every frame. setTriangleOffset moves the arrow after layout and
 * redraws. FrameLayout lays out the children as usual, inside the padding.
 */
package com.lanvonor.szxd.z_new_szxd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.lanvonor.szxd.R;

public class BubbleLayout extends FrameLayout {
    public int arrowPosition; //三角形的位置
    public Path bubblePath;
    public Paint paint;

    /**
     * Shift of the arrow along its edge, in pixels: it is added to x for top and bottom arrows and
     * to y for left and right ones.
     */
    public int triangleOffset;

    public int cornerRadius;
    public RectF bubbleRect;
    /**
     * Center of the arrow's base on the bubble's edge; the apex lies half the padding on that side
     * further out.
     */
    public Point arrowPoint;
    /**
     * Read only for top and bottom arrows; left and right arrows always start at mid-height before
     * the offset.
     */
    public boolean centerArrow = true;

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    //从xml中获取自定义属性（颜色、圆角大小、阴影等）
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout);
        // attribute indices within R.styleable.BubbleLayout
        int bubbleColor = ta.getColor(0, Color.WHITE);
        int shadowColor = ta.getColor(3, Color.parseColor("#999999"));
        // Defaults to 0 px, which leaves the paint without a shadow.
        int shadowRadius = ta.getDimensionPixelSize(6, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 0, getResources().getDisplayMetrics()));

        cornerRadius = ta.getDimensionPixelSize(2, 0);

        arrowPosition = ta.getInt(1, 4);//0为无箭头，1为左，2为上，3为右，4为下

        triangleOffset = ta.getDimensionPixelOffset(5, 0);
        centerArrow = ta.getBoolean(4, true);
        ta.recycle();

        //画笔的声明
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(bubbleColor);
        paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);

        bubblePath = new Path();
        bubbleRect = new RectF();
        arrowPoint = new Point();

        // FrameLayout skips onDraw unless this flag is cleared; the software layer lets the
        // paint's shadow layer show on the drawn path.
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until onSizeChanged has placed the arrow point; position 0 has none and
        // paints the bubble alone.
        if (arrowPosition != 0 && (arrowPoint.x <= 0 || arrowPoint.y <= 0)) return;
        // drop the shapes of the previous frame before building the new one
        bubblePath.reset();
        // With no arrow only the rounded rectangle is drawn, inset by the padding on all sides.
        if (arrowPosition == 0) {
            bubblePath.addRoundRect(bubbleRect, cornerRadius, cornerRadius, Path.Direction.CCW);
            canvas.drawPath(bubblePath, paint);
        } else if (arrowPosition == 1) {
            drawLeftArrow(canvas);
        } else if (arrowPosition == 2) {
            drawTopArrow(canvas);
        } else if (arrowPosition == 3) {
            drawRightArrow(canvas);
        } else if (arrowPosition == 4) {
            drawBottomArrow(canvas);
        }
    }

    /**
     * The bottom padding sets the arrow's size, and with no padding neither the arrow nor the
     * bubble is drawn. Example: padding 20 and point (100, 180) give the triangle (110, 180),
     * (100, 190), (90, 180), so the apex sits 10 px into the padding.
     */
    public final void drawBottomArrow(Canvas canvas) {
        int height = getPaddingBottom();
        if (height == 0) return;
        bubblePath.addRoundRect(bubbleRect, cornerRadius, cornerRadius, Path.Direction.CCW);
        bubblePath.moveTo(arrowPoint.x + height / 2, arrowPoint.y);
        bubblePath.lineTo(arrowPoint.x, arrowPoint.y + height / 2);
        bubblePath.lineTo(arrowPoint.x - height / 2, arrowPoint.y);
        bubblePath.close();
        canvas.drawPath(bubblePath, paint);
    }

    /**
     * Same scheme turned sideways: the right padding sets the base length, and the apex sits half
     * of it to the right of the edge.
     */
    public final void drawRightArrow(Canvas canvas) {
        int width = getPaddingRight();
        if (width == 0) return;
        bubblePath.addRoundRect(bubbleRect, cornerRadius, cornerRadius, Path.Direction.CCW);
        bubblePath.moveTo(arrowPoint.x, arrowPoint.y - width / 2);
        bubblePath.lineTo(arrowPoint.x + width / 2, arrowPoint.y);
        bubblePath.lineTo(arrowPoint.x, arrowPoint.y + width / 2);
        bubblePath.close();
        canvas.drawPath(bubblePath, paint);
    }

    /**
     * Mirror of the bottom arrow: the apex points up by half the top padding.
     */
    public final void drawTopArrow(Canvas canvas) {
        int height = getPaddingTop();
        if (height == 0) return;
        bubblePath.addRoundRect(bubbleRect, cornerRadius, cornerRadius, Path.Direction.CCW);
        bubblePath.moveTo(arrowPoint.x + height / 2, arrowPoint.y);
        bubblePath.lineTo(arrowPoint.x, arrowPoint.y - height / 2);
        bubblePath.lineTo(arrowPoint.x - height / 2, arrowPoint.y);
        bubblePath.close();
        canvas.drawPath(bubblePath, paint);
    }

    /**
     * Mirror of the right arrow: the apex points left by half the left padding.
     */
    public final void drawLeftArrow(Canvas canvas) {
        int width = getPaddingLeft();
        if (width == 0) return;
        bubblePath.addRoundRect(bubbleRect, cornerRadius, cornerRadius, Path.Direction.CCW);
        bubblePath.moveTo(arrowPoint.x, arrowPoint.y - width / 2);
        bubblePath.lineTo(arrowPoint.x - width / 2, arrowPoint.y);
        bubblePath.lineTo(arrowPoint.x, arrowPoint.y + width / 2);
        bubblePath.close();
        canvas.drawPath(bubblePath, paint);
    }

    /**
     * applyArrowOffset adds onto the current point instead of rebuilding it, so successive calls
     * add up until the next size change recomputes the point; negative values are not clamped
     * here.
     */
    public void setTriangleOffset(int offset) {
        this.triangleOffset = offset;
        applyArrowOffset();
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The body fills the view minus its padding, which leaves the padding on the arrow's side
        // for the triangle.
        bubbleRect.left = getPaddingLeft();
        bubbleRect.top = getPaddingTop();
        bubbleRect.right = w - getPaddingRight();
        bubbleRect.bottom = h - getPaddingBottom();

        switch (arrowPosition) {
            // No arrow point is needed here, since onDraw skips its position check for this case.
            case 0: {

            }
            break;
            case 1: {
                arrowPoint.x = getPaddingLeft();
                // Left and right arrows start at mid-height; triangleOffset then moves them down,
                // or up when it is negative.
                arrowPoint.y = h / 2;

            }
            break;
            case 2: {
                if (centerArrow) {
                    arrowPoint.x = w / 2;
                } else {
                    // Negative offsets are raised to 0 here, and the point starts at the left edge
                    // so the offset alone places it.
                    if (triangleOffset < 0) {
                        triangleOffset = 0;
                    }
                    arrowPoint.x = 0;
                }
                arrowPoint.y = getPaddingTop();

            }
            break;
            case 3: {

                arrowPoint.x = w - getPaddingRight();
                arrowPoint.y = h / 2;

            }
            break;
            case 4: {

                if (centerArrow) {
                    arrowPoint.x = w / 2;
                } else {
                    if (triangleOffset < 0) {
                        triangleOffset = 0;
                    }
                    arrowPoint.x = 0;
                }
                arrowPoint.y = h - getPaddingBottom();
                break;
            }

            default:
                break;
        }
        // For non-centered top and bottom arrows x starts at 0, so adding the offset puts the
        // point at triangleOffset from the left.
        if (triangleOffset != 0) {
            applyArrowOffset();
        }
    }

    /**
     * Moves the point along its edge by triangleOffset, changing y for left and right arrows and x
     * for top and bottom ones; position 0 and unknown values leave it unchanged.
     */
    public final void applyArrowOffset() {
        switch (arrowPosition) {
            case 0: {
            }
            break;
            case 1: {
                arrowPoint.y += triangleOffset;
            }
            break;
            case 2: {
                arrowPoint.x += triangleOffset;
            }
            break;
            case 3: {
                arrowPoint.y += triangleOffset;
            }
            break;
            case 4: {
                arrowPoint.x += triangleOffset;
            }
            default:
                break;
        }
    }
}
