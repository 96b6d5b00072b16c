/*
 * Declares the data-binding holder for include_login_header_layout_new_szxd: four view fields plus
 * static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload ends in ViewDataBinding.bind. In both paths the data-binding
 * library picks and builds the concrete subclass. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.lanvonor.szxd.R;

/**
 * Abstract, so instances come from the factories below or from a subclass constructor, which must
 * supply the four child views.
 */
public abstract class IncludeLoginHeaderLayoutNewSzxdBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backContainer;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrompt;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * views are stored as given, with no null check here.
   */
  public IncludeLoginHeaderLayoutNewSzxdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout backContainer, CheckBox cbAgreement,
      TextView tvAgreement, TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backContainer = backContainer;
    this.cbAgreement = cbAgreement;
    this.tvAgreement = tvAgreement;
    this.tvPrompt = tvPrompt;
  }

  @NonNull
  public static IncludeLoginHeaderLayoutNewSzxdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLoginHeaderLayoutNewSzxdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root that has no parent layout params.
    return ViewDataBinding.<IncludeLoginHeaderLayoutNewSzxdBinding>inflateInternal(inflater, R.layout.include_login_header_layout_new_szxd, null, false, component);
  }

  @NonNull
  public static IncludeLoginHeaderLayoutNewSzxdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLoginHeaderLayoutNewSzxdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Here the caller's root and attach flag go straight to the inflater, so attaching happens
    // during inflation rather than afterwards.
    return ViewDataBinding.<IncludeLoginHeaderLayoutNewSzxdBinding>inflateInternal(inflater, R.layout.include_login_header_layout_new_szxd, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLoginHeaderLayoutNewSzxdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeLoginHeaderLayoutNewSzxdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view; the result comes
    // back as a ViewDataBinding and is cast to this base type.
    return (IncludeLoginHeaderLayoutNewSzxdBinding)bind(component, view, R.layout.include_login_header_layout_new_szxd);
  }
}
