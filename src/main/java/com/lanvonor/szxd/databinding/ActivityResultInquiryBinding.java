/*
 * Binds the result-inquiry layout, rooted in a LinearLayout, to a CommonTabLayout, a filter
 * TextView and a ViewPager2. Inflation feeds the new root to bind, which resolves the three ids in
 * order. bind builds the holder only when all three views are present, and otherwise reports the
 * first absent id in a NullPointerException.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvonor.szxd.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityResultInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final ViewPager2 vpResultInquiry;

  private ActivityResultInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvFilter,
      @NonNull ViewPager2 vpResultInquiry) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvFilter = tvFilter;
    this.vpResultInquiry = vpResultInquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, which bind needs. Attaching is
    // done by hand below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_result_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultInquiryBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Ids here mix camel case (tabLayout) and underscores (tv_filter), while the fields are
      // camel case either way. A lookup must use the R.id name exactly as the layout defines it.
      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.vp_result_inquiry;
      ViewPager2 vpResultInquiry = ViewBindings.findChildViewById(rootView, id);
      if (vpResultInquiry == null) {
        break missingId;
      }

      // The LinearLayout cast, the rootView field type and getRoot's return type must all agree
      // with the layout's root element, and change together.
      return new ActivityResultInquiryBinding((LinearLayout) rootView, tabLayout, tvFilter,
          vpResultInquiry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
