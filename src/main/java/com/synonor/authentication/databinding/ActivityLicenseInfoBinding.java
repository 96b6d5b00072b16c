/*
 * Binds the license info layout to an object holding its LinearLayout root, three image views, a
 * scroll container, four step views and a nested binding for the llAgree section. Both inflate
 * overloads end in bind, which looks the children up by id in a fixed order and throws at the
 * first one missing, naming it. The llAgree view is not stored directly: bind wraps it with
 * LayoutAgreeAuthAccountPrivacyProtocolBinding.bind, so that field holds a binding object rather
 * than a View.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityLicenseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivHandheld;

  /**
   * Holds a binding of the llAgree view, not the view itself; it is built inside bind before the
   * remaining lookups run.
   */
  @NonNull
  public final LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree;

  @NonNull
  public final NestedScrollView llContainer;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final RoundTextView tvStepNext;

  @NonNull
  public final TextView tvStepSplit;

  @NonNull
  public final TextView tvStepTotal;

  /**
   * Only bind calls this, after every lookup succeeds. The three ImageView and three TextView
   * parameters share types, so keep the argument order the same as in bind's call.
   */
  private ActivityLicenseInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFront, @NonNull ImageView ivHandheld,
      @NonNull LayoutAgreeAuthAccountPrivacyProtocolBinding llAgree,
      @NonNull NestedScrollView llContainer, @NonNull TextView tvStep,
      @NonNull RoundTextView tvStepNext, @NonNull TextView tvStepSplit,
      @NonNull TextView tvStepTotal) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.ivHandheld = ivHandheld;
    this.llAgree = llAgree;
    this.llContainer = llContainer;
    this.tvStep = tvStep;
    this.tvStepNext = tvStepNext;
    this.tvStepSplit = tvStepSplit;
    this.tvStepTotal = tvStepTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicenseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicenseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned. With attachToParent true the parent must
    // be non-null, and the root is added to it before bind can throw.
    View root = inflater.inflate(R.layout.activity_license_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids here are camelCase (ivBack, ivFront, ivHandheld, llAgree) while the rest are
      // underscored; each lookup only matches the exact spelling in the layout.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFront;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.ivHandheld;
      ImageView ivHandheld = ViewBindings.findChildViewById(rootView, id);
      if (ivHandheld == null) {
        break missingId;
      }

      id = R.id.llAgree;
      View llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
        break missingId;
      }
      // This nested bind runs as soon as llAgree is found, so it happens even when a later lookup
      // such as ll_container then fails and the whole bind throws.
      LayoutAgreeAuthAccountPrivacyProtocolBinding binding_llAgree = LayoutAgreeAuthAccountPrivacyProtocolBinding.bind(llAgree);

      id = R.id.ll_container;
      NestedScrollView llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_next;
      RoundTextView tvStepNext = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNext == null) {
        break missingId;
      }

      id = R.id.tv_step_split;
      TextView tvStepSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepSplit == null) {
        break missingId;
      }

      id = R.id.tv_step_total;
      TextView tvStepTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTotal == null) {
        break missingId;
      }

      return new ActivityLicenseInfoBinding((LinearLayout) rootView, ivBack, ivFront, ivHandheld,
          binding_llAgree, llContainer, tvStep, tvStepNext, tvStepSplit, tvStepTotal);
    }
    // The name of the first missing id in order is appended to the message, for example one ending
    // in id/ivBack if ivBack is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
