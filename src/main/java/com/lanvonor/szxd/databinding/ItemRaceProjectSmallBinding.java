/*
 * Binds the item_race_project_small layout: a frame layout root with one rounded text view for the
 * project name in its small form. Inflating and binding follow the same single-view path as
 * ItemRaceProjectBinding, differing only in the layout and the view id.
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
 * 赛事项目 小号ItemView
 */
public final class ItemRaceProjectSmallBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same view that was passed to bind.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 项目名称
     */
    @NonNull
    public final RoundTextView tvRaceProjectNameSmall;

    private ItemRaceProjectSmallBinding(@NonNull FrameLayout rootView,
            @NonNull RoundTextView tvRaceProjectNameSmall) {
        this.rootView = rootView;
        this.tvRaceProjectNameSmall = tvRaceProjectNameSmall;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRaceProjectSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout attributes produce no layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRaceProjectSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_race_project_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRaceProjectSmallBinding bind(@NonNull View rootView) {
        // The lookup skips rootView itself and returns null for a root that is not a ViewGroup.
        // Both cases end in the exception below.
        RoundTextView tvRaceProjectNameSmall = ViewBindings.findChildViewById(rootView, R.id.tv_race_project_name_small);
        if (tvRaceProjectNameSmall == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_race_project_name_small);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Only reached once the text view was found. The cast fails for a root that is not a
        // FrameLayout.
        return new ItemRaceProjectSmallBinding((FrameLayout) rootView, tvRaceProjectNameSmall);
    }
}
