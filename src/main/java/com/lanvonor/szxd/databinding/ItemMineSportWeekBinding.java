/*
 * Gives typed, non-null access to the views of the item_mine_sport_week layout, so callers can
 * skip repeated id lookups and casts. Both inflate overloads end in bind. bind looks up seven
 * child views by id, casts each one to its declared type and passes them with the root to the
 * private constructor. If any view is missing, bind throws an exception that names its id. All
 * fields are final and set once, so a binding stays tied to the one view tree it was built from.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemMineSportWeekBinding implements ViewBinding {
    /**
     * The top-level view of the inflated tree, returned by getRoot; every public field below was
     * found among its descendants.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final LinearLayout rclRanking;

    @NonNull
    public final RoundConstraintLayout rclWeek;

    @NonNull
    public final RecyclerView rvWeek;

    @NonNull
    public final TextView tvSportCount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWeekBtn;

    @NonNull
    public final TextView tvWeekTime;

    private ItemMineSportWeekBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull LinearLayout rclRanking, @NonNull RoundConstraintLayout rclWeek,
            @NonNull RecyclerView rvWeek, @NonNull TextView tvSportCount,
            @NonNull TextView tvTitle, @NonNull TextView tvWeekBtn, @NonNull TextView tvWeekTime) {
        this.rootView = rootView;
        this.rclRanking = rclRanking;
        this.rclWeek = rclWeek;
        this.rvWeek = rvWeek;
        this.tvSportCount = tvSportCount;
        this.tvTitle = tvTitle;
        this.tvWeekBtn = tvWeekBtn;
        this.tvWeekTime = tvWeekTime;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineSportWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is not
        // attached; the caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineSportWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because LayoutInflater would otherwise return
        // the parent instead of the item root, and bind needs the item root. A non-null parent
        // still supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_mine_sport_week, parent, false);
        // With attachToParent true and a null parent, this addView call throws a
        // NullPointerException before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineSportWeekBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path below, with id
        // still holding the id that failed; only a complete set of views reaches the return.
        missingId: {
            id = R.id.rclRanking;
            // A null result means no view with this id exists under rootView; a view with the id
            // but of another type makes this cast throw ClassCastException.
            LinearLayout rclRanking = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rclRanking == null) {
                break missingId;
            }

            id = R.id.rclWeek;
            RoundConstraintLayout rclWeek = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rclWeek == null) {
                break missingId;
            }

            id = R.id.rvWeek;
            RecyclerView rvWeek = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvWeek == null) {
                break missingId;
            }

            id = R.id.tvSportCount;
            TextView tvSportCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSportCount == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWeekBtn;
            TextView tvWeekBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeekBtn == null) {
                break missingId;
            }

            id = R.id.tvWeekTime;
            TextView tvWeekTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWeekTime == null) {
                break missingId;
            }

            // If bind is given a view whose root is not a RoundConstraintLayout, for example a
            // view from another layout, this cast throws ClassCastException.
            return new ItemMineSportWeekBinding((RoundConstraintLayout) rootView, rclRanking,
                    rclWeek, rvWeek, tvSportCount, tvTitle, tvWeekBtn, tvWeekTime);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, so the message names the first missing view in lookup order; if both
        // rvWeek and tvTitle are absent, only rvWeek is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
