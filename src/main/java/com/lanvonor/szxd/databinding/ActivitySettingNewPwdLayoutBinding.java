/*
 * Declares the typed binding for activity_setting_new_pwd_layout: nine view fields set once in the
 * constructor and five bindable values, two button texts, a PasswordClickProxy and two strings.
 * Setters are abstract, so the concrete subclass decides how each value reaches the views, while
 * getters return the public m fields directly. The static inflate and bind overloads all end in
 * the ViewDataBinding helpers with this layout's id. They use DataBindingUtil's default component
 * when the caller passes none.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;

import com.lanvonor.szxd.R;

public abstract class ActivitySettingNewPwdLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etBindingPhoneNum;
    @NonNull
    public final android.widget.EditText etYzm;
    @NonNull
    public final android.widget.ImageView ivAgainPwdShow;
    @NonNull
    public final android.widget.ImageView ivPwdShow;
    @NonNull
    public final com.selneren.platform.common.widget.RoundTextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvCurrentBinding;
    @NonNull
    public final android.widget.TextView tvYzmPrompt;
    @NonNull
    public final android.view.View viewLine1;
    @NonNull
    public final android.view.View viewLine2;
    /**
     * Public and mutable; the getters return whatever was last stored here, whether by a setter
     * implementation or by direct assignment.
     */
    public java.lang.String mBtnClickableText;
    public java.lang.String mBtnUnClickableText;
    public app.shared.base.kit.ui.settings.password.PasswordClickProxy mMCLick;
    public java.lang.String mYzmStr1;
    public java.lang.String mYzmStr2;

    public ActivitySettingNewPwdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etBindingPhoneNum, android.widget.EditText etYzm, android.widget.ImageView ivAgainPwdShow
        , android.widget.ImageView ivPwdShow, com.selneren.platform.common.widget.RoundTextView tvConfirm, android.widget.TextView tvCurrentBinding
        , android.widget.TextView tvYzmPrompt, android.view.View viewLine1, android.view.View viewLine2
        ) {
        // The parent receives the component, root and count of observed local fields before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.etBindingPhoneNum = etBindingPhoneNum;
        this.etYzm = etYzm;
        this.ivAgainPwdShow = ivAgainPwdShow;
        this.ivPwdShow = ivPwdShow;
        this.tvConfirm = tvConfirm;
        this.tvCurrentBinding = tvCurrentBinding;
        this.tvYzmPrompt = tvYzmPrompt;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    /**
     * Abstract: the subclass supplies storage and any view updates for each value.
     */
    public abstract void setBtnClickableText(@Nullable String BtnClickableText);
    @Nullable
    public String getBtnClickableText() {
        return mBtnClickableText;
    }

    public abstract void setBtnUnClickableText(@Nullable String BtnUnClickableText);
    @Nullable
    public String getBtnUnClickableText() {
        return mBtnUnClickableText;
    }

    /**
     * Takes the click proxy for the screen; null is accepted.
     */
    public abstract void setMCLick(@Nullable app.shared.base.kit.ui.settings.password.PasswordClickProxy MCLick);
    @Nullable
    public app.shared.base.kit.ui.settings.password.PasswordClickProxy getMCLick() {
        return mMCLick;
    }

    public abstract void setYzmStr1(@Nullable String YzmStr1);
    @Nullable
    public String getYzmStr1() {
        return mYzmStr1;
    }

    public abstract void setYzmStr2(@Nullable String YzmStr2);
    @Nullable
    public String getYzmStr2() {
        return mYzmStr2;
    }

  @NonNull
  public static ActivitySettingNewPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attaching, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingNewPwdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNewPwdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns its binding, typed by the explicit
    // type argument.
    return androidx.databinding.ViewDataBinding.<ActivitySettingNewPwdLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_new_pwd_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNewPwdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return androidx.databinding.ViewDataBinding.<ActivitySettingNewPwdLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_new_pwd_layout, null, false, component);
  }

  @NonNull
  public static ActivitySettingNewPwdLayoutBinding bind(@NonNull View view) {
    // Default-component variant of the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNewPwdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout; the cast assumes that
    // layout id maps to this class.
    return (ActivitySettingNewPwdLayoutBinding)bind(component, view, R.layout.activity_setting_new_pwd_layout);
  }
}
