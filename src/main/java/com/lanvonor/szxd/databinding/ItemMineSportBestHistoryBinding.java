/*
 * Holds typed references to the root and 33 child views of the item_mine_sport_best_history
 * layout: six ConstraintLayouts, six RoundConstraintLayouts and 21 TextViews. The names form two
 * matching sets, one without a prefix and one with a Riding prefix, each with distance, speed and
 * time views, plus tvRun, tvRiding and tvTitle. Instances come from inflate, which builds the tree
 * and calls bind, or from bind on an existing tree. bind finds every child before the private
 * constructor runs, so no field of a returned binding is null, and a tree missing any child fails
 * with a NullPointerException naming that child's resource.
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
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

public final class ItemMineSportBestHistoryBinding implements ViewBinding {
    /**
     * The root has the same RoundConstraintLayout type as the six rcl fields; it stays private and
     * is returned by getRoot, which narrows ViewBinding's View return type.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    /**
     * Within each view type the fields are in alphabetical order, and the constructor's parameters
     * and bind's lookups keep that sequence. The constructor call in bind passes its arguments by
     * position, so a new view must go in at the same place in both. Every field is written once in
     * the constructor and never reassigned.
     */
    @NonNull
    public final ConstraintLayout clDistance;

    @NonNull
    public final ConstraintLayout clRidingDistance;

    @NonNull
    public final ConstraintLayout clRidingSpeed;

    @NonNull
    public final ConstraintLayout clRidingTime;

    @NonNull
    public final ConstraintLayout clSpeed;

    @NonNull
    public final ConstraintLayout clTime;

    @NonNull
    public final RoundConstraintLayout rclMaxSpeed;

    @NonNull
    public final RoundConstraintLayout rclMaxTime;

    @NonNull
    public final RoundConstraintLayout rclMxDistance;

    @NonNull
    public final RoundConstraintLayout rclRidingMaxSpeed;

    @NonNull
    public final RoundConstraintLayout rclRidingMaxTime;

    @NonNull
    public final RoundConstraintLayout rclRidingMxDistance;

    @NonNull
    public final TextView tvMaxDistance;

    @NonNull
    public final TextView tvMaxDistanceMsg;

    @NonNull
    public final TextView tvMaxSpeed;

    @NonNull
    public final TextView tvMaxSpeedMsg;

    @NonNull
    public final TextView tvMaxSpeedTitle;

    @NonNull
    public final TextView tvMaxTime;

    @NonNull
    public final TextView tvMaxTimeMsg;

    @NonNull
    public final TextView tvMaxTimeTitle;

    @NonNull
    public final TextView tvMxDistanceTitle;

    @NonNull
    public final TextView tvRiding;

    @NonNull
    public final TextView tvRidingMaxDistance;

    @NonNull
    public final TextView tvRidingMaxDistanceMsg;

    @NonNull
    public final TextView tvRidingMaxSpeed;

    @NonNull
    public final TextView tvRidingMaxSpeedMsg;

    @NonNull
    public final TextView tvRidingMaxSpeedTitle;

    @NonNull
    public final TextView tvRidingMaxTime;

    @NonNull
    public final TextView tvRidingMaxTimeMsg;

    @NonNull
    public final TextView tvRidingMaxTimeTitle;

    @NonNull
    public final TextView tvRidingMxDistanceTitle;

    @NonNull
    public final TextView tvRun;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so bind is the only caller, and every argument has already been checked non-null
     * there; it takes 34 views, with the root first.
     */
    private ItemMineSportBestHistoryBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull ConstraintLayout clDistance, @NonNull ConstraintLayout clRidingDistance,
            @NonNull ConstraintLayout clRidingSpeed, @NonNull ConstraintLayout clRidingTime,
            @NonNull ConstraintLayout clSpeed, @NonNull ConstraintLayout clTime,
            @NonNull RoundConstraintLayout rclMaxSpeed, @NonNull RoundConstraintLayout rclMaxTime,
            @NonNull RoundConstraintLayout rclMxDistance,
            @NonNull RoundConstraintLayout rclRidingMaxSpeed,
            @NonNull RoundConstraintLayout rclRidingMaxTime,
            @NonNull RoundConstraintLayout rclRidingMxDistance, @NonNull TextView tvMaxDistance,
            @NonNull TextView tvMaxDistanceMsg, @NonNull TextView tvMaxSpeed,
            @NonNull TextView tvMaxSpeedMsg, @NonNull TextView tvMaxSpeedTitle,
            @NonNull TextView tvMaxTime, @NonNull TextView tvMaxTimeMsg,
            @NonNull TextView tvMaxTimeTitle, @NonNull TextView tvMxDistanceTitle,
            @NonNull TextView tvRiding, @NonNull TextView tvRidingMaxDistance,
            @NonNull TextView tvRidingMaxDistanceMsg, @NonNull TextView tvRidingMaxSpeed,
            @NonNull TextView tvRidingMaxSpeedMsg, @NonNull TextView tvRidingMaxSpeedTitle,
            @NonNull TextView tvRidingMaxTime, @NonNull TextView tvRidingMaxTimeMsg,
            @NonNull TextView tvRidingMaxTimeTitle, @NonNull TextView tvRidingMxDistanceTitle,
            @NonNull TextView tvRun, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clDistance = clDistance;
        this.clRidingDistance = clRidingDistance;
        this.clRidingSpeed = clRidingSpeed;
        this.clRidingTime = clRidingTime;
        this.clSpeed = clSpeed;
        this.clTime = clTime;
        this.rclMaxSpeed = rclMaxSpeed;
        this.rclMaxTime = rclMaxTime;
        this.rclMxDistance = rclMxDistance;
        this.rclRidingMaxSpeed = rclRidingMaxSpeed;
        this.rclRidingMaxTime = rclRidingMaxTime;
        this.rclRidingMxDistance = rclRidingMxDistance;
        this.tvMaxDistance = tvMaxDistance;
        this.tvMaxDistanceMsg = tvMaxDistanceMsg;
        this.tvMaxSpeed = tvMaxSpeed;
        this.tvMaxSpeedMsg = tvMaxSpeedMsg;
        this.tvMaxSpeedTitle = tvMaxSpeedTitle;
        this.tvMaxTime = tvMaxTime;
        this.tvMaxTimeMsg = tvMaxTimeMsg;
        this.tvMaxTimeTitle = tvMaxTimeTitle;
        this.tvMxDistanceTitle = tvMxDistanceTitle;
        this.tvRiding = tvRiding;
        this.tvRidingMaxDistance = tvRidingMaxDistance;
        this.tvRidingMaxDistanceMsg = tvRidingMaxDistanceMsg;
        this.tvRidingMaxSpeed = tvRidingMaxSpeed;
        this.tvRidingMaxSpeedMsg = tvRidingMaxSpeedMsg;
        this.tvRidingMaxSpeedTitle = tvRidingMaxSpeedTitle;
        this.tvRidingMaxTime = tvRidingMaxTime;
        this.tvRidingMaxTimeMsg = tvRidingMaxTimeMsg;
        this.tvRidingMaxTimeTitle = tvRidingMaxTimeTitle;
        this.tvRidingMxDistanceTitle = tvRidingMxDistanceTitle;
        this.tvRun = tvRun;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the stored root without inflating or looking anything up, so repeated calls give the
     * same view.
     */
    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with a null parent means the root's own width and height attributes are not turned
     * into layout params; the caller must add the root to a container itself.
     */
    @NonNull
    public static ItemMineSportBestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineSportBestHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout root rather than the
        // parent; a given parent is still used to create the root's layout params.
        View root = inflater.inflate(R.layout.item_mine_sport_best_history, parent, false);
        // The manual addView dereferences parent, so attachToParent true with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a tree that fails a lookup has already been added to
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ItemMineSportBestHistoryBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A missed lookup breaks out of this labeled block to the exception code below, skipping
        // the constructor; id then holds the ID of the lookup that failed.
        missingId: {
            id = R.id.clDistance;
            // The generic lookup result is cast to ConstraintLayout on assignment, so a view of a
            // different class under this ID throws ClassCastException rather than reaching the
            // null check.
            ConstraintLayout clDistance = ViewBindings.findChildViewById(rootView, id);
            if (clDistance == null) {
                break missingId;
            }

            id = R.id.clRidingDistance;
            ConstraintLayout clRidingDistance = ViewBindings.findChildViewById(rootView, id);
            if (clRidingDistance == null) {
                break missingId;
            }

            id = R.id.clRidingSpeed;
            ConstraintLayout clRidingSpeed = ViewBindings.findChildViewById(rootView, id);
            if (clRidingSpeed == null) {
                break missingId;
            }

            id = R.id.clRidingTime;
            ConstraintLayout clRidingTime = ViewBindings.findChildViewById(rootView, id);
            if (clRidingTime == null) {
                break missingId;
            }

            id = R.id.clSpeed;
            ConstraintLayout clSpeed = ViewBindings.findChildViewById(rootView, id);
            if (clSpeed == null) {
                break missingId;
            }

            id = R.id.clTime;
            ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
            if (clTime == null) {
                break missingId;
            }

            // The next six lookups expect RoundConstraintLayout, the root's own type; a view of
            // any other class under these IDs fails the cast at assignment.
            id = R.id.rclMaxSpeed;
            RoundConstraintLayout rclMaxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (rclMaxSpeed == null) {
                break missingId;
            }

            id = R.id.rclMaxTime;
            RoundConstraintLayout rclMaxTime = ViewBindings.findChildViewById(rootView, id);
            if (rclMaxTime == null) {
                break missingId;
            }

            id = R.id.rclMxDistance;
            RoundConstraintLayout rclMxDistance = ViewBindings.findChildViewById(rootView, id);
            if (rclMxDistance == null) {
                break missingId;
            }

            id = R.id.rclRidingMaxSpeed;
            RoundConstraintLayout rclRidingMaxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (rclRidingMaxSpeed == null) {
                break missingId;
            }

            id = R.id.rclRidingMaxTime;
            RoundConstraintLayout rclRidingMaxTime = ViewBindings.findChildViewById(rootView, id);
            if (rclRidingMaxTime == null) {
                break missingId;
            }

            id = R.id.rclRidingMxDistance;
            RoundConstraintLayout rclRidingMxDistance = ViewBindings.findChildViewById(rootView, id);
            if (rclRidingMxDistance == null) {
                break missingId;
            }

            // The remaining 21 lookups are TextViews; any TextView subclass under these IDs passes
            // the cast.
            id = R.id.tvMaxDistance;
            TextView tvMaxDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxDistance == null) {
                break missingId;
            }

            id = R.id.tvMaxDistanceMsg;
            TextView tvMaxDistanceMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxDistanceMsg == null) {
                break missingId;
            }

            id = R.id.tvMaxSpeed;
            TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxSpeed == null) {
                break missingId;
            }

            id = R.id.tvMaxSpeedMsg;
            TextView tvMaxSpeedMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxSpeedMsg == null) {
                break missingId;
            }

            id = R.id.tvMaxSpeedTitle;
            TextView tvMaxSpeedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxSpeedTitle == null) {
                break missingId;
            }

            id = R.id.tvMaxTime;
            TextView tvMaxTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxTime == null) {
                break missingId;
            }

            id = R.id.tvMaxTimeMsg;
            TextView tvMaxTimeMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxTimeMsg == null) {
                break missingId;
            }

            id = R.id.tvMaxTimeTitle;
            TextView tvMaxTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxTimeTitle == null) {
                break missingId;
            }

            id = R.id.tvMxDistanceTitle;
            TextView tvMxDistanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMxDistanceTitle == null) {
                break missingId;
            }

            // A missing tvRiding, for example, leaves id at R.id.tvRiding after 21 successful
            // lookups, and the 11 TextViews after it are never searched.
            id = R.id.tvRiding;
            TextView tvRiding = ViewBindings.findChildViewById(rootView, id);
            if (tvRiding == null) {
                break missingId;
            }

            id = R.id.tvRidingMaxDistance;
            TextView tvRidingMaxDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvRidingMaxDistance == null) {
                break missingId;
            }

            id = R.id.tvRidingMaxDistanceMsg;
            TextView tvRidingMaxDistanceMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvRidingMaxDistanceMsg == null) {
                break missingId;
            }

            id = R.id.tvRidingMaxSpeed;
            TextView tvRidingMaxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvRidingMaxSpeed == null) {
                break missingId;
            }

            id = R.id.tvRidingMaxSpeedMsg;
            TextView tvRidingMaxSpeedMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvRidingMaxSpeedMsg == null) {
                break missingId;
            }

            id = R.id.tvRidingMaxSpeedTitle;
            TextView tvRidingMaxSpeedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRidingMaxSpeedTitle == null) {
                break missingId;
            }

            id = R.id.tvRidingMaxTime;
            TextView tvRidingMaxTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRidingMaxTime == null) {
                break missingId;
            }

            id = R.id.tvRidingMaxTimeMsg;
            TextView tvRidingMaxTimeMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvRidingMaxTimeMsg == null) {
                break missingId;
            }

            id = R.id.tvRidingMaxTimeTitle;
            TextView tvRidingMaxTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRidingMaxTimeTitle == null) {
                break missingId;
            }

            id = R.id.tvRidingMxDistanceTitle;
            TextView tvRidingMxDistanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRidingMxDistanceTitle == null) {
                break missingId;
            }

            id = R.id.tvRun;
            TextView tvRun = ViewBindings.findChildViewById(rootView, id);
            if (tvRun == null) {
                break missingId;
            }

            // This is the last lookup, and the constructor is reached only after it succeeds.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every child is non-null here, but the root cast can still throw ClassCastException
            // if the layout's top view is not a RoundConstraintLayout, even with all 33 children
            // found.
            return new ItemMineSportBestHistoryBinding((RoundConstraintLayout) rootView,
                    clDistance, clRidingDistance, clRidingSpeed, clRidingTime, clSpeed, clTime,
                    rclMaxSpeed, rclMaxTime, rclMxDistance, rclRidingMaxSpeed, rclRidingMaxTime,
                    rclRidingMxDistance, tvMaxDistance, tvMaxDistanceMsg, tvMaxSpeed, tvMaxSpeedMsg,
                    tvMaxSpeedTitle, tvMaxTime, tvMaxTimeMsg, tvMaxTimeTitle, tvMxDistanceTitle,
                    tvRiding, tvRidingMaxDistance, tvRidingMaxDistanceMsg, tvRidingMaxSpeed,
                    tvRidingMaxSpeedMsg, tvRidingMaxSpeedTitle, tvRidingMaxTime, tvRidingMaxTimeMsg,
                    tvRidingMaxTimeTitle, tvRidingMxDistanceTitle, tvRun, tvTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the missing view in readable form rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that lacks a view this binding requires; no partial binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
