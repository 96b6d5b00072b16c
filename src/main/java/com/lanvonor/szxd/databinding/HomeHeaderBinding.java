/*
 * Binds the home_header layout: a RelativeLayout root with one required RecyclerView child, found
 * by ID in bind, which both inflate overloads call after inflating.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class HomeHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvFunction;

    /**
     * Private; bind supplies both references once rvFunction has been found.
     */
    private HomeHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvFunction) {
        this.rootView = rootView;
        this.rvFunction = rvFunction;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated RelativeLayout, not parent, reaches bind.
        View root = inflater.inflate(R.layout.home_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.rvFunction;
            // A root that is not a ViewGroup makes this lookup return null, so rvFunction is then
            // reported as missing.
            RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
            if (rvFunction == null) {
                break missingId;
            }

            // The RelativeLayout cast comes after the lookup and throws ClassCastException if the
            // root is another view class.
            return new HomeHeaderBinding((RelativeLayout) rootView, rvFunction);
        }
        // Only reachable when rvFunction was not found, since it is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
