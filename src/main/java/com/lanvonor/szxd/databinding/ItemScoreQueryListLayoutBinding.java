/*
 * Wraps one inflated item_score_query_list_layout tree: a CardView root with one ImageView and
 * three TextViews found by id. Both inflate overloads end in bind, which verifies all four ids
 * before the private constructor stores them.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class ItemScoreQueryListLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The ImageView cast in bind accepts any ImageView subclass placed under this id.
     */
    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final TextView tvCheckScore;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    /**
     * Stores the root and the four children as bind found them; the private constructor allows no
     * other way to build a binding.
     */
    private ItemScoreQueryListLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivDel,
            @NonNull TextView tvCheckScore, @NonNull TextView tvContent,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.tvCheckScore = tvCheckScore;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScoreQueryListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScoreQueryListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Does not attach here; when attachToParent is set, the parent must be non-null for the
        // addView call below.
        View root = inflater.inflate(R.layout.item_score_query_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ivDel, tvCheckScore, tvContent and tvName in that order and throws at the first that
     * is absent.
     */
    @NonNull
    public static ItemScoreQueryListLayoutBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.ivDel;
            ImageView ivDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.tvCheckScore;
            TextView tvCheckScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCheckScore == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a CardView, or this cast throws ClassCastException after the four
            // lookups succeed.
            return new ItemScoreQueryListLayoutBinding((CardView) rootView, ivDel, tvCheckScore,
                    tvContent, tvName);
        }
        // id names the lookup that returned null, and the exception text is built from its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
