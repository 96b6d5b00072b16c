/*
 * Holds typed references to the views of the dialog_fragment_gps_permission layout, whose
 * round-cornered root contains a container, a logo, a round action button and three text views.
 * The inflate overloads create the tree and delegate to bind. bind checks six ids one after
 * another and builds the object only when every one resolves; otherwise it throws and nothing is
 * returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class DialogFragmentGpsPermissionBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RoundTextView rtvGotoBtn;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentGpsPermissionBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainer, @NonNull ImageView ivLogo,
      @NonNull RoundTextView rtvGotoBtn, @NonNull TextView tvClose, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.ivLogo = ivLogo;
    this.rtvGotoBtn = rtvGotoBtn;
    this.tvClose = tvClose;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGpsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGpsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent create matching layout params
    // for the root; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_fragment_gps_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGpsPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and stop at the first null, so when several views are missing
    // only the earliest one is named in the exception; for instance, a missing ivLogo is reported
    // before a missing rtvGotoBtn.
    missingId: {
      id = R.id.constraintLayoutContainer;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rtvGotoBtn;
      RoundTextView rtvGotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvGotoBtn == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is the view passed in, cast to
      // RoundConstraintLayout, and the cast throws ClassCastException for any other type.
      return new DialogFragmentGpsPermissionBinding((RoundConstraintLayout) rootView,
          constraintLayoutContainer, ivLogo, rtvGotoBtn, tvClose, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id held at the moment of the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
