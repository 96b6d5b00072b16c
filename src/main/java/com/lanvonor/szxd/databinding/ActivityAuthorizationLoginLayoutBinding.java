/*
 * Declares a binding with a single Guideline field for activity_authorization_login_layout,
 * together with static factories for it. The inflate overloads pass this layout id to
 * inflateInternal, either into a given root or with a null parent. The bind overloads cast the
 * result of ViewDataBinding.bind for a view that already exists. The public overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which take the
 * component as Object.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.lanvonor.szxd.R;

public abstract class ActivityAuthorizationLoginLayoutBinding extends ViewDataBinding {

    /**
     * The one view this layout exposes. It is final, so it is set once in the constructor.
     */
    public final Guideline guideline;

    public ActivityAuthorizationLoginLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
    }

    public static ActivityAuthorizationLoginLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuthorizationLoginLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
        // The layout id is fixed, so every overload produces the binding for this one layout,
        // whatever parent or component is passed.
        return ViewDataBinding.<ActivityAuthorizationLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_authorization_login_layout, root, attachToRoot, component);
    }

    public static ActivityAuthorizationLoginLayoutBinding inflate(
      LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuthorizationLoginLayoutBinding inflate(
      LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching. The caller must add the returned root to
        // a container itself.
        return ViewDataBinding.<ActivityAuthorizationLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_authorization_login_layout, null, false, component);
    }

    public static ActivityAuthorizationLoginLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuthorizationLoginLayoutBinding bind(View view,
      Object component) {
        // The cast assumes the view's layout maps to this binding class, which the fixed layout id
        // passed here is meant to ensure.
        return (ActivityAuthorizationLoginLayoutBinding)bind(component, view, R.layout.activity_authorization_login_layout);
    }
 }
