/*
 * Wraps one inflated item_score_list_child_layout tree: a ConstraintLayout root with two TextViews
 * and one plain View found by id. The inflate overloads both end in bind, which checks all three
 * ids before building the instance.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class ItemScoreListChildLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvTime;

    /**
     * Typed as plain View, so any view class under this id satisfies bind.
     */
    @NonNull
    public final View viewLine;

    private ItemScoreListChildLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDistance, @NonNull TextView tvTime, @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvDistance = tvDistance;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScoreListChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScoreListChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the result; attaching, when asked for, happens in
        // the next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_score_list_child_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in the order tvDistance, tvTime, viewLine and stops at the first that is not
     * found.
     */
    @NonNull
    public static ItemScoreListChildLayoutBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.tvDistance;
            TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.viewLine;
            // No cast here, unlike the two lookups above, so only a missing view can stop this
            // step.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemScoreListChildLayoutBinding((ConstraintLayout) rootView, tvDistance,
                    tvTime, viewLine);
        }
        // The message names the view from id, which holds whichever of the three lookups returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
