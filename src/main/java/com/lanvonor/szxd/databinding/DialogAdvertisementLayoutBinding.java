/*
 * Abstract data binding for dialog_advertisement_layout: the concrete subclass constructor
 * supplies the ad image and close button, and the static methods resolve that subclass through
 * ViewDataBinding using the default binding component.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvonor.szxd.R;

/**
 * Binding for dialog_advertisement_layout: the ad image and its close button.
 */
public abstract class DialogAdvertisementLayoutBinding extends ViewDataBinding {
  public final ImageView ivAdvertisement;

  public final ImageView ivClose;

  public DialogAdvertisementLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdvertisement, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvertisement = ivAdvertisement;
    this.ivClose = ivClose;
  }

  public static DialogAdvertisementLayoutBinding bind(View view) {
    // view must be the root of an inflated dialog_advertisement_layout; the cast narrows the
    // base-typed result of ViewDataBinding.bind.
    return (DialogAdvertisementLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_advertisement_layout);
  }

  public static DialogAdvertisementLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (DialogAdvertisementLayoutBinding)inflateInternal(inflater, R.layout.dialog_advertisement_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAdvertisementLayoutBinding inflate(LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached with no parent layout params.
    return inflate(inflater, null, false);
  }
}
