/*
 * Wraps one inflated item_run_group_myself_ranking tree, holding its RelativeLayout root and six
 * typed child views. The inflate overloads inflate the layout and then call bind; bind checks
 * every child by id and builds the instance through the private constructor. Because the fields
 * are final, a new binding is needed whenever a different view tree must be wrapped.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemRunGroupMyselfRankingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The cast in bind requires the layout view with this id to be a RoundedImageView or one of
     * its subclasses.
     */
    @NonNull
    public final RoundedImageView cnivMyself;

    @NonNull
    public final TextView tvMyself;

    @NonNull
    public final TextView tvMyselfBackground;

    @NonNull
    public final TextView tvMyselfChart;

    @NonNull
    public final TextView tvMyselfName;

    @NonNull
    public final TextView tvMyselfTotal;

    /**
     * Stores the views bind passes in; no checks are made here, because bind has already stopped
     * on any missing view.
     */
    private ItemRunGroupMyselfRankingBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView cnivMyself, @NonNull TextView tvMyself,
            @NonNull TextView tvMyselfBackground, @NonNull TextView tvMyselfChart,
            @NonNull TextView tvMyselfName, @NonNull TextView tvMyselfTotal) {
        this.rootView = rootView;
        this.cnivMyself = cnivMyself;
        this.tvMyself = tvMyself;
        this.tvMyselfBackground = tvMyselfBackground;
        this.tvMyselfChart = tvMyselfChart;
        this.tvMyselfName = tvMyselfName;
        this.tvMyselfTotal = tvMyselfTotal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and false, so the view is not
     * attached anywhere.
     */
    @NonNull
    public static ItemRunGroupMyselfRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRunGroupMyselfRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the addView below does it, and a true attachToParent with
        // a null parent fails there.
        View root = inflater.inflate(R.layout.item_run_group_myself_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order: cniv_myself first and tv_myself_total last. A layout lacking
     * tv_myself_chart and tv_myself_name therefore reports tv_myself_chart.
     */
    @NonNull
    public static ItemRunGroupMyselfRankingBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.cniv_myself;
            // A null result ends the block through the labeled break; a view of the wrong class
            // under the id throws ClassCastException at the cast instead.
            RoundedImageView cnivMyself = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (cnivMyself == null) {
                break missingId;
            }

            id = R.id.tv_myself;
            TextView tvMyself = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMyself == null) {
                break missingId;
            }

            id = R.id.tv_myself_background;
            TextView tvMyselfBackground = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMyselfBackground == null) {
                break missingId;
            }

            id = R.id.tv_myself_chart;
            TextView tvMyselfChart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMyselfChart == null) {
                break missingId;
            }

            id = R.id.tv_myself_name;
            TextView tvMyselfName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMyselfName == null) {
                break missingId;
            }

            id = R.id.tv_myself_total;
            TextView tvMyselfTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMyselfTotal == null) {
                break missingId;
            }

            return new ItemRunGroupMyselfRankingBinding((RelativeLayout) rootView, cnivMyself,
                    tvMyself, tvMyselfBackground, tvMyselfChart, tvMyselfName, tvMyselfTotal);
        }
        // id still holds the failed lookup, so the message names that view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
