/*
 * Gives typed access to the warning icon, a RoundTextView named tvBg and the warning text of the
 * dialog_warning_popwindow_layout layout. Static factories either inflate that layout or attach to
 * a view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil's default component and delegates to the overload that takes one. That overload
 * hands the layout id to the base class's bind or inflateInternal and casts the result back to
 * this type. The three view fields are final and are set only in the constructor.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public abstract class DialogWarningPopwindowLayoutBinding extends ViewDataBinding {
  public final ImageView ivWarningIcon;

  public final RoundTextView tvBg;

  public final TextView tvWarningText;

  /**
   * Takes the views in the order ivWarningIcon, tvBg, tvWarningText and stores each reference as
   * given; a subclass must pass them in this order.
   */
  public DialogWarningPopwindowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWarningIcon, RoundTextView tvBg, TextView tvWarningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWarningIcon = ivWarningIcon;
    this.tvBg = tvBg;
    this.tvWarningText = tvWarningText;
  }

  public static DialogWarningPopwindowLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWarningPopwindowLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWarningPopwindowLayoutBinding bind(View view, Object bindingComponent) {
    // Binds a view already inflated from dialog_warning_popwindow_layout, with an explicit
    // component instead of the default one.
    return (DialogWarningPopwindowLayoutBinding)bind(bindingComponent, view, R.layout.dialog_warning_popwindow_layout);
  }

  @Deprecated
  public static DialogWarningPopwindowLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the root is added to the parent at once; with false the parent only
    // provides layout parameters.
    return (DialogWarningPopwindowLayoutBinding)inflateInternal(inflater, R.layout.dialog_warning_popwindow_layout, root, attachToRoot, bindingComponent);
  }

  public static DialogWarningPopwindowLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWarningPopwindowLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and false leave the root detached, so the caller must put the returned root
    // into its popup or container.
    return (DialogWarningPopwindowLayoutBinding)inflateInternal(inflater, R.layout.dialog_warning_popwindow_layout, null, false, bindingComponent);
  }
}
