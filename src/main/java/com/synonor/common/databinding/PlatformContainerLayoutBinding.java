/*
 * Binds the platform_container_layout layout: a RelativeLayout root holding a nested
 * RelativeLayout, two LinearLayouts, two plain Views and a ViewPager2. inflate inflates without
 * attaching, optionally adds the root to a parent, then calls bind. bind finds each of the six
 * children by ID in declaration order and throws a NullPointerException naming the first one it
 * cannot find. Callers then work through the public final fields, which stay fixed for the
 * binding's life.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.synonor.common.R;

public final class PlatformContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addRl;

  @NonNull
  public final LinearLayout addViewLl;

  /**
   * This field and emptyLine are typed as plain View, so any view class may carry their IDs.
   */
  @NonNull
  public final View commonHorizontalLine;

  @NonNull
  public final View emptyLine;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final LinearLayout navigationLl;

  private PlatformContainerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addRl, @NonNull LinearLayout addViewLl,
      @NonNull View commonHorizontalLine, @NonNull View emptyLine,
      @NonNull ViewPager2 mViewPager, @NonNull LinearLayout navigationLl) {
    this.rootView = rootView;
    this.addRl = addRl;
    this.addViewLl = addViewLl;
    this.commonHorizontalLine = commonHorizontalLine;
    this.emptyLine = emptyLine;
    this.mViewPager = mViewPager;
    this.navigationLl = navigationLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.platform_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformContainerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break out of this block leaves it naming the
    // view that was missing.
    missingId: {
      id = R.id.add_rl;
      RelativeLayout addRl = ViewBindings.findChildViewById(rootView, id);
      if (addRl == null) {
        break missingId;
      }

      id = R.id.add_view_ll;
      LinearLayout addViewLl = ViewBindings.findChildViewById(rootView, id);
      if (addViewLl == null) {
        break missingId;
      }

      id = R.id.common_horizontal_line;
      View commonHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (commonHorizontalLine == null) {
        break missingId;
      }

      id = R.id.empty_line;
      View emptyLine = ViewBindings.findChildViewById(rootView, id);
      if (emptyLine == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // findChildViewById's result is cast on assignment, so a view of another class carrying this
      // ID raises ClassCastException instead of reaching the null check.
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.navigation_ll;
      LinearLayout navigationLl = ViewBindings.findChildViewById(rootView, id);
      if (navigationLl == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new PlatformContainerLayoutBinding((RelativeLayout) rootView, addRl, addViewLl,
          commonHorizontalLine, emptyLine, mViewPager, navigationLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
