/*
 * Wraps the enterprise review layout, whose binding holds only its LinearLayout root and no child
 * views, so bind performs no lookups and cannot fail for a missing child.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;

public final class ActivityEnterpriseReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEnterpriseReviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enterprise_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseReviewBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly with a NullPointerException carrying the name rootView, since no
    // lookup would touch the view before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ActivityEnterpriseReviewBinding((LinearLayout) rootView);
  }
}
