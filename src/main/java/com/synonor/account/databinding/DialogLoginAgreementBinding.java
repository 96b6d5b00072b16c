/*
 * Inflates the dialog_login_agreement layout and keeps typed references to its
 * RoundConstraintLayout root, three Guidelines, two RoundTextViews and two TextViews. inflate
 * passes the inflated view to bind. bind resolves the seven ids in field order and constructs the
 * holder only once all are found; otherwise it throws for the first absent id. getRoot is typed as
 * RoundConstraintLayout, so callers get that type without a cast.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.account.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class DialogLoginAgreementBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the view bind was given, not a looked-up child.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final RoundTextView tvAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final RoundTextView tvCancel;

  private DialogLoginAgreementBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull RoundTextView tvAgree,
      @NonNull TextView tvAgreement, @NonNull TextView tvAgreementTitle,
      @NonNull RoundTextView tvCancel) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is its root, which is what bind
    // casts. A given parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.dialog_login_agreement, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginAgreementBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The lookup uses the layout id guideline_left while the field is guidelineLeft. An id
      // renamed in the layout must be renamed in this constant too, or R.id no longer has it.
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      RoundTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAgreementTitle;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout, or this cast throws ClassCastException after
      // every child lookup has already passed.
      return new DialogLoginAgreementBinding((RoundConstraintLayout) rootView, guideline,
          guidelineLeft, guidelineRight, tvAgree, tvAgreement, tvAgreementTitle, tvCancel);
    }
    // id still holds the last id tried, which is the one that came back null, so the message names
    // it. For example, a layout with no tvCancel yields a message ending in id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
