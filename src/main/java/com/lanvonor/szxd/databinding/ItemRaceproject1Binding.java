/*
 * Binds the item_raceproject1 layout, a constraint layout with a guideline, a background image,
 * and title and value text views. bind resolves guide, iv_bg, tv_title and tv_value in that order
 * and throws an exception naming the first one missing. The root view appears twice: as the
 * private rootView_ returned by getRoot, and as the public rootView field. bind fills both from
 * the same view, so in every instance it returns they are the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

/**
 * 赛事项目列表 item
 */
public final class ItemRaceproject1Binding implements ViewBinding {
    /**
     * The trailing underscore keeps this apart from the public rootView field. Both hold the bound
     * view.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    /**
     * guide
     */
    @NonNull
    public final Guideline guide;

    /**
     * iv_bg
     */
    @NonNull
    public final ImageView ivBg;

    /**
     * 根布局
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * tv_value
     */
    @NonNull
    public final TextView tvValue;

    private ItemRaceproject1Binding(@NonNull ConstraintLayout rootView_, @NonNull Guideline guide,
            @NonNull ImageView ivBg, @NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
            @NonNull TextView tvValue) {
        this.rootView_ = rootView_;
        this.guide = guide;
        this.ivBg = ivBg;
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Identical to the public rootView field, since bind passes the same cast view for both.
        return rootView_;
    }

    @NonNull
    public static ItemRaceproject1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRaceproject1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_raceproject1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRaceproject1Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If guide, iv_bg and tv_title are found but tv_value is missing, id ends as R.id.tv_value
        // and the message names tv_value.
        missingId: {
            id = R.id.guide;
            Guideline guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            // The root is not looked up like the children, because findChildViewById searches
            // below rootView and never returns rootView itself. It is taken by casting instead. A
            // root that is not a ConstraintLayout throws ClassCastException here, before tv_title
            // is checked.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, and layout is that same object, so
            // rootView_ and rootView end up equal.
            return new ItemRaceproject1Binding((ConstraintLayout) rootView, guide, ivBg, layout, tvTitle,
                    tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
