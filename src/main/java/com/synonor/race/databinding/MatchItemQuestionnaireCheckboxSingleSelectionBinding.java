/*
 * Gives typed access to the match_item_questionnaire_checkbox_single_selection layout: a
 * RoundConstraintLayout root, an included header exposed through its own binding, and a
 * RadioGroup. bind finds the header view and the radio group among the root's descendants, wraps
 * the header, and throws naming the first id it cannot find.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.race.R;

public final class MatchItemQuestionnaireCheckboxSingleSelectionBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    /**
     * A nested binding, not a View, built from the view with id headerView.
     */
    @NonNull
    public final MatchItemQuestionnaireHeaderLayoutBinding headerView;
    /**
     * A RadioGroup allows only one RadioButton within it to be checked at once.
     */
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * The root under a second name; bind assigns it the same object as rootView.
     */
    @NonNull
    public final RoundConstraintLayout rootItem;

    private MatchItemQuestionnaireCheckboxSingleSelectionBinding(
            @NonNull RoundConstraintLayout rootView,
            @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
            @NonNull RadioGroup radioGroup,
            @NonNull RoundConstraintLayout rootItem) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.radioGroup = radioGroup;
        this.rootItem = rootItem;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchItemQuestionnaireCheckboxSingleSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchItemQuestionnaireCheckboxSingleSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's own root because attachToRoot is false; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.match_item_questionnaire_checkbox_single_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchItemQuestionnaireCheckboxSingleSelectionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.headerView;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            // Called right after the header is found and before radioGroup is looked up, so an
            // absent radioGroup is reported only after the header's bind has run.
            MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

            id = R.id.radioGroup;
            // The lookup type is inferred from RadioGroup, so a view with this id of another class
            // gives a ClassCastException here.
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

            return new MatchItemQuestionnaireCheckboxSingleSelectionBinding(
                    (RoundConstraintLayout) rootView, binding_headerView, radioGroup, rootItem);
        }
        // The resource name of whichever id failed, headerView or radioGroup, goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
