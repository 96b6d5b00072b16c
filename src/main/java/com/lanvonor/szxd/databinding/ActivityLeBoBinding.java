/*
 * Typed holder for the activity_le_bo layout, exposing its RecyclerView and WebView. It has no
 * bindable variables, so binding only maps views. The static inflate and bind methods pass the
 * default component to ViewDataBinding, and the Impl subclass fills in the fields.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;

public abstract class ActivityLeBoBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final WebView webView;

  /**
   * _localFieldCount is the number of observed-field slots; the Impl passes 0.
   */
  public ActivityLeBoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.webView = webView;
  }

  public static ActivityLeBoBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLeBoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeBoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates the activity_le_bo layout; the parent is used for layout params and is attached to
    // only when attachToParent is true.
    return ViewDataBinding.<ActivityLeBoBinding>inflateInternal(inflater, R.layout.activity_le_bo, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityLeBoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityLeBoBinding>inflateInternal(inflater, R.layout.activity_le_bo, null, false, component);
  }

  public static ActivityLeBoBinding bind(View view) {
    // Binds an already-inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeBoBinding bind(View view, Object component) {
    // The cast holds because the binding is chosen by this layout's resource ID.
    return (ActivityLeBoBinding)bind(component, view, R.layout.activity_le_bo);
  }
}
