/*
 * Binds a layout whose root is itself the button container, so no child lookups are needed. bind
 * casts the root and stores it both in the private root field and in buttonLayout.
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

public final class LongPressToFinishButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonLayout;

  private LongPressToFinishButtonBinding(@NonNull RelativeLayout rootView,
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
  public static LongPressToFinishButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongPressToFinishButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.long_press_to_finish_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongPressToFinishButtonBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error and produce a binding holding null, so this
    // explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // buttonLayout and getRoot() return the same object. A root that is not a RelativeLayout fails
    // here with ClassCastException.
    RelativeLayout buttonLayout = (RelativeLayout) rootView;

    return new LongPressToFinishButtonBinding((RelativeLayout) rootView, buttonLayout);
  }
}
