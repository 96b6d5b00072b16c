/*
 * Gives typed access to the title, content, cancel and confirm views of the dialog_warning_layout
 * layout, the last two typed as RoundTextView. Static factories either inflate that layout or bind
 * a view already inflated from it. Overloads without a component argument take DataBindingUtil's
 * default component and forward to the overloads that accept one. Those pass the layout id to the
 * base class's bind or inflateInternal and cast the result to this type. All four fields are final
 * and are set only in the constructor.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public abstract class DialogWarningLayoutBinding extends ViewDataBinding {
  public final RoundTextView tvCancel;

  public final RoundTextView tvConfirm;

  public final TextView tvContent;

  public final TextView tvTitle;

  /**
   * The parameter order is tvCancel, tvConfirm, tvContent, tvTitle, which differs from the
   * title-first order used for slot numbers in the subclass.
   */
  public DialogWarningLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvCancel, RoundTextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static DialogWarningLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWarningLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWarningLayoutBinding bind(View view, Object bindingComponent) {
    // Binds a view already inflated from dialog_warning_layout, using the given component in place
    // of the default one.
    return (DialogWarningLayoutBinding)bind(bindingComponent, view, R.layout.dialog_warning_layout);
  }

  @Deprecated
  public static DialogWarningLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // attachToRoot true adds the root to the parent immediately; false lets the parent supply only
    // layout parameters.
    return (DialogWarningLayoutBinding)inflateInternal(inflater, R.layout.dialog_warning_layout, root, attachToRoot, bindingComponent);
  }

  public static DialogWarningLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWarningLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and no attach, leaving placement of the root to the caller.
    return (DialogWarningLayoutBinding)inflateInternal(inflater, R.layout.dialog_warning_layout, null, false, bindingComponent);
  }
}
