/*
 * Declares the binding for the race-order list layout: a MagicIndicator tab strip and a ViewPager,
 * exposed as final fields. All inflate and bind overloads route through the ViewDataBinding
 * helpers with this layout's resource id. The non-deprecated ones fill in DataBindingUtil's
 * default component.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;

import com.lanvonor.szxd.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityRaceOrderListBinding extends ViewDataBinding {
  public final MagicIndicator tabLayout;

  public final ViewPager viewPager;

  /**
   * Only stores the two views handed over by the concrete subclass that resolved them from the
   * inflated layout.
   */
  public ActivityRaceOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static ActivityRaceOrderListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The deprecated four-argument overload performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRaceOrderListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates this layout into root (attaching only when attachToRoot is true) and returns its
    // binding.
    return ViewDataBinding.<ActivityRaceOrderListBinding>inflateInternal(inflater, R.layout.activity_race_order_list, root, attachToRoot, component);
  }

  public static ActivityRaceOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRaceOrderListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent or attachment, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityRaceOrderListBinding>inflateInternal(inflater, R.layout.activity_race_order_list, null, false, component);
  }

  public static ActivityRaceOrderListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRaceOrderListBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from this layout, because the framework picks the
    // binding class by the layout id.
    return (ActivityRaceOrderListBinding)bind(component, view, R.layout.activity_race_order_list);
  }
}
