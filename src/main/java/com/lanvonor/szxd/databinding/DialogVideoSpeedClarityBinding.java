/*
 * Gives typed access to the cancel text, the OK text and the WheelView of the
 * dialog_video_speed_clarity layout. Static factories either inflate that layout or bind a view
 * already inflated from it. The plain overloads look up DataBindingUtil's default component and
 * forward to the overloads that take one. Those pass the layout id to the base class's bind or
 * inflateInternal and cast the result back to this type. Each view field is final and is assigned
 * once in the constructor.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.WheelView;

public abstract class DialogVideoSpeedClarityBinding extends ViewDataBinding {
  public final TextView tvCancel;

  public final TextView tvOk;

  public final WheelView wheelView;

  /**
   * Fields keep exactly the references passed, in the order tvCancel, tvOk, wheelView; the
   * subclass must supply them in that order.
   */
  public DialogVideoSpeedClarityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvOk, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.wheelView = wheelView;
  }

  public static DialogVideoSpeedClarityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVideoSpeedClarityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoSpeedClarityBinding bind(View view, Object bindingComponent) {
    // Binds a view that was already inflated from dialog_video_speed_clarity, using the given
    // component instead of the default one.
    return (DialogVideoSpeedClarityBinding)bind(bindingComponent, view, R.layout.dialog_video_speed_clarity);
  }

  @Deprecated
  public static DialogVideoSpeedClarityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true the root joins the parent at once; when false the parent only
    // supplies layout parameters.
    return (DialogVideoSpeedClarityBinding)inflateInternal(inflater, R.layout.dialog_video_speed_clarity, root, attachToRoot, bindingComponent);
  }

  public static DialogVideoSpeedClarityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoSpeedClarityBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and false, the root stays detached and the caller must add it to its
    // dialog or container.
    return (DialogVideoSpeedClarityBinding)inflateInternal(inflater, R.layout.dialog_video_speed_clarity, null, false, bindingComponent);
  }
}
