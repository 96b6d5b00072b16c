/*
 * Binds the team-info pay-result layout, whose root is a LinearLayoutCompat, and nests a second
 * binding for the included team-info section. inflate builds
 * R.layout.community_view_team_info_pay_result_layout and passes its root to bind. Bind resolves
 * the included view first, wraps it by calling CommunityIncludeTeamInfoLayoutBinding.bind, then
 * looks up the four remaining children. Any missing id ends in a NullPointerException naming it,
 * and the binding is built only after all lookups succeed.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.community.R;

public final class CommunityViewTeamInfoPayResultLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Exposes the included section as its own binding object rather than a raw view, so its
     * children are reached through that object.
     */
    @NonNull
    public final CommunityIncludeTeamInfoLayoutBinding includeTeamInfoLayout;

    @NonNull
    public final LinearLayoutCompat linearRecommendPrompt;

    @NonNull
    public final RoundLinearLayout linerAddTeam;

    @NonNull
    public final TextView tvMoreTeam;

    @NonNull
    public final TextView tvPromptText;

    private CommunityViewTeamInfoPayResultLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CommunityIncludeTeamInfoLayoutBinding includeTeamInfoLayout,
            @NonNull LinearLayoutCompat linearRecommendPrompt,
            @NonNull RoundLinearLayout linerAddTeam, @NonNull TextView tvMoreTeam,
            @NonNull TextView tvPromptText) {
        this.rootView = rootView;
        this.includeTeamInfoLayout = includeTeamInfoLayout;
        this.linearRecommendPrompt = linearRecommendPrompt;
        this.linerAddTeam = linerAddTeam;
        this.tvMoreTeam = tvMoreTeam;
        this.tvPromptText = tvPromptText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CommunityViewTeamInfoPayResultLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root carries no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommunityViewTeamInfoPayResultLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent only decides whether the detached root is added to parent afterwards;
        // with attachToParent true, a null parent throws on addView.
        View root = inflater.inflate(R.layout.community_view_team_info_pay_result_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityViewTeamInfoPayResultLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.includeTeamInfoLayout;
            // Found as a plain View because the nested binding, not this class, supplies the typed
            // fields for that section.
            View includeTeamInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (includeTeamInfoLayout == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so whatever the nested bind throws surfaces ahead
            // of any check on linearRecommendPrompt and the later views.
            CommunityIncludeTeamInfoLayoutBinding binding_includeTeamInfoLayout = CommunityIncludeTeamInfoLayoutBinding.bind(includeTeamInfoLayout);

            id = R.id.linearRecommendPrompt;
            LinearLayoutCompat linearRecommendPrompt = ViewBindings.findChildViewById(rootView, id);
            if (linearRecommendPrompt == null) {
                break missingId;
            }

            id = R.id.linerAddTeam;
            RoundLinearLayout linerAddTeam = ViewBindings.findChildViewById(rootView, id);
            if (linerAddTeam == null) {
                break missingId;
            }

            id = R.id.tvMoreTeam;
            TextView tvMoreTeam = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreTeam == null) {
                break missingId;
            }

            id = R.id.tvPromptText;
            TextView tvPromptText = ViewBindings.findChildViewById(rootView, id);
            if (tvPromptText == null) {
                break missingId;
            }

            return new CommunityViewTeamInfoPayResultLayoutBinding((LinearLayoutCompat) rootView,
                    binding_includeTeamInfoLayout, linearRecommendPrompt, linerAddTeam, tvMoreTeam,
                    tvPromptText);
        }
        // Example: if tvMoreTeam is absent, id still holds R.id.tvMoreTeam after the break, and
        // the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
