/*
 * Inflates the item_mine_sport_race_type layout and binds its two children, a RecyclerView and a
 * TextView, to public final fields. inflate creates the tree and passes the root to bind. bind
 * finds both children and builds the binding, or it throws with the name of the id it could not
 * find.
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

public final class ItemMineSportRaceTypeBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRaceType;

  @NonNull
  public final TextView tvTitle;

  private ItemMineSportRaceTypeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView rvRaceType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvRaceType = rvRaceType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineSportRaceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSportRaceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mine_sport_race_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineSportRaceTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If rvRaceType is missing, the block is left at once and tvTitle is never looked up.
    missingId: {
      id = R.id.rvRaceType;
      RecyclerView rvRaceType = ViewBindings.findChildViewById(rootView, id);
      if (rvRaceType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a RoundConstraintLayout, otherwise this cast throws a
      // ClassCastException.
      return new ItemMineSportRaceTypeBinding((RoundConstraintLayout) rootView, rvRaceType, tvTitle);
    }
    // id here is whichever lookup failed, R.id.rvRaceType or R.id.tvTitle, and it is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
