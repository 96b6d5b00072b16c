/*
 * Binds the legal-person dialog layout to one ImageView and one TextView under a
 * RoundConstraintLayout root. Callers go through inflate, which builds the layout and passes its
 * root to bind, or call bind on an existing root. bind checks both children, in order, before the
 * private constructor runs, and throws with the ID of the first one that is absent.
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

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentLegalPersonDialogBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ImageView imageview;

    @NonNull
    public final TextView tvExample;

    /**
     * Only bind calls this, and only with both children already confirmed non-null.
     */
    private FragmentLegalPersonDialogBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull ImageView imageview, @NonNull TextView tvExample) {
        this.rootView = rootView;
        this.imageview = imageview;
        this.tvExample = tvExample;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLegalPersonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLegalPersonDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent for layout params but attaches by hand below, so the returned view is the
        // layout root itself rather than parent.
        View root = inflater.inflate(R.layout.fragment_legal_person_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLegalPersonDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // imageview is looked up first, so if both children are absent the message names
            // imageview and not tv_example.
            id = R.id.imageview;
            ImageView imageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            id = R.id.tv_example;
            TextView tvExample = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExample == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout root is not a
            // RoundConstraintLayout.
            return new FragmentLegalPersonDialogBinding((RoundConstraintLayout) rootView, imageview,
                    tvExample);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix plus the resource name. For example, if only the text
        // view is absent, it ends in id/tv_example.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
