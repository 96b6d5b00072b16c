/*
 * Gives typed access to the eleven required child views of the socializing_activity_label_manager
 * layout. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child by id in a fixed order and builds an instance only when every lookup succeeds; otherwise
 * it throws and names the first id it could not find. A built instance is immutable, and getRoot
 * hands its root ConstraintLayout to the caller, who attaches it or sets it as content.
 */
package com.synonor.socializing.databinding;

import androidx.viewbinding.ViewBindings;

import com.synonor.socializing.R;

/**
 * Implementing ViewBinding lets generic code call getRoot on any binding. Each instance holds
 * strong references into one inflated view tree, so keeping the binding also keeps that whole tree
 * reachable.
 */
public final class SocializingActivityLabelManagerBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Like every public field here, this is assigned only after bind has found it, so on a built
   * instance it is never null.
   */
  @androidx.annotation.NonNull
  public final com.heaven7.android.dragflowlayout.DragFlowLayout dflOtherLabel;

  @androidx.annotation.NonNull
  public final com.heaven7.android.dragflowlayout.DragFlowLayout dflShowLabel;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivBackBtn;

  @androidx.annotation.NonNull
  public final com.synonor.common.widget.view.widget.RoundTextView rtvNewLabel;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleBar;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvEditBtn;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvOtherLabelTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvOtherTips;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvShowLabelTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvShowTips;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private SocializingActivityLabelManagerBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull com.heaven7.android.dragflowlayout.DragFlowLayout dflOtherLabel,
      @androidx.annotation.NonNull com.heaven7.android.dragflowlayout.DragFlowLayout dflShowLabel,
      @androidx.annotation.NonNull android.widget.ImageView ivBackBtn,
      @androidx.annotation.NonNull com.synonor.common.widget.view.widget.RoundTextView rtvNewLabel,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout titleBar,
      @androidx.annotation.NonNull androidx.appcompat.widget.Toolbar toolbar,
      @androidx.annotation.NonNull android.widget.TextView tvEditBtn,
      @androidx.annotation.NonNull android.widget.TextView tvOtherLabelTitle,
      @androidx.annotation.NonNull android.widget.TextView tvOtherTips,
      @androidx.annotation.NonNull android.widget.TextView tvShowLabelTitle,
      @androidx.annotation.NonNull android.widget.TextView tvShowTips) {
    this.rootView = rootView;
    this.dflOtherLabel = dflOtherLabel;
    this.dflShowLabel = dflShowLabel;
    this.ivBackBtn = ivBackBtn;
    this.rtvNewLabel = rtvNewLabel;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvEditBtn = tvEditBtn;
    this.tvOtherLabelTitle = tvOtherLabelTitle;
    this.tvOtherTips = tvOtherTips;
    this.tvShowLabelTitle = tvShowLabelTitle;
    this.tvShowTips = tvShowTips;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SocializingActivityLabelManagerBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to resolve the root's layout_ attributes
    // against and drops them. The caller supplies layout params when attaching.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SocializingActivityLabelManagerBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Always passes false, so LayoutInflater returns the inflated root rather than parent, and
    // bind needs that root. A non-null parent still supplies the root's layout params; attaching
    // is done by hand below.
    android.view.View root = inflater.inflate(
        R.layout.socializing_activity_label_manager, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SocializingActivityLabelManagerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before it searches, so a break out of this labeled block leaves id holding
    // the id that failed. Because the checks run in field order, if both dflOtherLabel and toolbar
    // are absent, only dflOtherLabel is reported.
    missingId: {
      id = R.id.dflOtherLabel;
      // findChildViewById is generic, so a view that has this id but a different type fails with
      // ClassCastException on this assignment instead of yielding null.
      com.heaven7.android.dragflowlayout.DragFlowLayout dflOtherLabel = ViewBindings.findChildViewById(rootView, id);
      if (dflOtherLabel == null) {
        break missingId;
      }

      id = R.id.dflShowLabel;
      com.heaven7.android.dragflowlayout.DragFlowLayout dflShowLabel = ViewBindings.findChildViewById(rootView, id);
      if (dflShowLabel == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      android.widget.ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.rtvNewLabel;
      com.synonor.common.widget.view.widget.RoundTextView rtvNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (rtvNewLabel == null) {
        break missingId;
      }

      id = R.id.titleBar;
      androidx.constraintlayout.widget.ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEditBtn;
      android.widget.TextView tvEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBtn == null) {
        break missingId;
      }

      id = R.id.tvOtherLabelTitle;
      android.widget.TextView tvOtherLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLabelTitle == null) {
        break missingId;
      }

      id = R.id.tvOtherTips;
      android.widget.TextView tvOtherTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTips == null) {
        break missingId;
      }

      id = R.id.tvShowLabelTitle;
      android.widget.TextView tvShowLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowLabelTitle == null) {
        break missingId;
      }

      id = R.id.tvShowTips;
      android.widget.TextView tvShowTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTips == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout whose root has another type throws
      // ClassCastException here even after every child was found.
      return new SocializingActivityLabelManagerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          dflOtherLabel, dflShowLabel, ivBackBtn, rtvNewLabel, titleBar, toolbar, tvEditBtn,
          tvOtherLabelTitle, tvOtherTips, tvShowLabelTitle, tvShowTips);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing toolbar shows up as a name ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
