/*
 * Wraps the dialog_video_speed layout and exposes its RecyclerView as the final field content. The
 * static bind and inflate overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the component-taking overloads. Those hand the layout id to the base
 * class's bind or inflateInternal and cast the result to this type.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.lanvonor.szxd.R;

public abstract class DialogVideoSpeedBinding extends ViewDataBinding {
  public final RecyclerView content;

  /**
   * Keeps the list view the subclass matched to the content id; nothing here checks it for null.
   */
  public DialogVideoSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public static DialogVideoSpeedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVideoSpeedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoSpeedBinding bind(View view, Object bindingComponent) {
    return (DialogVideoSpeedBinding)bind(bindingComponent, view, R.layout.dialog_video_speed);
  }

  @Deprecated
  public static DialogVideoSpeedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Passing attachToRoot true adds the root to the parent right away; false uses the parent only
    // for layout parameters.
    return (DialogVideoSpeedBinding)inflateInternal(inflater, R.layout.dialog_video_speed, root, attachToRoot, bindingComponent);
  }

  public static DialogVideoSpeedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoSpeedBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return (DialogVideoSpeedBinding)inflateInternal(inflater, R.layout.dialog_video_speed, null, false, bindingComponent);
  }
}
