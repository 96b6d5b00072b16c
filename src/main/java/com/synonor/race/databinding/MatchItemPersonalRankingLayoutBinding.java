/*
 * Gives typed access to the three guidelines and five text views of the
 * match_item_personal_ranking_layout resource, whose root is a ConstraintLayout. inflate inflates
 * the layout and delegates to bind, which finds each id among the root's descendants in field
 * order and either returns a filled object or throws naming the first absent id.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.race.R;

/**
 * Built only through bind, so an instance never holds a null reference.
 */
public final class MatchItemPersonalRankingLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Guideline is not drawn; it only gives other views in the layout a line to
     * constrain against, so changing its position moves the views constrained to it.
     */
    @NonNull
    public final Guideline guidelinePlayer;
    @NonNull
    public final Guideline guidelineRanking;
    @NonNull
    public final Guideline guidelineTeam;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvPlayer;
    @NonNull
    public final TextView tvRanking;
    @NonNull
    public final TextView tvRankingMark;
    @NonNull
    public final TextView tvTeamName;

    /**
     * Only assigns; the eight looked-up arguments were all checked non-null by bind.
     */
    private MatchItemPersonalRankingLayoutBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull Guideline guidelinePlayer,
                                                  @NonNull Guideline guidelineRanking,
                                                  @NonNull Guideline guidelineTeam,
                                                  @NonNull TextView tvIntegral, @NonNull TextView tvPlayer,
                                                  @NonNull TextView tvRanking, @NonNull TextView tvRankingMark,
                                                  @NonNull TextView tvTeamName) {
        this.rootView = rootView;
        this.guidelinePlayer = guidelinePlayer;
        this.guidelineRanking = guidelineRanking;
        this.guidelineTeam = guidelineTeam;
        this.tvIntegral = tvIntegral;
        this.tvPlayer = tvPlayer;
        this.tvRanking = tvRanking;
        this.tvRankingMark = tvRankingMark;
        this.tvTeamName = tvTeamName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout parameters and stays detached.
     */
    @NonNull
    public static MatchItemPersonalRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchItemPersonalRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout's root for bind; parent, if
        // given, only shapes its layout parameters.
        View root = inflater.inflate(R.layout.match_item_personal_ranking_layout, parent, false);
        // parent must be non-null whenever attachToParent is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the absent view, or ClassCastException if the root or a
     * found view has an unexpected class.
     */
    @NonNull
    public static MatchItemPersonalRankingLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each check sets id before searching, so the break hands that id to the message; a layout
        // lacking every guideline reports guidelinePlayer, the first checked.
        missingId:
        {
            // Guidelines are searched like any other view, so an absent one fails bind even though
            // it draws nothing.
            id = R.id.guidelinePlayer;
            Guideline guidelinePlayer = ViewBindings.findChildViewById(rootView, id);
            if (guidelinePlayer == null) {
                break missingId;
            }

            id = R.id.guidelineRanking;
            Guideline guidelineRanking = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRanking == null) {
                break missingId;
            }

            id = R.id.guidelineTeam;
            Guideline guidelineTeam = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTeam == null) {
                break missingId;
            }

            id = R.id.tvIntegral;
            TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tvPlayer;
            TextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayer == null) {
                break missingId;
            }

            id = R.id.tvRanking;
            TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvRanking == null) {
                break missingId;
            }

            id = R.id.tvRankingMark;
            TextView tvRankingMark = ViewBindings.findChildViewById(rootView, id);
            if (tvRankingMark == null) {
                break missingId;
            }

            id = R.id.tvTeamName;
            TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamName == null) {
                break missingId;
            }

            // Reached only after all eight lookups found a view.
            return new MatchItemPersonalRankingLayoutBinding((ConstraintLayout) rootView,
                    guidelinePlayer, guidelineRanking, guidelineTeam, tvIntegral, tvPlayer, tvRanking,
                    tvRankingMark, tvTeamName);
        }
        // getResourceName turns the failed id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
