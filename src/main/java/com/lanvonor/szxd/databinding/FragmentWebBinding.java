/*
 * Binds the web fragment layout, a FrameLayout root holding a swipe-to-refresh container and a
 * nested-scrolling web view. inflate inflates R.layout.fragment_web, attaches it if asked, and
 * passes it to bind. bind checks both children by id and throws on the first missing one, naming
 * its resource.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.webview.NestedScrollingWebView;
import com.lanvonor.szxd.z_new_szxd.widget.NumbSwipeRefreshLayout;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final NumbSwipeRefreshLayout swipeLayout;

  @NonNull
  public final NestedScrollingWebView webview;

  private FragmentWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout,
      @NonNull NumbSwipeRefreshLayout swipeLayout, @NonNull NestedScrollingWebView webview) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.swipeLayout = swipeLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with every inflate here, the attach flag passed to the inflater is false and attaching is
    // done by addView, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is cast before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before either child is checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.swipeLayout;
      NumbSwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.webview;
      NestedScrollingWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object, so getRoot() and the rootLayout field are
      // interchangeable.
      return new FragmentWebBinding((FrameLayout) rootView, rootLayout, swipeLayout, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
