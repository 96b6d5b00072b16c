/*
 * Binds the logistics-timeline screen's ConstraintLayout root to twelve children: an app bar, two
 * CoordinatorLayouts, two back images, a FrameLayout, a RecyclerView, a MagicIndicator tab strip,
 * a RelativeLayout title bar, a title text and two nested PlatformLayoutErrorBinding objects. Both
 * inflate overloads load the layout and pass it to bind, which looks up every id and builds the
 * object only when none is missing. The two error bindings share one type but wrap different
 * views, so each holds its own copy of that included layout.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.synonor.common.databinding.PlatformLayoutErrorBinding;
import com.synonor.order.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBindings;

public final class ActivityLogisticsTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clLayout;

  @NonNull
  public final CoordinatorLayout clSlide;

  /**
   * Nested binding for one included error layout; emptyViewInside is a second, separate instance
   * of the same type.
   */
  @NonNull
  public final PlatformLayoutErrorBinding emptyView;

  @NonNull
  public final PlatformLayoutErrorBinding emptyViewInside;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final FrameLayout logisticsWeb;

  @NonNull
  public final RecyclerView rvTimeLine;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes every reference already null-checked.
   */
  private ActivityLogisticsTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clLayout,
      @NonNull CoordinatorLayout clSlide, @NonNull PlatformLayoutErrorBinding emptyView,
      @NonNull PlatformLayoutErrorBinding emptyViewInside, @NonNull ImageView ivBack,
      @NonNull ImageView ivBarBack, @NonNull FrameLayout logisticsWeb,
      @NonNull RecyclerView rvTimeLine, @NonNull MagicIndicator tabLayout,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clLayout = clLayout;
    this.clSlide = clSlide;
    this.emptyView = emptyView;
    this.emptyViewInside = emptyViewInside;
    this.ivBack = ivBack;
    this.ivBarBack = ivBarBack;
    this.logisticsWeb = logisticsWeb;
    this.rvTimeLine = rvTimeLine;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; with attachToParent true, parent must be non-null for
    // addView to succeed.
    View root = inflater.inflate(R.layout.activity_logistics_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsTimelineBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookup order decides which id the error names: when several are absent, the first in this
      // sequence is reported, so appBar is named ahead of tv_title.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clLayout;
      CoordinatorLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.clSlide;
      CoordinatorLayout clSlide = ViewBindings.findChildViewById(rootView, id);
      if (clSlide == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Found as a plain View and then bound. Only a null lookup reaches the labelled break, and
      // any exception from PlatformLayoutErrorBinding.bind passes through unchanged.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      PlatformLayoutErrorBinding binding_emptyView = PlatformLayoutErrorBinding.bind(emptyView);

      id = R.id.emptyViewInside;
      View emptyViewInside = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewInside == null) {
        break missingId;
      }
      // Bound separately from emptyView, so the two error layouts are held through separate
      // references.
      PlatformLayoutErrorBinding binding_emptyViewInside = PlatformLayoutErrorBinding.bind(emptyViewInside);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      ImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.logistics_web;
      FrameLayout logisticsWeb = ViewBindings.findChildViewById(rootView, id);
      if (logisticsWeb == null) {
        break missingId;
      }

      id = R.id.rv_time_line;
      RecyclerView rvTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeLine == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException even
      // after all twelve children were found.
      return new ActivityLogisticsTimelineBinding((ConstraintLayout) rootView, appBar, clLayout,
          clSlide, binding_emptyView, binding_emptyViewInside, ivBack, ivBarBack, logisticsWeb,
          rvTimeLine, tabLayout, titleBar, tvTitle);
    }
    // id holds the id whose lookup failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
