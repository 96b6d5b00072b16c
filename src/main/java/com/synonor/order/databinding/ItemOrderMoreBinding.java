/*
 * Inflates item_order_more and binds a ComponentTextView, a nested RecyclerView and two text views
 * for count and price beneath a ConstraintLayout root. inflate delegates to bind, which resolves
 * the four children in order and throws a NullPointerException naming the first id that cannot be
 * found. The nested RecyclerView is only referenced here. No adapter or layout manager is set on
 * it in this class.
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

import com.synonor.order.R;
import com.synonor.order.widget.ComponentTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComponentTextView componentTypeAndStatus;

    @NonNull
    public final RecyclerView rvOrderMore;

    @NonNull
    public final TextView tvOrderCount;

    @NonNull
    public final TextView tvOrderPrice;

    private ItemOrderMoreBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ComponentTextView componentTypeAndStatus,
                                 @NonNull RecyclerView rvOrderMore, @NonNull TextView tvOrderCount,
                                 @NonNull TextView tvOrderPrice) {
        this.rootView = rootView;
        this.componentTypeAndStatus = componentTypeAndStatus;
        this.rvOrderMore = rvOrderMore;
        this.tvOrderCount = tvOrderCount;
        this.tvOrderPrice = tvOrderPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and the parent only supplies layout parameters. attachToParent
     * true calls addView on the parent, so it then needs a non-null parent.
     */
    @NonNull
    public static ItemOrderMoreBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The ids here use the underscore form, such as R.id.rv_order_more, so an error for a missing
     * list names that entry, for example package:id/rv_order_more. The lookup order is component,
     * list, count, price, and only the first absent one is reported.
     */
    @NonNull
    public static ItemOrderMoreBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.component_type_and_status;
            ComponentTextView componentTypeAndStatus = (ComponentTextView) ViewBindings.findChildViewById(rootView, id);
            if (componentTypeAndStatus == null) {
                break missingId;
            }

            id = R.id.rv_order_more;
            RecyclerView rvOrderMore = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvOrderMore == null) {
                break missingId;
            }

            id = R.id.tv_order_count;
            TextView tvOrderCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCount == null) {
                break missingId;
            }

            id = R.id.tv_order_price;
            TextView tvOrderPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            // This line is reached only when all four children were found. The cast to
            // ConstraintLayout throws ClassCastException if the root has a different type.
            return new ItemOrderMoreBinding((ConstraintLayout) rootView, componentTypeAndStatus,
                    rvOrderMore, tvOrderCount, tvOrderPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
