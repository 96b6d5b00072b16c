/*
 * Binds the gv_filter_image layout to two ImageViews and a TextView under a SquareRelativeLayout
 * root. inflate builds the layout and passes its root to bind, or a caller hands an existing root
 * to bind. bind checks fiv, then iv_del, then tv_duration, and throws with the first missing ID,
 * so the private constructor only ever gets non-null views.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.synonor.authentication.R;

import androidx.viewbinding.ViewBindings;

public final class GvFilterImageBinding implements ViewBinding {

    private final SquareRelativeLayout rootView;

    @NonNull
    public final ImageView fiv;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final TextView tvDuration;

    /**
     * Both ImageView parameters share a type, so fiv and ivDel must be passed in this order by
     * bind; a swap would compile but bind the wrong views.
     */
    private GvFilterImageBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView fiv,
            @NonNull ImageView ivDel, @NonNull TextView tvDuration) {
        this.rootView = rootView;
        this.fiv = fiv;
        this.ivDel = ivDel;
        this.tvDuration = tvDuration;
    }

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout params but leaves attaching to the addView call below, so the
        // returned view is the layout root rather than parent.
        View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
        // Attaching needs a non-null parent; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GvFilterImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // fiv is checked first, so if all three views are absent the exception names fiv.
            id = R.id.fiv;
            ImageView fiv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fiv == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout root is not a
            // SquareRelativeLayout.
            return new GvFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel,
                    tvDuration);
        }
        // id holds the ID whose lookup failed, and it is turned into a resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
