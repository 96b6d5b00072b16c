/*
 * Binds a match list item and exposes its root plus six children found by id: a RoundedImageView,
 * an ImageView and four TextViews. The container field is the root itself, taken by casting, so
 * only the six lookups can fail. inflate produces the root and passes it to bind, which fills
 * locals in a fixed order and builds the binding only once all six are found, otherwise throwing
 * NullPointerException with the missing resource name. The final fields are set once in the
 * private constructor and never reassigned.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.community.R;

import androidx.viewbinding.ViewBindings;

public final class CommunityItemSingleMatchListBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    /**
     * Same instance as rootView, so changes made through either field affect one view.
     */
    @NonNull
    public final RoundConstraintLayout constraintLayoutContainer;

    /**
     * Looked up by the snake_case id iv_ongoing_race, as are the three text views whose ids start
     * with tv_ below; only ivSelectionMark keeps a camelCase id, so field names and ids do not
     * match one to one.
     */
    @NonNull
    public final RoundedImageView ivOngoingRace;

    @NonNull
    public final ImageView ivSelectionMark;

    @NonNull
    public final TextView tvEndRaceTitle;

    @NonNull
    public final TextView tvEntryCategoryBefore;

    @NonNull
    public final TextView tvEntryCategoryEnd;

    @NonNull
    public final TextView tvOngoingRaceName;

    private CommunityItemSingleMatchListBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull RoundConstraintLayout constraintLayoutContainer, @NonNull RoundedImageView ivOngoingRace,
            @NonNull ImageView ivSelectionMark, @NonNull TextView tvEndRaceTitle,
            @NonNull TextView tvEntryCategoryBefore, @NonNull TextView tvEntryCategoryEnd,
            @NonNull TextView tvOngoingRaceName) {
        this.rootView = rootView;
        this.constraintLayoutContainer = constraintLayoutContainer;
        this.ivOngoingRace = ivOngoingRace;
        this.ivSelectionMark = ivSelectionMark;
        this.tvEndRaceTitle = tvEndRaceTitle;
        this.tvEntryCategoryBefore = tvEntryCategoryBefore;
        this.tvEntryCategoryEnd = tvEntryCategoryEnd;
        this.tvOngoingRaceName = tvOngoingRaceName;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityItemSingleMatchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityItemSingleMatchListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true, so the view is added by addView
        // and the inflated root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.community_item_single_match_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityItemSingleMatchListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            // Taken from the root cast, not a lookup, so a root of the wrong type throws
            // ClassCastException before any child is checked.
            RoundConstraintLayout constraintLayoutContainer = (RoundConstraintLayout) rootView;

            id = R.id.iv_ongoing_race;
            RoundedImageView ivOngoingRace = ViewBindings.findChildViewById(rootView, id);
            if (ivOngoingRace == null) {
                break missingId;
            }

            id = R.id.ivSelectionMark;
            ImageView ivSelectionMark = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectionMark == null) {
                break missingId;
            }

            id = R.id.tv_end_race_title;
            TextView tvEndRaceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEndRaceTitle == null) {
                break missingId;
            }

            // The two category text views are looked up separately; if both are missing,
            // tv_entry_category_before is reported because it is checked first.
            id = R.id.tv_entry_category_before;
            TextView tvEntryCategoryBefore = ViewBindings.findChildViewById(rootView, id);
            if (tvEntryCategoryBefore == null) {
                break missingId;
            }

            id = R.id.tv_entry_category_end;
            TextView tvEntryCategoryEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEntryCategoryEnd == null) {
                break missingId;
            }

            id = R.id.tv_ongoing_race_name;
            TextView tvOngoingRaceName = ViewBindings.findChildViewById(rootView, id);
            if (tvOngoingRaceName == null) {
                break missingId;
            }

            return new CommunityItemSingleMatchListBinding((RoundConstraintLayout) rootView,
                    constraintLayoutContainer, ivOngoingRace, ivSelectionMark, tvEndRaceTitle, tvEntryCategoryBefore,
                    tvEntryCategoryEnd, tvOngoingRaceName);
        }
        // Example: a layout lacking only tv_ongoing_race_name leaves id at that value, producing a
        // message ending in the resource's full name in package:id/tv_ongoing_race_name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
