/*
 * Gives typed access to the invitation code dialog's views: an edit field, cancel and confirm
 * buttons, and a title. The root itself is a RoundConstraintLayout, so bind casts the root to that
 * type and getRoot returns it as one. inflate leads to bind, which throws, naming the first absent
 * view, when a required child is missing.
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
import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class DialogInvitationCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * A RoundEditText; the assignment in bind throws ClassCastException if the view under
   * R.id.retEdit is of an unrelated class.
   */
  @NonNull
  public final RoundEditText retEdit;

  @NonNull
  public final RoundTextView rtvCancelBtn;

  @NonNull
  public final RoundTextView rtvConfirmBtn;

  @NonNull
  public final TextView tvTitle;

  private DialogInvitationCodeLayoutBinding(@NonNull RoundConstraintLayout rootView,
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
  public static DialogInvitationCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so root is the layout's own root. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_invitation_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationCodeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // IDs are tried in the order retEdit, rtvCancelBtn, rtvConfirmBtn, tvTitle. A missing
      // rtvConfirmBtn leaves id at R.id.rtvConfirmBtn, and tvTitle is never looked up.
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

      // Reached only when all four children exist; a root that is not a RoundConstraintLayout
      // fails the cast.
      return new DialogInvitationCodeLayoutBinding((RoundConstraintLayout) rootView, retEdit,
          rtvCancelBtn, rtvConfirmBtn, tvTitle);
    }
    // Turns the failing ID into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
