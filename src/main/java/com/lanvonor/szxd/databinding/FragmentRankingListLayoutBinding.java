/*
 * Binds the fragment_ranking_list_layout layout, a ConstraintLayout root holding a nested
 * ConstraintLayout and two TextViews. inflate creates the views and passes the root to bind, which
 * finds the three children by id in order and throws with the name of the first missing one.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class FragmentRankingListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found under the root by the id constraintLayout; it is distinct from
   * rootView, because the lookup searches only the views below the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvRaceType;

  @NonNull
  public final TextView tvTotalRace;

  private FragmentRankingListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView tvRaceType,
      @NonNull TextView tvTotalRace) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.tvRaceType = tvRaceType;
    this.tvTotalRace = tvTotalRace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while the caller's flag decides whether the root is added.
    View root = inflater.inflate(R.layout.fragment_ranking_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.tvRaceType;
      TextView tvRaceType = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceType == null) {
        break missingId;
      }

      id = R.id.tvTotalRace;
      TextView tvTotalRace = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRace == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; any other root throws
      // ClassCastException here after all lookups have passed.
      return new FragmentRankingListLayoutBinding((ConstraintLayout) rootView, constraintLayout,
          tvRaceType, tvTotalRace);
    }
    // If only tvTotalRace is missing, id is R.id.tvTotalRace, the last value set, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
