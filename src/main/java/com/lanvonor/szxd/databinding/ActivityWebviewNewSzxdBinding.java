/*
 * Abstract data binding for activity_webview_new_szxd: it holds the views with ids as final
 * fields, and its static inflate and bind methods hand off to ViewDataBinding, which picks the
 * concrete subclass registered for this layout and calls this constructor with the found views.
 * The plain overloads pass DataBindingUtil.getDefaultComponent(); the deprecated ones take the
 * component from the caller.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvonor.szxd.R;

/**
 * Abstract base for activity_webview_new_szxd: the title bar views, the WebView and its progress bar.
 */
public abstract class ActivityWebviewNewSzxdBinding extends ViewDataBinding {

    public final ImageView ivShare;

    public final ProgressBar progressHorizontal;

    public final RelativeLayout rlWebview;

    public final TextView textviewToolbar;

    public final Toolbar toolbar;

    public final TextView tvRightTitle;

    public final WebView webView;

    /**
     * ViewDataBinding sizes its array of observers for observable fields from _localFieldCount,
     * and _root becomes the binding's root view.
     */
    public ActivityWebviewNewSzxdBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivShare, ProgressBar progressHorizontal,
        RelativeLayout rlWebview, TextView textviewToolbar, Toolbar toolbar,
        TextView tvRightTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShare = ivShare;
        this.progressHorizontal = progressHorizontal;
        this.rlWebview = rlWebview;
        this.textviewToolbar = textviewToolbar;
        this.toolbar = toolbar;
        this.tvRightTitle = tvRightTitle;
        this.webView = webView;
    }

    public static ActivityWebviewNewSzxdBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null unless DataBindingUtil.setDefaultComponent was called,
        // and a null component is accepted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebviewNewSzxdBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
        // inflateInternal inflates through DataBindingUtil, so the result is the concrete subclass
        // for this layout; with attachToRoot true the inflated view is also added to root.
        return ViewDataBinding.<ActivityWebviewNewSzxdBinding>inflateInternal(inflater, R.layout.activity_webview_new_szxd, root, attachToRoot, component);
    }

    public static ActivityWebviewNewSzxdBinding inflate(
      LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebviewNewSzxdBinding inflate(
      LayoutInflater inflater, Object component) {
        // No parent and no attachment, so the root comes back detached and its layout_ attributes
        // wait for a parent.
        return ViewDataBinding.<ActivityWebviewNewSzxdBinding>inflateInternal(inflater, R.layout.activity_webview_new_szxd, null, false, component);
    }

    public static ActivityWebviewNewSzxdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebviewNewSzxdBinding bind(View view,
      Object component) {
        // view must be the root of an inflated activity_webview_new_szxd, since the binding is
        // looked up by that layout id; the cast narrows the base return type of
        // ViewDataBinding.bind.
        return (ActivityWebviewNewSzxdBinding)bind(component, view, R.layout.activity_webview_new_szxd);
    }
 }
