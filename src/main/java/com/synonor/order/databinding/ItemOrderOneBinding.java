/*
 * Inflates item_order_one and binds a ComponentTextView, a rounded image and four order text views
 * under a ConstraintLayout root. inflate hands the inflated root to bind, which resolves the six
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * Several ids, such as component_type_and_status and tv_order_price, also appear in other order
 * rows. Each lookup runs only under the root given to bind, so the same id in another layout does
 * not interfere.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.order.R;
import com.synonor.order.widget.ComponentTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderOneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComponentTextView componentTypeAndStatus;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final TextView tvOrderCount;

    @NonNull
    public final TextView tvOrderItem;

    @NonNull
    public final TextView tvOrderName;

    @NonNull
    public final TextView tvOrderPrice;

    private ItemOrderOneBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ComponentTextView componentTypeAndStatus,
                                @NonNull RoundedImageView image, @NonNull TextView tvOrderCount,
                                @NonNull TextView tvOrderItem, @NonNull TextView tvOrderName,
                                @NonNull TextView tvOrderPrice) {
        this.rootView = rootView;
        this.componentTypeAndStatus = componentTypeAndStatus;
        this.image = image;
        this.tvOrderCount = tvOrderCount;
        this.tvOrderItem = tvOrderItem;
        this.tvOrderName = tvOrderName;
        this.tvOrderPrice = tvOrderPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes from the XML produce no layout
     * parameters until a container adds the view.
     */
    @NonNull
    public static ItemOrderOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is always detached, so the parent only supplies layout parameters. The root is
     * added to the parent only when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static ItemOrderOneBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is component_type_and_status, image, tv_order_count, tv_order_item,
     * tv_order_name, tv_order_price. If tv_order_item is absent, the id holds that value at the
     * break, tv_order_name and tv_order_price are not searched, and the message names
     * tv_order_item.
     */
    @NonNull
    public static ItemOrderOneBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.component_type_and_status;
            ComponentTextView componentTypeAndStatus = (ComponentTextView) ViewBindings.findChildViewById(rootView, id);
            if (componentTypeAndStatus == null) {
                break missingId;
            }

            id = R.id.image;
            RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tv_order_count;
            TextView tvOrderCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCount == null) {
                break missingId;
            }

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

            // This line is reached only after every lookup succeeded. Casting the root to
            // ConstraintLayout throws ClassCastException for a root of another type.
            return new ItemOrderOneBinding((ConstraintLayout) rootView, componentTypeAndStatus, image,
                    tvOrderCount, tvOrderItem, tvOrderName, tvOrderPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
