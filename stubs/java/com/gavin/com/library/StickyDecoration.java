// Stand-in for com.gavin.com.library.StickyDecoration (StickyDecoration): for a vertical list, draws a text
// header above the first row of each group (the GroupListener's name) and keeps the current group's header
// stuck to the top until the next group's header pushes it away; other rows get a plain divider above them.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.GroupListener;

public class StickyDecoration extends RecyclerView.ItemDecoration {
    private final GroupListener mGroupListener;
    private int mGroupHeight = 120;
    private int mGroupBackground = Color.parseColor("#48BDFF");
    private int mDivideColor = Color.parseColor("#CCCCCC");
    private int mDivideHeight = 0;
    private int mSideMargin = 10;
    private int mTextColor = Color.WHITE;
    private int mTextSize = 50;
    private final Paint mGroupPaint = new Paint();
    private final Paint mDividePaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private StickyDecoration(GroupListener groupListener) {
        mGroupListener = groupListener;
    }

    private String getGroupName(int position) {
        return position < 0 || mGroupListener == null ? null : mGroupListener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        if (position < 0) {
            return false;
        }
        String curGroupName = getGroupName(position);
        if (curGroupName == null) {
            return false;
        }
        String preGroupName = position == 0 ? null : getGroupName(position - 1);
        return !TextUtils.equals(preGroupName, curGroupName);
    }

    private boolean isLastInGroup(int position, int itemCount) {
        if (position + 1 >= itemCount) {
            return true;
        }
        return !TextUtils.equals(getGroupName(position), getGroupName(position + 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.top = isFirstInGroup(position) ? mGroupHeight : mDivideHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (i == 0 || isFirstInGroup(position)) {
                int bottom = Math.max(mGroupHeight, child.getTop() + parent.getPaddingTop());
                if (isLastInGroup(position, itemCount) && child.getBottom() < bottom) {
                    bottom = child.getBottom();
                }
                drawGroup(c, getGroupName(position), left, right, bottom);
            } else if (mDivideHeight > 0) {
                c.drawRect(left, child.getTop() - mDivideHeight, right, child.getTop(), mDividePaint);
            }
        }
    }

    private void drawGroup(Canvas c, String groupName, int left, int right, int bottom) {
        if (groupName == null) {
            return;
        }
        c.drawRect(left, bottom - mGroupHeight, right, bottom, mGroupPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseLine = bottom - (mGroupHeight - (fm.bottom - fm.top)) / 2 - fm.bottom;
        c.drawText(groupName, left + mSideMargin, baseLine, mTextPaint);
    }

    public static class Builder {
        private final StickyDecoration mDecoration;

        private Builder(GroupListener groupListener) {
            mDecoration = new StickyDecoration(groupListener);
        }

        public static Builder init(GroupListener groupListener) {
            return new Builder(groupListener);
        }

        public Builder setGroupBackground(int background) {
            mDecoration.mGroupBackground = background;
            return this;
        }

        public Builder setGroupHeight(int groupHeight) {
            mDecoration.mGroupHeight = groupHeight;
            return this;
        }

        public Builder setDivideColor(int divideColor) {
            mDecoration.mDivideColor = divideColor;
            return this;
        }

        public Builder setDivideHeight(int divideHeight) {
            mDecoration.mDivideHeight = divideHeight;
            return this;
        }

        public Builder setGroupTextColor(int color) {
            mDecoration.mTextColor = color;
            return this;
        }

        public Builder setGroupTextSize(int textSize) {
            mDecoration.mTextSize = textSize;
            return this;
        }

        public Builder setTextSideMargin(int sideMargin) {
            mDecoration.mSideMargin = sideMargin;
            return this;
        }

        public StickyDecoration build() {
            mDecoration.mGroupPaint.setColor(mDecoration.mGroupBackground);
            mDecoration.mDividePaint.setColor(mDecoration.mDivideColor);
            mDecoration.mTextPaint.setColor(mDecoration.mTextColor);
            mDecoration.mTextPaint.setTextSize(mDecoration.mTextSize);
            mDecoration.mTextPaint.setTextAlign(Paint.Align.LEFT);
            return mDecoration;
        }
    }
}
