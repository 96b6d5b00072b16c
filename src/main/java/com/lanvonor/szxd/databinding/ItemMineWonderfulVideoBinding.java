/*
 * Binds the item_mine_wonderful_video layout: a play-icon ImageView and a RoundedImageView under a
 * ConstraintLayout root. inflate builds the view tree and may attach it to a parent, then
 * delegates to bind. bind resolves ivPlayIcon and then rivImg by id. If either is absent, it
 * throws with that id's resource name; otherwise both become final, non-null fields.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemMineWonderfulVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPlayIcon;

    @NonNull
    public final RoundedImageView rivImg;

    private ItemMineWonderfulVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPlayIcon, @NonNull RoundedImageView rivImg) {
        this.rootView = rootView;
        this.ivPlayIcon = ivPlayIcon;
        this.rivImg = rivImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineWonderfulVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root has no container layout params until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineWonderfulVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the item root; if requested, attachment
        // follows as a separate addView.
        View root = inflater.inflate(R.layout.item_mine_wonderful_video, parent, false);
        // A null parent combined with a true flag throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineWonderfulVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks from this block; id keeps the value of the lookup that failed.
        missingId: {
            id = R.id.ivPlayIcon;
            // A null result means the layout has no view with this id; a wrong view type throws
            // ClassCastException from the cast.
            ImageView ivPlayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlayIcon == null) {
                break missingId;
            }

            id = R.id.rivImg;
            RoundedImageView rivImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (rivImg == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemMineWonderfulVideoBinding((ConstraintLayout) rootView, ivPlayIcon,
                    rivImg);
        }
        // Lookup order decides the report: if both views are missing, the message names
        // ivPlayIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
