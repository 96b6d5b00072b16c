/*
 * Binds the header_timeline layout, whose root is a RoundConstraintLayout, to two required
 * TextView fields. The inflate overloads create the view and pass it to bind, which finds both
 * children and fails on the first missing one. Only then does it build the binding, so getRoot and
 * both fields stay set for the object's whole life.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.order.R;

public final class HeaderTimelineBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvMessage;

    private HeaderTimelineBinding(@NonNull RoundConstraintLayout rootView, @NonNull TextView tvCopy,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.tvCopy = tvCopy;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderTimelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the parent only shapes layout
        // parameters; addView attaches the view afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.header_timeline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderTimelineBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // The cast is reached only after both lookups succeed, so a root that is not a
            // RoundConstraintLayout throws ClassCastException here instead of the missing-view
            // error.
            return new HeaderTimelineBinding((RoundConstraintLayout) rootView, tvCopy, tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
