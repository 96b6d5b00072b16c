/*
 * Gives typed access to the match_item_questionnaire_checkbox_multiple_selection layout: a
 * RoundConstraintLayout root, an included header exposed as its own binding, and a
 * LinearLayoutCompat container. bind checks the header view and then the container, wraps the
 * header in its binding, and throws naming the first id it cannot find.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.race.R;

public final class MatchItemQuestionnaireCheckboxMultipleSelectionBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    /**
     * Holds a binding object rather than a View; the header's views are reached through its
     * fields.
     */
    @NonNull
    public final MatchItemQuestionnaireHeaderLayoutBinding headerView;
    @NonNull
    public final LinearLayoutCompat linearCheckBoxContainer;
    /**
     * Set from the root view in bind, so it is the same object getRoot returns.
     */
    @NonNull
    public final RoundConstraintLayout rootItem;

    private MatchItemQuestionnaireCheckboxMultipleSelectionBinding(
            @NonNull RoundConstraintLayout rootView,
            @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
            @NonNull LinearLayoutCompat linearCheckBoxContainer,
            @NonNull RoundConstraintLayout rootItem) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.linearCheckBoxContainer = linearCheckBoxContainer;
        this.rootItem = rootItem;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchItemQuestionnaireCheckboxMultipleSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchItemQuestionnaireCheckboxMultipleSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout's root, which bind needs; a true
        // attachToParent then adds it and requires parent to be non-null.
        View root = inflater.inflate(R.layout.match_item_questionnaire_checkbox_multiple_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchItemQuestionnaireCheckboxMultipleSelectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.headerView;
            // Looked up as a plain View because it is only passed on to the header binding's bind.
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // Runs before the container is checked, so the header's bind is called even when the
            // container later turns out to be absent.
            MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

            id = R.id.linearCheckBoxContainer;
            LinearLayoutCompat linearCheckBoxContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearCheckBoxContainer == null) {
                break missingId;
            }

            // The root carries this role itself, so it is cast rather than searched for; a root of
            // another class fails here with ClassCastException.
            RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

            return new MatchItemQuestionnaireCheckboxMultipleSelectionBinding(
                    (RoundConstraintLayout) rootView, binding_headerView, linearCheckBoxContainer,
                    rootItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
