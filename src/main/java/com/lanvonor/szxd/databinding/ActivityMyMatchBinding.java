/*
 * Gives typed access to the my-match layout: a MagicIndicator tab bar and a ViewPager, both set
 * once in the constructor. Callers supply the pager's adapter and link the indicator, since the
 * binding declares no variables. The inflate and bind overloads resolve this layout through the
 * Data Binding library, and the shorter ones fall back to the default component.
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

public abstract class ActivityMyMatchBinding extends ViewDataBinding {
  /**
   * The tab indicator. Callers link it to viewPager themselves.
   */
  public final MagicIndicator tabLayout;

  /**
   * The pager whose pages the tabs select.
   */
  public final ViewPager viewPager;

  public ActivityMyMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabLayout, ViewPager viewPager) {
    // The subclass passes a local field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static ActivityMyMatchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyMatchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMatchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the my-match layout and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_match, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMyMatchBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_match, null, false, component);
  }

  public static ActivityMyMatchBinding bind(View view) {
    // The view must be the root of the my-match layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMatchBinding bind(View view, Object component) {
    return (ActivityMyMatchBinding)bind(component, view, R.layout.activity_my_match);
  }
}
