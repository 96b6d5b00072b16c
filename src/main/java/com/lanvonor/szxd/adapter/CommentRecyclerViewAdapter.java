/*
 * Declares only the item-click callback, which reports the tapped view and its adapter position;
 * the outer class holds no state or behaviour of its own.
 */
package com.lanvonor.szxd.adapter;

import android.view.View;

/**
 * The run-circle comment list's click listener, shared by the comment adapters.
 */
public class CommentRecyclerViewAdapter {

    public interface CommentItemOnClicklistener {
        void onItemClickedListener(View view, int position);
    }
}
