/*
 * Holds the provider interfaces the divider decorations share and draws nothing itself.
 */
package com.synonor.base.wiget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list dividers: the providers a list hands to its divider builder.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    /** Marks an adapter whose list wants the default divider. */
    public interface DividerProvider {
    }

    public interface VisibilityProvider {
        /**
         * Returning false drops the divider after the item at that adapter position.
         */
        boolean shouldDrawDivider(int position, RecyclerView parent);
    }
}
