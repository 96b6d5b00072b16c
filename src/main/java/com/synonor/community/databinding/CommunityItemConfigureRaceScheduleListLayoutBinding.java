/*
 * Binds the community_item_configure_race_schedule_list_layout resource, rooted in a
 * RoundLinearLayout, to four typed children: a nested RoundLinearLayout, a RecyclerView and two
 * TextViews. The inflate overloads inflate the layout and delegate to bind. bind checks each child
 * by ID and throws on the first one missing. Callers then configure the list and text through the
 * public fields.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.community.R;

public final class CommunityItemConfigureRaceScheduleListLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundLinearLayout linearDistributionLine;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvPrompt;

  private CommunityItemConfigureRaceScheduleListLayoutBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout linearDistributionLine, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMember, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.linearDistributionLine = linearDistributionLine;
    this.recyclerView = recyclerView;
    this.tvMember = tvMember;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemConfigureRaceScheduleListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemConfigureRaceScheduleListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root and the parent only
    // shapes its layout parameters. Attachment, when requested, is the addView call below.
    View root = inflater.inflate(R.layout.community_item_configure_race_schedule_list_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemConfigureRaceScheduleListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup that returns null breaks here with id set to the ID being searched, e.g. a
    // missing tvMember leaves id equal to R.id.tvMember.
    missingId: {
      id = R.id.linearDistributionLine;
      RoundLinearLayout linearDistributionLine = ViewBindings.findChildViewById(rootView, id);
      if (linearDistributionLine == null) {
        break missingId;
      }

      // Only the widget is bound; its adapter and layout manager are left for the caller to set.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The root must be a RoundLinearLayout for this cast to succeed.
      return new CommunityItemConfigureRaceScheduleListLayoutBinding((RoundLinearLayout) rootView,
          linearDistributionLine, recyclerView, tvMember, tvPrompt);
    }
    // Reports the missing view by resource name, not by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
