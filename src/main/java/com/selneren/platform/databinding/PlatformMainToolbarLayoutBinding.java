/*
 * Binds a toolbar view whose ConstraintLayout root holds two ImageViews, a LinearLayout and three
 * TextViews. inflate passes the inflated root to bind, which resolves six children by id. bind
 * also reuses the root itself as defaultToolbar, so the object exposes the root twice. A missing
 * child stops binding with an exception naming its id.
 */
package com.selneren.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import e.w.a.e_2;
import e.w.a.f_2;

public final class PlatformMainToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ConstraintLayout defaultToolbar;

  @NonNull
  public final ImageView ivRightBt;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvToolbarTitle;

  private PlatformMainToolbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btBack, @NonNull ConstraintLayout defaultToolbar,
      @NonNull ImageView ivRightBt, @NonNull LinearLayout llLeft, @NonNull TextView tvLeftText,
      @NonNull TextView tvRightText, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.defaultToolbar = defaultToolbar;
    this.ivRightBt = ivRightBt;
    this.llLeft = llLeft;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformMainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformMainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is a separate addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(f_2.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformMainToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the id being searched, so a break reports the first absent child in the
      // order btBack, ivRightBt, llLeft, tvLeftText, tvRightText, tvToolbarTitle.
      id = e_2.c;
      ImageView btBack = rootView.findViewById(id);
      if (btBack == null) {
        break missingId;
      }

      // defaultToolbar is not looked up; it is the bound root cast to ConstraintLayout, so it and
      // getRoot() return the same view. A root of another type throws ClassCastException here,
      // before the remaining lookups run.
      ConstraintLayout defaultToolbar = (ConstraintLayout) rootView;

      id = e_2.l;
      ImageView ivRightBt = rootView.findViewById(id);
      if (ivRightBt == null) {
        break missingId;
      }

      id = e_2.p;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = e_2.B;
      TextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = e_2.C;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      id = e_2.E;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The first and third constructor arguments are the same root object.
      return new PlatformMainToolbarLayoutBinding((ConstraintLayout) rootView, btBack,
          defaultToolbar, ivRightBt, llLeft, tvLeftText, tvRightText, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
