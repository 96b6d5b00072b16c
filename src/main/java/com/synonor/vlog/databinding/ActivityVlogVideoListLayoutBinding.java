/*
 * Connects the activity_vlog_video_list_layout layout to typed fields: inflate loads it, bind
 * resolves five descendants by id, and the private constructor stores them with the root. The
 * fields are final, so a binding stays tied to the one inflated tree it was built from, and a new
 * tree needs a new bind call.
 */
package com.synonor.vlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.vlog.R;

public final class ActivityVlogVideoListLayoutBinding implements ViewBinding {
  /**
   * The top-level view, separate from clLayout, which is a ConstraintLayout found among its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * Typed as FrameLayout; the field name follows the id constraintLayout, not the view's class.
   */
  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final RoundTextView rtvCancelBtn;

  @NonNull
  public final RoundTextView rtvCreateVlogBtn;

  @NonNull
  public final RoundTextView rtvDeleteBtn;

  /**
   * Takes views already checked by bind; the argument order must match the order bind passes them
   * in.
   */
  private ActivityVlogVideoListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull FrameLayout constraintLayout,
      @NonNull RoundTextView rtvCancelBtn, @NonNull RoundTextView rtvCreateVlogBtn,
      @NonNull RoundTextView rtvDeleteBtn) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.constraintLayout = constraintLayout;
    this.rtvCancelBtn = rtvCancelBtn;
    this.rtvCreateVlogBtn = rtvCreateVlogBtn;
    this.rtvDeleteBtn = rtvDeleteBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVlogVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVlogVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens afterwards
    // through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vlog_video_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVlogVideoListLayoutBinding bind(@NonNull View rootView) {
    // One shared id variable lets the throw below name whichever of the five lookups broke out of
    // the block.
    int id;
    missingId: {
      id = R.id.clLayout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      FrameLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.rtvCancelBtn;
      RoundTextView rtvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvCancelBtn == null) {
        break missingId;
      }

      id = R.id.rtvCreateVlogBtn;
      RoundTextView rtvCreateVlogBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvCreateVlogBtn == null) {
        break missingId;
      }

      id = R.id.rtvDeleteBtn;
      RoundTextView rtvDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvDeleteBtn == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; rootView must itself be a ConstraintLayout for
      // the cast to pass.
      return new ActivityVlogVideoListLayoutBinding((ConstraintLayout) rootView, clLayout,
          constraintLayout, rtvCancelBtn, rtvCreateVlogBtn, rtvDeleteBtn);
    }
    // Only a break reaches this line, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
