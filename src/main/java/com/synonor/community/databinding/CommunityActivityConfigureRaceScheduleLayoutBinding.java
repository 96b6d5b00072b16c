/*
 * Binds the two required children of the race schedule configuration layout, a LinearLayoutCompat
 * and a RecyclerView, to public fields under a ConstraintLayout root. Both inflate methods end in
 * bind, which looks the children up in order and throws, naming the first id it cannot find.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.community.R;

import androidx.viewbinding.ViewBindings;

public final class CommunityActivityConfigureRaceScheduleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearAddTeam;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private CommunityActivityConfigureRaceScheduleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearAddTeam, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.linearAddTeam = linearAddTeam;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityConfigureRaceScheduleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityConfigureRaceScheduleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never lets the inflater attach, so the
    // returned root is the layout's own top view. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.community_activity_configure_race_schedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityConfigureRaceScheduleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If linearAddTeam is missing, recyclerView is never looked up and the message names
    // linearAddTeam's id.
    missingId: {
      id = R.id.linearAddTeam;
      LinearLayoutCompat linearAddTeam = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linearAddTeam == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CommunityActivityConfigureRaceScheduleLayoutBinding((ConstraintLayout) rootView,
          linearAddTeam, recyclerView);
    }
    // id still holds the value of the failed lookup, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
