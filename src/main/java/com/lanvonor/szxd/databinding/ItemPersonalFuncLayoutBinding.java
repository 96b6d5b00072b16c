/*
 * Binds the item_personal_func_layout layout to an icon, a RoundTextView count and an
 * AppCompatTextView label. inflate produces the tree and hands its root to bind. bind finds
 * iv_func, tvCount and tv_func in that order and calls the private constructor only if all three
 * are found; the first missing one is named in a NullPointerException. The IDs match
 * ItemPersonalFuncHorizontalLayoutBinding, but here the label must be an AppCompatTextView.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemPersonalFuncLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFunc;

  @NonNull
  public final RoundTextView tvCount;

  /**
   * bind casts the tv_func view to AppCompatTextView, so a view of another class under that ID
   * causes ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvFunc;

  private ItemPersonalFuncLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFunc, @NonNull RoundTextView tvCount,
      @NonNull AppCompatTextView tvFunc) {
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
  public static ItemPersonalFuncLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the return value; parent supplies layout params
    // only.
    View root = inflater.inflate(R.layout.item_personal_func_layout, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalFuncLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup break straight to the throw while id still holds
    // the failing ID.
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
      AppCompatTextView tvFunc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFunc == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, or this cast throws ClassCastException.
      return new ItemPersonalFuncLayoutBinding((ConstraintLayout) rootView, ivFunc, tvCount,
          tvFunc);
    }
    // getResourceName gives a package:type/entry name, for example one ending in id/tvCount if
    // that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
