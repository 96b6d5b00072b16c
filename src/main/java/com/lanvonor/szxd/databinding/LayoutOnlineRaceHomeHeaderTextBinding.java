/*
 * Wraps a layout whose root LinearLayout has no bound children, so the binding gives only typed
 * access to that root through getRoot. Both inflate overloads inflate the layout and pass the
 * result to bind, which checks it for null and casts it.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

public final class LayoutOnlineRaceHomeHeaderTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutOnlineRaceHomeHeaderTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineRaceHomeHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineRaceHomeHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_online_race_home_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineRaceHomeHeaderTextBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. The only failures are a null rootView,
    // reported as a NullPointerException with the message rootView, and a root that is not a
    // LinearLayout, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutOnlineRaceHomeHeaderTextBinding((LinearLayout) rootView);
  }
}
