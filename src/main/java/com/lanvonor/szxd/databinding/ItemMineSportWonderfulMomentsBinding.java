/*
 * Binds the item_mine_sport_wonderful_moments layout: a RecyclerView and two text views held under
 * a RoundConstraintLayout root. The inflate overloads build the view tree, and bind resolves each
 * child by id. bind then hands the views to the private constructor, so every public field is set
 * exactly once and is never null. A missing child stops construction with an exception naming its
 * resource id.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemMineSportWonderfulMomentsBinding implements ViewBinding {
    /**
     * The inflated root; getRoot returns it, and it is the view every child lookup searches under.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvMomentImg;

    @NonNull
    public final TextView tvMoreBtn;

    @NonNull
    public final TextView tvTitle;

    private ItemMineSportWonderfulMomentsBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull RecyclerView rvMomentImg, @NonNull TextView tvMoreBtn,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvMomentImg = rvMomentImg;
        this.tvMoreBtn = tvMoreBtn;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineSportWonderfulMomentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment; the root then has no
        // parent-derived layout params until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineSportWonderfulMomentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the item root even when a parent is given; the
        // parent only contributes layout params at this point.
        View root = inflater.inflate(R.layout.item_mine_sport_wonderful_moments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineSportWonderfulMomentsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each null lookup below breaks to the error path, so the constructor runs only when all
        // three views exist.
        missingId: {
            id = R.id.rvMomentImg;
            // The cast throws ClassCastException if the view with this id exists but is not a
            // RecyclerView.
            RecyclerView rvMomentImg = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMomentImg == null) {
                break missingId;
            }

            id = R.id.tvMoreBtn;
            TextView tvMoreBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMoreBtn == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must itself be a RoundConstraintLayout, otherwise this cast fails even
            // though all children were found.
            return new ItemMineSportWonderfulMomentsBinding((RoundConstraintLayout) rootView,
                    rvMomentImg, tvMoreBtn, tvTitle);
        }
        // The thrown message names the first absent id in the order rvMomentImg, tvMoreBtn,
        // tvTitle; for example, if tvMoreBtn and tvTitle are both missing, it reports tvMoreBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
