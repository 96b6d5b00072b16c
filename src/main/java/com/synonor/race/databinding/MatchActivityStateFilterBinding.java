/*
 * Gives typed access to the views of the state filter layout: a row container, a confirm button
 * and six text views. inflate loads R.layout.match_activity_state_filter and delegates to bind.
 * bind resolves all eight children by id before it builds the instance, so a returned binding
 * never has a null field. The fields are final and only reference views owned by the inflated
 * tree.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

public final class MatchActivityStateFilterBinding implements ViewBinding {
  /**
   * bind casts the supplied view to ConstraintLayout when it builds the instance, so the layout
   * root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RoundTextView rtvConfirm;

  @NonNull
  public final TextView txtAllBtn;

  @NonNull
  public final TextView txtApplyInBtn;

  @NonNull
  public final TextView txtAwaitBtn;

  @NonNull
  public final TextView txtFinishBtn;

  @NonNull
  public final TextView txtStartInBtn;

  @NonNull
  public final TextView txtUnstartBtn;

  private MatchActivityStateFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOne, @NonNull RoundTextView rtvConfirm, @NonNull TextView txtAllBtn,
      @NonNull TextView txtApplyInBtn, @NonNull TextView txtAwaitBtn,
      @NonNull TextView txtFinishBtn, @NonNull TextView txtStartInBtn,
      @NonNull TextView txtUnstartBtn) {
    this.rootView = rootView;
    this.llOne = llOne;
    this.rtvConfirm = rtvConfirm;
    this.txtAllBtn = txtAllBtn;
    this.txtApplyInBtn = txtApplyInBtn;
    this.txtAwaitBtn = txtAwaitBtn;
    this.txtFinishBtn = txtFinishBtn;
    this.txtStartInBtn = txtStartInBtn;
    this.txtUnstartBtn = txtUnstartBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivityStateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attach, so the root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchActivityStateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Passing parent still yields layout params for it, and addView
    // attaches afterwards when asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.match_activity_state_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivityStateFilterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order: llOne, rtvConfirm, then the six text views. The first null
    // jumps past the return, with id still naming that view.
    missingId: {
      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.rtvConfirm;
      RoundTextView rtvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rtvConfirm == null) {
        break missingId;
      }

      id = R.id.txtAllBtn;
      TextView txtAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtAllBtn == null) {
        break missingId;
      }

      id = R.id.txtApplyInBtn;
      TextView txtApplyInBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyInBtn == null) {
        break missingId;
      }

      id = R.id.txtAwaitBtn;
      TextView txtAwaitBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtAwaitBtn == null) {
        break missingId;
      }

      id = R.id.txtFinishBtn;
      TextView txtFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtFinishBtn == null) {
        break missingId;
      }

      id = R.id.txtStartInBtn;
      TextView txtStartInBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtStartInBtn == null) {
        break missingId;
      }

      id = R.id.txtUnstartBtn;
      TextView txtUnstartBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtUnstartBtn == null) {
        break missingId;
      }

      // All eight lookups succeeded, so every constructor argument is non-null. The cast of
      // rootView is the last check that can fail.
      return new MatchActivityStateFilterBinding((ConstraintLayout) rootView, llOne, rtvConfirm,
          txtAllBtn, txtApplyInBtn, txtAwaitBtn, txtFinishBtn, txtStartInBtn, txtUnstartBtn);
    }
    // getResourceName turns the stored integer id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
