/*
 * Binds the home_brand_big_img_item layout: a ConstraintLayout root containing a nested
 * ConstraintLayout, a star image, a rounded image and two text views. inflate builds the tree and
 * calls bind. bind takes the root as clFusion, then resolves five children by ID and fails on the
 * first that is absent.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class HomeBrandBigImgItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * clFusion is the root view under a second name; it is identical to what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clFusion;

    @NonNull
    public final ConstraintLayout clLayout;

    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final RoundedImageView rivImg;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView tvItemName;

    private HomeBrandBigImgItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFusion, @NonNull ConstraintLayout clLayout,
            @NonNull ImageView ivStar, @NonNull RoundedImageView rivImg,
            @NonNull TextView subTitle, @NonNull TextView tvItemName) {
        this.rootView = rootView;
        this.clFusion = clFusion;
        this.clLayout = clLayout;
        this.ivStar = ivStar;
        this.rivImg = rivImg;
        this.subTitle = subTitle;
        this.tvItemName = tvItemName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBrandBigImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the inflated root keeps no container layout params and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBrandBigImgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_brand_big_img_item, parent, false);
        if (attachToParent) {
            // Added only when requested; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBrandBigImgItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // First and unconditional step. If the root is not a ConstraintLayout, this throws
            // ClassCastException before any ID lookup. id is still unassigned here, which the
            // compiler accepts because this path never reaches the code that reads id.
            ConstraintLayout clFusion = (ConstraintLayout) rootView;

            id = R.id.clLayout;
            // Lookups follow the field order clLayout, ivStar, rivImg, subTitle, tvItemName; with
            // both rivImg and tvItemName absent, the exception names rivImg.
            ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
            if (clLayout == null) {
                break missingId;
            }

            id = R.id.ivStar;
            ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            id = R.id.rivImg;
            RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
            if (rivImg == null) {
                break missingId;
            }

            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            return new HomeBrandBigImgItemBinding((ConstraintLayout) rootView, clFusion, clLayout,
                    ivStar, rivImg, subTitle, tvItemName);
        }
        // Reached only through a break, so id always holds the ID of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
