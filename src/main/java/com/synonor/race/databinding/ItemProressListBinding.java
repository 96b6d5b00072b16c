/*
 * Binds the item_proress_list layout to typed fields for a ConstraintLayout, a CircleProgressBar,
 * a rounded image, a nested RoundConstraintLayout, a RoundTextView and eight text views. inflate
 * builds the layout and forwards the root to bind; bind can also take a root inflated elsewhere.
 * bind checks thirteen children by id in a fixed order, breaking out at the first one missing, and
 * builds the holder only when all are found. The root is exposed twice, through getRoot and
 * through constraintLayoutContainer, which is the same object rather than a looked-up child.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.CircleProgressBar;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class ItemProressListBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgress;

  /**
   * Holds the same object as rootView; bind assigns it from the root by cast, not by an id lookup,
   * so it is never a separate child.
   */
  @NonNull
  public final RoundConstraintLayout constraintLayoutContainer;

  @NonNull
  public final CircleProgressBar cpBar;

  @NonNull
  public final RoundedImageView ivOngoingRace;

  @NonNull
  public final RoundConstraintLayout rclSegmentState;

  @NonNull
  public final RoundTextView rtvGotoBtn;

  @NonNull
  public final TextView tvCountKM;

  @NonNull
  public final TextView tvEndRace;

  @NonNull
  public final TextView tvEndRaceTitle;

  @NonNull
  public final TextView tvEntryCategory;

  @NonNull
  public final TextView tvFinishKM;

  @NonNull
  public final TextView tvFinishMsg;

  @NonNull
  public final TextView tvMatchState;

  @NonNull
  public final TextView tvOngoingRaceName;

  private ItemProressListBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout clProgress,
      @NonNull RoundConstraintLayout constraintLayoutContainer, @NonNull CircleProgressBar cpBar,
      @NonNull RoundedImageView ivOngoingRace, @NonNull RoundConstraintLayout rclSegmentState,
      @NonNull RoundTextView rtvGotoBtn, @NonNull TextView tvCountKM, @NonNull TextView tvEndRace,
      @NonNull TextView tvEndRaceTitle, @NonNull TextView tvEntryCategory,
      @NonNull TextView tvFinishKM, @NonNull TextView tvFinishMsg, @NonNull TextView tvMatchState,
      @NonNull TextView tvOngoingRaceName) {
    this.rootView = rootView;
    this.clProgress = clProgress;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.cpBar = cpBar;
    this.ivOngoingRace = ivOngoingRace;
    this.rclSegmentState = rclSegmentState;
    this.rtvGotoBtn = rtvGotoBtn;
    this.tvCountKM = tvCountKM;
    this.tvEndRace = tvEndRace;
    this.tvEndRaceTitle = tvEndRaceTitle;
    this.tvEntryCategory = tvEntryCategory;
    this.tvFinishKM = tvFinishKM;
    this.tvFinishMsg = tvFinishMsg;
    this.tvMatchState = tvMatchState;
    this.tvOngoingRaceName = tvOngoingRaceName;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ItemProressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive LayoutParams from parent yet return the
    // inflated root; addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.item_proress_list, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProressListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in declaration order, so when several children are missing the exception names
    // the earliest one, for example clProgress before cpBar.
    missingId: {
      id = R.id.clProgress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      // The root itself stands in for the container; this cast runs after clProgress is found, so
      // a root of another type throws ClassCastException here before the remaining ids are
      // checked.
      RoundConstraintLayout constraintLayoutContainer = (RoundConstraintLayout) rootView;

      id = R.id.cpBar;
      CircleProgressBar cpBar = ViewBindings.findChildViewById(rootView, id);
      if (cpBar == null) {
        break missingId;
      }

      // Layout ids mix snake_case and camelCase while the fields use camelCase, so iv_ongoing_race
      // maps to ivOngoingRace.
      id = R.id.iv_ongoing_race;
      RoundedImageView ivOngoingRace = ViewBindings.findChildViewById(rootView, id);
      if (ivOngoingRace == null) {
        break missingId;
      }

      id = R.id.rclSegmentState;
      RoundConstraintLayout rclSegmentState = ViewBindings.findChildViewById(rootView, id);
      if (rclSegmentState == null) {
        break missingId;
      }

      id = R.id.rtvGotoBtn;
      RoundTextView rtvGotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvGotoBtn == null) {
        break missingId;
      }

      id = R.id.tvCountKM;
      TextView tvCountKM = ViewBindings.findChildViewById(rootView, id);
      if (tvCountKM == null) {
        break missingId;
      }

      id = R.id.tv_end_race;
      TextView tvEndRace = ViewBindings.findChildViewById(rootView, id);
      if (tvEndRace == null) {
        break missingId;
      }

      id = R.id.tv_end_race_title;
      TextView tvEndRaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndRaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_entry_category;
      TextView tvEntryCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryCategory == null) {
        break missingId;
      }

      id = R.id.tvFinishKM;
      TextView tvFinishKM = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishKM == null) {
        break missingId;
      }

      id = R.id.tvFinishMsg;
      TextView tvFinishMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishMsg == null) {
        break missingId;
      }

      id = R.id.tvMatchState;
      TextView tvMatchState = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchState == null) {
        break missingId;
      }

      id = R.id.tv_ongoing_race_name;
      TextView tvOngoingRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvOngoingRaceName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views, which is what backs the
      // @NonNull fields.
      return new ItemProressListBinding((RoundConstraintLayout) rootView, clProgress,
          constraintLayoutContainer, cpBar, ivOngoingRace, rclSegmentState, rtvGotoBtn, tvCountKM,
          tvEndRace, tvEndRaceTitle, tvEntryCategory, tvFinishKM, tvFinishMsg, tvMatchState,
          tvOngoingRaceName);
    }
    // Reached only by break with id set to the failing lookup; for a missing tv_end_race the
    // message ends with its package:id/tv_end_race resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
