/*
 * Binds the pay result layout's five views: a bottom button, a fragment container, a title row,
 * and back and share images. bind resolves the ids in the order the fields are declared and either
 * returns the binding or throws with the resource name of the first missing one. inflate only
 * creates the view tree from R.layout.activity_pay_result and delegates to bind.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.CzBottomLCRButton;
import com.synonor.order.R;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name follows the layout id component_order_bottom, which is the id bind looks up.
   */
  @NonNull
  public final CzBottomLCRButton componentOrderBottom;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivShareBtn;

  @NonNull
  public final LinearLayout llTitle;

  private ActivityPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull CzBottomLCRButton componentOrderBottom,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView ivBackBtn,
      @NonNull ImageView ivShareBtn, @NonNull LinearLayout llTitle) {
    this.rootView = rootView;
    this.componentOrderBottom = componentOrderBottom;
    this.fragmentContainer = fragmentContainer;
    this.ivBackBtn = ivBackBtn;
    this.ivShareBtn = ivShareBtn;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only, so the returned view is always the layout root that bind
    // expects. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // For example, if ivShareBtn is absent, the three earlier lookups succeed, id is
    // R.id.ivShareBtn when the block is left, and llTitle is never looked up.
    missingId: {
      id = R.id.component_order_bottom;
      CzBottomLCRButton componentOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderBottom == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBackBtn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ivShareBtn;
      ImageView ivShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBtn == null) {
        break missingId;
      }

      id = R.id.llTitle;
      // This is the last lookup, so a missing llTitle is reported only after the other four views
      // were found.
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast can still throw
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityPayResultBinding((ConstraintLayout) rootView, componentOrderBottom,
          fragmentContainer, ivBackBtn, ivShareBtn, llTitle);
    }
    // id holds the failed lookup's id here, so the message names exactly one missing view even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
