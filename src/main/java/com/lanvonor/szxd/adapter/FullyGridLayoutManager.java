/*
 * Passes every argument unchanged to GridLayoutManager and overrides nothing, so it measures and
 * lays out exactly like a plain grid with the same span count, orientation and direction.
 */
package com.lanvonor.szxd.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid whose rows the parent may measure in full (the album's picture grid).
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
