/*
 * Binds the address component layout, a LinearLayout root with five required text children. bind
 * casts the root first and keeps it as the public field root, then looks up the five children in a
 * fixed order. inflate feeds bind a freshly inflated tree. The root field and getRoot return the
 * same object: once as a plain field and once through the ViewBinding interface.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentOrderAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, set from the same cast in bind. Either can be used, but they
     * always refer to one view.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCity;

    /**
     * Typed as RoundTextView, unlike the other four children, so members of that type are
     * available through this field.
     */
    @NonNull
    public final RoundTextView tvDefault;

    @NonNull
    public final TextView tvUser;

    @NonNull
    public final TextView tvUserPhone;

    private ComponentOrderAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
            @NonNull TextView tvAddress, @NonNull TextView tvCity, @NonNull RoundTextView tvDefault,
            @NonNull TextView tvUser, @NonNull TextView tvUserPhone) {
        this.rootView = rootView;
        this.root = root;
        this.tvAddress = tvAddress;
        this.tvCity = tvCity;
        this.tvDefault = tvDefault;
        this.tvUser = tvUser;
        this.tvUserPhone = tvUserPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentOrderAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters here. If attachToParent is true, it must be
        // non-null for the addView call below.
        View root = inflater.inflate(R.layout.component_order_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentOrderAddressBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed check breaks out with id holding the ID just tried. Example: if tv_address
        // and tv_city exist but tv_default does not, the message names tv_default, and tv_user and
        // tv_user_phone are never looked up.
        missingId: {
            // This cast runs before any lookup, so a root of the wrong type throws
            // ClassCastException even when every child is present. It never produces the
            // missing-view error.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_default;
            RoundTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.tv_user;
            TextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }

            id = R.id.tv_user_phone;
            TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvUserPhone == null) {
                break missingId;
            }

            // rootView and root are the same instance, cast twice. This fills both getRoot and the
            // public root field.
            return new ComponentOrderAddressBinding((LinearLayout) rootView, root, tvAddress, tvCity, tvDefault,
                    tvUser, tvUserPhone);
        }
        // Reached only through a break, and turns the numeric ID of the absent child into its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
