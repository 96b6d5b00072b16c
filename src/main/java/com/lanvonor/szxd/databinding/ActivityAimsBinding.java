/*
 * Binds the activity_aims layout, exposing its CommonTabLayout and ViewPager2 as fields next to
 * the ConstraintLayout root. Both inflate overloads end in bind, which returns an instance only
 * when both children are found.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvonor.szxd.R;
import com.flyco.tablayout.CommonTabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityAimsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout tabAims;

  @NonNull
  public final ViewPager2 vpAims;

  private ActivityAimsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout tabAims, @NonNull ViewPager2 vpAims) {
    this.rootView = rootView;
    this.tabAims = tabAims;
    this.vpAims = vpAims;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and the add is done separately. A null
    // parent is therefore allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAimsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which ID the error names: if both views are absent, tab_aims is
    // reported because it is checked first.
    missingId: {
      id = R.id.tab_aims;
      CommonTabLayout tabAims = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabAims == null) {
        break missingId;
      }

      id = R.id.vp_aims;
      ViewPager2 vpAims = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpAims == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a ConstraintLayout. Any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new ActivityAimsBinding((ConstraintLayout) rootView, tabAims, vpAims);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
