/*
 * Binds a team info item whose RoundConstraintLayout root holds eleven required children: an inner
 * RoundConstraintLayout, two LinearLayoutCompat groups, a mark image, a RoundTextView and six
 * TextViews. inflate and bind form one path: inflate creates the root and optionally adds it to a
 * parent, then bind resolves all eleven ids in alphabetical order. Only when every lookup succeeds
 * does bind call the private constructor, which stores each reference once in a final field.
 * Otherwise bind throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.community.R;

import androidx.viewbinding.ViewBindings;

public final class CommunityItemTeamInfoLayoutBinding implements ViewBinding {
    @NonNull
    private final RoundConstraintLayout rootView;

    /**
     * Obtained by an id lookup rather than from the root cast, so unlike rootView it can be absent
     * and abort bind.
     */
    @NonNull
    public final RoundConstraintLayout constrainLayoutInfoContainer;

    /**
     * Typed LinearLayoutCompat; the view with this id must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat constrainLayoutMatchInfo;

    @NonNull
    public final ImageView ivMatchMark;

    @NonNull
    public final LinearLayoutCompat linearTeamOtherInfo;

    /**
     * Stored with its RoundTextView type, so callers reach that class's methods without a cast.
     */
    @NonNull
    public final RoundTextView tvGoInGroupChat;

    @NonNull
    public final TextView tvProjectGroup;

    @NonNull
    public final TextView tvRackName;

    @NonNull
    public final TextView tvTeamCreateTime;

    @NonNull
    public final TextView tvTeamId;

    @NonNull
    public final TextView tvTeamName;

    @NonNull
    public final TextView tvTeamNotice;

    private CommunityItemTeamInfoLayoutBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull RoundConstraintLayout constrainLayoutInfoContainer,
            @NonNull LinearLayoutCompat constrainLayoutMatchInfo, @NonNull ImageView ivMatchMark,
            @NonNull LinearLayoutCompat linearTeamOtherInfo, @NonNull RoundTextView tvGoInGroupChat,
            @NonNull TextView tvProjectGroup, @NonNull TextView tvRackName, @NonNull TextView tvTeamCreateTime,
            @NonNull TextView tvTeamId, @NonNull TextView tvTeamName, @NonNull TextView tvTeamNotice) {
        this.rootView = rootView;
        this.constrainLayoutInfoContainer = constrainLayoutInfoContainer;
        this.constrainLayoutMatchInfo = constrainLayoutMatchInfo;
        this.ivMatchMark = ivMatchMark;
        this.linearTeamOtherInfo = linearTeamOtherInfo;
        this.tvGoInGroupChat = tvGoInGroupChat;
        this.tvProjectGroup = tvProjectGroup;
        this.tvRackName = tvRackName;
        this.tvTeamCreateTime = tvTeamCreateTime;
        this.tvTeamId = tvTeamId;
        this.tvTeamName = tvTeamName;
        this.tvTeamNotice = tvTeamNotice;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityItemTeamInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityItemTeamInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the root take layout params from the parent
        // while the method still works on the inflated root; addView then attaches it only on
        // request.
        View root = inflater.inflate(R.layout.community_item_team_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityItemTeamInfoLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            // The order of the eleven lookups matters only for which id is reported when more than
            // one child is absent.
            id = R.id.constrainLayoutInfoContainer;
            RoundConstraintLayout constrainLayoutInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (constrainLayoutInfoContainer == null) {
                break missingId;
            }

            id = R.id.constrainLayoutMatchInfo;
            LinearLayoutCompat constrainLayoutMatchInfo = ViewBindings.findChildViewById(rootView, id);
            if (constrainLayoutMatchInfo == null) {
                break missingId;
            }

            id = R.id.ivMatchMark;
            ImageView ivMatchMark = ViewBindings.findChildViewById(rootView, id);
            if (ivMatchMark == null) {
                break missingId;
            }

            id = R.id.linearTeamOtherInfo;
            LinearLayoutCompat linearTeamOtherInfo = ViewBindings.findChildViewById(rootView, id);
            if (linearTeamOtherInfo == null) {
                break missingId;
            }

            // Typed as RoundTextView: a plain TextView carrying this id would throw
            // ClassCastException here instead of the missing-view error.
            id = R.id.tvGoInGroupChat;
            RoundTextView tvGoInGroupChat = ViewBindings.findChildViewById(rootView, id);
            if (tvGoInGroupChat == null) {
                break missingId;
            }

            id = R.id.tvProjectGroup;
            TextView tvProjectGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectGroup == null) {
                break missingId;
            }

            id = R.id.tvRackName;
            TextView tvRackName = ViewBindings.findChildViewById(rootView, id);
            if (tvRackName == null) {
                break missingId;
            }

            id = R.id.tvTeamCreateTime;
            TextView tvTeamCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamCreateTime == null) {
                break missingId;
            }

            id = R.id.tvTeamId;
            TextView tvTeamId = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamId == null) {
                break missingId;
            }

            id = R.id.tvTeamName;
            TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamName == null) {
                break missingId;
            }

            id = R.id.tvTeamNotice;
            TextView tvTeamNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamNotice == null) {
                break missingId;
            }

            // The only cast of rootView happens here, so a root that is not a
            // RoundConstraintLayout is detected only after all eleven children are found.
            return new CommunityItemTeamInfoLayoutBinding((RoundConstraintLayout) rootView,
                    constrainLayoutInfoContainer, constrainLayoutMatchInfo, ivMatchMark, linearTeamOtherInfo,
                    tvGoInGroupChat, tvProjectGroup, tvRackName, tvTeamCreateTime, tvTeamId, tvTeamName, tvTeamNotice);
        }
        // For example, with tvTeamId and tvTeamNotice both missing, the break at tvTeamId leaves
        // id at that value, so only tvTeamId appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
