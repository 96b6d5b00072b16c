/*
 * Binds a header layout that holds a single LottieAnimationView. The layout is inflated straight
 * into a parent supplied by the caller, so the binding's root is that parent rather than a view of
 * its own, and bind then finds the animation view among the parent's descendants.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.synonor.common.R;

public final class SrlLottieHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  private SrlLottieHeaderBinding(@NonNull View rootView,
      @NonNull LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SrlLottieHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached into it; the explicit check fails fast
    // with a clear name even if the non-null annotation is ignored.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the layout's views to parent, so
    // bind searches parent.
    inflater.inflate(R.layout.srl_lottie_header, parent);
    return bind(parent);
  }

  @NonNull
  public static SrlLottieHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // rootView stays a plain View because it is whatever parent was passed in.
      return new SrlLottieHeaderBinding(rootView, lottieAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
