/*
 * Typed holder for the offline search layout, exposing the search box, the clear icon, a layout
 * view and the cancel text as public final fields. The plain factories forward DataBindingUtil's
 * default component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_offline_search.
 * The concrete subclass finds the four views and passes them to the constructor.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundEditText;

public abstract class FragmentOfflineSearchBinding extends ViewDataBinding {
  public final RoundEditText etSearch;

  public final ImageView ivClear;

  public final View layoutView;

  public final TextView tvCancel;

  /**
   * Keeps the views exactly as the subclass hands them over; _localFieldCount is only forwarded to
   * ViewDataBinding.
   */
  public FragmentOfflineSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundEditText etSearch, ImageView ivClear, View layoutView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.layoutView = layoutView;
    this.tvCancel = tvCancel;
  }

  /**
   * With attachToRoot false, root lends only layout parameters and the inflated view stays
   * detached.
   */
  public static FragmentOfflineSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOfflineSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentOfflineSearchBinding>inflateInternal(inflater, R.layout.fragment_offline_search, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentOfflineSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentOfflineSearchBinding>inflateInternal(inflater, R.layout.fragment_offline_search, null, false, component);
  }

  /**
   * The view passed in must be the top view of an inflated fragment_offline_search layout.
   */
  public static FragmentOfflineSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineSearchBinding bind(View view,
      Object component) {
    return ViewDataBinding.<FragmentOfflineSearchBinding>bind(component, view, R.layout.fragment_offline_search);
  }
}
