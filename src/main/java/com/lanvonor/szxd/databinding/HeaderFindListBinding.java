/*
 * Inflates or wraps the header_find_list layout and holds typed references to its views: a linear
 * container, a horizontal refresh layout, a RecyclerView, and the root ConstraintLayout itself.
 * Both inflate overloads end in bind. bind looks up each required view below the root in a fixed
 * order and throws as soon as one is absent, so a returned binding never holds a null field.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

public final class HeaderFindListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final SmartRefreshHorizontal refreshLayout;

    /**
     * rootHeader is the same object as rootView; bind casts it from the root rather than finding
     * it by ID.
     */
    @NonNull
    public final ConstraintLayout rootHeader;

    @NonNull
    public final RecyclerView rvVideo;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private HeaderFindListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContainer,
            @NonNull SmartRefreshHorizontal refreshLayout, @NonNull ConstraintLayout rootHeader,
            @NonNull RecyclerView rvVideo) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.refreshLayout = refreshLayout;
        this.rootHeader = rootHeader;
        this.rvVideo = rvVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderFindListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderFindListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
        // params from parent while still returning the inflated root. With true it would return
        // parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.header_find_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderFindListBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshHorizontal refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Cast, not looked up. A root that is not a ConstraintLayout throws ClassCastException
            // here rather than the missing-view error.
            ConstraintLayout rootHeader = (ConstraintLayout) rootView;

            id = R.id.rv_video;
            RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
            if (rvVideo == null) {
                break missingId;
            }

            return new HeaderFindListBinding((ConstraintLayout) rootView, llContainer, refreshLayout, rootHeader,
                    rvVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
