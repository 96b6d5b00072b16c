/*
 * Binds a ConstraintLayout root holding a RecyclerView, rv_under_feet, and a TextView,
 * tv_under_feet. Both inflate overloads end in bind, which finds the two views below the root in
 * that order. It builds the binding only when both are present and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class LayoutOnlineRaceHomeUnderFeetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUnderFeet;

  @NonNull
  public final TextView tvUnderFeet;

  private LayoutOnlineRaceHomeUnderFeetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvUnderFeet, @NonNull TextView tvUnderFeet) {
    this.rootView = rootView;
    this.rvUnderFeet = rvUnderFeet;
    this.tvUnderFeet = tvUnderFeet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds getRoot() somewhere.
   */
  @NonNull
  public static LayoutOnlineRaceHomeUnderFeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineRaceHomeUnderFeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_online_race_home_under_feet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineRaceHomeUnderFeetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_under_feet;
      RecyclerView rvUnderFeet = ViewBindings.findChildViewById(rootView, id);
      if (rvUnderFeet == null) {
        break missingId;
      }

      id = R.id.tv_under_feet;
      TextView tvUnderFeet = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderFeet == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point; the root itself must be a ConstraintLayout or
      // this cast throws a ClassCastException.
      return new LayoutOnlineRaceHomeUnderFeetBinding((ConstraintLayout) rootView, rvUnderFeet,
          tvUnderFeet);
    }
    // getResourceName gives the package-qualified name of id, so the exception names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
