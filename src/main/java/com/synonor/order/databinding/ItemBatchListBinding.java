/*
 * Binds the item_batch_list layout to an ImageView, a RoundTextView and two TextViews under a
 * RoundConstraintLayout root. The two inflate methods create the view and defer to bind, which can
 * also be called on an existing view. bind validates each child before the private constructor
 * runs, so every public field is non-null once an instance exists.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.order.R;

public final class ItemBatchListBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvIdCard;

    @NonNull
    public final RoundTextView tvLabel;

    @NonNull
    public final TextView tvName;

    private ItemBatchListBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull ImageView ivSelect, @NonNull TextView tvIdCard, @NonNull RoundTextView tvLabel,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvIdCard = tvIdCard;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBatchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBatchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the layout's own root rather than the
        // parent, which is what bind must receive; addView attaches it afterwards.
        View root = inflater.inflate(R.layout.item_batch_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order ivSelect, tvIdCard, tvLabel, tvName, and the first null one stops
     * the search. A layout missing both tvLabel and tvName therefore reports only tvLabel.
     */
    @NonNull
    public static ItemBatchListBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tvIdCard;
            TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCard == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            RoundTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast runs only after all four children are found, so a wrong root type
            // shows up as ClassCastException only when the children are all present.
            return new ItemBatchListBinding((RoundConstraintLayout) rootView, ivSelect, tvIdCard,
                    tvLabel, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
