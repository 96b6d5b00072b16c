// Stand-in for com.contrarywind.view.WheelView (Android-PickerView's wheel view): a vertical wheel of the
// adapter's items drawn flat, the centre row between two divider lines in the centre color; dragging scrolls
// it, a tap moves the tapped row to the centre, and on release it settles on a row and tells the listener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;
    private static final float LINE_SPACING_MULTIPLIER = 1.6f;

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private boolean mCyclic = true;
    private int mTextColorOut = 0xFFa8a8a8;
    private int mTextColorCenter = 0xFF2a2a2a;
    private int mDividerColor = 0xFFd5d5d5;
    private final Paint mPaintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mInitPosition;
    private float mTotalScrollY;
    private float mLastY;
    private float mDownY;
    private final int mTouchSlop;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                context.getResources().getDisplayMetrics());
        mPaintOuterText.setTextSize(textSize);
        mPaintOuterText.setTextAlign(Paint.Align.CENTER);
        mPaintCenterText.setTextSize(textSize);
        mPaintCenterText.setTextAlign(Paint.Align.CENTER);
        mPaintIndicator.setStrokeWidth(1f);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mTotalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return mAdapter;
    }

    public final void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public final void setCurrentItem(int currentItem) {
        mInitPosition = currentItem;
        mTotalScrollY = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = itemsCount();
        if (count == 0) {
            return 0;
        }
        int selected = mInitPosition + Math.round(mTotalScrollY / itemHeight());
        if (mCyclic) {
            return ((selected % count) + count) % count;
        }
        return Math.max(0, Math.min(selected, count - 1));
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public void setTextColorOut(int textColorOut) {
        mTextColorOut = textColorOut;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        mTextColorCenter = textColorCenter;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        invalidate();
    }

    private int itemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mPaintCenterText.getFontMetrics();
        return Math.max(1f, (fm.bottom - fm.top) * LINE_SPACING_MULTIPLIER);
    }

    private String contentText(Object item) {
        if (item == null) {
            return "";
        } else if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            return String.format("%02d", (Integer) item);
        }
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        for (int i = 0; i < itemsCount(); i++) {
            width = Math.max(width, (int) Math.ceil(mPaintCenterText.measureText(contentText(mAdapter.getItem(i)))));
        }
        width += getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int scrolledItems = (int) Math.floor(mTotalScrollY / itemHeight);
        float offset = mTotalScrollY - scrolledItems * itemHeight;
        int preCurrentIndex = mInitPosition + scrolledItems;
        mPaintOuterText.setColor(mTextColorOut);
        mPaintCenterText.setColor(mTextColorCenter);
        Paint.FontMetrics fm = mPaintCenterText.getFontMetrics();
        float baseLineShift = -(fm.ascent + fm.descent) / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = preCurrentIndex + k;
            if (mCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float rowCenter = centerY + k * itemHeight - offset;
            boolean center = Math.abs(rowCenter - centerY) < itemHeight / 2f;
            canvas.drawText(contentText(mAdapter.getItem(index)), centerX, rowCenter + baseLineShift,
                    center ? mPaintCenterText : mPaintOuterText);
        }
        mPaintIndicator.setColor(mDividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, mPaintIndicator);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mPaintIndicator);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        float itemHeight = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mTotalScrollY += mLastY - event.getRawY();
                mLastY = event.getRawY();
                clampScroll(itemHeight);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getRawY() - mDownY) < mTouchSlop) {
                    mTotalScrollY += Math.round((event.getY() - getHeight() / 2f) / itemHeight) * itemHeight;
                    clampScroll(itemHeight);
                }
                // Snaps straight to the nearest row with no animation, and a fast swipe does not
                // fling. The library scrolls smoothly and keeps coasting before it settles.
                mTotalScrollY = Math.round(mTotalScrollY / itemHeight) * itemHeight;
                invalidate();
                if (mOnItemSelectedListener != null) {
                    final int selected = getCurrentItem();
                    post(() -> mOnItemSelectedListener.onItemSelected(selected));
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void clampScroll(float itemHeight) {
        if (mCyclic) {
            return;
        }
        float top = -mInitPosition * itemHeight;
        float bottom = (itemsCount() - 1 - mInitPosition) * itemHeight;
        mTotalScrollY = Math.max(top, Math.min(bottom, mTotalScrollY));
    }
}
