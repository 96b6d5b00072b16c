/*
 * Inflates item_order_offline and binds ten children beneath a RoundConstraintLayout root: a
 * ConstraintLayout, a rounded image, a RoundTextView, a RecyclerView and six text views. inflate
 * always goes through bind. bind looks up each child in the order of the constructor parameters
 * and throws a NullPointerException naming the first absent id. As a result, a layout edit that
 * drops or renames any of the ten fails at bind time rather than later, when a field is used.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderOfflineBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPay;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final RoundTextView rtvPayBtn;

    @NonNull
    public final RecyclerView rvChildUser;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvMoneyIcon;

    @NonNull
    public final TextView tvOrderItem;

    @NonNull
    public final TextView tvOrderName;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvOrderTime;

    private ItemOrderOfflineBinding(@NonNull RoundConstraintLayout rootView,
                                    @NonNull ConstraintLayout clPay, @NonNull RoundedImageView image,
                                    @NonNull RoundTextView rtvPayBtn, @NonNull RecyclerView rvChildUser, @NonNull TextView tvCount,
                                    @NonNull TextView tvMoneyIcon, @NonNull TextView tvOrderItem, @NonNull TextView tvOrderName,
                                    @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderTime) {
        this.rootView = rootView;
        this.clPay = clPay;
        this.image = image;
        this.rtvPayBtn = rtvPayBtn;
        this.rvChildUser = rvChildUser;
        this.tvCount = tvCount;
        this.tvMoneyIcon = tvMoneyIcon;
        this.tvOrderItem = tvOrderItem;
        this.tvOrderName = tvOrderName;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderTime = tvOrderTime;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, no layout parameters are built from the root's XML attributes until some
     * container adds it.
     */
    @NonNull
    public static ItemOrderOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the returned view is the row root. When
     * attachToParent is true, the root is added to the parent here, and a null parent then throws
     * at addView.
     */
    @NonNull
    public static ItemOrderOfflineBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If clPay, image and rtvPayBtn are found but rvChildUser is not, the id holds
     * R.id.rvChildUser at the break. The remaining six lookups are skipped, and getResourceName
     * turns the id into the full name shown in the message.
     */
    @NonNull
    public static ItemOrderOfflineBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.clPay;
            ConstraintLayout clPay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPay == null) {
                break missingId;
            }

            id = R.id.image;
            RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.rtvPayBtn;
            RoundTextView rtvPayBtn = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (rtvPayBtn == null) {
                break missingId;
            }

            id = R.id.rvChildUser;
            RecyclerView rvChildUser = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvChildUser == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvMoneyIcon;
            TextView tvMoneyIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyIcon == null) {
                break missingId;
            }

            // From here the ids switch from camelCase to underscore names, so tvOrderItem is bound
            // to R.id.tv_order_item. Renaming an id in the layout breaks only that one lookup.
            id = R.id.tv_order_item;
            TextView tvOrderItem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderItem == null) {
                break missingId;
            }

            id = R.id.tv_order_name;
            TextView tvOrderName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderName == null) {
                break missingId;
            }

            id = R.id.tv_order_price;
            TextView tvOrderPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            // All ten children were found by now. The unchecked cast still throws
            // ClassCastException if the root is not a RoundConstraintLayout.
            return new ItemOrderOfflineBinding((RoundConstraintLayout) rootView, clPay, image, rtvPayBtn,
                    rvChildUser, tvCount, tvMoneyIcon, tvOrderItem, tvOrderName, tvOrderPrice, tvOrderTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
