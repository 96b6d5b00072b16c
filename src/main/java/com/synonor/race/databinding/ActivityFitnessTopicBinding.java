package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.synonor.race.R;
import com.synonor.race.widget.MatchStandardGSYVideoPlayer;

import androidx.viewbinding.ViewBindings;

public final class ActivityFitnessTopicBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the inflated view itself cast to ConstraintLayout, not a lookup
   * result.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout clLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout containerMatch;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDescribeBtn;

  @NonNull
  public final ImageView ivShareBtn;

  @NonNull
  public final TextView rtvHotTip;

  /**
   * If the layout puts another view type under sgsypLayout, the cast in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MatchStandardGSYVideoPlayer sgsypLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityFitnessTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout clLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout containerMatch, @NonNull ImageView ivBackBtn, @NonNull ImageView ivCover,
      @NonNull ImageView ivDescribeBtn, @NonNull ImageView ivShareBtn, @NonNull TextView rtvHotTip,
      @NonNull MatchStandardGSYVideoPlayer sgsypLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clLayout = clLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.containerMatch = containerMatch;
    this.ivBackBtn = ivBackBtn;
    this.ivCover = ivCover;
    this.ivDescribeBtn = ivDescribeBtn;
    this.ivShareBtn = ivShareBtn;
    this.rtvHotTip = rtvHotTip;
    this.sgsypLayout = sgsypLayout;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for it without adding
    // the view. The explicit addView below keeps attaching under the caller's control, and a true
    // flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_fitness_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessTopicBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup. When a break leaves the block, id still names the view
    // that was not found.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views under the root, and a null result means this id is
      // absent from the inflated tree.
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.clLayout;
      CoordinatorLayout clLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.container_match;
      FrameLayout containerMatch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerMatch == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      ImageView ivBackBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDescribeBtn;
      ImageView ivDescribeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDescribeBtn == null) {
        break missingId;
      }

      id = R.id.ivShareBtn;
      ImageView ivShareBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShareBtn == null) {
        break missingId;
      }

      id = R.id.rtvHotTip;
      TextView rtvHotTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rtvHotTip == null) {
        break missingId;
      }

      id = R.id.sgsypLayout;
      MatchStandardGSYVideoPlayer sgsypLayout =
          (MatchStandardGSYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (sgsypLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivityFitnessTopicBinding((ConstraintLayout) rootView, appbar, clLayout,
          collapsingToolbarLayout, containerMatch, ivBackBtn, ivCover, ivDescribeBtn, ivShareBtn,
          rtvHotTip, sgsypLayout, toolbar, tvToolbarTitle);
    }
    // Example: if appbar and clLayout resolve but collapsing_toolbar_layout does not, id holds
    // R.id.collapsing_toolbar_layout here. getResourceName then returns its full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name, so a crash log shows which
    // layout id lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
