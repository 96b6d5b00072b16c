/*
 * Binds the item_must_run_race layout: a cover image and three text views under a ConstraintLayout
 * root. Both inflate overloads end in bind. bind looks up four children by id, and rootConstraint
 * is not looked up but is the root itself. A missing child throws with its resource name;
 * otherwise every field is final and non-null, and rootConstraint and getRoot() return the same
 * object.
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

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemMustRunRaceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivRaceCover;

    /**
     * Same instance as rootView; setting listeners or params on it affects the whole item root.
     */
    @NonNull
    public final ConstraintLayout rootConstraint;

    @NonNull
    public final TextView tvRaceName;

    @NonNull
    public final TextView tvRegistrationNum;

    @NonNull
    public final TextView tvRegistrationTime;

    private ItemMustRunRaceBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivRaceCover, @NonNull ConstraintLayout rootConstraint,
            @NonNull TextView tvRaceName, @NonNull TextView tvRegistrationNum,
            @NonNull TextView tvRegistrationTime) {
        this.rootView = rootView;
        this.ivRaceCover = ivRaceCover;
        this.rootConstraint = rootConstraint;
        this.tvRaceName = tvRaceName;
        this.tvRegistrationNum = tvRegistrationNum;
        this.tvRegistrationTime = tvRegistrationTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMustRunRaceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment are used; the caller adds getRoot() to a container
        // afterwards.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMustRunRaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the item root that bind expects, not the
        // parent.
        View root = inflater.inflate(R.layout.item_must_run_race, parent, false);
        // Throws a NullPointerException when attachToParent is true but parent is null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMustRunRaceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null from any lookup jumps out of this block to the throw below, with id naming that
        // lookup.
        missingId: {
            // The resource ids here use underscore names, such as iv_raceCover, while the fields
            // are camel case; error messages show the underscore form.
            id = R.id.iv_raceCover;
            RoundedImageView ivRaceCover = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRaceCover == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so this field can never be the one reported
            // missing; a root of another type throws ClassCastException here.
            ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

            id = R.id.tv_raceName;
            TextView tvRaceName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRaceName == null) {
                break missingId;
            }

            id = R.id.tv_registration_num;
            TextView tvRegistrationNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRegistrationNum == null) {
                break missingId;
            }

            id = R.id.tv_registration_time;
            TextView tvRegistrationTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRegistrationTime == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; rootView is cast again for the private
            // root field.
            return new ItemMustRunRaceBinding((ConstraintLayout) rootView, ivRaceCover,
                    rootConstraint, tvRaceName, tvRegistrationNum, tvRegistrationTime);
        }
        // The message names the first missing id in the order iv_raceCover, tv_raceName,
        // tv_registration_num, tv_registration_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
