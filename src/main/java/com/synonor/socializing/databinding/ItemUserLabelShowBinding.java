/*
 * Binds the item_user_label_show layout: a rounded constraint layout root holding a close icon and
 * a label text. The inflate overloads create the tree and call bind. bind finds both children by
 * id and throws naming the first absent one; otherwise it returns an instance wrapping the root
 * and the two views.
 */
package com.synonor.socializing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.socializing.R;

import androidx.viewbinding.ViewBindings;

public final class ItemUserLabelShowBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as a plain TextView; bind finds it by id as a child of the root, not as the root
   * itself.
   */
  @NonNull
  public final TextView rtvLabelName;

  private ItemUserLabelShowBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView rtvLabelName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rtvLabelName = rtvLabelName;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLabelShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLabelShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_label_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLabelShowBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    // ivClose is searched first, so if both children are absent the message names ivClose; the
    // rtvLabelName lookup runs only when ivClose exists.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rtvLabelName;
      TextView rtvLabelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rtvLabelName == null) {
        break missingId;
      }

      // The root is cast here only after both lookups have succeeded.
      return new ItemUserLabelShowBinding((RoundConstraintLayout) rootView, ivClose, rtvLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
