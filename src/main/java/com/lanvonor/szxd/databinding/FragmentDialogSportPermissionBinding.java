/*
 * Binds the fragment_dialog_sport_permission layout to typed fields. The inflate overloads create
 * the view tree and pass its root to bind. bind resolves the required views in field order: two
 * guidelines, three step icons, a close icon, two connecting lines, a settings button and five
 * text views. It builds the binding only if every lookup succeeds; otherwise it throws, naming the
 * first id not found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Every field is final and assigned once, so a binding always points at the views of the single
 * tree it was built from.
 */
public final class FragmentDialogSportPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a view inside ConstraintLayout, so these two are resolved by id like the visible
   * children and must exist in the layout even though they draw nothing.
   */
  @NonNull
  public final Guideline gudie1;

  @NonNull
  public final Guideline gudie2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  /**
   * Typed as plain View, so any view class under line1 or line2 satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Typed as RoundTextView, a widget from a shared package; a plain TextView under this id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final RoundTextView tvGoSettings;

  @NonNull
  public final TextView tvPermissionTip;

  @NonNull
  public final TextView tvSportPermissionTitle;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  /**
   * Fourteen child parameters follow the root, in the same order bind passes them.
   */
  private FragmentDialogSportPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gudie1, @NonNull Guideline gudie2, @NonNull ImageView ivClose,
      @NonNull ImageView ivStep1, @NonNull ImageView ivStep2, @NonNull ImageView ivStep3,
      @NonNull View line1, @NonNull View line2, @NonNull RoundTextView tvGoSettings,
      @NonNull TextView tvPermissionTip, @NonNull TextView tvSportPermissionTitle,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.gudie1 = gudie1;
    this.gudie2 = gudie2;
    this.ivClose = ivClose;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.line1 = line1;
    this.line2 = line2;
    this.tvGoSettings = tvGoSettings;
    this.tvPermissionTip = tvPermissionTip;
    this.tvSportPermissionTitle = tvSportPermissionTitle;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSportPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSportPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the optional addView below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.fragment_dialog_sport_permission, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true; otherwise
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSportPermissionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups start from the guidelines, so a layout without gudie1 fails at once and none of
      // the later ids are examined.
      id = R.id.gudie1;
      Guideline gudie1 = ViewBindings.findChildViewById(rootView, id);
      if (gudie1 == null) {
        break missingId;
      }

      id = R.id.gudie2;
      Guideline gudie2 = ViewBindings.findChildViewById(rootView, id);
      if (gudie2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_step1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_go_settings;
      // If tv_go_settings exists but holds a different class, the failure is ClassCastException
      // from this assignment, not the missing-view exception below.
      RoundTextView tvGoSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSettings == null) {
        break missingId;
      }

      id = R.id.tv_permission_tip;
      TextView tvPermissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTip == null) {
        break missingId;
      }

      id = R.id.tv_sport_permission_title;
      TextView tvSportPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      // The root itself is never looked up; this cast alone requires the layout's top element to
      // be a ConstraintLayout.
      return new FragmentDialogSportPermissionBinding((ConstraintLayout) rootView, gudie1, gudie2,
          ivClose, ivStep1, ivStep2, ivStep3, line1, line2, tvGoSettings, tvPermissionTip,
          tvSportPermissionTitle, tvStep1, tvStep2, tvStep3);
    }
    // id holds the failing lookup's value; getResourceName resolves it against rootView's
    // resources, so the message names, for example, the tv_step2 entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
