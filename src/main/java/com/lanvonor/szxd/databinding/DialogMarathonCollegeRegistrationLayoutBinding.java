/*
 * Gives typed access to the marathon college registration dialog's views: a cancel ImageView, a
 * tvNext RoundTextView and a prompt TextView under a RoundConstraintLayout root. inflate leads to
 * bind, which resolves the three children by ID. It then builds the holder, or throws naming the
 * first absent one.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class DialogMarathonCollegeRegistrationLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RoundTextView tvNext;

  @NonNull
  public final TextView tvPromptText;

  /**
   * Private; every argument reaching it has already been found by bind.
   */
  private DialogMarathonCollegeRegistrationLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivCancel, @NonNull RoundTextView tvNext, @NonNull TextView tvPromptText) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvNext = tvNext;
    this.tvPromptText = tvPromptText;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarathonCollegeRegistrationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarathonCollegeRegistrationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_marathon_college_registration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarathonCollegeRegistrationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Tried as ivCancel, tvNext, tvPromptText. If only tvPromptText is absent, both earlier
      // lookups succeed and id is R.id.tvPromptText when the block is left.
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvNext;
      RoundTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPromptText;
      TextView tvPromptText = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptText == null) {
        break missingId;
      }

      return new DialogMarathonCollegeRegistrationLayoutBinding((RoundConstraintLayout) rootView,
          ivCancel, tvNext, tvPromptText);
    }
    // Converts the failing ID to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
