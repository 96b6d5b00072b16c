/*
 * Inflates the item_mine_sport_race_type_child layout and binds its two TextViews to public final
 * fields. inflate creates the tree and passes the root to bind. bind looks up both children by id
 * and builds the binding only when both exist; otherwise it throws with the name of the missing
 * id.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

public final class ItemMineSportRaceTypeChildBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMsg;

  private ItemMineSportRaceTypeChildBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView tvCount, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineSportRaceTypeChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any container and has no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSportRaceTypeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. When attachToParent is true, the parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_mine_sport_race_type_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineSportRaceTypeChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookups run in order: tvCount first, then tvMsg. A missing tvCount is reported even if
    // tvMsg is also absent.
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root cast requires a RoundConstraintLayout, otherwise a ClassCastException is thrown
      // here.
      return new ItemMineSportRaceTypeChildBinding((RoundConstraintLayout) rootView, tvCount,
          tvMsg);
    }
    // Converts the failed id, for example R.id.tvMsg when only tvCount was found, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
