/*
 * Gives typed access to the website layout, whose only bound view is the root LinearLayout,
 * exposed both as getRoot and as linearContainer. inflate loads
 * R.layout.match_activity_website_layout and then calls bind, which does no child lookups.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.race.R;

public final class MatchActivityWebsiteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearContainer;

  private MatchActivityWebsiteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContainer) {
    this.rootView = rootView;
    this.linearContainer = linearContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivityWebsiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchActivityWebsiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_activity_website_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivityWebsiteLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path, so a null root is rejected here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself; a root that is not a LinearLayout fails this cast with
    // ClassCastException.
    LinearLayout linearContainer = (LinearLayout) rootView;

    return new MatchActivityWebsiteLayoutBinding((LinearLayout) rootView, linearContainer);
  }
}
