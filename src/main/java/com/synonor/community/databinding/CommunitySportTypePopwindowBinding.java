/*
 * Holds typed references to the ten required children of the sport-type popup layout, with the
 * root kept as a RoundConstraintLayout. Both inflate overloads build
 * R.layout.community_sport_type_popwindow and pass the root to bind. Bind checks the ids one at a
 * time in a fixed order and builds the binding only when every check passes. The first absent id
 * stops the search and becomes the NullPointerException message, so a layout missing several views
 * reports only the earliest in that order.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.community.R;

public final class CommunitySportTypePopwindowBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBtn;

    @NonNull
    public final ImageView ivCloseBtn;

    @NonNull
    public final ImageView ivSelectedInDoor;

    @NonNull
    public final ImageView ivSelectedOutDoor;

    @NonNull
    public final LinearLayout llSportType;

    @NonNull
    public final RoundConstraintLayout rclSportInDoor;

    @NonNull
    public final RoundConstraintLayout rclSportOutDoor;

    @NonNull
    public final RoundTextView rtvConfirmBtn;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees all ten
     * arguments are non-null.
     */
    private CommunitySportTypePopwindowBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull ConstraintLayout clBtn, @NonNull ImageView ivCloseBtn,
            @NonNull ImageView ivSelectedInDoor, @NonNull ImageView ivSelectedOutDoor,
            @NonNull LinearLayout llSportType, @NonNull RoundConstraintLayout rclSportInDoor,
            @NonNull RoundConstraintLayout rclSportOutDoor, @NonNull RoundTextView rtvConfirmBtn,
            @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clBtn = clBtn;
        this.ivCloseBtn = ivCloseBtn;
        this.ivSelectedInDoor = ivSelectedInDoor;
        this.ivSelectedOutDoor = ivSelectedOutDoor;
        this.llSportType = llSportType;
        this.rclSportInDoor = rclSportInDoor;
        this.rclSportOutDoor = rclSportOutDoor;
        this.rtvConfirmBtn = rtvConfirmBtn;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        // Returns the exact view bind was given, cast once to its RoundConstraintLayout type.
        return rootView;
    }

    @NonNull
    public static CommunitySportTypePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached variant: the returned root has no parent, and its layout attributes have no
        // container to apply to until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunitySportTypePopwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the root is inflated detached and
        // added by hand, so bind always receives the layout's root rather than the parent. A true
        // attachToParent with a null parent throws on addView.
        View root = inflater.inflate(R.layout.community_sport_type_popwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunitySportTypePopwindowBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any null lookup jump straight to the error path below without
        // nesting; id is reassigned before every lookup for that purpose.
        missingId: {
            id = R.id.clBtn;
            ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
            if (clBtn == null) {
                break missingId;
            }

            id = R.id.ivCloseBtn;
            ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseBtn == null) {
                break missingId;
            }

            id = R.id.ivSelectedInDoor;
            ImageView ivSelectedInDoor = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectedInDoor == null) {
                break missingId;
            }

            id = R.id.ivSelectedOutDoor;
            ImageView ivSelectedOutDoor = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectedOutDoor == null) {
                break missingId;
            }

            id = R.id.llSportType;
            LinearLayout llSportType = ViewBindings.findChildViewById(rootView, id);
            if (llSportType == null) {
                break missingId;
            }

            id = R.id.rclSportInDoor;
            RoundConstraintLayout rclSportInDoor = ViewBindings.findChildViewById(rootView, id);
            if (rclSportInDoor == null) {
                break missingId;
            }

            id = R.id.rclSportOutDoor;
            RoundConstraintLayout rclSportOutDoor = ViewBindings.findChildViewById(rootView, id);
            if (rclSportOutDoor == null) {
                break missingId;
            }

            id = R.id.rtvConfirmBtn;
            RoundTextView rtvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (rtvConfirmBtn == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root cast still throws
            // ClassCastException if the layout's outer element is not a RoundConstraintLayout,
            // even though every child was found.
            return new CommunitySportTypePopwindowBinding((RoundConstraintLayout) rootView, clBtn,
                    ivCloseBtn, ivSelectedInDoor, ivSelectedOutDoor, llSportType, rclSportInDoor,
                    rclSportOutDoor, rtvConfirmBtn, tvTips, tvTitle);
        }
        // Worked case: with clBtn and tvTips both absent, the search breaks at clBtn, the first id
        // checked. The message names only clBtn, and tvTips is reported only once clBtn is
        // restored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
