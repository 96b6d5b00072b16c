/*
 * Inflates the ali_quick_login layout and keeps typed references to its root ConstraintLayout, two
 * Guidelines, two ImageViews and two TextViews. The inflate overloads hand the new view to bind.
 * bind checks six ids in field order and either builds the holder or throws, naming the first id
 * that is absent. getRoot returns the same root view the holder was bound to.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.account.R;

public final class AliQuickLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivWeChatLogin;

  @NonNull
  public final ImageView loginRootQuickView;

  /**
   * Refers to the same object as rootView, because bind fills it from a cast of the root, not from
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvTitle;

  private AliQuickLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView ivWeChatLogin,
      @NonNull ImageView loginRootQuickView, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull TextView tvOtherLogin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivWeChatLogin = ivWeChatLogin;
    this.loginRootQuickView = loginRootQuickView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.tvOtherLogin = tvOtherLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AliQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AliQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // the view bind expects. A given parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.ali_quick_login, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AliQuickLoginBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivWeChatLogin;
      ImageView ivWeChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChatLogin == null) {
        break missingId;
      }

      id = R.id.loginRootQuickView;
      ImageView loginRootQuickView = ViewBindings.findChildViewById(rootView, id);
      if (loginRootQuickView == null) {
        break missingId;
      }

      // There is no lookup and no null check here, so this step never breaks out. A root that is
      // not a ConstraintLayout fails with ClassCastException instead of the missing-view message.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.tvOtherLogin;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      // Example of the failure path: with tv_title absent from the layout, the five earlier
      // lookups succeed and id is left at R.id.tv_title. The thrown message then ends in the
      // resource name for id/tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AliQuickLoginBinding((ConstraintLayout) rootView, guideline1, guideline2,
          ivWeChatLogin, loginRootQuickView, rootConstraintLayout, tvOtherLogin, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
