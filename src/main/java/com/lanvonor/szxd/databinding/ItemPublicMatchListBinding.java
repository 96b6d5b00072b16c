/*
 * Gives typed access to the four views of the item_public_match_list layout: a rounded image and
 * text fields for city, time and title. The view comes either from one of the inflate methods or
 * from an existing view. In each case bind resolves the four children in the order image, tv_city,
 * tv_time, tv_title before the private constructor stores them. A failed lookup stops the sequence
 * and raises a NullPointerException naming the missing id.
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

/**
 * 赛事列表
 */
public final class ItemPublicMatchListBinding implements ViewBinding {
    /**
     * getRoot returns this. It is the bound view cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 图片
     */
    @NonNull
    public final RoundedImageView image;

    /**
     * 城市
     */
    @NonNull
    public final TextView tvCity;

    /**
     * 时间
     */
    @NonNull
    public final TextView tvTime;

    /**
     * 标题
     */
    @NonNull
    public final TextView tvTitle;

    private ItemPublicMatchListBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView image,
            @NonNull TextView tvCity, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.image = image;
        this.tvCity = tvCity;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching. The root's layout attributes then
     * yield no layout parameters until the view is added somewhere.
     */
    @NonNull
    public static ItemPublicMatchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPublicMatchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument stays false. Attaching, if asked for, happens by the explicit addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_public_match_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPublicMatchListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id tracks the lookup in progress, and breaking out leaves it on the first missing view.
        // If tv_city is absent, image has already been found, tv_time and tv_title are not
        // searched, and the message names tv_city.
        missingId: {
            id = R.id.image;
            RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views. The cast fails for a
            // root that is not a ConstraintLayout.
            return new ItemPublicMatchListBinding((ConstraintLayout) rootView, image, tvCity, tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
