/*
 * Wraps the component_order_userinfo layout, whose root is itself a RecyclerView. bind does no
 * child lookup: it casts the root and stores that one object in both fields. Both inflate
 * overloads end in bind.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.order.R;

public final class ComponentOrderUserinfoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ComponentOrderUserinfoBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOrderUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentOrderUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike in the other layouts, no child IDs are checked after inflation, so bind cannot fail
    // for a missing view.
    View root = inflater.inflate(R.layout.component_order_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentOrderUserinfoBinding bind(@NonNull View rootView) {
    // Fails fast with the message "rootView" instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    // rootView and recyclerView are the same instance, so getRoot() and recyclerView can be used
    // interchangeably.
    return new ComponentOrderUserinfoBinding((RecyclerView) rootView, recyclerView);
  }
}
