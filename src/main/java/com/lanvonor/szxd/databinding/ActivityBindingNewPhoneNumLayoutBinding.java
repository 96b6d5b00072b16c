/*
 * Declares the views of activity_binding_new_phone_num_layout and five variables: two button
 * texts, a ClickProxy and two Yzm strings. Each variable sits in a public m-prefixed field with a
 * getter and an abstract setter, so a concrete subclass decides what a set does. The static
 * inflate and bind overloads pass this layout id to ViewDataBinding, using DataBindingUtil's
 * default component unless a deprecated overload receives one. The constructor only stores the
 * nine views it is given.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.module.main.account.setting.phone.binding.ClickProxy;

import androidx.databinding.DataBindingUtil;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public abstract class ActivityBindingNewPhoneNumLayoutBinding extends ViewDataBinding {

    /**
     * The five variable fields are null until something assigns them. The getters below return
     * whatever value is held at the moment.
     */
    public String mBtnClickableText;

    public String mBtnUnClickableText;

    public ClickProxy mMCLick;

    public String mYzmStr1;

    public String mYzmStr2;

    /**
     * The views are final and set once by the constructor. The variable fields above are not final
     * and can change at any time.
     */
    public final EditText etBindingPhoneNum;

    public final EditText etYzm;

    /**
     * The layout holds a FragmentContainerView, so a fragment can be hosted inside the inflated
     * layout.
     */
    public final FragmentContainerView fragmentContainerView;

    public final RoundTextView tvConfirm;

    public final TextView tvCurrentBinding;

    public final TextView tvObtainYzm;

    public final TextView tvYzmPrompt;

    public final View viewLine1;

    public final View viewLine2;

    /**
     * The constructor receives nine views. Their order here must match the order of the arguments
     * passed by the subclass's super call, or each field would receive the wrong view.
     */
    public ActivityBindingNewPhoneNumLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etBindingPhoneNum, EditText etYzm,
        FragmentContainerView fragmentContainerView, RoundTextView tvConfirm,
        TextView tvCurrentBinding, TextView tvObtainYzm, TextView tvYzmPrompt, View viewLine1,
        View viewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBindingPhoneNum = etBindingPhoneNum;
        this.etYzm = etYzm;
        this.fragmentContainerView = fragmentContainerView;
        this.tvConfirm = tvConfirm;
        this.tvCurrentBinding = tvCurrentBinding;
        this.tvObtainYzm = tvObtainYzm;
        this.tvYzmPrompt = tvYzmPrompt;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    public static ActivityBindingNewPhoneNumLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindingNewPhoneNumLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityBindingNewPhoneNumLayoutBinding>inflateInternal(inflater, R.layout.activity_binding_new_phone_num_layout, root, attachToRoot, component);
    }

    public static ActivityBindingNewPhoneNumLayoutBinding inflate(
      LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindingNewPhoneNumLayoutBinding inflate(
      LayoutInflater inflater, Object component) {
        // Inflates detached with no parent. The caller must add the root to a container itself.
        return ViewDataBinding.<ActivityBindingNewPhoneNumLayoutBinding>inflateInternal(inflater, R.layout.activity_binding_new_phone_num_layout, null, false, component);
    }

    public static ActivityBindingNewPhoneNumLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindingNewPhoneNumLayoutBinding bind(View view,
      Object component) {
        // Binds a view already inflated from this layout instead of creating new ones. The cast
        // expects the binding class that the layout id maps to.
        return (ActivityBindingNewPhoneNumLayoutBinding)bind(component, view, R.layout.activity_binding_new_phone_num_layout);
    }

    /**
     * Abstract, so the effect of storing a new text and refreshing the views comes from the
     * concrete subclass.
     */
    public abstract void setBtnClickableText(String btnClickableText);

    /**
     * Returns the field directly. It reads null before any setter has run.
     */
    public String getBtnClickableText() {
        return mBtnClickableText;
    }

    public abstract void setBtnUnClickableText(String btnUnClickableText);

    public String getBtnUnClickableText() {
        return mBtnUnClickableText;
    }

    /**
     * The setter name keeps the double M. A caller must use setMCLick and getMCLick exactly as
     * spelled.
     */
    public abstract void setMCLick(ClickProxy mCLick);

    public ClickProxy getMCLick() {
        return mMCLick;
    }

    /**
     * The two Yzm strings have separate setters and fields, so setting one leaves the other
     * unchanged.
     */
    public abstract void setYzmStr1(String yzmStr1);

    public String getYzmStr1() {
        return mYzmStr1;
    }

    public abstract void setYzmStr2(String yzmStr2);

    public String getYzmStr2() {
        return mYzmStr2;
    }
 }
