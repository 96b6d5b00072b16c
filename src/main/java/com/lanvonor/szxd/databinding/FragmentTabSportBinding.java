/*
 * Binds the fragment_tab_sport layout, whose ConstraintLayout root must hold a CommonTabLayout
 * under tab_sport and a ViewPager2 under vp_sport. bind finds both and builds the holder, or
 * throws naming whichever id is missing first. Nothing here links the tab strip to the pager's
 * pages.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvonor.szxd.R;
import com.flyco.tablayout.CommonTabLayout;

public final class FragmentTabSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout tabSport;

  @NonNull
  public final ViewPager2 vpSport;

  private FragmentTabSportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout tabSport, @NonNull ViewPager2 vpSport) {
    this.rootView = rootView;
    this.tabSport = tabSport;
    this.vpSport = vpSport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root comes back unattached but already carries layout params
    // made from parent, if parent was given.
    View root = inflater.inflate(R.layout.fragment_tab_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabSportBinding bind(@NonNull View rootView) {
    int id;
    // tab_sport is checked before vp_sport, so when both are absent the exception names tab_sport.
    missingId: {
      id = R.id.tab_sport;
      CommonTabLayout tabSport = ViewBindings.findChildViewById(rootView, id);
      if (tabSport == null) {
        break missingId;
      }

      id = R.id.vp_sport;
      // The ViewPager2 assignment checks the found view's class, so another widget under vp_sport
      // throws ClassCastException here.
      ViewPager2 vpSport = ViewBindings.findChildViewById(rootView, id);
      if (vpSport == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; both children are
      // non-null by this point.
      return new FragmentTabSportBinding((ConstraintLayout) rootView, tabSport, vpSport);
    }
    // Converts the failing id to its resource name so the message reads ":id/vp_sport" after the
    // package name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
