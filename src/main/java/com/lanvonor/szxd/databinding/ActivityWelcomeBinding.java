/*
 * View binding for activity_welcome: inflate builds the layout and bind looks up ivGo and
 * viewPager by id, wrapping them with the LinearLayout root so callers reach both views as typed
 * fields.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvonor.szxd.R;

/**
 * View binding for activity_welcome: the guide pager and its go button.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGo,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not parent, reaches bind; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one throw: id is set before each lookup, so
    // after a break it names the missing view.
    missingId: {
      id = R.id.ivGo;
      // rootView.findViewById also matches rootView itself, unlike findChildViewById.
      ImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      // Checked after ivGo, so when both views are missing the error names ivGo.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((LinearLayout) rootView, ivGo, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
