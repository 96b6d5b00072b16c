/*
 * Binds the item_my_registration_layout layout: five TextViews and one RoundTextView inside a
 * CardView root. inflate builds the tree, optionally attaches it, and hands the root to bind. bind
 * resolves the six children by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. After construction, every public field is final and
 * non-null.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemMyRegistrationLayoutBinding implements ViewBinding {
    /**
     * The CardView root returned by getRoot; each child lookup in bind searches beneath it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvIdNumber;

    @NonNull
    public final TextView tvName;

    /**
     * The only child that is not a plain TextView; the bind cast requires the view with this id to
     * be a RoundTextView.
     */
    @NonNull
    public final RoundTextView tvOperation;

    @NonNull
    public final TextView tvRegistrationTime;

    @NonNull
    public final TextView tvStatus;

    private ItemMyRegistrationLayoutBinding(@NonNull CardView rootView,
            @NonNull TextView tvContent, @NonNull TextView tvIdNumber, @NonNull TextView tvName,
            @NonNull RoundTextView tvOperation, @NonNull TextView tvRegistrationTime,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvIdNumber = tvIdNumber;
        this.tvName = tvName;
        this.tvOperation = tvOperation;
        this.tvRegistrationTime = tvRegistrationTime;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the card has no container layout
        // params until it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyRegistrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned view is the CardView root rather than the parent; any
        // attachment happens on the next line.
        View root = inflater.inflate(R.layout.item_my_registration_layout, parent, false);
        // If attachToParent is true while parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyRegistrationLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each lookup that returns null breaks here to the error path; only six successful lookups
        // reach the constructor.
        missingId: {
            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvIdNumber;
            TextView tvIdNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIdNumber == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOperation;
            // A view with this id that is a plain TextView, not a RoundTextView, makes this cast
            // throw ClassCastException.
            RoundTextView tvOperation = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOperation == null) {
                break missingId;
            }

            id = R.id.tvRegistrationTime;
            TextView tvRegistrationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRegistrationTime == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root must be a CardView; any other root type fails this cast.
            return new ItemMyRegistrationLayoutBinding((CardView) rootView, tvContent, tvIdNumber,
                    tvName, tvOperation, tvRegistrationTime, tvStatus);
        }
        // Reports the first missing view in lookup order; for example, with tvName and tvStatus
        // both absent, only tvName is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
