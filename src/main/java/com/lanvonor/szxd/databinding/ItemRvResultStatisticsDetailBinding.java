/*
 * Wraps one inflated item_rv_result_statistics_detail tree: the RelativeLayout root plus two
 * TextViews found by id. bind handles both inflate paths. The root appears twice in the binding,
 * once as the private root and once as the public rlResultStatisticsDetail.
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

import androidx.viewbinding.ViewBindings;

public final class ItemRvResultStatisticsDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the same object as rootView, so a change made through this field also affects the view
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlResultStatisticsDetail;

    @NonNull
    public final TextView tvResultStatisticsDetailKey;

    @NonNull
    public final TextView tvResultStatisticsDetailValue;

    private ItemRvResultStatisticsDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlResultStatisticsDetail,
            @NonNull TextView tvResultStatisticsDetailKey,
            @NonNull TextView tvResultStatisticsDetailValue) {
        this.rootView = rootView;
        this.rlResultStatisticsDetail = rlResultStatisticsDetail;
        this.tvResultStatisticsDetailKey = tvResultStatisticsDetailKey;
        this.tvResultStatisticsDetailValue = tvResultStatisticsDetailValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvResultStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvResultStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Creates the view without attaching it. If attachToParent is set, the parent must be
        // non-null for the addView call that follows.
        View root = inflater.inflate(R.layout.item_rv_result_statistics_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only the two TextViews are looked up. If either is absent, the method throws before the
     * constructor runs.
     */
    @NonNull
    public static ItemRvResultStatisticsDetailBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            // This field is taken from the root itself rather than looked up, because
            // findChildViewById searches only the root's descendants. A non-RelativeLayout root
            // makes this cast throw before any id is checked.
            RelativeLayout rlResultStatisticsDetail = (RelativeLayout) rootView;

            id = R.id.tv_result_statistics_detail_key;
            TextView tvResultStatisticsDetailKey = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResultStatisticsDetailKey == null) {
                break missingId;
            }

            id = R.id.tv_result_statistics_detail_value;
            TextView tvResultStatisticsDetailValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResultStatisticsDetailValue == null) {
                break missingId;
            }

            return new ItemRvResultStatisticsDetailBinding((RelativeLayout) rootView, rlResultStatisticsDetail,
                    tvResultStatisticsDetailKey, tvResultStatisticsDetailValue);
        }
        // id holds the last lookup that failed, either the key or the value view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
