/*
 * Binds the item_member_register layout, whose root is a RoundConstraintLayout holding one title
 * TextView. Both inflate overloads end in bind, which is also the entry point for a view tree
 * inflated elsewhere. A missing title view produces a NullPointerException that names the resource
 * ID.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemMemberRegisterBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemMemberRegisterBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView yields the same parent-derived layout
    // params. attachToParent true still needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and reaches the exception below with id
    // holding the missing view's ID.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RoundConstraintLayout.
      return new ItemMemberRegisterBinding((RoundConstraintLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
