/*
 * Binds the dialog_lottie_loading layout, whose RoundConstraintLayout root holds a
 * LottieAnimationView and a TextView. inflate creates the views and optionally adds them to a
 * parent. bind finds both children by ID and throws a NullPointerException naming the first one
 * missing.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.synonor.common.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

public final class DialogLottieLoadingBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimLoading;

  @NonNull
  public final TextView tvProgressContent;

  private DialogLottieLoadingBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimLoading, @NonNull TextView tvProgressContent) {
    this.rootView = rootView;
    this.lottieAnimLoading = lottieAnimLoading;
    this.tvProgressContent = tvProgressContent;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLottieLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLottieLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lottie_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLottieLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID so the failure path after the block can name it.
      id = R.id.lottieAnimLoading;
      LottieAnimationView lottieAnimLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimLoading == null) {
        break missingId;
      }

      id = R.id.tvProgressContent;
      TextView tvProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressContent == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RoundConstraintLayout.
      return new DialogLottieLoadingBinding((RoundConstraintLayout) rootView, lottieAnimLoading,
          tvProgressContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
