/*
 * Binds the home_brand_small_item layout: a RoundConstraintLayout root with a rounded image and a
 * title text view under it. inflate hands the root to bind, which treats the root as clLayout and
 * finds the other two views by ID. bind throws with the first missing ID.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class HomeBrandSmallItemBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns both from the one root reference.
     */
    @NonNull
    public final RoundConstraintLayout clLayout;

    @NonNull
    public final RoundedImageView ivImg;

    @NonNull
    public final TextView tvTitle;

    private HomeBrandSmallItemBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull RoundConstraintLayout clLayout, @NonNull RoundedImageView ivImg,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clLayout = clLayout;
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBrandSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBrandSmallItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_brand_small_item, parent, false);
        // Manual addView keeps the returned view the inflated root; parent must be non-null on
        // this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBrandSmallItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Runs before any lookup, so a root of the wrong class fails with ClassCastException
            // rather than the missing-view exception.
            RoundConstraintLayout clLayout = (RoundConstraintLayout) rootView;

            id = R.id.ivImg;
            // Only ivImg and tvTitle are searched; ivImg is checked first, so it is named if both
            // are absent.
            RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new HomeBrandSmallItemBinding((RoundConstraintLayout) rootView, clLayout, ivImg,
                    tvTitle);
        }
        // A missing view is reported as NullPointerException, with the resource name in
        // package:type/entry form appended to a fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
