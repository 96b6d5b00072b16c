/*
 * Inflates the item_mine_sport_week_child layout and collects an image view and two text views
 * into final, non-null fields. bind looks those three up by id in a fixed order and throws if one
 * is absent. rclLayout is not looked up: it is the root view itself, cast to
 * RoundConstraintLayout, so it and getRoot() return the same object.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemMineSportWeekChildBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ImageView ivSportState;

    /**
     * Same instance as rootView; changing its background or corners changes the whole item root,
     * not an inner container.
     */
    @NonNull
    public final RoundConstraintLayout rclLayout;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvWeek;

    private ItemMineSportWeekChildBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull ImageView ivSportState, @NonNull RoundConstraintLayout rclLayout,
            @NonNull TextView tvDay, @NonNull TextView tvWeek) {
        this.rootView = rootView;
        this.ivSportState = ivSportState;
        this.rclLayout = rclLayout;
        this.tvDay = tvDay;
        this.tvWeek = tvWeek;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineSportWeekChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds getRoot() to a container
        // and supplies layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineSportWeekChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false here so the inflater returns the item root rather than the
        // parent; attachment, if requested, happens on the next line.
        View root = inflater.inflate(R.layout.item_mine_sport_week_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineSportWeekChildBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any lookup that returns null breaks out of this block to the throw below, leaving id set
        // to the view that was not found.
        missingId: {
            id = R.id.ivSportState;
            ImageView ivSportState = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSportState == null) {
                break missingId;
            }

            // No lookup is done for this field, so it can never be the id reported missing; a root
            // that is not a RoundConstraintLayout throws ClassCastException here instead.
            RoundConstraintLayout rclLayout = (RoundConstraintLayout) rootView;

            id = R.id.tvDay;
            TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvWeek;
            TextView tvWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeek == null) {
                break missingId;
            }

            return new ItemMineSportWeekChildBinding((RoundConstraintLayout) rootView, ivSportState,
                    rclLayout, tvDay, tvWeek);
        }
        // The message carries the resource name of the first absent view in the order
        // ivSportState, tvDay, tvWeek.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
