/*
 * Wraps the views of the dialog_floating_permission_layout layout as typed fields: a
 * round-cornered root holding two RoundTextView buttons and two TextViews. Both inflate overloads
 * create the view tree and pass it to bind, which can also be called on a root inflated elsewhere.
 * bind returns an object only when all four children are found, so each public field is non-null
 * once construction succeeds.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class DialogFloatingPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundTextView rtvCancelBtn;

  @NonNull
  public final RoundTextView rtvConfirmBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogFloatingPermissionLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundTextView rtvCancelBtn, @NonNull RoundTextView rtvConfirmBtn,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rtvCancelBtn = rtvCancelBtn;
    this.rtvConfirmBtn = rtvConfirmBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFloatingPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFloatingPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply the root's layout params
    // without adding the root yet; when attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_floating_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFloatingPermissionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id tried, so a break reports the first view that is missing; for example,
    // if both buttons are found but tvContent is not, the block exits with id equal to
    // R.id.tvContent and tvTitle is never looked up.
    missingId: {
      id = R.id.rtvCancelBtn;
      RoundTextView rtvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvCancelBtn == null) {
        break missingId;
      }

      id = R.id.rtvConfirmBtn;
      RoundTextView rtvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RoundConstraintLayout; any other root type throws
      // ClassCastException here even when all four children exist.
      return new DialogFloatingPermissionLayoutBinding((RoundConstraintLayout) rootView,
          rtvCancelBtn, rtvConfirmBtn, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
