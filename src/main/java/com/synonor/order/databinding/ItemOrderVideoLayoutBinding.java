/*
 * Inflates item_order_video_layout and binds an icon plus seven text views, among them date, price
 * and symbol, under a RoundConstraintLayout root. Both inflate methods delegate to bind. bind
 * finds the eight children in a fixed order and either returns the holder or throws a
 * NullPointerException naming the first absent id. The ids match those of the hotel row, with
 * tvDate, tvPrice and tvSymbol added. Lookups are limited to the given root, so the two layouts
 * bind independently.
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

public final class ItemOrderVideoLayoutBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final TextView tvTitleOne;

    @NonNull
    public final TextView tvTitleTwo;

    private ItemOrderVideoLayoutBinding(@NonNull RoundConstraintLayout rootView,
                                        @NonNull ImageView ivIcon, @NonNull TextView tvDate, @NonNull TextView tvName,
                                        @NonNull TextView tvPrice, @NonNull TextView tvState, @NonNull TextView tvSymbol,
                                        @NonNull TextView tvTitleOne, @NonNull TextView tvTitleTwo) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvState = tvState;
        this.tvSymbol = tvSymbol;
        this.tvTitleOne = tvTitleOne;
        this.tvTitleTwo = tvTitleTwo;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_ attributes are not turned into layout parameters until
     * a container adds the view.
     */
    @NonNull
    public static ItemOrderVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and only gets layout parameters from the parent.
     * attachToParent true adds it to the parent here, and a null parent then throws at addView.
     */
    @NonNull
    public static ItemOrderVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_video_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run ivIcon, tvDate, tvName, tvPrice, tvState, tvSymbol, tvTitleOne, tvTitleTwo. If
     * only tvSymbol is absent, the id holds R.id.tvSymbol when the block is left, the two title
     * lookups are skipped, and the message names tvSymbol.
     */
    @NonNull
    public static ItemOrderVideoLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.ivIcon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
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

            id = R.id.tvState;
            TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvSymbol;
            TextView tvSymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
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

            // All eight children were found. The cast to RoundConstraintLayout is unchecked and
            // throws ClassCastException for a root of another type.
            return new ItemOrderVideoLayoutBinding((RoundConstraintLayout) rootView, ivIcon, tvDate,
                    tvName, tvPrice, tvState, tvSymbol, tvTitleOne, tvTitleTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
