/*
 * Holds typed references to the root and the 16 child views of the item_mine_sport_basic_data
 * layout, so callers can fill them in without their own ID lookups. An instance comes from
 * inflate, which builds the view tree and hands it to bind, or from bind on a tree built
 * elsewhere. bind resolves every child before the private constructor runs, so a returned binding
 * has no null field. A tree lacking any child fails with a NullPointerException naming that
 * child's resource.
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
import com.lanvonor.szxd.z_new_szxd.widget.DashboardView;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

public final class ItemMineSportBasicDataBinding implements ViewBinding {
    /**
     * The top of the layout is kept private and exposed through getRoot, which narrows
     * ViewBinding's View return type to RoundConstraintLayout.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clGameAge;

    @NonNull
    public final ConstraintLayout clGameCount;

    @NonNull
    public final ConstraintLayout clGameKm;

    @NonNull
    public final ConstraintLayout clGameTime;

    @NonNull
    public final DashboardView dbView;

    @NonNull
    public final TextView tvDetailBtn;

    @NonNull
    public final TextView tvGameAge;

    @NonNull
    public final TextView tvGameAgeMsg;

    @NonNull
    public final TextView tvGameCount;

    @NonNull
    public final TextView tvGameCountMsg;

    @NonNull
    public final TextView tvGameKm;

    @NonNull
    public final TextView tvGameKmMsg;

    @NonNull
    public final TextView tvGameTime;

    @NonNull
    public final TextView tvGameTimeMsg;

    @NonNull
    public final TextView tvRankingName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so bind is the only caller, and bind only calls it once every argument was found;
     * the arguments come in the same order as bind's lookups.
     */
    private ItemMineSportBasicDataBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull ConstraintLayout clGameAge, @NonNull ConstraintLayout clGameCount,
            @NonNull ConstraintLayout clGameKm, @NonNull ConstraintLayout clGameTime,
            @NonNull DashboardView dbView, @NonNull TextView tvDetailBtn,
            @NonNull TextView tvGameAge, @NonNull TextView tvGameAgeMsg,
            @NonNull TextView tvGameCount, @NonNull TextView tvGameCountMsg,
            @NonNull TextView tvGameKm, @NonNull TextView tvGameKmMsg,
            @NonNull TextView tvGameTime, @NonNull TextView tvGameTimeMsg,
            @NonNull TextView tvRankingName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clGameAge = clGameAge;
        this.clGameCount = clGameCount;
        this.clGameKm = clGameKm;
        this.clGameTime = clGameTime;
        this.dbView = dbView;
        this.tvDetailBtn = tvDetailBtn;
        this.tvGameAge = tvGameAge;
        this.tvGameAgeMsg = tvGameAgeMsg;
        this.tvGameCount = tvGameCount;
        this.tvGameCountMsg = tvGameCountMsg;
        this.tvGameKm = tvGameKm;
        this.tvGameKmMsg = tvGameKmMsg;
        this.tvGameTime = tvGameTime;
        this.tvGameTimeMsg = tvGameTimeMsg;
        this.tvRankingName = tvRankingName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout attributes get no parent
     * to build layout params from and the caller must add the root to a container itself.
     */
    @NonNull
    public static ItemMineSportBasicDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineSportBasicDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here because inflating with attach set returns the parent
        // instead of the layout root; passing parent still lets the inflater build the root's
        // layout params from it.
        View root = inflater.inflate(R.layout.item_mine_sport_basic_data, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineSportBasicDataBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the constructor call and
        // landing on the exception code, with id still holding the ID that failed.
        missingId: {
            id = R.id.clGameAge;
            // findChildViewById has a generic return type, so the result is cast to
            // ConstraintLayout on assignment; a view of another class under this ID throws
            // ClassCastException here rather than reaching the null check.
            ConstraintLayout clGameAge = ViewBindings.findChildViewById(rootView, id);
            if (clGameAge == null) {
                break missingId;
            }

            id = R.id.clGameCount;
            ConstraintLayout clGameCount = ViewBindings.findChildViewById(rootView, id);
            if (clGameCount == null) {
                break missingId;
            }

            id = R.id.clGameKm;
            ConstraintLayout clGameKm = ViewBindings.findChildViewById(rootView, id);
            if (clGameKm == null) {
                break missingId;
            }

            id = R.id.clGameTime;
            ConstraintLayout clGameTime = ViewBindings.findChildViewById(rootView, id);
            if (clGameTime == null) {
                break missingId;
            }

            id = R.id.dbView;
            // The same typed lookup, but the layout must put a DashboardView, or a subclass of it,
            // under this ID.
            DashboardView dbView = ViewBindings.findChildViewById(rootView, id);
            if (dbView == null) {
                break missingId;
            }

            id = R.id.tvDetailBtn;
            TextView tvDetailBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailBtn == null) {
                break missingId;
            }

            id = R.id.tvGameAge;
            TextView tvGameAge = ViewBindings.findChildViewById(rootView, id);
            if (tvGameAge == null) {
                break missingId;
            }

            id = R.id.tvGameAgeMsg;
            TextView tvGameAgeMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvGameAgeMsg == null) {
                break missingId;
            }

            id = R.id.tvGameCount;
            TextView tvGameCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGameCount == null) {
                break missingId;
            }

            id = R.id.tvGameCountMsg;
            TextView tvGameCountMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvGameCountMsg == null) {
                break missingId;
            }

            id = R.id.tvGameKm;
            TextView tvGameKm = ViewBindings.findChildViewById(rootView, id);
            if (tvGameKm == null) {
                break missingId;
            }

            id = R.id.tvGameKmMsg;
            TextView tvGameKmMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvGameKmMsg == null) {
                break missingId;
            }

            id = R.id.tvGameTime;
            TextView tvGameTime = ViewBindings.findChildViewById(rootView, id);
            if (tvGameTime == null) {
                break missingId;
            }

            id = R.id.tvGameTimeMsg;
            TextView tvGameTimeMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvGameTimeMsg == null) {
                break missingId;
            }

            id = R.id.tvRankingName;
            TextView tvRankingName = ViewBindings.findChildViewById(rootView, id);
            if (tvRankingName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all 16 lookups succeed; the root is still cast to
            // RoundConstraintLayout, so a tree whose top view has another type throws
            // ClassCastException here.
            return new ItemMineSportBasicDataBinding((RoundConstraintLayout) rootView, clGameAge,
                    clGameCount, clGameKm, clGameTime, dbView, tvDetailBtn, tvGameAge, tvGameAgeMsg,
                    tvGameCount, tvGameCountMsg, tvGameKm, tvGameKmMsg, tvGameTime, tvGameTimeMsg,
                    tvRankingName, tvTitle);
        }
        // If tvGameKm is absent, for example, clGameAge through tvGameCountMsg were found, id
        // equals R.id.tvGameKm, the message carries its full resource name, and the children after
        // it are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
