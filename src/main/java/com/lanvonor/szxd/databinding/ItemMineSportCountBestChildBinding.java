/*
 * Binds the item_mine_sport_count_best_child layout, a RoundConstraintLayout root with two
 * required TextView children found by id. The root is exposed twice, through getRoot and as
 * rclLayout, and both are the same object. inflate and bind follow the same path as the other item
 * holders, failing with a NullPointerException that names any absent child.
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

public final class ItemMineSportCountBestChildBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout rclLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  private ItemMineSportCountBestChildBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout rclLayout, @NonNull TextView tvName,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.rclLayout = rclLayout;
    this.tvName = tvName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineSportCountBestChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSportCountBestChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_sport_count_best_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineSportCountBestChildBinding bind(@NonNull View rootView) {
    // The first child view that is missing breaks out and is reported by its id.
    RoundConstraintLayout rclLayout = (RoundConstraintLayout) rootView;
    // The root cast above runs before any lookup, so a root of another type throws
    // ClassCastException before a missing tvName or tvScore could be reported.
    int id;
    // rclLayout is taken by cast rather than by lookup because findChildViewById searches only
    // below the root, so the root's own id would never be found.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // rootView and rclLayout are passed as one view, so changes made through either field show
      // on the same item.
      return new ItemMineSportCountBestChildBinding((RoundConstraintLayout) rootView, rclLayout,
          tvName, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
