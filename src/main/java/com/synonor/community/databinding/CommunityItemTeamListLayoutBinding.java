/*
 * Binds a team list item whose LinearLayoutCompat root contains a header, a match info group, an
 * included team info sub-layout, two images and two text views. inflate creates the root and hands
 * it to bind, which resolves children in a fixed order. For the included sub-layout, bind
 * delegates to CommunityIncludeTeamInfoLayoutBinding.bind and stores the nested binding rather
 * than its root view. All references are collected first and passed to the private constructor in
 * one call, so a returned binding has every field set, and the first missing child id produces a
 * NullPointerException instead.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.community.R;

import androidx.viewbinding.ViewBindings;

public final class CommunityItemTeamListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ConstraintLayout constrainLayoutHeader;

    @NonNull
    public final LinearLayoutCompat constrainLayoutMatchInfo;

    /**
     * Holds the nested binding for the included layout; its child views are reached through this
     * object, not as fields of this class.
     */
    @NonNull
    public final CommunityIncludeTeamInfoLayoutBinding includeTeamInfoLayout;

    @NonNull
    public final ImageView ivMatchMark;

    @NonNull
    public final RoundedImageView ivTeamListPromptBg;

    /**
     * Same object as rootView, since bind casts the root itself into this field.
     */
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final TextView tvRackName;

    @NonNull
    public final TextView tvRackProject;

    private CommunityItemTeamListLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout constrainLayoutHeader,
            @NonNull LinearLayoutCompat constrainLayoutMatchInfo,
            @NonNull CommunityIncludeTeamInfoLayoutBinding includeTeamInfoLayout,
            @NonNull ImageView ivMatchMark, @NonNull RoundedImageView ivTeamListPromptBg,
            @NonNull LinearLayoutCompat rootLayout, @NonNull TextView tvRackName,
            @NonNull TextView tvRackProject) {
        this.rootView = rootView;
        this.constrainLayoutHeader = constrainLayoutHeader;
        this.constrainLayoutMatchInfo = constrainLayoutMatchInfo;
        this.includeTeamInfoLayout = includeTeamInfoLayout;
        this.ivMatchMark = ivMatchMark;
        this.ivTeamListPromptBg = ivTeamListPromptBg;
        this.rootLayout = rootLayout;
        this.tvRackName = tvRackName;
        this.tvRackProject = tvRackProject;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityItemTeamListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityItemTeamListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the inflated root; the explicit addView below
        // attaches it only when asked.
        View root = inflater.inflate(R.layout.community_item_team_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityItemTeamListLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.constrainLayoutHeader;
            ConstraintLayout constrainLayoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (constrainLayoutHeader == null) {
                break missingId;
            }

            id = R.id.constrainLayoutMatchInfo;
            LinearLayoutCompat constrainLayoutMatchInfo = ViewBindings.findChildViewById(rootView, id);
            if (constrainLayoutMatchInfo == null) {
                break missingId;
            }

            id = R.id.includeTeamInfoLayout;
            // Looked up as a plain View because it is only handed to the nested binding's bind;
            // that call runs before the later lookups, so anything it throws surfaces before
            // ivMatchMark is checked.
            View includeTeamInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (includeTeamInfoLayout == null) {
                break missingId;
            }
            CommunityIncludeTeamInfoLayoutBinding binding_includeTeamInfoLayout = CommunityIncludeTeamInfoLayoutBinding.bind(includeTeamInfoLayout);

            id = R.id.ivMatchMark;
            ImageView ivMatchMark = ViewBindings.findChildViewById(rootView, id);
            if (ivMatchMark == null) {
                break missingId;
            }

            id = R.id.ivTeamListPromptBg;
            RoundedImageView ivTeamListPromptBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTeamListPromptBg == null) {
                break missingId;
            }

            // This cast cannot break to missingId; a root that is not a LinearLayoutCompat throws
            // ClassCastException here, after the first five lookups have already passed.
            LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

            id = R.id.tvRackName;
            TextView tvRackName = ViewBindings.findChildViewById(rootView, id);
            if (tvRackName == null) {
                break missingId;
            }

            id = R.id.tvRackProject;
            TextView tvRackProject = ViewBindings.findChildViewById(rootView, id);
            if (tvRackProject == null) {
                break missingId;
            }

            // Reached only after all seven id lookups succeed; rootView is cast again for the
            // rootView field, giving the same reference as rootLayout.
            return new CommunityItemTeamListLayoutBinding((LinearLayoutCompat) rootView, constrainLayoutHeader,
                    constrainLayoutMatchInfo, binding_includeTeamInfoLayout, ivMatchMark, ivTeamListPromptBg,
                    rootLayout, tvRackName, tvRackProject);
        }
        // With only tvRackProject missing, id holds that resource and the message names it; every
        // earlier child, including the nested binding, has already been built and is discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
