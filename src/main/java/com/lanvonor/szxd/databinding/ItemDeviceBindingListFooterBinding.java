/*
 * Wraps the item_device_binding_list_footer layout, which exposes no child views. inflate builds
 * the layout and calls bind. bind only checks and casts the root to LinearLayoutCompat.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

/**
 * A view binding for a layout file.
 */
public final class ItemDeviceBindingListFooterBinding implements ViewBinding {
  /**
   * The only reference this binding holds, returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemDeviceBindingListFooterBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBindingListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the footer with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBindingListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so bind always receives the
    // LinearLayoutCompat root. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_binding_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBindingListFooterBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case checked. The exception names the
    // parameter, not a resource id as the other bindings do.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    return new ItemDeviceBindingListFooterBinding((LinearLayoutCompat) rootView);
  }
}
