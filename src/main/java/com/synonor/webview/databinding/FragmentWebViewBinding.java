/*
 * View binding for a layout whose root is a SmartRefreshLayout wrapping a BaseWebView. The root
 * also serves as the swipeRefreshLayout field, so both fields hold the same view. bind looks up
 * only the web view by id and throws with its resource name when it is absent.
 */
package com.synonor.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synonor.webview.R;
import com.synonor.webview.webviewprocess.base.BaseWebView;

/**
 * Typed handles to the views of fragment_web_view.
 */
public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final BaseWebView webView;

  private FragmentWebViewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull BaseWebView webView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    // attachToParent true needs a non-null parent; inflation itself never attaches, so the parent
    // only supplies layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id = R.id.webView;
    BaseWebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is the refresh layout itself, so no id lookup is needed; a layout with a different
    // root type throws ClassCastException here.
    SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;
    return new FragmentWebViewBinding(swipeRefreshLayout, swipeRefreshLayout, webView);
  }
}
