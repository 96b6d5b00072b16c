/*
 * Inflates the item_mine_wonderful_img layout and holds its single RoundedImageView beside the
 * ConstraintLayout root. bind looks up rivImg by id and throws if it is absent, so the image field
 * is never null once the binding exists.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemMineWonderfulImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView rivImg;

    private ItemMineWonderfulImgBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView rivImg) {
        this.rootView = rootView;
        this.rivImg = rivImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineWonderfulImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineWonderfulImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so the inflater returns the item root, not the parent; a given parent
        // still sets the root's layout params.
        View root = inflater.inflate(R.layout.item_mine_wonderful_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineWonderfulImgBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // With only one lookup, a break here always reports rivImg.
        missingId: {
            id = R.id.rivImg;
            // A view with this id that is not a RoundedImageView makes the cast throw
            // ClassCastException.
            RoundedImageView rivImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (rivImg == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemMineWonderfulImgBinding((ConstraintLayout) rootView, rivImg);
        }
        // Converts the numeric id to its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
