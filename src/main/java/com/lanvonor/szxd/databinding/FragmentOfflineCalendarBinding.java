/*
 * Typed holder for the offline calendar layout, with six public final view references and static
 * factories that either inflate the layout or attach to a view hierarchy that is already inflated.
 * Each factory without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. Every creation path therefore ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_offline_calendar. The views themselves come from the
 * concrete subclass, which finds them and passes them to the constructor.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;

public abstract class FragmentOfflineCalendarBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivSearch;

  public final View layoutView;

  public final RecyclerView recyclerViewMonth;

  public final TextView tvFilter;

  public final TextView tvTitle;

  /**
   * Stores the views the subclass resolved; _localFieldCount goes straight to ViewDataBinding, and
   * the subclass shown passes 0.
   */
  public FragmentOfflineCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivSearch, View layoutView, RecyclerView recyclerViewMonth,
      TextView tvFilter, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.layoutView = layoutView;
    this.recyclerViewMonth = recyclerViewMonth;
    this.tvFilter = tvFilter;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  public static FragmentOfflineCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  public static FragmentOfflineCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentOfflineCalendarBinding>inflateInternal(inflater, R.layout.fragment_offline_calendar, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentOfflineCalendarBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentOfflineCalendarBinding>inflateInternal(inflater, R.layout.fragment_offline_calendar, null, false, component);
  }

  /**
   * The view must be the top view of an inflated fragment_offline_calendar layout, because binding
   * is keyed to that layout id.
   */
  public static FragmentOfflineCalendarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineCalendarBinding bind(View view,
      Object component) {
    return ViewDataBinding.<FragmentOfflineCalendarBinding>bind(component, view, R.layout.fragment_offline_calendar);
  }
}
