/*
 * Gives typed access to the five text views of the dialog_video_more_setting layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload passes the layout id to the base class's
 * bind or inflateInternal and casts the result back to this type. The view fields are final and
 * are set once in the constructor, so adding a view means adding both a field and a constructor
 * parameter.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.lanvonor.szxd.R;

public abstract class DialogVideoMoreSettingBinding extends ViewDataBinding {
  public final TextView tvCancel;

  public final TextView tvHd;

  public final TextView tvPlaySpeed;

  public final TextView tvReport;

  public final TextView tvTouPing;

  /**
   * The views arrive in this parameter order from the subclass, which may differ from their order
   * in the layout; each field only keeps the reference it is given.
   */
  public DialogVideoMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvHd, TextView tvPlaySpeed, TextView tvReport, TextView tvTouPing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvHd = tvHd;
    this.tvPlaySpeed = tvPlaySpeed;
    this.tvReport = tvReport;
    this.tvTouPing = tvTouPing;
  }

  public static DialogVideoMoreSettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVideoMoreSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoMoreSettingBinding bind(View view, Object bindingComponent) {
    return (DialogVideoMoreSettingBinding)bind(bindingComponent, view, R.layout.dialog_video_more_setting);
  }

  @Deprecated
  public static DialogVideoMoreSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (DialogVideoMoreSettingBinding)inflateInternal(inflater, R.layout.dialog_video_more_setting, root, attachToRoot, bindingComponent);
  }

  public static DialogVideoMoreSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoMoreSettingBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // place getRoot() into a dialog or container itself.
    return (DialogVideoMoreSettingBinding)inflateInternal(inflater, R.layout.dialog_video_more_setting, null, false, bindingComponent);
  }
}
