/*
 * Binds the home_brand_match_item layout, whose ConstraintLayout root contains another
 * ConstraintLayout, a rounded logo image and two text views. inflate produces the view tree, and
 * bind turns it into typed references. bind throws on the first child ID that cannot be found, so
 * a returned instance has all six fields set.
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
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class HomeBrandMatchItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the root view itself, the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clFusion;

    @NonNull
    public final ConstraintLayout clLayout;

    @NonNull
    public final RoundedImageView ivLogo;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    /**
     * Only reached from bind with every argument already checked non-null.
     */
    private HomeBrandMatchItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFusion, @NonNull ConstraintLayout clLayout,
            @NonNull RoundedImageView ivLogo, @NonNull TextView tvContent, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.clFusion = clFusion;
        this.clLayout = clLayout;
        this.ivLogo = ivLogo;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBrandMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBrandMatchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the layout's own root, which
        // bind needs; parent, if given, only supplies layout params here.
        View root = inflater.inflate(R.layout.home_brand_match_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBrandMatchItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Cast, not looked up, because findChildViewById does not examine the root itself; a
            // root of another class throws ClassCastException at once.
            ConstraintLayout clFusion = (ConstraintLayout) rootView;

            id = R.id.clLayout;
            // Four lookups follow, each recording its ID first so the failure message can name it.
            ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
            if (clLayout == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new HomeBrandMatchItemBinding((ConstraintLayout) rootView, clFusion, clLayout,
                    ivLogo, tvContent, tvName);
        }
        // A missing tvContent yields a message ending in :id/tvContent, since the ivLogo check
        // before it passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
