/*
 * Binds the item_race_project layout, a frame layout wrapping a single rounded text view for a
 * race project's name. With only one required child, bind checks it directly instead of tracking
 * ids. It throws a NullPointerException naming tv_race_project_name when that view is absent.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * 赛事项目ItemView
 */
public final class ItemRaceProjectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * 项目名称
     */
    @NonNull
    public final RoundTextView tvRaceProjectName;

    private ItemRaceProjectBinding(@NonNull FrameLayout rootView, @NonNull RoundTextView tvRaceProjectName) {
        this.rootView = rootView;
        this.tvRaceProjectName = tvRaceProjectName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRaceProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRaceProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left out here and done by addView below, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_race_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRaceProjectBinding bind(@NonNull View rootView) {
        // findChildViewById searches below rootView only, so a root that itself carries this id
        // does not count as found.
        RoundTextView tvRaceProjectName = ViewBindings.findChildViewById(rootView, R.id.tv_race_project_name);
        if (tvRaceProjectName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_race_project_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException when the view is not a FrameLayout.
        return new ItemRaceProjectBinding((FrameLayout) rootView, tvRaceProjectName);
    }
}
