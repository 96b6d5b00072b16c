/*
 * Gives typed access to the item_activity_order_list layout: a RoundConstraintLayout root holding
 * one RoundedImageView, one RoundTextView and five TextViews. Inflation always ends in bind, which
 * checks the seven children in declaration order. bind either returns a binding with every field
 * set or throws, naming the first absent id. The fields are final and assigned once in the private
 * constructor, so the inflate overloads and bind are the only ways to get an instance.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.order.R;

public final class ItemActivityOrderListBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final RoundTextView rtvScopeBtn;

    @NonNull
    public final TextView tvItem;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvSymbol;

    private ItemActivityOrderListBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull RoundedImageView image, @NonNull RoundTextView rtvScopeBtn,
            @NonNull TextView tvItem, @NonNull TextView tvName, @NonNull TextView tvPrice,
            @NonNull TextView tvRight, @NonNull TextView tvSymbol) {
        this.rootView = rootView;
        this.image = image;
        this.rtvScopeBtn = rtvScopeBtn;
        this.tvItem = tvItem;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvRight = tvRight;
        this.tvSymbol = tvSymbol;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container supplies layout parameters and the view is left
     * detached.
     */
    @NonNull
    public static ItemActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the inflated root itself, which bind needs,
        // and not the parent. Attaching is then done by addView.
        View root = inflater.inflate(R.layout.item_activity_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemActivityOrderListBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            id = R.id.image;
            // findChildViewById is generic, so if the view under an id has another class, the
            // assignment throws ClassCastException rather than the missing-view error.
            RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.rtvScopeBtn;
            RoundTextView rtvScopeBtn = ViewBindings.findChildViewById(rootView, id);
            if (rtvScopeBtn == null) {
                break missingId;
            }

            id = R.id.tvItem;
            TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // tvSymbol is checked last, so if both it and tvPrice are missing, only tvPrice is
            // named.
            id = R.id.tvSymbol;
            TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            return new ItemActivityOrderListBinding((RoundConstraintLayout) rootView, image,
                    rtvScopeBtn, tvItem, tvName, tvPrice, tvRight, tvSymbol);
        }
        // Example: if rtvScopeBtn is absent, the block exits after the second lookup with id equal
        // to R.id.rtvScopeBtn. getResourceName then turns that id into a name of the form
        // package:id/rtvScopeBtn for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
