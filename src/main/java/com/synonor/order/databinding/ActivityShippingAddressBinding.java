/*
 * Binds the shipping address layout, a LinearLayout root with two required children: a
 * CzBottomLCRButton and a FragmentContainerView. inflate creates the layout and passes its root to
 * bind, which looks up both children in that order and throws, naming the first one that is
 * absent.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.CzBottomLCRButton;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityShippingAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CzBottomLCRButton componentOrderBottom;

    /**
     * Only the container view is held here; this binding keeps no reference to any fragment placed
     * inside it.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    private ActivityShippingAddressBinding(@NonNull LinearLayout rootView,
            @NonNull CzBottomLCRButton componentOrderBottom,
            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.componentOrderBottom = componentOrderBottom;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root is returned detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout parameters. A true attachToParent requires it to be
        // non-null, because addView is called on it below.
        View root = inflater.inflate(R.layout.activity_shipping_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShippingAddressBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // The block breaks with id set to the lookup that failed. Example: if
        // component_order_bottom is absent, the block exits at once, fragment_container is never
        // checked, and the message names component_order_bottom.
        missingId: {
            id = R.id.component_order_bottom;
            CzBottomLCRButton componentOrderBottom = ViewBindings.findChildViewById(rootView, id);
            if (componentOrderBottom == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The root is cast only after both children are found. A non-LinearLayout root throws
            // ClassCastException here.
            return new ActivityShippingAddressBinding((LinearLayout) rootView, componentOrderBottom, fragmentContainer);
        }
        // Reached only through a break, and turns the last tried ID into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
