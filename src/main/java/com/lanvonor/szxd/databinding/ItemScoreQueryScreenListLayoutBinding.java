/*
 * Wraps one inflated item_score_query_screen_list_layout tree: a ConstraintLayout root holding a
 * RecyclerView and a TextView found by id. The inflate overloads call bind after inflating, and
 * bind checks both ids before building the instance.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class ItemScoreQueryScreenListLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the view reference is held; nothing here configures the list.
     */
    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView tvMark;

    private ItemScoreQueryScreenListLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView mRecyclerView, @NonNull TextView tvMark) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.tvMark = tvMark;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScoreQueryScreenListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScoreQueryScreenListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root; a true attachToParent needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.item_score_query_screen_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up mRecyclerView and then tvMark. If both are missing, the exception names
     * mRecyclerView.
     */
    @NonNull
    public static ItemScoreQueryScreenListLayoutBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.tvMark;
            TextView tvMark = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMark == null) {
                break missingId;
            }

            // Both lookups passed, so only a root that is not a ConstraintLayout can still fail,
            // through a ClassCastException.
            return new ItemScoreQueryScreenListLayoutBinding((ConstraintLayout) rootView,
                    mRecyclerView, tvMark);
        }
        // id still holds the failed lookup and is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
