/*
 * Inflates item_public_fitness and binds its title image and title text beneath a ConstraintLayout
 * root. inflate delegates to bind, which looks up iv_title and then tv_title. bind returns the
 * holder only when both exist, and otherwise throws a NullPointerException naming the first one
 * that is absent.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPublicFitnessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final TextView tvTitle;

    private ItemPublicFitnessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTitle,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root's XML layout_ attributes yield no layout parameters until a
     * container adds the view.
     */
    @NonNull
    public static ItemPublicFitnessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached so the parent only contributes layout parameters. With
     * attachToParent true the root is added here, which needs a non-null parent.
     */
    @NonNull
    public static ItemPublicFitnessBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_public_fitness, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPublicFitnessBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.iv_title;
            ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Both children were found by now. The root is cast without a check, so a root that is
            // not a ConstraintLayout throws ClassCastException.
            return new ItemPublicFitnessBinding((ConstraintLayout) rootView, ivTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
