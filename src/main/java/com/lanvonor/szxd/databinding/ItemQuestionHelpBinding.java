/*
 * Holds the two text views of the item_question_help layout, a title and an answer, under a
 * constraint layout root. inflate creates the tree and passes it to bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up the answer first and the title second, and
 * the first one it cannot find is named in the thrown exception.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

/**
 * item_question_help
 */
public final class ItemQuestionHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * tv_question_answer
     */
    @NonNull
    public final TextView tvQuestionAnswer;

    /**
     * tv_question_title
     */
    @NonNull
    public final TextView tvQuestionTitle;

    /**
     * Private, so bind is the only way to get an instance, and both text fields are non-null in
     * it.
     */
    private ItemQuestionHelpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvQuestionAnswer,
            @NonNull TextView tvQuestionTitle) {
        this.rootView = rootView;
        this.tvQuestionAnswer = tvQuestionAnswer;
        this.tvQuestionTitle = tvQuestionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestionHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestionHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout parameters here. When attachToParent is true, the
        // explicit addView attaches the root and requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_question_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionHelpBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If tv_question_answer is missing, the block exits before tv_question_title is searched.
        // A layout lacking both therefore reports only tv_question_answer.
        missingId: {
            id = R.id.tv_question_answer;
            TextView tvQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionAnswer == null) {
                break missingId;
            }

            id = R.id.tv_question_title;
            TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the given view is not a ConstraintLayout.
            return new ItemQuestionHelpBinding((ConstraintLayout) rootView, tvQuestionAnswer, tvQuestionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
