/*
 * Gives typed access to the offline-information layout: a MagicIndicator tab bar and a ViewPager,
 * both assigned once in the constructor. Callers link the indicator to the pager and supply pages,
 * since the binding declares no variables. The inflate and bind overloads go through the Data
 * Binding library with this layout's resource id, and the shorter ones use the default component.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvonor.szxd.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityOfflineInformationBinding extends ViewDataBinding {
  /**
   * The tab indicator, which callers link to viewPager.
   */
  public final MagicIndicator tabLayout;

  /**
   * The pager that the tabs switch between.
   */
  public final ViewPager viewPager;

  public ActivityOfflineInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator tabLayout, ViewPager viewPager) {
    // Implementations pass a local field count of 0 when nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static ActivityOfflineInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOfflineInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineInformationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the offline-information layout and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_information, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityOfflineInformationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_information, null, false, component);
  }

  public static ActivityOfflineInformationBinding bind(View view) {
    // The view must be the root of the offline-information layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineInformationBinding bind(View view,
      Object component) {
    return (ActivityOfflineInformationBinding)bind(component, view, R.layout.activity_offline_information);
  }
}
