/*
 * Wraps the lock button layout, whose root RelativeLayout is the button container itself. bind
 * finds no children and exposes that one view both as getRoot() and as buttonLayout.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

public final class LongPressToLockButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  private LongPressToLockButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonLayout) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongPressToLockButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongPressToLockButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true requires a non-null parent, since the root is added with
    // addView right after inflation.
    View root = inflater.inflate(R.layout.long_press_to_lock_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongPressToLockButtonBinding bind(@NonNull View rootView) {
    // Casting null would pass without error, so this check is what stops a null root from
    // producing a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView. The cast throws ClassCastException if the layout's root
    // is not a RelativeLayout.
    RelativeLayout buttonLayout = (RelativeLayout) rootView;

    return new LongPressToLockButtonBinding((RelativeLayout) rootView, buttonLayout);
  }
}
