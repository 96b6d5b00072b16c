/*
 * View binding for the activity_match_live_detail layout. inflate builds the view tree, then bind
 * finds fourteen child views by id and keeps them as final fields together with the
 * ConstraintLayout root. bind checks the ids one after another in a fixed order, and the first
 * missing id ends the call with an exception naming that id. A binding object therefore exists
 * only when every listed view was found, so callers can use each field without a null check.
 * Instances come only from bind, and both inflate overloads end there.
 */
package com.synonor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.video.R;
import com.synonor.video.widget.MatchVideoPlayer;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBindings;

public final class ActivityMatchLiveDetailBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout child with id container, separate from the root that getRoot returns.
     */
    public final ConstraintLayout container;
    public final ImageView ivBack;
    public final ImageView ivBg;
    public final ImageView ivShare;
    public final RecyclerView recyclerView;
    /**
     * MagicIndicator comes from the magicindicator library; it is found under the camel-case id
     * tabLayout, unlike most ids here.
     */
    public final MagicIndicator tabLayout;
    /**
     * RoundTextView is a widget from the common module; the typed assignment in bind throws
     * ClassCastException if the view under this id has another class.
     */
    public final RoundTextView tvChange;
    public final RoundTextView tvExit;
    public final RoundTextView tvFlush;
    public final TextView tvLiveTitle;
    public final TextView tvStatus;
    public final TextView tvTitle;
    /**
     * MatchVideoPlayer is this module's own player widget, found under id video_player.
     */
    public final MatchVideoPlayer videoPlayer;
    public final ViewPager viewPager;

    /**
     * Private, so bind is the only place that creates instances, and it passes fourteen non-null
     * children plus the root.
     */
    private ActivityMatchLiveDetailBinding(
        ConstraintLayout rootView,
        ConstraintLayout container,
        ImageView ivBack,
        ImageView ivBg,
        ImageView ivShare,
        RecyclerView recyclerView,
        MagicIndicator tabLayout,
        RoundTextView tvChange,
        RoundTextView tvExit,
        RoundTextView tvFlush,
        TextView tvLiveTitle,
        TextView tvStatus,
        TextView tvTitle,
        MatchVideoPlayer videoPlayer,
        ViewPager viewPager
    ) {
        this.rootView = rootView;
        this.container = container;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivShare = ivShare;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.tvChange = tvChange;
        this.tvExit = tvExit;
        this.tvFlush = tvFlush;
        this.tvLiveTitle = tvLiveTitle;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.videoPlayer = videoPlayer;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView's descendants are searched for each id, and the binding is built only if all
     * fourteen are found.
     */
    public static ActivityMatchLiveDetailBinding bind(View rootView) {
        int id;
        // The labeled block is never exited with break; control leaves it only by falling past a
        // failed null check, with id still holding the id that failed.
        missingId:
        {
            // Each step writes id before its lookup, so the error path knows which view failed;
            // e.g. if only tv_flush is absent, the first eight checks pass and id ends as
            // R.id.tv_flush.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.iv_back;
                ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    id = R.id.iv_bg;
                    ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
                    if (ivBg != null) {
                        id = R.id.iv_share;
                        ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
                        if (ivShare != null) {
                            id = R.id.recycler_view;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                // The ids mix styles (tabLayout, viewPager next to snake_case
                                // ones), so each must match the layout XML exactly as written.
                                id = R.id.tabLayout;
                                MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
                                if (tabLayout != null) {
                                    id = R.id.tv_change;
                                    RoundTextView tvChange = ViewBindings.findChildViewById(rootView, id);
                                    if (tvChange != null) {
                                        id = R.id.tv_exit;
                                        RoundTextView tvExit = ViewBindings.findChildViewById(rootView, id);
                                        if (tvExit != null) {
                                            id = R.id.tv_flush;
                                            RoundTextView tvFlush = ViewBindings.findChildViewById(rootView, id);
                                            if (tvFlush != null) {
                                                id = R.id.tv_live_title;
                                                TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (tvLiveTitle != null) {
                                                    id = R.id.tv_status;
                                                    TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvStatus != null) {
                                                        id = R.id.tv_title;
                                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTitle != null) {
                                                            id = R.id.video_player;
                                                            MatchVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
                                                            if (videoPlayer != null) {
                                                                id = R.id.viewPager;
                                                                ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                                                                if (viewPager != null) {
                                                                    // Reached only when every lookup succeeded; the root
                                                                    // is cast to ConstraintLayout without a check.
                                                                    return new ActivityMatchLiveDetailBinding(
                                                                        (ConstraintLayout) rootView,
                                                                        container,
                                                                        ivBack,
                                                                        ivBg,
                                                                        ivShare,
                                                                        recyclerView,
                                                                        tabLayout,
                                                                        tvChange,
                                                                        tvExit,
                                                                        tvFlush,
                                                                        tvLiveTitle,
                                                                        tvStatus,
                                                                        tvTitle,
                                                                        videoPlayer,
                                                                        viewPager
                                                                    );
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry form of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with that name appended.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityMatchLiveDetailBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's XML layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    public static ActivityMatchLiveDetailBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // false is passed even when attaching, because inflate with true would return the parent
        // rather than the layout root that bind needs.
        View view = inflater.inflate(R.layout.activity_match_live_detail, parent, false);
        if (attachToParent) {
            // Attaching here adds the view as the parent's last child; parent must be non-null in
            // this case.
            parent.addView(view);
        }
        return bind(view);
    }
}
