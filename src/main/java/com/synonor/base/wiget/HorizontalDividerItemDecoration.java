/*
 * Reserves room below each row of a vertical list in getItemOffsets and paints the line into that
 * room in onDraw; both ask hasDivider, so gap and line always agree. The last row has no divider
 * unless showLastDivider is set, a visibility provider can drop others, and showFirstDivider adds
 * one line above the first row. The Builder collects the settings and build() copies them into the
 * final fields.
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
 * A horizontal line of the given color and height under each row, inset by the left and right margins.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    private final Paint paint = new Paint();
    private final int size;
    private final int leftMargin;
    private final int rightMargin;
    private final boolean showFirstDivider;
    private final boolean showLastDivider;
    private final VisibilityProvider visibilityProvider;

    private HorizontalDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        size = builder.size;
        leftMargin = builder.leftMargin;
        rightMargin = builder.rightMargin;
        showFirstDivider = builder.showFirstDivider;
        showLastDivider = builder.showLastDivider;
        visibilityProvider = builder.visibilityProvider;
    }

    /**
     * Views with no adapter position, such as ones being removed, get no divider, and the last
     * item gets none unless showLastDivider is set. Any other row follows the provider, or gets a
     * divider when no provider is set. With 5 items, position 4 is skipped unless showLastDivider
     * is set.
     */
    private boolean hasDivider(int position, RecyclerView parent) {
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (!showLastDivider && adapter != null && position == adapter.getItemCount() - 1) {
            return false;
        }
        return visibilityProvider == null || visibilityProvider.shouldDrawDivider(position, parent);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The top offset is used only by the first item when showFirstDivider is on, making room
        // for the line drawn above it.
        outRect.set(0, showFirstDivider && position == 0 ? size : 0, 0, hasDivider(position, parent) ? size : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Lines span the list's inner width, shortened by the margins at each end.
        int left = parent.getPaddingLeft() + leftMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - rightMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (showFirstDivider && position == 0) {
                // Fills the gap reserved above the first item by its top offset.
                c.drawRect(left, child.getTop() - size, right, child.getTop(), paint);
            }
            if (hasDivider(position, parent)) {
                c.drawRect(left, child.getBottom(), right, child.getBottom() + size, paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * The default 0 is a fully transparent color, so the line is invisible until color is set.
         */
        private int color;
        /**
         * Thickness in pixels.
         */
        private int size = 2;
        private int leftMargin;
        private int rightMargin;
        private boolean showFirstDivider;
        private boolean showLastDivider;
        private VisibilityProvider visibilityProvider;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder sizeResId(int sizeId) {
            // Reads a dimension resource as whole pixels.
            return size(context.getResources().getDimensionPixelSize(sizeId));
        }

        public Builder margin(int leftMargin, int rightMargin) {
            this.leftMargin = leftMargin;
            this.rightMargin = rightMargin;
            return this;
        }

        public Builder margin(int horizontalMargin) {
            // Applies the same margin at both ends.
            return margin(horizontalMargin, horizontalMargin);
        }

        public Builder showFirstDivider() {
            showFirstDivider = true;
            return this;
        }

        public Builder showLastDivider() {
            showLastDivider = true;
            return this;
        }

        public Builder visibilityProvider(VisibilityProvider provider) {
            this.visibilityProvider = provider;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
