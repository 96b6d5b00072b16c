/*
 * Binds the home_race_tab_item layout: a ConstraintLayout root with two image views and a text
 * view under it. inflate builds the tree and calls bind, which finds the three children in order
 * and throws naming the first one that is missing. Only a fully resolved set of views yields an
 * instance.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class HomeRaceTabItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBottomLine;

    @NonNull
    public final ImageView ivTabIcon;

    @NonNull
    public final TextView tvTabName;

    /**
     * Private; instances come only from bind after all three lookups succeed.
     */
    private HomeRaceTabItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBottomLine, @NonNull ImageView ivTabIcon,
            @NonNull TextView tvTabName) {
        this.rootView = rootView;
        this.ivBottomLine = ivBottomLine;
        this.ivTabIcon = ivTabIcon;
        this.tvTabName = tvTabName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRaceTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRaceTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the return value the layout root, which bind casts to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.home_race_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeRaceTabItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ivBottomLine;
            // Checked first; if ivBottomLine and tvTabName are both absent, the error names
            // ivBottomLine.
            ImageView ivBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomLine == null) {
                break missingId;
            }

            id = R.id.ivTabIcon;
            ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTabIcon == null) {
                break missingId;
            }

            id = R.id.tvTabName;
            TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
            if (tvTabName == null) {
                break missingId;
            }

            // The root cast happens only after all lookups pass, and throws ClassCastException for
            // a root that is not a ConstraintLayout.
            return new HomeRaceTabItemBinding((ConstraintLayout) rootView, ivBottomLine, ivTabIcon,
                    tvTabName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
