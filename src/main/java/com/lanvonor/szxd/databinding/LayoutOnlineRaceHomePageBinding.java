/*
 * Binds the online-race home page section: a ConstraintLayout root holding a RecyclerView and a
 * title text view. inflate inflates the layout detached and hands the root to bind. bind looks up
 * the RecyclerView first and then the text view, and returns a binding only when both are found,
 * so callers can use rvRacePage and tvRacePage without null checks.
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

public final class LayoutOnlineRaceHomePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRacePage;

  @NonNull
  public final TextView tvRacePage;

  private LayoutOnlineRaceHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRacePage, @NonNull TextView tvRacePage) {
    this.rootView = rootView;
    this.rvRacePage = rvRacePage;
    this.tvRacePage = tvRacePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineRaceHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineRaceHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment is done below by addView.
    View root = inflater.inflate(R.layout.layout_online_race_home_page, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineRaceHomePageBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_race_page;
      RecyclerView rvRacePage = rootView.findViewById(id);
      if (rvRacePage == null) {
        break missingId;
      }

      id = R.id.tv_race_page;
      TextView tvRacePage = rootView.findViewById(id);
      if (tvRacePage == null) {
        break missingId;
      }

      // Both children were found; the root must be a ConstraintLayout for this cast to succeed.
      return new LayoutOnlineRaceHomePageBinding((ConstraintLayout) rootView, rvRacePage,
          tvRacePage);
    }
    // The RecyclerView is checked first, so when both children are absent the message names
    // R.id.rv_race_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
