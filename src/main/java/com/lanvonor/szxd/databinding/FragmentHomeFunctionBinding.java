/*
 * Binds the home function layout, whose RelativeLayout root holds one required RecyclerView:
 * inflate creates the tree from R.layout.fragment_home_function and passes it to bind, which looks
 * the list up by id and stores both views in final fields for callers to read.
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

public final class FragmentHomeFunctionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView rvHomeFunction;

    private FragmentHomeFunctionBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvHomeFunction) {
        this.rootView = rootView;
        this.rvHomeFunction = rvHomeFunction;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done separately, so an
        // attachToParent of true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFunctionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a failure can report which view is missing.
        int id;
        missingId: {
            id = R.id.rvHomeFunction;
            RecyclerView rvHomeFunction = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvHomeFunction == null) {
                break missingId;
            }

            // The root cast assumes the layout's top-level view is a RelativeLayout; any other
            // type throws ClassCastException rather than the missing-view error.
            return new FragmentHomeFunctionBinding((RelativeLayout) rootView, rvHomeFunction);
        }
        // With a single lookup, this path always reports R.id.rvHomeFunction.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
