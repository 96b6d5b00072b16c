/*
 * Binds the unbind dialog layout, whose root is a RoundConstraintLayout holding a RoundEditText,
 * two RoundTextViews and a TextView. Instances come only from bind, reached directly or through
 * either inflate overload. bind requires all four children and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class DialogUnbindAuthLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundEditText retEdit;

  @NonNull
  public final RoundTextView rtvCancelBtn;

  @NonNull
  public final RoundTextView rtvConfirmBtn;

  @NonNull
  public final TextView tvTitle;

  private DialogUnbindAuthLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundEditText retEdit, @NonNull RoundTextView rtvCancelBtn,
      @NonNull RoundTextView rtvConfirmBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.retEdit = retEdit;
    this.rtvCancelBtn = rtvCancelBtn;
    this.rtvConfirmBtn = rtvConfirmBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the dialog layout's root, which is what bind
    // casts and stores.
    View root = inflater.inflate(R.layout.dialog_unbind_auth_layout, parent, false);
    // Attaching requires a non-null parent; a null parent with attachToParent true throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindAuthLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Search order is retEdit, rtvCancelBtn, rtvConfirmBtn, tvTitle. If rtvConfirmBtn is absent,
    // id is left at R.id.rtvConfirmBtn and tvTitle is never looked up.
    missingId: {
      id = R.id.retEdit;
      RoundEditText retEdit = ViewBindings.findChildViewById(rootView, id);
      if (retEdit == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast demands a RoundConstraintLayout root; a different root type fails with
      // ClassCastException.
      return new DialogUnbindAuthLayoutBinding((RoundConstraintLayout) rootView, retEdit,
          rtvCancelBtn, rtvConfirmBtn, tvTitle);
    }
    // getResourceName turns the leftover ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
