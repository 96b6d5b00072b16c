/*
 * Wraps one inflated row layout and holds typed references to its root and two named children, a
 * selection mark image and a distance text. Either inflate overload inflates the layout,
 * optionally adds it to a parent, and hands the root to bind, which can also be called directly on
 * an already inflated view. bind resolves every child before the private constructor runs, so a
 * returned binding never holds a null field. A missing child ends in a NullPointerException naming
 * that child's resource id.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.community.R;

import androidx.viewbinding.ViewBindings;

public final class CommunityItemRaceScheduleSubsectionListLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * RoundConstraintLayout.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    /**
     * Same object as rootView, because bind takes it from a cast of the root rather than from a
     * child lookup.
     */
    @NonNull
    public final RoundConstraintLayout constrainLayout;

    @NonNull
    public final ImageView ivSelectedMark;

    @NonNull
    public final TextView tvSubsectionDistance;

    private CommunityItemRaceScheduleSubsectionListLayoutBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull RoundConstraintLayout constrainLayout, @NonNull ImageView ivSelectedMark,
            @NonNull TextView tvSubsectionDistance) {
        this.rootView = rootView;
        this.constrainLayout = constrainLayout;
        this.ivSelectedMark = ivSelectedMark;
        this.tvSubsectionDistance = tvSubsectionDistance;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityItemRaceScheduleSubsectionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityItemRaceScheduleSubsectionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params for that parent, but attach is false
        // so adding happens explicitly below; with a null parent, as in the one-argument overload,
        // nothing is added.
        View root = inflater.inflate(R.layout.community_item_race_schedule_subsection_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityItemRaceScheduleSubsectionListLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            // This cast throws ClassCastException if the root is not a RoundConstraintLayout, and
            // that failure cannot break to missingId.
            RoundConstraintLayout constrainLayout = (RoundConstraintLayout) rootView;

            id = R.id.ivSelectedMark;
            ImageView ivSelectedMark = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectedMark == null) {
                break missingId;
            }

            id = R.id.tvSubsectionDistance;
            TextView tvSubsectionDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvSubsectionDistance == null) {
                break missingId;
            }

            return new CommunityItemRaceScheduleSubsectionListLayoutBinding((RoundConstraintLayout) rootView, constrainLayout, ivSelectedMark, tvSubsectionDistance);
        }
        // id still holds the last id tried: if ivSelectedMark is found and tvSubsectionDistance is
        // not, the message names tvSubsectionDistance in getResourceName's package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
