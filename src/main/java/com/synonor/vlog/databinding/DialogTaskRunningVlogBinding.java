/*
 * Connects the dialog_task_running_vlog layout, whose root is a RoundConstraintLayout holding a
 * LottieAnimationView and a TextView. inflate feeds a freshly inflated root to bind, which
 * resolves both children by id or throws.
 */
package com.synonor.vlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.vlog.R;

public final class DialogTaskRunningVlogBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimLoading;

  @NonNull
  public final TextView tvDesc;

  private DialogTaskRunningVlogBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimLoading, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.lottieAnimLoading = lottieAnimLoading;
    this.tvDesc = tvDesc;
  }

  /**
   * Returns the root narrowed to RoundConstraintLayout, so callers need no cast to use that type.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskRunningVlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskRunningVlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the attach step below runs only when asked, and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_task_running_vlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskRunningVlogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fixes which id an error reports: lottieAnimLoading is checked before
      // tv_desc.
      id = R.id.lottieAnimLoading;
      LottieAnimationView lottieAnimLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimLoading == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is any view other than a RoundConstraintLayout, even
      // when both children were found.
      return new DialogTaskRunningVlogBinding((RoundConstraintLayout) rootView, lottieAnimLoading,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
