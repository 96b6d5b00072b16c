/*
 * Binds the item_official_data_list_layout layout: two TextViews and a divider-style View inside a
 * LinearLayout root. inflate builds the tree and calls bind. bind looks up tvRaceLocation,
 * tvRaceTitle and viewLine by id and throws on the first one it cannot find. Otherwise it stores
 * all three in final, non-null fields next to the root.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOfficialDataListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvRaceLocation;

    @NonNull
    public final TextView tvRaceTitle;

    /**
     * Typed as plain View, so any kind of view with this id is accepted and no cast can fail for
     * it.
     */
    @NonNull
    public final View viewLine;

    private ItemOfficialDataListLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvRaceLocation, @NonNull TextView tvRaceTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvRaceLocation = tvRaceLocation;
        this.tvRaceTitle = tvRaceTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOfficialDataListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, so the caller must add getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfficialDataListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the LinearLayout root that bind needs, not
        // the parent.
        View root = inflater.inflate(R.layout.item_official_data_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOfficialDataListLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break from any lookup skips the constructor and goes to the throw below, with id set
        // to the view that was not found.
        missingId: {
            id = R.id.tvRaceLocation;
            TextView tvRaceLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRaceLocation == null) {
                break missingId;
            }

            id = R.id.tvRaceTitle;
            TextView tvRaceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRaceTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            // No cast here; only a null result, meaning no view with this id, stops the binding.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemOfficialDataListLayoutBinding((LinearLayout) rootView, tvRaceLocation,
                    tvRaceTitle, viewLine);
        }
        // getResourceName turns the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
