/*
 * Binds the community_item_bind_match_list resource, a ConstraintLayout holding a run-type image,
 * a RoundTextView button and six text fields, to typed references. inflate creates the view tree
 * and delegates to bind, which resolves each child by ID in order. bind throws a
 * NullPointerException naming the first ID it cannot find. Once bind returns, callers populate a
 * row through the public fields without further null checks.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.community.R;

public final class CommunityItemBindMatchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivRunType;

  @NonNull
  public final RoundTextView rtvBindBtn;

  @NonNull
  public final TextView tvItemPace;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvRunDistanceUnit;

  @NonNull
  public final TextView tvRunDistanceValue;

  @NonNull
  public final TextView tvRunTime;

  @NonNull
  public final TextView tvTitle;

  private CommunityItemBindMatchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivRunType, @NonNull RoundTextView rtvBindBtn,
      @NonNull TextView tvItemPace, @NonNull TextView tvMark, @NonNull TextView tvRunDistanceUnit,
      @NonNull TextView tvRunDistanceValue, @NonNull TextView tvRunTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRunType = ivRunType;
    this.rtvBindBtn = rtvBindBtn;
    this.tvItemPace = tvItemPace;
    this.tvMark = tvMark;
    this.tvRunDistanceUnit = tvRunDistanceUnit;
    this.tvRunDistanceValue = tvRunDistanceValue;
    this.tvRunTime = tvRunTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent, so its XML layout parameters are not resolved against
   * any container. When the root will sit in a ViewGroup, the overload that takes a parent gives
   * it matching parameters.
   */
  @NonNull
  public static CommunityItemBindMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemBindMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the value passed to bind is always the
    // inflated layout root. Attaching happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.community_item_bind_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemBindMatchListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A failed lookup breaks to the code after this block, and id then still holds that lookup's
    // ID. For instance, if tv_mark is absent, the message names R.id.tv_mark even though
    // tv_item_pace was found.
    missingId: {
      // Lookup IDs use the layout's underscore names such as iv_runType and tv_item_pace, while
      // the fields use camel case. A search of the layout for a field name may therefore miss the
      // matching entry.
      id = R.id.iv_runType;
      RoundedImageView ivRunType = ViewBindings.findChildViewById(rootView, id);
      if (ivRunType == null) {
        break missingId;
      }

      id = R.id.rtvBindBtn;
      RoundTextView rtvBindBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvBindBtn == null) {
        break missingId;
      }

      id = R.id.tv_item_pace;
      TextView tvItemPace = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPace == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_run_distance_unit;
      TextView tvRunDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRunDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_run_distance_value;
      TextView tvRunDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRunDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_run_time;
      TextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root class would throw ClassCastException
      // here even after every child lookup succeeded.
      return new CommunityItemBindMatchListBinding((ConstraintLayout) rootView, ivRunType,
          rtvBindBtn, tvItemPace, tvMark, tvRunDistanceUnit, tvRunDistanceValue, tvRunTime,
          tvTitle);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
