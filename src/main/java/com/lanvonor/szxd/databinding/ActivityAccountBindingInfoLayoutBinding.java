/*
 * Declares the eight text-view fields of activity_account_binding_info_layout and the static
 * factories that produce a binding for them. Each inflate overload passes the layout id to
 * inflateInternal. The two-argument ones inflate without a parent, and the others inflate into the
 * given root. The bind overloads wrap a view that already holds the layout instead of inflating a
 * new one. The public overloads use DataBindingUtil's default component, and the deprecated ones
 * accept a caller's component typed as Object. The constructor only stores views that a subclass
 * has already located and cast.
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

public abstract class ActivityAccountBindingInfoLayoutBinding extends ViewDataBinding {

    public final TextView tvPhoneBinding;

    public final TextView tvPhoneBindingPrompt;

    public final TextView tvPhonePrompt;

    public final RoundTextView tvReplace;

    public final TextView tvThreeBindingPrompt;

    public final TextView tvWXBinding;

    public final RoundTextView tvWxBinding;

    public final TextView tvWxPrompt;

    /**
     * The fields are final, so the views handed in here stay fixed for the life of the binding.
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
     * fields.
     */
    public ActivityAccountBindingInfoLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvPhoneBinding, TextView tvPhoneBindingPrompt,
        TextView tvPhonePrompt, RoundTextView tvReplace, TextView tvThreeBindingPrompt,
        TextView tvWXBinding, RoundTextView tvWxBinding, TextView tvWxPrompt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPhoneBinding = tvPhoneBinding;
        this.tvPhoneBindingPrompt = tvPhoneBindingPrompt;
        this.tvPhonePrompt = tvPhonePrompt;
        this.tvReplace = tvReplace;
        this.tvThreeBindingPrompt = tvThreeBindingPrompt;
        this.tvWXBinding = tvWXBinding;
        this.tvWxBinding = tvWxBinding;
        this.tvWxPrompt = tvWxPrompt;
    }

    public static ActivityAccountBindingInfoLayoutBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses the default component returned by DataBindingUtil.getDefaultComponent(). The deprecated overloads let a caller
        // pass its own component instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountBindingInfoLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated tree is
        // returned detached. With true, the tree is added to root.
        return ViewDataBinding.<ActivityAccountBindingInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_account_binding_info_layout, root, attachToRoot, component);
    }

    public static ActivityAccountBindingInfoLayoutBinding inflate(
      LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountBindingInfoLayoutBinding inflate(
      LayoutInflater inflater, Object component) {
        // The null parent and false flag mean the inflated views get no layout parameters from a
        // container until the caller adds them to one.
        return ViewDataBinding.<ActivityAccountBindingInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_account_binding_info_layout, null, false, component);
    }

    /**
     * Use this for a view that was already inflated from activity_account_binding_info_layout, for
     * example by setContentView, so that the existing views are bound in place.
     */
    public static ActivityAccountBindingInfoLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountBindingInfoLayoutBinding bind(View view,
      Object component) {
        return (ActivityAccountBindingInfoLayoutBinding)bind(component, view, R.layout.activity_account_binding_info_layout);
    }
 }
