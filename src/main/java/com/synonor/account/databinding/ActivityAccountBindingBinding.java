/*
 * Looks up the views of the activity_account_binding layout and holds them as typed, non-null
 * fields, with the ConstraintLayout root exposed by getRoot. Both inflate overloads create the
 * layout and hand it to bind, so every path to an instance runs the same lookups. bind checks each
 * expected id in turn and throws NullPointerException naming the first one it cannot find, so a
 * returned binding never has a missing field.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityAccountBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPhoneBinding;

  @NonNull
  public final TextView tvPhoneBindingPrompt;

  @NonNull
  public final TextView tvPhonePrompt;

  @NonNull
  public final RoundTextView tvReplace;

  @NonNull
  public final TextView tvThreeBindingPrompt;

  @NonNull
  public final TextView tvWxBindingDes;

  @NonNull
  public final RoundTextView tvWxBindingState;

  @NonNull
  public final TextView tvWxPrompt;

  private ActivityAccountBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPhoneBinding, @NonNull TextView tvPhoneBindingPrompt,
      @NonNull TextView tvPhonePrompt, @NonNull RoundTextView tvReplace,
      @NonNull TextView tvThreeBindingPrompt, @NonNull TextView tvWxBindingDes,
      @NonNull RoundTextView tvWxBindingState, @NonNull TextView tvWxPrompt) {
    this.rootView = rootView;
    this.tvPhoneBinding = tvPhoneBinding;
    this.tvPhoneBindingPrompt = tvPhoneBindingPrompt;
    this.tvPhonePrompt = tvPhonePrompt;
    this.tvReplace = tvReplace;
    this.tvThreeBindingPrompt = tvThreeBindingPrompt;
    this.tvWxBindingDes = tvWxBindingDes;
    this.tvWxBindingState = tvWxBindingState;
    this.tvWxPrompt = tvWxPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated view rather than the parent,
    // which is the view bind needs. When attachToParent is true, addView attaches the root
    // separately, and parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_account_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindingBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the error names the first missing one.
    int id;
    // Each lookup stores its id before searching and breaks out on null, so the code after the
    // block runs only when a view is missing. Reaching the return means all eight views were
    // found.
    missingId: {
      id = R.id.tvPhoneBinding;
      TextView tvPhoneBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBinding == null) {
        break missingId;
      }

      id = R.id.tvPhoneBindingPrompt;
      TextView tvPhoneBindingPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBindingPrompt == null) {
        break missingId;
      }

      id = R.id.tvPhonePrompt;
      TextView tvPhonePrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePrompt == null) {
        break missingId;
      }

      id = R.id.tvReplace;
      // The lookup result is typed by this variable, so if the view with this id is not a
      // RoundTextView, the assignment throws ClassCastException.
      RoundTextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tvThreeBindingPrompt;
      TextView tvThreeBindingPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeBindingPrompt == null) {
        break missingId;
      }

      id = R.id.tvWxBindingDes;
      TextView tvWxBindingDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWxBindingDes == null) {
        break missingId;
      }

      id = R.id.tvWxBindingState;
      RoundTextView tvWxBindingState = ViewBindings.findChildViewById(rootView, id);
      if (tvWxBindingState == null) {
        break missingId;
      }

      id = R.id.tvWxPrompt;
      TextView tvWxPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPrompt == null) {
        break missingId;
      }

      // bind requires the passed root itself to be a ConstraintLayout. If it is not, this cast
      // throws ClassCastException, even after every child was found.
      return new ActivityAccountBindingBinding((ConstraintLayout) rootView, tvPhoneBinding,
          tvPhoneBindingPrompt, tvPhonePrompt, tvReplace, tvThreeBindingPrompt, tvWxBindingDes,
          tvWxBindingState, tvWxPrompt);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
