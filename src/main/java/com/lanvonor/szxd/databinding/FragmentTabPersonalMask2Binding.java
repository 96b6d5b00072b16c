/*
 * Binds the fragment_tab_personal_mask2 layout: a ConstraintLayout root holding two ImageView
 * fields and a RoundTextView. bind looks up ivIcon, ivMask2 and tvMask2 in that order and returns
 * a holder only if all three exist. Otherwise it throws NullPointerException with the first
 * missing id's resource name, and both inflate overloads surface that exception unchanged.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class FragmentTabPersonalMask2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMask2;

  @NonNull
  public final RoundTextView tvMask2;

  private FragmentTabPersonalMask2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivMask2, @NonNull RoundTextView tvMask2) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMask2 = ivMask2;
    this.tvMask2 = tvMask2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPersonalMask2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPersonalMask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind runs after the optional addView, so with attachToParent true the root is already inside
    // parent if bind then throws.
    View root = inflater.inflate(R.layout.fragment_tab_personal_mask2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPersonalMask2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared throw; id keeps the value of the
    // lookup that failed.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMask2;
      ImageView ivMask2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMask2 == null) {
        break missingId;
      }

      id = R.id.tvMask2;
      // Assigning to RoundTextView checks the found view's class, so a plain TextView under
      // tvMask2 raises ClassCastException instead of the missing-id error.
      RoundTextView tvMask2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMask2 == null) {
        break missingId;
      }

      // Only reached with all three views non-null, which matches the constructor's @NonNull
      // contract.
      return new FragmentTabPersonalMask2Binding((ConstraintLayout) rootView, ivIcon, ivMask2,
          tvMask2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
