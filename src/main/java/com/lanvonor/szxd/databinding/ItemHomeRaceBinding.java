/*
 * Binds the item_home_race layout, exposing rvRace, tvMore and tvRecommendTitle as typed, final
 * fields. inflate turns the layout into views and passes the root to bind. bind checks all three
 * children before building the object, so callers can use any field without a null check.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

public final class ItemHomeRaceBinding implements ViewBinding {
  /**
   * Declared as the concrete root type so that getRoot hands callers a RoundConstraintLayout
   * without a cast on their side.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRace;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRecommendTitle;

  private ItemHomeRaceBinding(@NonNull RoundConstraintLayout rootView, @NonNull RecyclerView rvRace,
      @NonNull TextView tvMore, @NonNull TextView tvRecommendTitle) {
    this.rootView = rootView;
    this.rvRace = rvRace;
    this.tvMore = tvMore;
    this.tvRecommendTitle = tvRecommendTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means that a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_race, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRaceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // The three lookups run in field order; the first null breaks out with id pointing at it, so a
    // layout missing both tvMore and tvRecommendTitle reports tvMore.
    missingId: {
      id = R.id.rvRace;
      RecyclerView rvRace = ViewBindings.findChildViewById(rootView, id);
      if (rvRace == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvRecommendTitle;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      return new ItemHomeRaceBinding((RoundConstraintLayout) rootView, rvRace, tvMore,
          tvRecommendTitle);
    }
    // Reached only through a break, so id is always one of the three IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
