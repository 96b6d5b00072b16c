/*
 * Keeps typed references to the race card from R.layout.item_sports_competition_list: a progress
 * area, images, a state badge and several text fields. inflate builds the view tree and passes it
 * to bind. bind looks up each child by id in a fixed order and stops at the first one it cannot
 * find, reporting its resource name. The root RoundConstraintLayout is exposed twice: through
 * getRoot and through the public constraintLayoutContainer field.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.CircleProgressBar;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemSportsCompetitionListBinding implements ViewBinding {
  /**
   * The root of the card; getRoot returns it with its RoundConstraintLayout type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgress;

  /**
   * The same object as rootView. bind takes it from the cast root instead of looking it up, so
   * this field is public access to the root under a second name.
   */
  @NonNull
  public final RoundConstraintLayout constraintLayoutContainer;

  @NonNull
  public final CircleProgressBar cpBar;

  @NonNull
  public final RoundedImageView ivOngoingRace;

  @NonNull
  public final ImageView ivSelectionMark;

  @NonNull
  public final RoundConstraintLayout rclSegmentState;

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

  /**
   * The constructor is private, so bind is its only caller. It checks nothing itself, and bind's
   * null checks are what make every field non-null.
   */
  private ItemSportsCompetitionListBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout clProgress,
      @NonNull RoundConstraintLayout constraintLayoutContainer, @NonNull CircleProgressBar cpBar,
      @NonNull RoundedImageView ivOngoingRace, @NonNull ImageView ivSelectionMark,
      @NonNull RoundConstraintLayout rclSegmentState, @NonNull TextView tvCountKM,
      @NonNull TextView tvEndRace, @NonNull TextView tvEndRaceTitle,
      @NonNull TextView tvEntryCategory, @NonNull TextView tvFinishKM,
      @NonNull TextView tvFinishMsg, @NonNull TextView tvMatchState,
      @NonNull TextView tvOngoingRaceName) {
    this.rootView = rootView;
    this.clProgress = clProgress;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.cpBar = cpBar;
    this.ivOngoingRace = ivOngoingRace;
    this.ivSelectionMark = ivSelectionMark;
    this.rclSegmentState = rclSegmentState;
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

  @NonNull
  public static ItemSportsCompetitionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsCompetitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root rather than the parent, and a non-null parent
    // still sets its layout params. Attaching is done by addView below, which needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_sports_competition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsCompetitionListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of the block, id
    // still names that child. The code after the block uses it for the error message.
    missingId: {
      id = R.id.clProgress;
      ConstraintLayout clProgress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      // This reference is the root view itself, so it comes from a cast rather than a lookup, and
      // it cannot be missing. findChildViewById searches only below rootView, never rootView
      // itself.
      RoundConstraintLayout constraintLayoutContainer = (RoundConstraintLayout) rootView;

      id = R.id.cpBar;
      CircleProgressBar cpBar = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (cpBar == null) {
        break missingId;
      }

      id = R.id.iv_ongoing_race;
      RoundedImageView ivOngoingRace = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOngoingRace == null) {
        break missingId;
      }

      id = R.id.ivSelectionMark;
      ImageView ivSelectionMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionMark == null) {
        break missingId;
      }

      id = R.id.rclSegmentState;
      RoundConstraintLayout rclSegmentState = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rclSegmentState == null) {
        break missingId;
      }

      id = R.id.tvCountKM;
      TextView tvCountKM = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountKM == null) {
        break missingId;
      }

      id = R.id.tv_end_race;
      TextView tvEndRace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndRace == null) {
        break missingId;
      }

      id = R.id.tv_end_race_title;
      TextView tvEndRaceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndRaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_entry_category;
      TextView tvEntryCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEntryCategory == null) {
        break missingId;
      }

      id = R.id.tvFinishKM;
      TextView tvFinishKM = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinishKM == null) {
        break missingId;
      }

      id = R.id.tvFinishMsg;
      TextView tvFinishMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinishMsg == null) {
        break missingId;
      }

      id = R.id.tvMatchState;
      TextView tvMatchState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMatchState == null) {
        break missingId;
      }

      id = R.id.tv_ongoing_race_name;
      TextView tvOngoingRaceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOngoingRaceName == null) {
        break missingId;
      }

      // rootView appears twice: once as the private root and once as constraintLayoutContainer.
      // Many arguments share the TextView type, so their order must match the constructor exactly,
      // or text fields would be swapped without a compile error.
      return new ItemSportsCompetitionListBinding((RoundConstraintLayout) rootView, clProgress,
          constraintLayoutContainer, cpBar, ivOngoingRace, ivSelectionMark, rclSegmentState,
          tvCountKM, tvEndRace, tvEndRaceTitle, tvEntryCategory, tvFinishKM, tvFinishMsg,
          tvMatchState, tvOngoingRaceName);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name so the message
    // is readable. It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
