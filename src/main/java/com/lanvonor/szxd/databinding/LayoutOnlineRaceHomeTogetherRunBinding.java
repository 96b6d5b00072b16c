/*
 * Binds a ConstraintLayout root holding a RecyclerView, rv_run_together, and a TextView,
 * tv_under_feet, to typed fields. Both inflate overloads inflate the layout and call bind, which
 * looks up the ids in that order. It returns a binding only when both exist; otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutOnlineRaceHomeTogetherRunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRunTogether;

  /**
   * Uses the same id, tv_under_feet, as the text view in LayoutOnlineRaceHomeUnderFeetBinding. The
   * lookup searches only below the root passed to bind, so which view is found depends on that
   * root.
   */
  @NonNull
  public final TextView tvUnderFeet;

  private LayoutOnlineRaceHomeTogetherRunBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRunTogether, @NonNull TextView tvUnderFeet) {
    this.rootView = rootView;
    this.rvRunTogether = rvRunTogether;
    this.tvUnderFeet = tvUnderFeet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineRaceHomeTogetherRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineRaceHomeTogetherRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_online_race_home_together_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineRaceHomeTogetherRunBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to it. rv_run_together is checked
    // first, so it is the one named when both views are missing.
    missingId: {
      id = R.id.rv_run_together;
      RecyclerView rvRunTogether = ViewBindings.findChildViewById(rootView, id);
      if (rvRunTogether == null) {
        break missingId;
      }

      id = R.id.tv_under_feet;
      TextView tvUnderFeet = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderFeet == null) {
        break missingId;
      }

      return new LayoutOnlineRaceHomeTogetherRunBinding((ConstraintLayout) rootView, rvRunTogether,
          tvUnderFeet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
