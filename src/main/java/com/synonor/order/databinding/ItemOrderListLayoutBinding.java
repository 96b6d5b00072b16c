/*
 * Inflates item_order_list_layout and binds one rounded image plus six text views, including a
 * price and a symbol, under a RoundConstraintLayout root. Callers get an instance only through
 * inflate or bind, since the constructor is private. Both inflate variants delegate to bind. bind
 * resolves the seven children in a fixed order, stops at the first absent one and throws a
 * NullPointerException with its resource name. Every view field is final and non-null once
 * construction succeeds.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderListLayoutBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final TextView tvItem;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvSymbol;

    private ItemOrderListLayoutBinding(@NonNull RoundConstraintLayout rootView,
                                       @NonNull RoundedImageView image, @NonNull TextView tvItem, @NonNull TextView tvLeft,
                                       @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRight,
                                       @NonNull TextView tvSymbol) {
        this.rootView = rootView;
        this.image = image;
        this.tvItem = tvItem;
        this.tvLeft = tvLeft;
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
     * No parent means no layout parameters are generated, so the XML's layout_ attributes on the
     * root are dropped until a container adds the view.
     */
    @NonNull
    public static ItemOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached so the parent only contributes layout parameters. Pass false
     * when the parent, such as a RecyclerView, adds child views itself. Passing true with a null
     * parent fails at addView.
     */
    @NonNull
    public static ItemOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run image, tvItem, tvLeft, tvName, tvPrice, tvRight, tvSymbol. If tvPrice is absent,
     * the id still holds R.id.tvPrice when the block is left, so tvRight and tvSymbol are never
     * searched and the exception names tvPrice.
     */
    @NonNull
    public static ItemOrderListLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.image;
            RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tvItem;
            TextView tvItem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            id = R.id.tvLeft;
            TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tvSymbol;
            TextView tvSymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of any other type than
            // RoundConstraintLayout throws ClassCastException here even though all seven children
            // matched.
            return new ItemOrderListLayoutBinding((RoundConstraintLayout) rootView, image, tvItem, tvLeft,
                    tvName, tvPrice, tvRight, tvSymbol);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
