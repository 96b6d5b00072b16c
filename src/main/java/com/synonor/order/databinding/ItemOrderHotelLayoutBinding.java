/*
 * Inflates the item_order_hotel_layout resource and holds typed references to its icon and five
 * text views, so a caller can fill the row without repeated view lookups. Both inflate methods end
 * in bind. bind finds every required child by id in a fixed order and either builds the holder or
 * throws, naming the first id it could not find. The instance never changes once built, and
 * getRoot returns the same RoundConstraintLayout that bind received.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderHotelLayoutBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitleOne;

    @NonNull
    public final TextView tvTitleTwo;

    private ItemOrderHotelLayoutBinding(@NonNull RoundConstraintLayout rootView,
                                        @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvState,
                                        @NonNull TextView tvTime, @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTwo) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitleOne = tvTitleOne;
        this.tvTitleTwo = tvTitleTwo;
    }

    @NonNull
    @Override
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout parameters from, so the root's
     * layout_ attributes from the XML are not applied until some container adds the view.
     */
    @NonNull
    public static ItemOrderHotelLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets attachToRoot false, so the result is the inflated root itself
     * rather than the parent. The parent still supplies the layout parameters. The root is added
     * by hand only when attachToParent is true, and that case needs a non-null parent or addView
     * throws a NullPointerException.
     */
    @NonNull
    public static ItemOrderHotelLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_hotel_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id before searching, so on a break the id is the one that failed. For
     * example, if ivIcon and tvName are found but tvState is not, the message carries tvState's
     * full resource name, such as package:id/tvState, and later ids are never looked up.
     */
    @NonNull
    public static ItemOrderHotelLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitleOne;
            TextView tvTitleOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleOne == null) {
                break missingId;
            }

            id = R.id.tvTitleTwo;
            TextView tvTitleTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTwo == null) {
                break missingId;
            }

            // The root is cast without a check, so binding a view whose root is not a
            // RoundConstraintLayout throws ClassCastException, and only after all six children
            // were found.
            return new ItemOrderHotelLayoutBinding((RoundConstraintLayout) rootView, ivIcon, tvName,
                    tvState, tvTime, tvTitleOne, tvTitleTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
