/*
 * Reserves room to the right of each item of a horizontal list in getItemOffsets and draws a line
 * of the full list height into it in onDraw; both ask hasDivider, so gap and line agree. The last
 * item gets no divider unless showLastDivider is set.
 */
package com.synonor.base.wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical line of the given color and width to the right of each item of a horizontal list.
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    private final Paint paint = new Paint();
    private final int size;
    private final boolean showLastDivider;

    private VerticalDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        size = builder.size;
        showLastDivider = builder.showLastDivider;
    }

    private boolean hasDivider(int position, RecyclerView parent) {
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With 4 items, positions 0 to 2 get a divider and position 3 gets one only when
        // showLastDivider is set. Without an adapter, every placed view gets one.
        return showLastDivider || adapter == null || position != adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, hasDivider(parent.getChildAdapterPosition(view), parent) ? size : 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int top = parent.getPaddingTop();
        // The line spans the list's height inside its top and bottom padding.
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent.getChildAdapterPosition(child), parent)) {
                // Drawn from the item's right edge into the gap made by the right offset.
                c.drawRect(child.getRight(), top, child.getRight() + size, bottom, paint);
            }
        }
    }

    public static class Builder {
        /**
         * The default 0 is fully transparent until color is set.
         */
        private int color;
        /**
         * Width in pixels.
         */
        private int size = 2;
        private boolean showLastDivider;

        public Builder(Context context) {
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder showLastDivider() {
            showLastDivider = true;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
