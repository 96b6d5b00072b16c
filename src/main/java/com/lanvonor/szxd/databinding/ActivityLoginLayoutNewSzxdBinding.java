/*
 * Typed holder for the password login layout. It holds the phone and password input groups with
 * their delete icons, the login, find-password and switch-to-code text views, the included header
 * binding and one bindable variable, the mMCLick listener. The static inflate and bind methods
 * pass the default component to ViewDataBinding, and the abstract setter is left to a subclass
 * that stores the listener.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mobile.main.z_new_szxd.auth.login.handler.LoginClickListener;

import com.lanvonor.szxd.R;

public abstract class ActivityLoginLayoutNewSzxdBinding extends ViewDataBinding {
  public final ConstraintLayout constraintPhoneNumContainer;

  public final ConstraintLayout constraintPwdContainer;

  public final EditText etPhoneNum;

  public final EditText etPwd;

  public final ImageView ivDeleteEditTextContainer;

  public final ImageView ivDeletePwdEditTextContainer;

  /**
   * Binding of the included header layout rather than a plain view, so it carries its own
   * variables and rebinding.
   */
  public final IncludeLoginHeaderLayoutNewSzxdBinding loginHeaderLayout;

  public final TextView tv86;

  public final TextView tvFindPwd;

  public final TextView tvLogin;

  public final TextView tvVerificationCodeLogin;

  /**
   * Listener value that the layout binds against; it is written through setMCLick, and getMCLick
   * only reads it.
   */
  public LoginClickListener mMCLick;

  /**
   * _localFieldCount is the number of observed-field slots the concrete subclass reserves.
   */
  public ActivityLoginLayoutNewSzxdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintPhoneNumContainer,
      ConstraintLayout constraintPwdContainer, EditText etPhoneNum, EditText etPwd,
      ImageView ivDeleteEditTextContainer, ImageView ivDeletePwdEditTextContainer,
      IncludeLoginHeaderLayoutNewSzxdBinding loginHeaderLayout, TextView tv86, TextView tvFindPwd,
      TextView tvLogin, TextView tvVerificationCodeLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintPhoneNumContainer = constraintPhoneNumContainer;
    this.constraintPwdContainer = constraintPwdContainer;
    this.etPhoneNum = etPhoneNum;
    this.etPwd = etPwd;
    this.ivDeleteEditTextContainer = ivDeleteEditTextContainer;
    this.ivDeletePwdEditTextContainer = ivDeletePwdEditTextContainer;
    this.loginHeaderLayout = loginHeaderLayout;
    this.tv86 = tv86;
    this.tvFindPwd = tvFindPwd;
    this.tvLogin = tvLogin;
    this.tvVerificationCodeLogin = tvVerificationCodeLogin;
  }

  /**
   * Implemented by the subclass, which stores the value; assigning mMCLick directly skips whatever
   * rebinding the subclass does.
   */
  public abstract void setMCLick(LoginClickListener MCLick);

  public LoginClickListener getMCLick() {
    return mMCLick;
  }

  public static ActivityLoginLayoutNewSzxdBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginLayoutNewSzxdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginLayoutNewSzxdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the layout and returns its binding; the parent is attached to only
    // when attachToParent is true.
    return ViewDataBinding.<ActivityLoginLayoutNewSzxdBinding>inflateInternal(inflater, R.layout.activity_login_layout_new_szxd, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityLoginLayoutNewSzxdBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent, so the root has no container layout params.
    return ViewDataBinding.<ActivityLoginLayoutNewSzxdBinding>inflateInternal(inflater, R.layout.activity_login_layout_new_szxd, null, false, component);
  }

  public static ActivityLoginLayoutNewSzxdBinding bind(View view) {
    // Binds an existing view tree of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginLayoutNewSzxdBinding bind(View view,
      Object component) {
    // The cast holds because the binding is chosen by this layout's resource ID.
    return (ActivityLoginLayoutNewSzxdBinding)bind(component, view, R.layout.activity_login_layout_new_szxd);
  }
}
