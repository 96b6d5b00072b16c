/*
 * Binds the item_mine_sport_wonderful_video layout, exposing a RecyclerView, a button-style text
 * view and a title under a RoundConstraintLayout root. inflate builds the tree and optionally
 * attaches it to a parent, then calls bind. bind looks each child up by id, in the order
 * rvMomentVideo, tvMoreBtn, tvTitle, and throws on the first one it cannot find. Fields are final
 * and non-null after construction.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemMineSportWonderfulVideoBinding implements ViewBinding {
    /**
     * Root of the inflated tree, handed back by getRoot; all child fields were located beneath it.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvMomentVideo;

    @NonNull
    public final TextView tvMoreBtn;

    @NonNull
    public final TextView tvTitle;

    private ItemMineSportWonderfulVideoBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull RecyclerView rvMomentVideo, @NonNull TextView tvMoreBtn,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvMomentVideo = rvMomentVideo;
        this.tvMoreBtn = tvMoreBtn;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineSportWonderfulVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving both to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineSportWonderfulVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the item root, which bind requires;
        // attachment, if asked for, is a separate addView call.
        View root = inflater.inflate(R.layout.item_mine_sport_wonderful_video, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineSportWonderfulVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block is the only route to the exception below; id then
        // holds the lookup that returned null.
        missingId: {
            id = R.id.rvMomentVideo;
            RecyclerView rvMomentVideo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvMomentVideo == null) {
                break missingId;
            }

            id = R.id.tvMoreBtn;
            TextView tvMoreBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMoreBtn == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires the layout root to be a RoundConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ItemMineSportWonderfulVideoBinding((RoundConstraintLayout) rootView,
                    rvMomentVideo, tvMoreBtn, tvTitle);
        }
        // getResourceName converts the failed numeric id into a readable resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
