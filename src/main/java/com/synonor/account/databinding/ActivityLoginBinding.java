/*
 * Binds the five views of the activity_login layout to non-null fields on a ConstraintLayout root;
 * they include a Toolbar, a FrameLayout container and two ImageViews. Both inflate methods funnel
 * into bind, which resolves each id in order. It either returns a full binding or throws
 * NullPointerException naming the first absent view.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.account.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btWechatLogin;

  @NonNull
  public final FrameLayout containerLogin;

  @NonNull
  public final ImageView loginRootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRightText;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btWechatLogin,
      @NonNull FrameLayout containerLogin, @NonNull ImageView loginRootView,
      @NonNull Toolbar toolbar, @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.btWechatLogin = btWechatLogin;
    this.containerLogin = containerLogin;
    this.loginRootView = loginRootView;
    this.toolbar = toolbar;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated layout instead of parent. Attachment,
    // if requested, happens through addView just after.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so the error names the first missing one.
    int id;
    // A break from any null check leaves the block before the constructor call, so control reaches
    // the throw only when a view is missing.
    missingId: {
      id = R.id.btWechatLogin;
      ImageView btWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (btWechatLogin == null) {
        break missingId;
      }

      id = R.id.container_login;
      FrameLayout containerLogin = ViewBindings.findChildViewById(rootView, id);
      if (containerLogin == null) {
        break missingId;
      }

      id = R.id.loginRootView;
      ImageView loginRootView = ViewBindings.findChildViewById(rootView, id);
      if (loginRootView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The found view must be an androidx Toolbar. A view of another class under this id makes
      // the typed assignment throw ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, and a different root type makes this cast
      // throw.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btWechatLogin, containerLogin,
          loginRootView, toolbar, tvRightText);
    }
    // The message carries the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
