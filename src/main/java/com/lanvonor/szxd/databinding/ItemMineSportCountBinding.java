/*
 * Maps the item_mine_sport_count layout onto twenty-two public view fields: two ImageViews, four
 * RoundConstraintLayouts counting the root itself, and sixteen TextViews. inflate builds the tree
 * from the resource and hands the root to bind, which finds twenty-one children by id in a fixed
 * order. The holder is constructed only when every one of them is present. Callers fill the item
 * through the fields and show getRoot.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

public final class ItemMineSportCountBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same view object as rclLayout.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivRidingIcon;

  @NonNull
  public final ImageView ivRunIcon;

  /**
   * Not a child: bind fills it by casting the root, so it and getRoot always refer to one view.
   */
  @NonNull
  public final RoundConstraintLayout rclLayout;

  @NonNull
  public final RoundConstraintLayout rclRanking;

  @NonNull
  public final RoundConstraintLayout rclRiding;

  @NonNull
  public final RoundConstraintLayout rclRun;

  @NonNull
  public final TextView tvFinishKm;

  @NonNull
  public final TextView tvFinishKmMsg;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRankingMore;

  @NonNull
  public final TextView tvRankingName;

  @NonNull
  public final TextView tvRidingCountKm;

  @NonNull
  public final TextView tvRidingTitle;

  @NonNull
  public final TextView tvRunCountKm;

  @NonNull
  public final TextView tvRunTitle;

  @NonNull
  public final TextView tvSportEnergy;

  @NonNull
  public final TextView tvSportEnergyMsg;

  @NonNull
  public final TextView tvSportNumber;

  @NonNull
  public final TextView tvSportNumberMsg;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvSportTimeMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twenty-three positional parameters, sixteen of them TextView; bind must pass them in this
   * order, as a swapped pair of TextViews compiles but binds each name to the other's view.
   */
  private ItemMineSportCountBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivRidingIcon, @NonNull ImageView ivRunIcon,
      @NonNull RoundConstraintLayout rclLayout, @NonNull RoundConstraintLayout rclRanking,
      @NonNull RoundConstraintLayout rclRiding, @NonNull RoundConstraintLayout rclRun,
      @NonNull TextView tvFinishKm, @NonNull TextView tvFinishKmMsg, @NonNull TextView tvRanking,
      @NonNull TextView tvRankingMore, @NonNull TextView tvRankingName,
      @NonNull TextView tvRidingCountKm, @NonNull TextView tvRidingTitle,
      @NonNull TextView tvRunCountKm, @NonNull TextView tvRunTitle, @NonNull TextView tvSportEnergy,
      @NonNull TextView tvSportEnergyMsg, @NonNull TextView tvSportNumber,
      @NonNull TextView tvSportNumberMsg, @NonNull TextView tvSportTime,
      @NonNull TextView tvSportTimeMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRidingIcon = ivRidingIcon;
    this.ivRunIcon = ivRunIcon;
    this.rclLayout = rclLayout;
    this.rclRanking = rclRanking;
    this.rclRiding = rclRiding;
    this.rclRun = rclRun;
    this.tvFinishKm = tvFinishKm;
    this.tvFinishKmMsg = tvFinishKmMsg;
    this.tvRanking = tvRanking;
    this.tvRankingMore = tvRankingMore;
    this.tvRankingName = tvRankingName;
    this.tvRidingCountKm = tvRidingCountKm;
    this.tvRidingTitle = tvRidingTitle;
    this.tvRunCountKm = tvRunCountKm;
    this.tvRunTitle = tvRunTitle;
    this.tvSportEnergy = tvSportEnergy;
    this.tvSportEnergyMsg = tvSportEnergyMsg;
    this.tvSportNumber = tvSportNumber;
    this.tvSportNumberMsg = tvSportNumberMsg;
    this.tvSportTime = tvSportTime;
    this.tvSportTimeMsg = tvSportTimeMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineSportCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated standalone; the result can be added to a container
    // later through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSportCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the returned View is the item's own root,
    // which bind expects; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_mine_sport_count, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineSportCountBinding bind(@NonNull View rootView) {
    // The first child view that is missing breaks out and is reported by its id.
    int id;
    // Every step overwrites id before its lookup, so the value left after a break always belongs
    // to the view that came back null.
    missingId: {
      id = R.id.ivRidingIcon;
      // The found view is cast to the declared type on assignment, so an ivRidingIcon id on a view
      // that is not an ImageView fails with ClassCastException, not the missing-view error.
      ImageView ivRidingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRidingIcon == null) {
        break missingId;
      }

      id = R.id.ivRunIcon;
      ImageView ivRunIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRunIcon == null) {
        break missingId;
      }

      // The root cast sits after the two icon lookups: if an icon is missing, the
      // NullPointerException for it wins, and only once both are found does a root of another type
      // throw ClassCastException here.
      RoundConstraintLayout rclLayout = (RoundConstraintLayout) rootView;

      // findChildViewById searches below the root only, which is why rclLayout comes from the cast
      // above while rclRanking, rclRiding and rclRun are looked up.
      id = R.id.rclRanking;
      RoundConstraintLayout rclRanking = ViewBindings.findChildViewById(rootView, id);
      if (rclRanking == null) {
        break missingId;
      }

      id = R.id.rclRiding;
      RoundConstraintLayout rclRiding = ViewBindings.findChildViewById(rootView, id);
      if (rclRiding == null) {
        break missingId;
      }

      id = R.id.rclRun;
      RoundConstraintLayout rclRun = ViewBindings.findChildViewById(rootView, id);
      if (rclRun == null) {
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

      // The ranking views are looked up after tvFinishKm and tvFinishKmMsg, so with both
      // tvFinishKm and tvRanking missing, the message names tvFinishKm.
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

      id = R.id.tvRidingCountKm;
      TextView tvRidingCountKm = ViewBindings.findChildViewById(rootView, id);
      if (tvRidingCountKm == null) {
        break missingId;
      }

      id = R.id.tvRidingTitle;
      TextView tvRidingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRidingTitle == null) {
        break missingId;
      }

      id = R.id.tvRunCountKm;
      TextView tvRunCountKm = ViewBindings.findChildViewById(rootView, id);
      if (tvRunCountKm == null) {
        break missingId;
      }

      id = R.id.tvRunTitle;
      TextView tvRunTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTitle == null) {
        break missingId;
      }

      id = R.id.tvSportEnergy;
      TextView tvSportEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvSportEnergy == null) {
        break missingId;
      }

      id = R.id.tvSportEnergyMsg;
      TextView tvSportEnergyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSportEnergyMsg == null) {
        break missingId;
      }

      id = R.id.tvSportNumber;
      TextView tvSportNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSportNumber == null) {
        break missingId;
      }

      id = R.id.tvSportNumberMsg;
      TextView tvSportNumberMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSportNumberMsg == null) {
        break missingId;
      }

      id = R.id.tvSportTime;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      id = R.id.tvSportTimeMsg;
      TextView tvSportTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTimeMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here; it is the object already held as rclLayout, so the two stay
      // identical.
      return new ItemMineSportCountBinding((RoundConstraintLayout) rootView, ivRidingIcon, ivRunIcon,
          rclLayout, rclRanking, rclRiding, rclRun, tvFinishKm, tvFinishKmMsg, tvRanking,
          tvRankingMore, tvRankingName, tvRidingCountKm, tvRidingTitle, tvRunCountKm, tvRunTitle,
          tvSportEnergy, tvSportEnergyMsg, tvSportNumber, tvSportNumberMsg, tvSportTime,
          tvSportTimeMsg, tvTitle);
    }
    // Only a break reaches this line; getResourceName expands id to its package:id/entry name so
    // the message identifies the layout child that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
