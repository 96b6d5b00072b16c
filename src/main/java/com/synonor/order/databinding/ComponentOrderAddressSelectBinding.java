/*
 * Binds the address select component, a ConstraintLayout root with three required TextView
 * children. bind casts the root first and stores it in both rootView and the public root field,
 * then looks up the children in order. inflate creates the layout and passes its root to bind, so
 * both paths go through the same checks.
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

import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentOrderAddressSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, taken from the same cast in bind and exposed as a plain field
     * next to getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvAddressAdd;

    @NonNull
    public final TextView tvAddressDescribe;

    @NonNull
    public final TextView tvAddressTitle;

    private ComponentOrderAddressSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
            @NonNull TextView tvAddressAdd, @NonNull TextView tvAddressDescribe, @NonNull TextView tvAddressTitle) {
        this.rootView = rootView;
        this.root = root;
        this.tvAddressAdd = tvAddressAdd;
        this.tvAddressDescribe = tvAddressDescribe;
        this.tvAddressTitle = tvAddressTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentOrderAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentOrderAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.component_order_address_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentOrderAddressSelectBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // A failed check breaks out with id set to that lookup's ID. Example: if tv_address_add is
        // present but tv_address_describe is missing, the block exits at the second check, and
        // tv_address_title is never looked up.
        missingId: {
            // The cast runs before the lookups, so a root of another type throws
            // ClassCastException before any child is checked.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_address_add;
            TextView tvAddressAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressAdd == null) {
                break missingId;
            }

            id = R.id.tv_address_describe;
            TextView tvAddressDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDescribe == null) {
                break missingId;
            }

            id = R.id.tv_address_title;
            TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            // rootView is passed along with root, which is the same instance, so getRoot and root
            // agree.
            return new ComponentOrderAddressSelectBinding((ConstraintLayout) rootView, root, tvAddressAdd,
                    tvAddressDescribe, tvAddressTitle);
        }
        // Reached only through a break, and names the absent child by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
