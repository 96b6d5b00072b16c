/*
 * Binds the community_item_child_member_list_layout resource, a ConstraintLayout holding a
 * RoundedImageView, a LinearLayoutCompat, a RoundTextView and six TextViews, to typed fields. Both
 * inflate overloads inflate the layout and route the root through bind. bind resolves all nine
 * children by ID in a fixed order and aborts with the name of the first missing one. A constructed
 * instance therefore always holds every view, and callers reach them through the public fields and
 * getRoot().
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.community.R;

/**
 * Instances are only created through bind, because the constructor is private; this is how the
 * non-null guarantee on every field is kept.
 */
public final class CommunityItemChildMemberListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivHeadPortrait;

  @NonNull
  public final LinearLayoutCompat linearTimeAttribute;

  @NonNull
  public final TextView tvCompleteTime;

  @NonNull
  public final RoundTextView tvConfig;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvScoreTime;

  @NonNull
  public final TextView tvUnComplete;

  @NonNull
  public final TextView tvUnConfig;

  private CommunityItemChildMemberListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivHeadPortrait,
      @NonNull LinearLayoutCompat linearTimeAttribute, @NonNull TextView tvCompleteTime,
      @NonNull RoundTextView tvConfig, @NonNull TextView tvNickName, @NonNull TextView tvScope,
      @NonNull TextView tvScoreTime, @NonNull TextView tvUnComplete, @NonNull TextView tvUnConfig) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.linearTimeAttribute = linearTimeAttribute;
    this.tvCompleteTime = tvCompleteTime;
    this.tvConfig = tvConfig;
    this.tvNickName = tvNickName;
    this.tvScope = tvScope;
    this.tvScoreTime = tvScoreTime;
    this.tvUnComplete = tvUnComplete;
    this.tvUnConfig = tvUnConfig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemChildMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemChildMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters because attach is false here.
    // Attachment is the separate addView step, and bind sees the inflated root in both cases.
    View root = inflater.inflate(R.layout.community_item_child_member_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemChildMemberListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Every lookup that fails breaks out with id holding the ID just searched, so the error always
    // names the earliest missing view in lookup order.
    missingId: {
      id = R.id.ivHeadPortrait;
      RoundedImageView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      // The variable's type fixes what the layout must contain. If the view with this ID is not a
      // LinearLayoutCompat or a subclass, the assignment from findChildViewById's generic result
      // throws ClassCastException rather than breaking to the error path.
      id = R.id.linearTimeAttribute;
      LinearLayoutCompat linearTimeAttribute = ViewBindings.findChildViewById(rootView, id);
      if (linearTimeAttribute == null) {
        break missingId;
      }

      id = R.id.tvCompleteTime;
      TextView tvCompleteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTime == null) {
        break missingId;
      }

      id = R.id.tvConfig;
      RoundTextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvScope;
      TextView tvScope = ViewBindings.findChildViewById(rootView, id);
      if (tvScope == null) {
        break missingId;
      }

      id = R.id.tvScoreTime;
      TextView tvScoreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTime == null) {
        break missingId;
      }

      id = R.id.tvUnComplete;
      TextView tvUnComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvUnComplete == null) {
        break missingId;
      }

      id = R.id.tvUnConfig;
      TextView tvUnConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvUnConfig == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeed; the root is cast to ConstraintLayout, which
      // fails with ClassCastException if the layout's root is of another type.
      return new CommunityItemChildMemberListLayoutBinding((ConstraintLayout) rootView,
          ivHeadPortrait, linearTimeAttribute, tvCompleteTime, tvConfig, tvNickName, tvScope,
          tvScoreTime, tvUnComplete, tvUnConfig);
    }
    // The ID is turned into its resource name so the exception states which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
