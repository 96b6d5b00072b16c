/*
 * Keeps direct references to the reject-detail layout's ConstraintLayout root and its two
 * RoundTextView children, btAgainApply and tvRejectDes, so callers read fields instead of
 * searching the view tree. Both inflate overloads end in bind, which can also wrap a view inflated
 * elsewhere. bind either returns a fully populated instance or throws a NullPointerException
 * naming the first child id it could not find.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityRejectDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btAgainApply;

  @NonNull
  public final RoundTextView tvRejectDes;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ActivityRejectDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btAgainApply, @NonNull RoundTextView tvRejectDes) {
    this.rootView = rootView;
    this.btAgainApply = btAgainApply;
    this.tvRejectDes = tvRejectDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRejectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done by hand, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reject_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRejectDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bt_againApply;
      RoundTextView btAgainApply = ViewBindings.findChildViewById(rootView, id);
      if (btAgainApply == null) {
        break missingId;
      }

      id = R.id.tv_rejectDes;
      RoundTextView tvRejectDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectDes == null) {
        break missingId;
      }

      return new ActivityRejectDetailBinding((ConstraintLayout) rootView, btAgainApply,
          tvRejectDes);
    }
    // Only reached by a break, so id names the failed lookup: with tv_rejectDes absent, the
    // message ends in id/tv_rejectDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
