/*
 * Binds the topic-release layout: a ConstraintLayout root with an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, text and image views, and two FrameLayout containers.
 * inflate builds the tree from R.layout.activity_topic_release and calls bind. bind resolves
 * thirteen children by ID in a fixed order and reuses the root itself as clTopic. The first
 * missing ID stops bind with a NullPointerException naming it; otherwise all fourteen view fields
 * are set once.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityTopicReleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same object as rootView: bind takes it from the root rather than by lookup, so clTopic and
   * getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout clTopic;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final FrameLayout containerTopic;

  @NonNull
  public final FrameLayout containerTopicLoad;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivTopicBg;

  /**
   * Typed ConstraintLayout, so the layout's view with ID ll_topic_bottom must be a
   * ConstraintLayout or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout llTopicBottom;

  @NonNull
  public final LinearLayout llTopicFilter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFilterRegion;

  @NonNull
  public final TextView tvFilterTime;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Plain View, so bind casts nothing and accepts a view of any class with this ID.
   */
  @NonNull
  public final View viewRaceIntroduction;

  /**
   * Receives the root twice, once as rootView and once as clTopic, because bind passes the same
   * instance for both.
   */
  private ActivityTopicReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clTopic,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull FrameLayout containerTopic,
      @NonNull FrameLayout containerTopicLoad, @NonNull ImageView iv,
      @NonNull ImageView ivTopicBg, @NonNull ConstraintLayout llTopicBottom,
      @NonNull LinearLayout llTopicFilter, @NonNull Toolbar toolbar,
      @NonNull TextView tvFilterRegion, @NonNull TextView tvFilterTime,
      @NonNull TextView tvToolbarTitle, @NonNull View viewRaceIntroduction) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clTopic = clTopic;
    this.collapsingLayout = collapsingLayout;
    this.containerTopic = containerTopic;
    this.containerTopicLoad = containerTopicLoad;
    this.iv = iv;
    this.ivTopicBg = ivTopicBg;
    this.llTopicBottom = llTopicBottom;
    this.llTopicFilter = llTopicFilter;
    this.toolbar = toolbar;
    this.tvFilterRegion = tvFilterRegion;
    this.tvFilterTime = tvFilterTime;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewRaceIntroduction = viewRaceIntroduction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent; attaching
    // happens below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_topic_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicReleaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      // appbar is looked up first, so a layout lacking it is reported by that ID before any other
      // check runs.
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root layout doubles as the topic container
      ConstraintLayout clTopic = (ConstraintLayout) rootView;

      // clTopic comes from the cast above with no lookup, so it can never trigger the missingId
      // break. A root of another type throws ClassCastException there, before any later lookup.
      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.container_topic;
      FrameLayout containerTopic = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerTopic == null) {
        break missingId;
      }

      id = R.id.container_topic_load;
      FrameLayout containerTopicLoad = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerTopicLoad == null) {
        break missingId;
      }

      id = R.id.iv;
      // The cast requires the view with ID iv to be an ImageView or a subclass of it.
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_topic_bg;
      ImageView ivTopicBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopicBg == null) {
        break missingId;
      }

      id = R.id.ll_topic_bottom;
      ConstraintLayout llTopicBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopicBottom == null) {
        break missingId;
      }

      id = R.id.ll_topic_filter;
      LinearLayout llTopicFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopicFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar, so a layout with a view of another Toolbar class
      // under this ID fails the cast.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_filter_region;
      TextView tvFilterRegion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterRegion == null) {
        break missingId;
      }

      id = R.id.tv_filter_time;
      TextView tvFilterTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTime == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewRaceIntroduction;
      // No cast is applied, so only absence of this ID can fail the lookup.
      View viewRaceIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (viewRaceIntroduction == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside clTopic, so the constructor stores the same
      // instance in both fields.
      return new ActivityTopicReleaseBinding((ConstraintLayout) rootView, appbar, clTopic,
          collapsingLayout, containerTopic, containerTopicLoad, iv, ivTopicBg, llTopicBottom,
          llTopicFilter, toolbar, tvFilterRegion, tvFilterTime, tvToolbarTitle, viewRaceIntroduction
          );
    }
    // Example: with toolbar and tv_filter_time both absent, the block breaks at toolbar, id holds
    // R.id.toolbar, and the message names only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
