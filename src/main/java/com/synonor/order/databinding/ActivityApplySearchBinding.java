/*
 * Wraps the apply-search screen's layout, exposing its root ConstraintLayout and eight children:
 * two AppCompatEditText inputs, a bottom button, an image and several text labels. bind is the
 * only place where the fields are filled, and both inflate overloads inflate the layout and then
 * delegate to it. Every child must exist under the root, or bind throws before any object is made.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.CzBottomLCRButton;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityApplySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CzBottomLCRButton czLcr;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView raceNameMsg;

  @NonNull
  public final AppCompatEditText tvCarCode;

  @NonNull
  public final TextView tvCarCodeMsg;

  @NonNull
  public final TextView tvRaceName;

  @NonNull
  public final AppCompatEditText verifyCode;

  @NonNull
  public final TextView verifyCodeMsg;

  /**
   * Reachable only from bind, which has already checked every argument for null, matching the
   * NonNull fields.
   */
  private ActivityApplySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CzBottomLCRButton czLcr, @NonNull ImageView ivCode, @NonNull TextView raceNameMsg,
      @NonNull AppCompatEditText tvCarCode, @NonNull TextView tvCarCodeMsg,
      @NonNull TextView tvRaceName, @NonNull AppCompatEditText verifyCode,
      @NonNull TextView verifyCodeMsg) {
    this.rootView = rootView;
    this.czLcr = czLcr;
    this.ivCode = ivCode;
    this.raceNameMsg = raceNameMsg;
    this.tvCarCode = tvCarCode;
    this.tvCarCodeMsg = tvCarCodeMsg;
    this.tvRaceName = tvRaceName;
    this.verifyCode = verifyCode;
    this.verifyCodeMsg = verifyCodeMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root has no parent layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching happens afterwards
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplySearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the block; for example, if both ivCode
      // and verifyCode are absent, the error names ivCode only.
      id = R.id.cz_lcr;
      CzBottomLCRButton czLcr = ViewBindings.findChildViewById(rootView, id);
      if (czLcr == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.raceNameMsg;
      TextView raceNameMsg = ViewBindings.findChildViewById(rootView, id);
      if (raceNameMsg == null) {
        break missingId;
      }

      id = R.id.tvCarCode;
      AppCompatEditText tvCarCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tvCarCodeMsg;
      TextView tvCarCodeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCodeMsg == null) {
        break missingId;
      }

      id = R.id.tvRaceName;
      TextView tvRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceName == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      AppCompatEditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      id = R.id.verifyCodeMsg;
      TextView verifyCodeMsg = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeMsg == null) {
        break missingId;
      }

      // The cast succeeds only when the view passed to bind is a ConstraintLayout; otherwise it
      // throws ClassCastException even though every child was found.
      return new ActivityApplySearchBinding((ConstraintLayout) rootView, czLcr, ivCode, raceNameMsg,
          tvCarCode, tvCarCodeMsg, tvRaceName, verifyCode, verifyCodeMsg);
    }
    // id holds the id of the failed lookup, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
