/*
 * Typed holder for the verification-code login layout. It holds a fragment container, the included
 * header binding, the tvAgainSend text view, a VerificationView and three bindable variables: two
 * strings and a click listener. The static inflate and bind methods pass the default component to
 * ViewDataBinding. The abstract setters are implemented by the Impl subclass, which stores each
 * value and schedules a rebind; the getters only read the fields.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.mobile.main.z_new_szxd.auth.login.handler.LoginClickListener;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.VerificationView;

public abstract class ActivityInputVerificationCodeLoginLayoutNewSzxdBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainerView;

  /**
   * Binding of the included header layout, not a plain view; the subclass rebinds it together with
   * this one.
   */
  public final IncludeLoginHeaderLayoutNewSzxdBinding loginHeaderLayout;

  public final TextView tvAgainSend;

  public final VerificationView verificationCodeView;

  /**
   * Compared against the trimmed text of tvAgainSend during binding; a match on this value or on
   * mYzmStr1 makes the view clickable.
   */
  public String mYzmStr2;

  public String mYzmStr1;

  /**
   * Called on a click of tvAgainSend with the root view's Context; a null value makes that click
   * do nothing.
   */
  public LoginClickListener mMCLick;

  /**
   * _localFieldCount is the number of observed-field slots the subclass reserves; the Impl passes
   * 1, for the header.
   */
  public ActivityInputVerificationCodeLoginLayoutNewSzxdBinding(Object _bindingComponent,
      View _root, int _localFieldCount, FragmentContainerView fragmentContainerView,
      IncludeLoginHeaderLayoutNewSzxdBinding loginHeaderLayout, TextView tvAgainSend,
      VerificationView verificationCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.loginHeaderLayout = loginHeaderLayout;
    this.tvAgainSend = tvAgainSend;
    this.verificationCodeView = verificationCodeView;
  }

  /**
   * Go through this setter rather than assigning mYzmStr2, because only the setter marks the
   * binding dirty and requests a rebind.
   */
  public abstract void setYzmStr2(String YzmStr2);

  public String getYzmStr2() {
    return mYzmStr2;
  }

  public abstract void setYzmStr1(String YzmStr1);

  public String getYzmStr1() {
    return mYzmStr1;
  }

  public abstract void setMCLick(LoginClickListener MCLick);

  public LoginClickListener getMCLick() {
    return mMCLick;
  }

  public static ActivityInputVerificationCodeLoginLayoutNewSzxdBinding inflate(
      LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInputVerificationCodeLoginLayoutNewSzxdBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputVerificationCodeLoginLayoutNewSzxdBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
      Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, attaching to
    // parent only when attachToParent is true.
    return ViewDataBinding.<ActivityInputVerificationCodeLoginLayoutNewSzxdBinding>inflateInternal(inflater, R.layout.activity_input_verification_code_login_layout_new_szxd, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityInputVerificationCodeLoginLayoutNewSzxdBinding inflate(
      LayoutInflater inflater, Object component) {
    // No parent is given, so the root has no layout params from a container.
    return ViewDataBinding.<ActivityInputVerificationCodeLoginLayoutNewSzxdBinding>inflateInternal(inflater, R.layout.activity_input_verification_code_login_layout_new_szxd, null, false, component);
  }

  public static ActivityInputVerificationCodeLoginLayoutNewSzxdBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputVerificationCodeLoginLayoutNewSzxdBinding bind(View view,
      Object component) {
    // Binds an already-inflated view tree; the cast holds because the binding is looked up by this
    // layout's resource ID.
    return (ActivityInputVerificationCodeLoginLayoutNewSzxdBinding)bind(component, view, R.layout.activity_input_verification_code_login_layout_new_szxd);
  }
}
