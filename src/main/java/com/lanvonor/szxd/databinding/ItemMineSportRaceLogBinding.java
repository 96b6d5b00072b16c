/*
 * Inflates the item_mine_sport_race_log layout and binds fifteen child views, including the app's
 * own DashboardView and a LinearLayout, to public final fields. The inflate overloads create the
 * view tree and delegate to bind. bind checks the children one by one in a fixed order, and it
 * constructs the binding only after every one is found. The first absent id stops the lookups and
 * is reported by name in a NullPointerException.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.DashboardView;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

/**
 * Immutable: every view field is final and assigned once. Callers obtain instances only through
 * inflate or bind.
 */
public final class ItemMineSportRaceLogBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Declared as the app's DashboardView class, so the layout must put that class at this id. Any
   * other widget type makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final DashboardView dbView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvChang;

  @NonNull
  public final TextView tvFinishCount;

  @NonNull
  public final TextView tvFinishCountMsg;

  @NonNull
  public final TextView tvFinishKm;

  @NonNull
  public final TextView tvFinishKmMsg;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvFinishTimeMsg;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRankingMore;

  @NonNull
  public final TextView tvRankingName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has already passed all of bind's lookups.
   */
  private ItemMineSportRaceLogBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull DashboardView dbView, @NonNull LinearLayout llLayout, @NonNull TextView tvChang,
      @NonNull TextView tvFinishCount, @NonNull TextView tvFinishCountMsg,
      @NonNull TextView tvFinishKm, @NonNull TextView tvFinishKmMsg,
      @NonNull TextView tvFinishTime, @NonNull TextView tvFinishTimeMsg, @NonNull TextView tvKm,
      @NonNull TextView tvRanking, @NonNull TextView tvRankingMore,
      @NonNull TextView tvRankingName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dbView = dbView;
    this.llLayout = llLayout;
    this.tvChang = tvChang;
    this.tvFinishCount = tvFinishCount;
    this.tvFinishCountMsg = tvFinishCountMsg;
    this.tvFinishKm = tvFinishKm;
    this.tvFinishKmMsg = tvFinishKmMsg;
    this.tvFinishTime = tvFinishTime;
    this.tvFinishTimeMsg = tvFinishTimeMsg;
    this.tvKm = tvKm;
    this.tvRanking = tvRanking;
    this.tvRankingMore = tvRankingMore;
    this.tvRankingName = tvRankingName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached. The
   * caller adds it later.
   */
  @NonNull
  public static ItemMineSportRaceLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSportRaceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. attachToRoot stays false here,
    // and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_mine_sport_race_log, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout. Only descendants of rootView are searched,
   * never rootView itself.
   */
  @NonNull
  public static ItemMineSportRaceLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block, skips the return and reaches the throw, with id
    // still set to the missing view.
    missingId: {
      id = R.id.dbView;
      DashboardView dbView = ViewBindings.findChildViewById(rootView, id);
      if (dbView == null) {
        break missingId;
      }

      id = R.id.llLayout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tvChang;
      TextView tvChang = ViewBindings.findChildViewById(rootView, id);
      if (tvChang == null) {
        break missingId;
      }

      id = R.id.tvFinishCount;
      TextView tvFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCount == null) {
        break missingId;
      }

      id = R.id.tvFinishCountMsg;
      TextView tvFinishCountMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCountMsg == null) {
        break missingId;
      }

      id = R.id.tvFinishKm;
      TextView tvFinishKm = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishKm == null) {
        break missingId;
      }

      id = R.id.tvFinishKmMsg;
      TextView tvFinishKmMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishKmMsg == null) {
        break missingId;
      }

      id = R.id.tvFinishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tvFinishTimeMsg;
      TextView tvFinishTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTimeMsg == null) {
        break missingId;
      }

      id = R.id.tvKm;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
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

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last of the fifteen checks, and it runs only if the fourteen before it all
      // succeeded.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RoundConstraintLayout. A layout with a different root class fails here
      // with a ClassCastException even though all children were found.
      return new ItemMineSportRaceLogBinding((RoundConstraintLayout) rootView, dbView, llLayout,
          tvChang, tvFinishCount, tvFinishCountMsg, tvFinishKm, tvFinishKmMsg, tvFinishTime,
          tvFinishTimeMsg, tvKm, tvRanking, tvRankingMore, tvRankingName, tvTime, tvTitle);
    }
    // For example, if dbView and llLayout are found but tvChang is missing, id holds R.id.tvChang
    // and its full resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
