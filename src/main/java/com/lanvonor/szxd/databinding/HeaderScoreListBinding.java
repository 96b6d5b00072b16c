/*
 * Binds the header_score_list layout, whose root is a RoundConstraintLayout, to fifteen typed
 * child views: containers, an image, a RecyclerView, several text views and a plain View. inflate
 * creates the view tree and hands its root to bind. bind alone checks that every child exists and
 * builds the instance through the private constructor. Lookups run in the order the fields are
 * declared, and the first failure ends the method with an exception naming that ID, so callers
 * either get every reference non-null or no binding at all.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundLinearLayout;

public final class HeaderScoreListBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its concrete
     * RoundConstraintLayout type.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clOfflineTop;

    @NonNull
    public final FrameLayout frHead;

    @NonNull
    public final ImageView ivPb;

    @NonNull
    public final LinearLayout linearLayoutFinishedTime;

    @NonNull
    public final RoundLinearLayout linearScore;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * findChildViewById returns its result cast to the declared field type. A view found under
     * this ID whose class is not AppCompatTextView therefore fails with ClassCastException in
     * bind, not with the missing-view error.
     */
    @NonNull
    public final AppCompatTextView tvAllMileage;

    @NonNull
    public final AppCompatTextView tvCompleteCity;

    @NonNull
    public final AppCompatTextView tvLightProvince;

    @NonNull
    public final TextView tvOfflineRaceName;

    @NonNull
    public final TextView tvOfflineRaceTime;

    @NonNull
    public final TextView tvRaceLevel;

    @NonNull
    public final TextView tvSee;

    @NonNull
    public final TextView tvThereTitle;

    /**
     * Typed as plain View, so any view class under this ID satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    /**
     * Private: only bind calls it, after all fifteen lookups have returned non-null.
     */
    private HeaderScoreListBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull ConstraintLayout clOfflineTop, @NonNull FrameLayout frHead, @NonNull ImageView ivPb,
            @NonNull LinearLayout linearLayoutFinishedTime, @NonNull RoundLinearLayout linearScore,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAllMileage,
            @NonNull AppCompatTextView tvCompleteCity, @NonNull AppCompatTextView tvLightProvince,
            @NonNull TextView tvOfflineRaceName, @NonNull TextView tvOfflineRaceTime,
            @NonNull TextView tvRaceLevel, @NonNull TextView tvSee, @NonNull TextView tvThereTitle,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.clOfflineTop = clOfflineTop;
        this.frHead = frHead;
        this.ivPb = ivPb;
        this.linearLayoutFinishedTime = linearLayoutFinishedTime;
        this.linearScore = linearScore;
        this.recyclerView = recyclerView;
        this.tvAllMileage = tvAllMileage;
        this.tvCompleteCity = tvCompleteCity;
        this.tvLightProvince = tvLightProvince;
        this.tvOfflineRaceName = tvOfflineRaceName;
        this.tvOfflineRaceTime = tvOfflineRaceTime;
        this.tvRaceLevel = tvRaceLevel;
        this.tvSee = tvSee;
        this.tvThereTitle = tvThereTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderScoreListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderScoreListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so that it returns the layout root rather than parent;
        // parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.header_score_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderScoreListBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        // id is assigned before each lookup, so when a break leaves the block it still holds the
        // ID that failed.
        missingId: {
            id = R.id.cl_offline_top;
            // ViewBindings.findChildViewById searches each child of rootView in turn and skips the
            // root itself. If rootView is not a ViewGroup, every lookup returns null.
            ConstraintLayout clOfflineTop = ViewBindings.findChildViewById(rootView, id);
            if (clOfflineTop == null) {
                break missingId;
            }

            id = R.id.frHead;
            FrameLayout frHead = ViewBindings.findChildViewById(rootView, id);
            if (frHead == null) {
                break missingId;
            }

            id = R.id.iv_pb;
            ImageView ivPb = ViewBindings.findChildViewById(rootView, id);
            if (ivPb == null) {
                break missingId;
            }

            id = R.id.linearLayoutFinishedTime;
            LinearLayout linearLayoutFinishedTime = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutFinishedTime == null) {
                break missingId;
            }

            id = R.id.linearScore;
            RoundLinearLayout linearScore = ViewBindings.findChildViewById(rootView, id);
            if (linearScore == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvAllMileage;
            AppCompatTextView tvAllMileage = ViewBindings.findChildViewById(rootView, id);
            if (tvAllMileage == null) {
                break missingId;
            }

            id = R.id.tvCompleteCity;
            AppCompatTextView tvCompleteCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteCity == null) {
                break missingId;
            }

            id = R.id.tvLightProvince;
            AppCompatTextView tvLightProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvLightProvince == null) {
                break missingId;
            }

            id = R.id.tv_offline_race_name;
            TextView tvOfflineRaceName = ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineRaceName == null) {
                break missingId;
            }

            id = R.id.tv_offline_race_time;
            TextView tvOfflineRaceTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineRaceTime == null) {
                break missingId;
            }

            id = R.id.tvRaceLevel;
            TextView tvRaceLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvRaceLevel == null) {
                break missingId;
            }

            id = R.id.tv_see;
            TextView tvSee = ViewBindings.findChildViewById(rootView, id);
            if (tvSee == null) {
                break missingId;
            }

            id = R.id.tvThereTitle;
            TextView tvThereTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvThereTitle == null) {
                break missingId;
            }

            id = R.id.vLine;
            // Last check; reaching the return below means all fifteen views were found.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root cast runs only here, so a root of another class fails with
            // ClassCastException after all lookups have passed.
            return new HeaderScoreListBinding((RoundConstraintLayout) rootView, clOfflineTop, frHead, ivPb,
                    linearLayoutFinishedTime, linearScore, recyclerView, tvAllMileage, tvCompleteCity,
                    tvLightProvince, tvOfflineRaceName, tvOfflineRaceTime, tvRaceLevel, tvSee, tvThereTitle,
                    vLine);
        }
        // getResourceName gives the full package:type/entry name, ending in :id/tv_see when tv_see
        // is the first one missing. An ID unknown to the resources would instead throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
