/*
 * Wraps the view tree of the single-match dialog layout so callers reach its six required children
 * through typed final fields instead of repeated lookups. Either inflate method builds
 * R.layout.community_single_match_dialog_fragment and hands its root to bind, which resolves every
 * child by id and only then calls the private constructor. An instance exists only when all six
 * children were found and the root is a RoundConstraintLayout; otherwise bind throws before any
 * field is set.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.community.R;

public final class CommunitySingleMatchDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayoutContainer;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvSingleMatch;

    @NonNull
    public final RoundTextView tvCancelBtn;

    @NonNull
    public final RoundTextView tvFind;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind, after every argument has been found, so the NonNull fields always
     * hold real views.
     */
    private CommunitySingleMatchDialogFragmentBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayoutContainer, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvSingleMatch, @NonNull RoundTextView tvCancelBtn,
            @NonNull RoundTextView tvFind, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.constraintLayoutContainer = constraintLayoutContainer;
        this.ivClose = ivClose;
        this.rvSingleMatch = rvSingleMatch;
        this.tvCancelBtn = tvCancelBtn;
        this.tvFind = tvFind;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunitySingleMatchDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's own layout attributes are dropped; use the three-argument form when those matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunitySingleMatchDialogFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to derive layout params and attach is always false here;
        // attaching happens below, so bind receives the layout's root either way. A true
        // attachToParent with a null parent fails on addView.
        View root = inflater.inflate(R.layout.community_single_match_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunitySingleMatchDialogFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so when a check breaks out of this block, id still
        // names the view that was absent.
        missingId: {
            id = R.id.constraintLayoutContainer;
            ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutContainer == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvSingleMatch;
            RecyclerView rvSingleMatch = ViewBindings.findChildViewById(rootView, id);
            if (rvSingleMatch == null) {
                break missingId;
            }

            id = R.id.tvCancelBtn;
            RoundTextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelBtn == null) {
                break missingId;
            }

            id = R.id.tvFind;
            RoundTextView tvFind = ViewBindings.findChildViewById(rootView, id);
            if (tvFind == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a RoundConstraintLayout; any other
            // root type throws ClassCastException here.
            return new CommunitySingleMatchDialogFragmentBinding((RoundConstraintLayout) rootView,
                    constraintLayoutContainer, ivClose, rvSingleMatch, tvCancelBtn, tvFind, tvTitle);
        }
        // For example, if ivClose is absent, id still holds R.id.ivClose and getResourceName
        // yields its package:id/ivClose form, which ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
