/*
 * Gives typed access to the item_auto_pool_text layout, a FrameLayout root holding one
 * RoundTextView. bind finds that child by id and returns a binding with it in a final field, or
 * throws a NullPointerException naming the id. Both inflate overloads end in bind.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemAutoPoolTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView tvAutoPool;

  private ItemAutoPoolTextBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView tvAutoPool) {
    this.rootView = rootView;
    this.tvAutoPool = tvAutoPool;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoPoolTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoPoolTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand below. That way inflate returns the new root
    // rather than parent, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_auto_pool_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoPoolTextBinding bind(@NonNull View rootView) {
    // When a child is missing, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.tv_auto_pool;
      RoundTextView tvAutoPool = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPool == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemAutoPoolTextBinding((FrameLayout) rootView, tvAutoPool);
    }
    // With only one lookup, id here can only be R.id.tv_auto_pool.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
