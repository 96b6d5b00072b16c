// Stand-in for com.heaven7.android.dragflowlayout.DragFlowLayout (android-drag-FlowLayout): a flow layout
// whose items come from its DragAdapter through the DragItemManager; taps on an item go to the item click
// listener. The drag state is kept and handed to the adapter, but items are not dragged by touch.
package com.heaven7.android.dragflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DragFlowLayout extends ViewGroup {

    public static final int DRAG_STATE_IDLE = 1;
    public static final int DRAG_STATE_DRAGGING = 2;
    public static final int DRAG_STATE_DRAGGABLE = 3;

    public interface OnItemClickListener {
        boolean performClick(DragFlowLayout dragFlowLayout, View child, MotionEvent event, int dragState);
    }

    private DragAdapter mAdapter;
    private DragItemManager mDragManager;
    private OnItemClickListener mClickListener;
    private int mDragState = DRAG_STATE_IDLE;
    private boolean mDraggable = true;

    public DragFlowLayout(Context context) {
        super(context);
    }

    public DragFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getDragState() {
        return mDragState;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mClickListener = l;
    }

    public <T> void setDragAdapter(DragAdapter<T> adapter) {
        if (adapter == null) {
            throw new NullPointerException();
        }
        mAdapter = adapter;
    }

    public DragAdapter getDragAdapter() {
        return mAdapter;
    }

    public DragItemManager getDragItemManager() {
        if (mDragManager == null) {
            mDragManager = new DragItemManager();
        }
        return mDragManager;
    }

    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
    }

    public void beginDrag() {
        setDragState(DRAG_STATE_DRAGGABLE);
    }

    public void finishDrag() {
        setDragState(DRAG_STATE_IDLE);
    }

    private void setDragState(int dragState) {
        if (mDragState == dragState) {
            return;
        }
        checkAdapter();
        mDragState = dragState;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(View.VISIBLE);
            mAdapter.onBindData(child, dragState, mAdapter.getData(child));
        }
    }

    private void checkAdapter() {
        if (mAdapter == null) {
            throw new IllegalStateException("you must call #setDragAdapter first.");
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + cw > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        int w = widthMode == MeasureSpec.EXACTLY ? widthSize : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(w, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    /**
     * Adds, removes and lists the items of the layout, each item being a child view bound by the adapter.
     */
    public class DragItemManager {

        public int getItemCount() {
            return getChildCount();
        }

        public List<Object> getItems() {
            checkAdapter();
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                list.add(mAdapter.getData(getChildAt(i)));
            }
            return list;
        }

        public void addItem(Object data) {
            addItem(-1, data);
        }

        public void addItem(int index, Object data) {
            if (index < -1) {
                throw new IllegalArgumentException("index can't < -1.");
            }
            checkAdapter();
            final View view = View.inflate(getContext(), mAdapter.getItemLayoutId(), null);
            mAdapter.onBindData(view, mDragState, data);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // The event is always null here, while DragFlowLayout passes the touch
                        // event that ended the tap; the returned boolean is ignored.
                        mClickListener.performClick(DragFlowLayout.this, v, null, mDragState);
                    }
                }
            });
            addView(view, index);
        }

        public void addItems(List<?> list) {
            for (Object data : list) {
                addItem(data);
            }
        }

        public void removeItem(Object data) {
            checkAdapter();
            for (int i = getChildCount() - 1; i >= 0; i--) {
                Object raw = mAdapter.getData(getChildAt(i));
                if (raw != null && raw.equals(data)) {
                    removeViewAt(i);
                    return;
                }
            }
        }

        public void clearItems() {
            removeAllViews();
        }
    }
}
