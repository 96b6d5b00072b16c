/*
 * Binds item_home_recommend_race_outer_layout, a ConstraintLayout root holding a single
 * RecyclerView, rvHomeRecommendRace. inflate builds the tree and passes its root to bind, which
 * constructs the binding only when that child is found.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class ItemHomeRecommendRaceOuterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view exposed; it is non-null because bind throws rather than build without it.
   */
  @NonNull
  public final RecyclerView rvHomeRecommendRace;

  private ItemHomeRecommendRaceOuterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeRecommendRace) {
    this.rootView = rootView;
    this.rvHomeRecommendRace = rvHomeRecommendRace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendRaceOuterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; layout params on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendRaceOuterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_recommend_race_outer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendRaceOuterLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // With one lookup, a break always reports rvHomeRecommendRace.
    missingId: {
      id = R.id.rvHomeRecommendRace;
      RecyclerView rvHomeRecommendRace = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRecommendRace == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ItemHomeRecommendRaceOuterLayoutBinding((ConstraintLayout) rootView,
          rvHomeRecommendRace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
