/*
 * Inflates the item_mine_sport_offline_race_type layout and binds six child views to public final
 * fields. The inflate overloads create the tree and pass the root to bind. bind looks up each
 * child in a fixed order and builds the binding only when all of them are present; otherwise it
 * throws with the name of the first missing id.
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

/**
 * Immutable holder whose fields are set once. Instances come only from bind, directly or through
 * inflate.
 */
public final class ItemMineSportOfflineRaceTypeBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout rclRanking;

  @NonNull
  public final RecyclerView rvRaceType;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRankingMore;

  @NonNull
  public final TextView tvRankingName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so no instance exists unless bind has found all six views.
   */
  private ItemMineSportOfflineRaceTypeBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout rclRanking, @NonNull RecyclerView rvRaceType,
      @NonNull TextView tvRanking, @NonNull TextView tvRankingMore,
      @NonNull TextView tvRankingName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rclRanking = rclRanking;
    this.rvRaceType = rvRaceType;
    this.tvRanking = tvRanking;
    this.tvRankingMore = tvRankingMore;
    this.tvRankingName = tvRankingName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineSportOfflineRaceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, which leaves adding getRoot() to a container up to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSportOfflineRaceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params. Attaching is a
    // separate step, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_sport_offline_race_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineSportOfflineRaceTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this block skips the return and falls through to the throw, with id naming
    // the view that was not found.
    missingId: {
      id = R.id.rclRanking;
      RoundConstraintLayout rclRanking = ViewBindings.findChildViewById(rootView, id);
      if (rclRanking == null) {
        break missingId;
      }

      id = R.id.rvRaceType;
      // The RecyclerView is only found here. Its adapter and layout manager are left for the
      // caller to set.
      RecyclerView rvRaceType = ViewBindings.findChildViewById(rootView, id);
      if (rvRaceType == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvRankingMore;
      TextView tvRankingMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingMore == null) {
        break missingId;
      }

      id = R.id.tvRankingName;
      TextView tvRankingName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout, otherwise the cast throws a ClassCastException.
      return new ItemMineSportOfflineRaceTypeBinding((RoundConstraintLayout) rootView, rclRanking,
          rvRaceType, tvRanking, tvRankingMore, tvRankingName, tvTitle);
    }
    // For example, if rclRanking and rvRaceType are found but tvRanking is missing, id is
    // R.id.tvRanking and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
