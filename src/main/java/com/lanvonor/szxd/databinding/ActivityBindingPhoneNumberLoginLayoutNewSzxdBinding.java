/*
 * Abstract data-binding holder for the phone-number login layout. It keeps final references to
 * four views and one bindable `LoginClickListener`, which a concrete subclass stores through
 * `setMCLick`. The static `inflate` and `bind` overloads create the concrete binding for
 * `R.layout.activity_binding_phone_number_login_layout_new_szxd`. The overloads without a
 * component pass `DataBindingUtil.getDefaultComponent()` on to the deprecated overloads, so every
 * path ends in `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind`. `getMCLick` just
 * returns the stored field, so it only reflects what `setMCLick` wrote.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.VerificationView;
import app.module.base.ui.login.phone.handler.LoginClickListener;

public abstract class ActivityBindingPhoneNumberLoginLayoutNewSzxdBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final IncludeLoginHeaderLayoutNewSzxdBinding loginHeaderLayout;

  @NonNull
  public final TextView tvAgainSend;

  @NonNull
  public final VerificationView verificationCodeView;

  /**
   * Holds the listener that the subclass's click callback reads at click time; null means clicks
   * on the resend text do nothing.
   */
  @Bindable
  public LoginClickListener mMCLick;

  /**
   * `_localFieldCount` is how many observed local fields the subclass tracks; the view arguments
   * are stored exactly as passed, so the subclass must hand them over already resolved from the
   * inflated layout.
   */
  public ActivityBindingPhoneNumberLoginLayoutNewSzxdBinding(Object _bindingComponent,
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
   * Implementations must assign `mMCLick`, because `getMCLick` and the click callback read only
   * that field.
   */
  public abstract void setMCLick(@Nullable LoginClickListener mCLick);

  @Nullable
  public LoginClickListener getMCLick() {
    return mMCLick;
  }

  @NonNull
  public static ActivityBindingPhoneNumberLoginLayoutNewSzxdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPhoneNumberLoginLayoutNewSzxdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // `inflateInternal` inflates the layout under `root`, attaching it only when `attachToRoot` is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityBindingPhoneNumberLoginLayoutNewSzxdBinding>inflateInternal(
        inflater, R.layout.activity_binding_phone_number_login_layout_new_szxd, root, attachToRoot,
        component);
  }

  @NonNull
  public static ActivityBindingPhoneNumberLoginLayoutNewSzxdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindingPhoneNumberLoginLayoutNewSzxdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityBindingPhoneNumberLoginLayoutNewSzxdBinding>inflateInternal(
        inflater, R.layout.activity_binding_phone_number_login_layout_new_szxd, null, false,
        component);
  }

  public static ActivityBindingPhoneNumberLoginLayoutNewSzxdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindingPhoneNumberLoginLayoutNewSzxdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the returned binding is cast to this type.
    return (ActivityBindingPhoneNumberLoginLayoutNewSzxdBinding)bind(component, view, R.layout.activity_binding_phone_number_login_layout_new_szxd);
  }
}
