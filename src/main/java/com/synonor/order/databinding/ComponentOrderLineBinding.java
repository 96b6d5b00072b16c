/*
 * Wraps the line layout's root view without looking up any children, so the binding holds only
 * that root, and getRoot returns it. The root is kept as a plain View, so any view type is
 * accepted. With a private constructor, inflate and bind are the only ways to get an instance.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.order.R;

public final class ComponentOrderLineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ComponentOrderLineBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentOrderLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentOrderLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters. If attachToParent is true, it must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.component_order_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentOrderLineBinding bind(@NonNull View rootView) {
        // There are no child lookups that could fail here. A null root is therefore rejected
        // explicitly, with the message rootView, rather than being stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ComponentOrderLineBinding(rootView);
    }
}
