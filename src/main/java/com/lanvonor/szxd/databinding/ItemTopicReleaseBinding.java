/*
 * Keeps typed references to the race entry card from R.layout.item_topic_release: an online icon
 * and name, a nested RecyclerView for race projects, and text fields for likes, address, amounts
 * and end time. inflate builds the tree and hands it to bind. bind looks up each child by id and
 * either returns the binding or throws an exception naming the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTopicReleaseBinding implements ViewBinding {
  /**
   * The ConstraintLayout root of the card, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOnline;

  /**
   * The nested list is only found here; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvRaceProject;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvOnlineName;

  @NonNull
  public final TextView tvRaceAddress;

  @NonNull
  public final TextView tvRaceAmount;

  @NonNull
  public final TextView tvRaceAmountQi;

  @NonNull
  public final TextView tvRaceAmountUnit;

  @NonNull
  public final TextView tvRaceEndTime;

  private ItemTopicReleaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOnline,
      @NonNull RecyclerView rvRaceProject, @NonNull TextView tvLike,
      @NonNull TextView tvOnlineName, @NonNull TextView tvRaceAddress,
      @NonNull TextView tvRaceAmount, @NonNull TextView tvRaceAmountQi,
      @NonNull TextView tvRaceAmountUnit, @NonNull TextView tvRaceEndTime) {
    this.rootView = rootView;
    this.ivOnline = ivOnline;
    this.rvRaceProject = rvRaceProject;
    this.tvLike = tvLike;
    this.tvOnlineName = tvOnlineName;
    this.tvRaceAddress = tvRaceAddress;
    this.tvRaceAmount = tvRaceAmount;
    this.tvRaceAmountQi = tvRaceAmountQi;
    this.tvRaceAmountUnit = tvRaceAmountUnit;
    this.tvRaceEndTime = tvRaceEndTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root and not the parent, and a non-null parent
    // still shapes its layout params. Attachment happens through addView below, so parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicReleaseBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned before each lookup, a break on a null result leaves id naming that
    // first missing child. The lines after the block turn it into the error text.
    missingId: {
      id = R.id.iv_online;
      ImageView ivOnline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.rv_race_project;
      RecyclerView rvRaceProject = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRaceProject == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_online_name;
      TextView tvOnlineName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineName == null) {
        break missingId;
      }

      id = R.id.tv_race_address;
      TextView tvRaceAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceAddress == null) {
        break missingId;
      }

      id = R.id.tv_race_amount;
      TextView tvRaceAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceAmount == null) {
        break missingId;
      }

      id = R.id.tv_race_amount_qi;
      TextView tvRaceAmountQi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceAmountQi == null) {
        break missingId;
      }

      id = R.id.tv_race_amount_unit;
      TextView tvRaceAmountUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_race_end_time;
      TextView tvRaceEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceEndTime == null) {
        break missingId;
      }

      // Seven consecutive TextView arguments share a type, so their order must match the
      // constructor, or text would land in the wrong view without any compile error.
      return new ItemTopicReleaseBinding((ConstraintLayout) rootView, ivOnline, rvRaceProject,
          tvLike, tvOnlineName, tvRaceAddress, tvRaceAmount, tvRaceAmountQi, tvRaceAmountUnit,
          tvRaceEndTime);
    }
    // getResourceName gives the full "package:type/entry" name of the missing id. It throws
    // Resources.NotFoundException for an id that is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
