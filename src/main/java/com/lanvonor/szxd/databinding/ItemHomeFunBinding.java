/*
 * Wraps the home function item layout, exposing its root as clLayout together with a function icon
 * and a label. Both inflate overloads route through bind. bind treats the root as clLayout and
 * looks up the icon and the label by ID. It builds the binding only when both are found, and
 * otherwise throws with the missing view's resource name.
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
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class ItemHomeFunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivFunc;

  @NonNull
  public final TextView tvFunc;

  /**
   * rootView and clLayout receive the same object from bind, so getRoot() and clLayout always
   * refer to one view.
   */
  private ItemHomeFunBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivFunc, @NonNull TextView tvFunc) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.ivFunc = ivFunc;
    this.tvFunc = tvFunc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params; attaching is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFunBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // A missing child breaks out of this block; the cast above it runs first, so a root of the
    // wrong type throws ClassCastException before any lookup.
    missingId: {
      // The root view itself is the clLayout view.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      // iv_func is checked before tv_func, so when both are missing, iv_func is the one reported.
      id = R.id.iv_func;
      ImageView ivFunc = ViewBindings.findChildViewById(rootView, id);
      if (ivFunc == null) {
        break missingId;
      }

      id = R.id.tv_func;
      TextView tvFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvFunc == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as clLayout.
      return new ItemHomeFunBinding((ConstraintLayout) rootView, clLayout, ivFunc, tvFunc);
    }
    // getResourceName gives the full resource name of the id that failed, which is placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
