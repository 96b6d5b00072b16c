/*
 * Wraps the item_choose_shipping_address layout, rooted in a ConstraintLayout, and exposes that
 * root twice, as getRoot and as clRoot. It also exposes six looked-up children, one of them a
 * ClearEditText. The inflate overloads build the view and pass it to bind. bind takes clRoot from
 * the root without looking it up, then finds the other children in order and throws on the first
 * missing one. Both references to the root are the same object, so changes made through either
 * affect the same view.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.clearEditText.ClearEditText;
import com.synonor.order.R;

public final class ItemChooseShippingAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Always the same object as rootView, since bind assigns it from the cast root rather than
     * from a child lookup.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView imgChange;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final ClearEditText tvPhone;

    private ItemChooseShippingAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView imgChange,
            @NonNull ImageView ivSelect, @NonNull RelativeLayout rlLayout,
            @NonNull TextView tvAddress, @NonNull AppCompatTextView tvName,
            @NonNull ClearEditText tvPhone) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.imgChange = imgChange;
        this.ivSelect = ivSelect;
        this.rlLayout = rlLayout;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_choose_shipping_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseShippingAddressBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException at once, before any missing child could be reported. id is still
            // unassigned here, but no break can happen before its first assignment below.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.img_change;
            ImageView imgChange = ViewBindings.findChildViewById(rootView, id);
            if (imgChange == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // tv_phone is typed ClearEditText, so a plain TextView under that id fails the generic
            // assignment with ClassCastException rather than giving the missing-view message.
            id = R.id.tv_phone;
            ClearEditText tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            return new ItemChooseShippingAddressBinding((ConstraintLayout) rootView, clRoot,
                    imgChange, ivSelect, rlLayout, tvAddress, tvName, tvPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
