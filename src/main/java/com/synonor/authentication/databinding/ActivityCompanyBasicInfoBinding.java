/*
 * Binds the company basic-info layout, rooted at a ConstraintLayout, to a CommonTabLayout and a
 * ViewPager2. bind resolves the tab layout first and the pager second, so if both are absent the
 * exception names the tab layout; otherwise it returns a binding holding both.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.synonor.authentication.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityCompanyBasicInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CommonTabLayout tabLayout;

  public final ViewPager2 vpCompanyInfo;

  private ActivityCompanyBasicInfoBinding(ConstraintLayout rootView,
      CommonTabLayout tabLayout, ViewPager2 vpCompanyInfo) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpCompanyInfo = vpCompanyInfo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCompanyBasicInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and then added to parent only on request, so passing true
   * needs a non-null parent.
   */
  public static ActivityCompanyBasicInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCompanyBasicInfoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_company_info;
      ViewPager2 vpCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (vpCompanyInfo == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ActivityCompanyBasicInfoBinding((ConstraintLayout) rootView, tabLayout,
          vpCompanyInfo);
    }
    // getResourceName converts the id left by the failing step into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
