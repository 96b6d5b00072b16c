/*
 * Binds the prompt-dialog layout to a close ImageView, two RoundTextView buttons and a title
 * TextView under a RoundConstraintLayout root. inflate builds the layout and passes its root to
 * bind, or a caller passes an existing root to bind directly. bind resolves the four children in a
 * fixed order and throws with the first missing ID before any instance exists, so each public
 * field of a returned binding is set.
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
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentPromptDialogBinding implements ViewBinding {

    private final RoundConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RoundTextView tvButtonNegative;

    @NonNull
    public final RoundTextView tvButtonPositive;

    @NonNull
    public final TextView tvTitle;

    /**
     * Argument order must match the call in bind; the two RoundTextView parameters share a type,
     * so swapping them would still compile but would wire negative and positive the wrong way
     * round.
     */
    private FragmentPromptDialogBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull RoundTextView tvButtonNegative,
            @NonNull RoundTextView tvButtonPositive, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvButtonNegative = tvButtonNegative;
        this.tvButtonPositive = tvButtonPositive;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds getRoot() wherever it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView call below, so the inflater returns the layout root and
        // bind searches the right view.
        View root = inflater.inflate(R.layout.fragment_prompt_dialog, parent, false);
        // A null parent with attachToParent set to true makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromptDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // The first check is iv_close, so a layout missing every child reports iv_close.
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_button_negative;
            // A view under this ID that is not a RoundTextView makes the cast throw a
            // ClassCastException rather than counting as missing.
            RoundTextView tvButtonNegative = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvButtonNegative == null) {
                break missingId;
            }

            id = R.id.tv_button_positive;
            RoundTextView tvButtonPositive = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvButtonPositive == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout root is not a
            // RoundConstraintLayout.
            return new FragmentPromptDialogBinding((RoundConstraintLayout) rootView, ivClose,
                    tvButtonNegative, tvButtonPositive, tvTitle);
        }
        // id still holds the ID that caused the break, and it is resolved here to its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
