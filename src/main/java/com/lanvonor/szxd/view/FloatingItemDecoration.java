/*
 * Draws group headers and dividers for a RecyclerView list whose groups are described by
 * sectionMap, keyed by the adapter position where each group starts, with "LeftText" and
 * "RightText" strings per group. getItemOffsets reserves a headerHeight gap above each group-start
 * item and a dividerHeight gap above every other item. onDraw fills those gaps through
 * drawFloatingHeaders. onDrawOver then paints a pinned header for the group holding the first
 * visible item, and pushes it up as the next group arrives. headerHeight stays 0, so no header gap
 * is reserved, until setmTitleHeight is called.
 */
package com.lanvonor.szxd.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;

import app.util.DensityUtils;
import app.util.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

import font.TypefaceUtils;

/**
 * RecyclerView分组悬浮ItemDecoration
 */
public class FloatingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read by the first constructor; index 0 of the returned TypedArray is the theme's list
     * divider.
     */
    public static final int[] DIVIDER_ATTRS = new int[] {
            android.R.attr.listDivider
    };

    /**
     * Stored by initPaints and read at draw time for dp/sp conversion and for loading the font.
     */
    public Context context;
    public Drawable divider;//分割线
    public Paint leftTextPaint;//分组头部文字画笔
    public Paint rightTextPaint;//分组头部文字画笔
    public Paint backgroundPaint;//分组头部背景画笔
    public int headerHeight;//分组头部高度
    public int dividerHeight;//分割线宽高
    public int dividerWidth;//分割线宽高
    public int backgroundColor;//头部背景颜色
    public int textColor;//头部文字颜色
    /**
     * Values carry "LeftText" (the title) and "RightText" (the number drawn before the fixed "公里"
     * label).
     */
    public Map<Integer, Map<String, String>> sectionMap = new HashMap<>();//分组信息
    public float leftTextHeight;//分组头部文字高度
    public float leftTextBottom;//分组头部文字底部距离
    public float rightTextHeight;//分组头部文字高度
    public float rightTextBottom;//分组头部文字底部距离
    /**
     * When false, onDrawOver draws nothing, but the inline headers from onDraw still scroll with
     * the list.
     */
    public boolean stickyHeaderEnabled = true;

    /**
     * A theme without android:listDivider leaves divider null and fails at getIntrinsicHeight. The
     * headers take the run history's colours; the paints take textColor and backgroundColor as they
     * are at this point, so setting them later has no effect.
     */
    public FloatingItemDecoration(Context context) {
        backgroundColor = 0xffF9F9F9;
        textColor = 0xff333333;
        TypedArray a = context.obtainStyledAttributes(DIVIDER_ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        dividerHeight = divider.getIntrinsicHeight();
        dividerWidth = divider.getIntrinsicWidth();
        initPaints(context);
    }

    /**
     * Headers in the given background and text colours; the divider is a line of the background colour,
     * dividerWidth by dividerHeight px.
     */
    public FloatingItemDecoration(Context context, int backgroundColor, int textColor, int dividerWidth, int dividerHeight) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.dividerWidth = dividerWidth;
        this.dividerHeight = dividerHeight;
        divider = new ColorDrawable(backgroundColor);
        initPaints(context);
    }

    /**
     * The outer map is copied, so later changes to the caller's map are not seen, but the inner
     * per-group maps are shared.
     */
    public void setKeys(Map<Integer, Map<String, String>> keys) {
        sectionMap.clear();
        sectionMap.putAll(keys);
    }

    /**
     * One value sizes both the gap reserved in getItemOffsets and the header band drawn into it.
     */
    public void setmTitleHeight(int titleHeight) {
        headerHeight = titleHeight;
    }

    /**
     * Walks back from pos to the nearest group start at or before it. For keys {0, 5} and pos 7 it
     * checks 7 and 6, then returns the entry for 5. It returns null when no key is at or below
     * pos, and also for a negative pos.
     */
    public final Map<String, String> findGroupInfo(int pos) {
        for (int i = pos; i >= 0; i--) {
            if (sectionMap.containsKey(i)) return sectionMap.get(i);
        }
        return null;
    }

    /**
     * Paints into the gap above each attached child, drawing a header band for group starts and a
     * divider otherwise.
     */
    public final void drawFloatingHeaders(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        for (int index = 0; index < parent.getChildCount(); index++) {
            View view = parent.getChildAt(index);
            final RecyclerView.LayoutParams params = (
                    (RecyclerView.LayoutParams) view.getLayoutParams());
            if (!sectionMap.containsKey(params.getViewLayoutPosition())) {//非分组头，绘制分割线
                // The gap sits directly above the child's top margin, so the divider exactly fills
                // the space reserved in getItemOffsets.
                final int top = view.getTop() - params.topMargin - dividerHeight;
                final int bottom = top + dividerHeight;
                // Centres the divider on the screen. With a screen 1080 wide, dividerWidth 1000
                // and no right padding, startX is 40 and the bounds run from 40 to 1040.
                int startX = (ScreenUtils.getScreenWidth() - dividerWidth) / 2;
                divider.setBounds(startX, top, right - startX, bottom);
                divider.draw(c);
                continue;
            }
            final int top = view.getTop() - params.topMargin - headerHeight;
            final int bottom = top + headerHeight;
            c.drawRect(left, top, right, bottom, backgroundPaint);
            float startX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
            // The baseline centres the font's full box. With headerHeight 100, text height 40 and
            // descent 10, the baseline is bottom-40, so the glyph box spans bottom-70 to
            // bottom-30, leaving 30 above and below.
            c.drawText(sectionMap.get(params.getViewLayoutPosition()).get("LeftText"),
                    startX,
                    bottom - (headerHeight - leftTextHeight) / 2 - leftTextBottom,
                    leftTextPaint);
            // Uses the 25sp metrics cached in initPaints, so the small label and the large number
            // share one baseline.
            float rightBaseline = bottom - (headerHeight - rightTextHeight) / 2 - rightTextBottom;
            String rightText = sectionMap.get(params.getViewLayoutPosition()).get("RightText");
            // Replaces a missing or empty value with "" so that drawText is never given null.
            if (TextUtils.isEmpty(rightText)){
                rightText = "";
            }
            // The paint is right-aligned, so the 14sp label ends 15dp in from the right edge.
            rightTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    14, context.getResources().getDisplayMetrics()));
            c.drawText("公里",
                    right-startX,
                    rightBaseline,
                    rightTextPaint);
            rightTextPaint.setTypeface(TypefaceUtils.getFont(context, R.font.bold_mianfeiziti));
            rightTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    25, context.getResources().getDisplayMetrics()));
            // The number's right edge sits half the label's width (measured at 25sp) plus 10dp
            // left of the label's right edge.
            c.drawText(rightText,
                    right-startX-rightTextPaint.measureText("公里")/2 - DensityUtils.dp2px(10.0F),
                    rightBaseline,
                    rightTextPaint);
            // The paint is shared with onDrawOver, and every draw path sets its own size first.
            rightTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    14, context.getResources().getDisplayMetrics()));
        }
    }

    /**
     * Builds the three paints from the current textColor and backgroundColor and caches font
     * metrics for vertical centring.
     */
    public final void initPaints(Context context) {
        this.context = context;
        leftTextPaint = new Paint();
        leftTextPaint.setAntiAlias(true);
        leftTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        leftTextPaint.setColor(textColor);
        Paint.FontMetrics leftFontMetrics = leftTextPaint.getFontMetrics();
        // The top metric is negative, so bottom minus top is the font's full height.
        leftTextHeight = leftFontMetrics.bottom - leftFontMetrics.top;
        leftTextBottom = leftFontMetrics.bottom;

        rightTextPaint = new Paint();
        rightTextPaint.setAntiAlias(true);
        // Right alignment makes the x passed to drawText the text's right edge.
        rightTextPaint.setTextAlign(Paint.Align.RIGHT);
        rightTextPaint.setTypeface(TypefaceUtils.getFont(context, R.font.bold_mianfeiziti));
        rightTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, context.getResources().getDisplayMetrics()));
        rightTextPaint.setColor(textColor);
        Paint.FontMetrics rightFontMetrics = rightTextPaint.getFontMetrics();
        // Measured at 25sp, so this describes the large number, not the 14sp label.
        rightTextHeight = rightFontMetrics.bottom - rightFontMetrics.top;
        rightTextBottom = rightFontMetrics.bottom;

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Uses the adapter position; a view without one (-1) gets the divider gap unless -1 is a
        // key.
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        if (sectionMap.containsKey(position)) {
            // Only the top inset is set; left, right and bottom stay 0.
            outRect.set(0, headerHeight, 0, 0);
        } else {
            outRect.set(0, dividerHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // onDraw runs before the children are drawn, so these bands sit beneath the item views.
        drawFloatingHeaders(c, parent);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (!stickyHeaderEnabled) return;
        // The cast requires a LinearLayoutManager; another manager throws ClassCastException.
        int firstVisiblePosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (firstVisiblePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // No group starts at or before the first visible item, so there is no header to pin.
        if (findGroupInfo(firstVisiblePosition) == null) {
            return;
        }
        String headerTitle = findGroupInfo(firstVisiblePosition).get("LeftText");
        if (TextUtils.isEmpty(headerTitle)) {
            return;
        }

        boolean drawingHeader = false;
        View header_View = null;
        // 下一组的第一个view开始显示header时，把屏幕顶部的group header逐渐顶出屏幕
        if (findGroupInfo(firstVisiblePosition + 1).get("LeftText") != null && !headerTitle.equals(findGroupInfo(firstVisiblePosition + 1).get("LeftText"))) {
            header_View = parent.findViewHolderForAdapterPosition(firstVisiblePosition).itemView;
            if (header_View.getTop() + header_View.getMeasuredHeight() < headerHeight) {//这个header已经滑到屏幕顶部
                // The save is paired with the restore below, and happens only when the canvas is
                // translated.
                c.save();
                drawingHeader = true;
                c.translate(0, header_View.getTop() + header_View.getMeasuredHeight() - headerHeight);
            }
        }
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // The pinned band is anchored at the list's top padding, not at any child.
        final int top = parent.getPaddingTop();
        final int bottom = top + headerHeight;
        c.drawRect(left, top, right, bottom, backgroundPaint);
        float startX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        c.drawText(headerTitle,
                startX,
                bottom - (headerHeight - leftTextHeight) / 2 - leftTextBottom,
                leftTextPaint);
        float rightBaseline = bottom - (headerHeight - rightTextHeight) / 2 - rightTextBottom;
        // Takes the right-hand value from the group of the first visible item, the same group
        // whose title is pinned.
        String rightText = findGroupInfo(firstVisiblePosition).get("RightText");
        if (TextUtils.isEmpty(rightText)){
            rightText = "";
        }
        rightTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                14, context.getResources().getDisplayMetrics()));
        c.drawText("公里",
                right-startX,
                rightBaseline,
                rightTextPaint);
        rightTextPaint.setTypeface(TypefaceUtils.getFont(context, R.font.bold_mianfeiziti));
        rightTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                25, context.getResources().getDisplayMetrics()));
        c.drawText(rightText,
                right-startX-rightTextPaint.measureText("公里")/2 - DensityUtils.dp2px(10.0F),
                rightBaseline,
                rightTextPaint);
        if (drawingHeader) {
            c.restore();
        }
    }

}
