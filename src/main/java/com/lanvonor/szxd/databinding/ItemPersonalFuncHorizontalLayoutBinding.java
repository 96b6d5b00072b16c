/*
 * Binds the item_personal_func_horizontal_layout layout to an icon, a count view and a label.
 * inflate builds the tree and passes its root to bind. bind looks up iv_func, tvCount and tv_func
 * in that order and builds the binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing ID. The IDs match those used by
 * ItemPersonalFuncLayoutBinding, but tv_func is cast to plain TextView here.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemPersonalFuncHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFunc;

  /**
   * Typed as RoundTextView, so the view under tvCount must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundTextView tvCount;

  @NonNull
  public final TextView tvFunc;

  private ItemPersonalFuncHorizontalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFunc, @NonNull RoundTextView tvCount, @NonNull TextView tvFunc) {
    this.rootView = rootView;
    this.ivFunc = ivFunc;
    this.tvCount = tvCount;
    this.tvFunc = tvFunc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalFuncHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalFuncHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not parent, comes back; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_personal_func_horizontal_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalFuncHorizontalLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw below, skipping the constructor call.
    missingId: {
      id = R.id.iv_func;
      ImageView ivFunc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFunc == null) {
        break missingId;
      }

      id = R.id.tvCount;
      RoundTextView tvCount = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_func;
      TextView tvFunc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFunc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root element must be one.
      return new ItemPersonalFuncHorizontalLayoutBinding((ConstraintLayout) rootView, ivFunc,
          tvCount, tvFunc);
    }
    // For a missing tv_func the message ends in id/tv_func.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
