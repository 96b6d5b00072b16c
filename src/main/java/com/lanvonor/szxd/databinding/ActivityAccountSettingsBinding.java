/*
 * Binds the account settings layout to fourteen typed views under a ConstraintLayout root: one
 * ImageView, two plain Views, two RelativeLayout rows, three RoundTextViews and six TextViews. The
 * inflate methods build the view tree from R.layout.activity_account_settings and pass it to bind.
 * bind checks the views in declaration order and either returns a binding holding all fourteen or
 * throws for the first one it cannot find. The fields are final and set once in the private
 * constructor, so a binding always refers to the views of the tree it was built from.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are public and final, so screens use them directly. Their types must match the layout's
   * widgets, because bind casts each lookup result to the field's type.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout rlCancellationAccount;

  @NonNull
  public final RelativeLayout rlUploadPwd;

  @NonNull
  public final RoundTextView tvLoginOut;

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

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * is non-null. The parameter order must match the call at the end of bind.
   */
  private ActivityAccountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv1, @NonNull View line, @NonNull View line2,
      @NonNull RelativeLayout rlCancellationAccount, @NonNull RelativeLayout rlUploadPwd,
      @NonNull RoundTextView tvLoginOut, @NonNull TextView tvPhoneBinding,
      @NonNull TextView tvPhoneBindingPrompt, @NonNull TextView tvPhonePrompt,
      @NonNull RoundTextView tvReplace, @NonNull TextView tvThreeBindingPrompt,
      @NonNull TextView tvWxBindingDes, @NonNull RoundTextView tvWxBindingState,
      @NonNull TextView tvWxPrompt) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.line = line;
    this.line2 = line2;
    this.rlCancellationAccount = rlCancellationAccount;
    this.rlUploadPwd = rlUploadPwd;
    this.tvLoginOut = tvLoginOut;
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
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the new root itself rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs. Any failed lookup jumps past the return to
    // the error path below, with id still set to the view that failed.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.line;
      // line and line2 are fetched as plain View with no cast, so the layout may use any widget
      // type for them.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rlCancellationAccount;
      // If the layout puts a different widget type under this id, the cast throws
      // ClassCastException, not the missing-view exception.
      RelativeLayout rlCancellationAccount = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCancellationAccount == null) {
        break missingId;
      }

      id = R.id.rlUploadPwd;
      RelativeLayout rlUploadPwd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUploadPwd == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      RoundTextView tvLoginOut = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tvPhoneBinding;
      TextView tvPhoneBinding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBinding == null) {
        break missingId;
      }

      id = R.id.tvPhoneBindingPrompt;
      TextView tvPhoneBindingPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBindingPrompt == null) {
        break missingId;
      }

      id = R.id.tvPhonePrompt;
      TextView tvPhonePrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePrompt == null) {
        break missingId;
      }

      id = R.id.tvReplace;
      RoundTextView tvReplace = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tvThreeBindingPrompt;
      TextView tvThreeBindingPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThreeBindingPrompt == null) {
        break missingId;
      }

      id = R.id.tvWxBindingDes;
      TextView tvWxBindingDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWxBindingDes == null) {
        break missingId;
      }

      id = R.id.tvWxBindingState;
      RoundTextView tvWxBindingState = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWxBindingState == null) {
        break missingId;
      }

      id = R.id.tvWxPrompt;
      TextView tvWxPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWxPrompt == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new ActivityAccountSettingsBinding((ConstraintLayout) rootView, iv1, line, line2,
          rlCancellationAccount, rlUploadPwd, tvLoginOut, tvPhoneBinding, tvPhoneBindingPrompt,
          tvPhonePrompt, tvReplace, tvThreeBindingPrompt, tvWxBindingDes, tvWxBindingState,
          tvWxPrompt);
    }
    // If tvReplace is missing, for example, id is R.id.tvReplace at this point and the message
    // ends with id/tvReplace. The views after it in order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
