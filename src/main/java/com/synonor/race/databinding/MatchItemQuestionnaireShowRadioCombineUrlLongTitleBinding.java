/*
 * Inflates the layout match_item_questionnaire_show_radio_combine_url_long_title and holds its
 * root ConstraintLayout plus three TextViews found by id. Both inflate overloads end in bind,
 * which checks tvText, tvTitle and tvUrl in that order. It calls the private constructor only when
 * all three exist; otherwise it throws NullPointerException with the missing view's resource name.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchItemQuestionnaireShowRadioCombineUrlLongTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUrl;

    private MatchItemQuestionnaireShowRadioCombineUrlLongTitleBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView tvText, @NonNull TextView tvTitle, @NonNull TextView tvUrl) {
        this.rootView = rootView;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
        this.tvUrl = tvUrl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchItemQuestionnaireShowRadioCombineUrlLongTitleBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, giving a detached root that the
        // caller must place itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchItemQuestionnaireShowRadioCombineUrlLongTitleBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater keeps the returned view as the layout's own root rather
        // than the parent. addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.match_item_questionnaire_show_radio_combine_url_long_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchItemQuestionnaireShowRadioCombineUrlLongTitleBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        missingId: {
            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUrl;
            TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvUrl == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException.
            return new MatchItemQuestionnaireShowRadioCombineUrlLongTitleBinding((ConstraintLayout) rootView,
                tvText, tvTitle, tvUrl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
