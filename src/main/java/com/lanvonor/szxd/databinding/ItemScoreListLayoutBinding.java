/*
 * Wraps one inflated item_score_list_layout tree: a RoundConstraintLayout root and seventeen typed
 * descendants, including nested layouts, a RecyclerView and text views of several classes. The
 * inflate overloads inflate without attaching, attach when asked, and then hand the root to bind.
 * bind finds each descendant by id in a fixed order, stops at the first one missing, and otherwise
 * passes all of them to the private constructor. Callers then read the public final fields;
 * nothing here sets or reads any view state.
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

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemScoreListLayoutBinding implements ViewBinding {
    /**
     * Set from the view given to bind, cast to RoundConstraintLayout; a root of any other class
     * makes bind throw ClassCastException.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clOfflineTop;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout frHead;

    @NonNull
    public final ImageView ivPb;

    @NonNull
    public final ImageView ivStandardIcon;

    @NonNull
    public final LinearLayout linearScore;

    @NonNull
    public final ConstraintLayout results;

    /**
     * Two fields use the library RoundTextView class, so their layout views must be that class or
     * a subclass for the casts in bind to succeed.
     */
    @NonNull
    public final RoundTextView rtvCertificateBtn;

    @NonNull
    public final RecyclerView rv;

    /**
     * Has the same class as the root but is found by findChildViewById, which searches only
     * descendants. It is therefore a view nested inside the root, and the root's own id cannot
     * satisfy this lookup.
     */
    @NonNull
    public final RoundConstraintLayout scoreListContainer;

    /**
     * Three fields are typed AppCompatTextView, so each matching view must be an instance of that
     * class when bind runs.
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
    public final RoundTextView tvRaceLevel;

    @NonNull
    public final TextView tvShowStateSwitch;

    /**
     * The parameter order matches the order in which bind makes its constructor call; the types
     * differ, so a mismatched argument fails at compile time unless two neighbours share a type,
     * as most of the ConstraintLayout and TextView pairs do.
     */
    private ItemScoreListLayoutBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull ConstraintLayout clOfflineTop, @NonNull ConstraintLayout constraintLayout,
            @NonNull FrameLayout frHead, @NonNull ImageView ivPb,
            @NonNull ImageView ivStandardIcon, @NonNull LinearLayout linearScore,
            @NonNull ConstraintLayout results, @NonNull RoundTextView rtvCertificateBtn,
            @NonNull RecyclerView rv, @NonNull RoundConstraintLayout scoreListContainer,
            @NonNull AppCompatTextView tvAllMileage, @NonNull AppCompatTextView tvCompleteCity,
            @NonNull AppCompatTextView tvLightProvince, @NonNull TextView tvOfflineRaceName,
            @NonNull TextView tvOfflineRaceTime, @NonNull RoundTextView tvRaceLevel,
            @NonNull TextView tvShowStateSwitch) {
        this.rootView = rootView;
        this.clOfflineTop = clOfflineTop;
        this.constraintLayout = constraintLayout;
        this.frHead = frHead;
        this.ivPb = ivPb;
        this.ivStandardIcon = ivStandardIcon;
        this.linearScore = linearScore;
        this.results = results;
        this.rtvCertificateBtn = rtvCertificateBtn;
        this.rv = rv;
        this.scoreListContainer = scoreListContainer;
        this.tvAllMileage = tvAllMileage;
        this.tvCompleteCity = tvCompleteCity;
        this.tvLightProvince = tvLightProvince;
        this.tvOfflineRaceName = tvOfflineRaceName;
        this.tvOfflineRaceTime = tvOfflineRaceTime;
        this.tvRaceLevel = tvRaceLevel;
        this.tvShowStateSwitch = tvShowStateSwitch;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root's XML layout attributes do not
     * become LayoutParams.
     */
    @NonNull
    public static ItemScoreListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScoreListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns this layout's RoundConstraintLayout root even when a parent
        // is given; the parent only shapes the LayoutParams.
        View root = inflater.inflate(R.layout.item_score_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs seventeen lookups, from cl_offline_top to tvShowStateSwitch. The first failure ends the
     * search, so later ids are never checked. For example, a layout missing both rv and
     * tvRaceLevel reports only rv.
     */
    @NonNull
    public static ItemScoreListLayoutBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.cl_offline_top;
            // A view found under the id but of another class throws ClassCastException here, not
            // the missing-view error; this holds for every cast lookup in this method.
            ConstraintLayout clOfflineTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clOfflineTop == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.frHead;
            FrameLayout frHead = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frHead == null) {
                break missingId;
            }

            id = R.id.iv_pb;
            ImageView ivPb = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPb == null) {
                break missingId;
            }

            id = R.id.ivStandardIcon;
            ImageView ivStandardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStandardIcon == null) {
                break missingId;
            }

            id = R.id.linearScore;
            LinearLayout linearScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearScore == null) {
                break missingId;
            }

            id = R.id.results;
            ConstraintLayout results = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (results == null) {
                break missingId;
            }

            id = R.id.rtvCertificateBtn;
            RoundTextView rtvCertificateBtn = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (rtvCertificateBtn == null) {
                break missingId;
            }

            id = R.id.rv;
            // Only the RecyclerView reference is captured; its adapter and layout manager are not
            // set here.
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.scoreListContainer;
            RoundConstraintLayout scoreListContainer = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (scoreListContainer == null) {
                break missingId;
            }

            id = R.id.tvAllMileage;
            AppCompatTextView tvAllMileage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAllMileage == null) {
                break missingId;
            }

            id = R.id.tvCompleteCity;
            AppCompatTextView tvCompleteCity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteCity == null) {
                break missingId;
            }

            id = R.id.tvLightProvince;
            AppCompatTextView tvLightProvince = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLightProvince == null) {
                break missingId;
            }

            id = R.id.tv_offline_race_name;
            TextView tvOfflineRaceName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineRaceName == null) {
                break missingId;
            }

            id = R.id.tv_offline_race_time;
            TextView tvOfflineRaceTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineRaceTime == null) {
                break missingId;
            }

            id = R.id.tvRaceLevel;
            RoundTextView tvRaceLevel = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRaceLevel == null) {
                break missingId;
            }

            id = R.id.tvShowStateSwitch;
            TextView tvShowStateSwitch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvShowStateSwitch == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups return non-null, so the constructor never
            // receives a null view.
            return new ItemScoreListLayoutBinding((RoundConstraintLayout) rootView, clOfflineTop,
                    constraintLayout, frHead, ivPb, ivStandardIcon, linearScore, results,
                    rtvCertificateBtn, rv, scoreListContainer, tvAllMileage, tvCompleteCity,
                    tvLightProvince, tvOfflineRaceName, tvOfflineRaceTime, tvRaceLevel,
                    tvShowStateSwitch);
        }
        // The labeled break leaves id at the failed lookup; getResourceName converts it to a
        // readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
