/*
 * Wraps one inflated item_run_group_members_ranking view tree and exposes its RelativeLayout root
 * plus seven child views as typed final fields. Both inflate overloads inflate the layout and then
 * call bind, and bind can also be called on a view inflated elsewhere. bind looks up every child
 * by id and passes them to the private constructor, so a binding stays tied to the tree it was
 * built from.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemRunGroupMembersRankingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as RoundedImageView, so the view under this id in the layout must be that class or
     * a subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final RoundedImageView cnivRunGroupMemberHead;

    @NonNull
    public final ImageView ivRunGroupMemberRanking;

    @NonNull
    public final TextView tvRunGroupMemberChartBackground;

    @NonNull
    public final TextView tvRunGroupMemberName;

    @NonNull
    public final TextView tvRunGroupMemberRanking;

    @NonNull
    public final TextView tvRunGroupMemberTotal;

    @NonNull
    public final TextView tvRunGroupMemberTotalChart;

    /**
     * Private, so instances come only from bind, which has already rejected any null view before
     * calling here.
     */
    private ItemRunGroupMembersRankingBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView cnivRunGroupMemberHead,
            @NonNull ImageView ivRunGroupMemberRanking,
            @NonNull TextView tvRunGroupMemberChartBackground,
            @NonNull TextView tvRunGroupMemberName,
            @NonNull TextView tvRunGroupMemberRanking,
            @NonNull TextView tvRunGroupMemberTotal,
            @NonNull TextView tvRunGroupMemberTotalChart) {
        this.rootView = rootView;
        this.cnivRunGroupMemberHead = cnivRunGroupMemberHead;
        this.ivRunGroupMemberRanking = ivRunGroupMemberRanking;
        this.tvRunGroupMemberChartBackground = tvRunGroupMemberChartBackground;
        this.tvRunGroupMemberName = tvRunGroupMemberName;
        this.tvRunGroupMemberRanking = tvRunGroupMemberRanking;
        this.tvRunGroupMemberTotal = tvRunGroupMemberTotal;
        this.tvRunGroupMemberTotalChart = tvRunGroupMemberTotalChart;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout's root gets no LayoutParams from a parent, so a caller adding it
     * to a container later must supply them.
     */
    @NonNull
    public static ItemRunGroupMembersRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRunGroupMembersRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to build the root's LayoutParams; passing false
        // stops the inflater from attaching, so this call returns the layout root and not the
        // parent. When attachToParent is true the parent must be non-null, because it is attached
        // by the addView call below.
        View root = inflater.inflate(R.layout.item_run_group_members_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the seven ids in a fixed order and throws at the first that is not found, so a layout
     * lacking both the name and total views reports only tv_run_group_member_name.
     */
    @NonNull
    public static ItemRunGroupMembersRankingBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.cniv_run_group_member_head;
            // findChildViewById searches the root's descendants but not the root itself, and
            // returns null when no descendant has the id.
            RoundedImageView cnivRunGroupMemberHead = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (cnivRunGroupMemberHead == null) {
                break missingId;
            }

            id = R.id.iv_run_group_member_ranking;
            ImageView ivRunGroupMemberRanking = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRunGroupMemberRanking == null) {
                break missingId;
            }

            id = R.id.tv_run_group_member_chart_background;
            TextView tvRunGroupMemberChartBackground = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRunGroupMemberChartBackground == null) {
                break missingId;
            }

            id = R.id.tv_run_group_member_name;
            TextView tvRunGroupMemberName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRunGroupMemberName == null) {
                break missingId;
            }

            id = R.id.tv_run_group_member_ranking;
            TextView tvRunGroupMemberRanking = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRunGroupMemberRanking == null) {
                break missingId;
            }

            id = R.id.tv_run_group_member_total;
            TextView tvRunGroupMemberTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRunGroupMemberTotal == null) {
                break missingId;
            }

            id = R.id.tv_run_group_member_total_chart;
            TextView tvRunGroupMemberTotalChart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRunGroupMemberTotalChart == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; if the layout root is not a
            // RelativeLayout, this cast throws ClassCastException instead of the missing-view
            // error.
            return new ItemRunGroupMembersRankingBinding((RelativeLayout) rootView, cnivRunGroupMemberHead,
                    ivRunGroupMemberRanking, tvRunGroupMemberChartBackground, tvRunGroupMemberName,
                    tvRunGroupMemberRanking, tvRunGroupMemberTotal, tvRunGroupMemberTotalChart);
        }
        // Reached only through a break, with id still holding the lookup that failed;
        // getResourceName turns it into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
