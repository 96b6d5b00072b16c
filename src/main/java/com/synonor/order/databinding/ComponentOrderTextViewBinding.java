/*
 * Binds the component_order_text_view layout, whose views are inflated straight into a
 * caller-supplied parent. The binding therefore has no root of its own: bind runs on the parent,
 * finds the two text views by ID, and getRoot returns that same parent. There is no inflate
 * overload without a parent.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class ComponentOrderTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ComponentOrderTextViewBinding(@NonNull View rootView, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOrderTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, with the message "parent", because inflation and the
    // lookup below both need it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the views land inside the
    // caller's ViewGroup.
    inflater.inflate(R.layout.component_order_text_view, parent);
    // Binds on parent rather than on a new root, so the lookups search the caller's hierarchy. If
    // that hierarchy already contains another tv_left or tv_right, the search may resolve to that
    // view.
    return bind(parent);
  }

  @NonNull
  public static ComponentOrderTextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing ID breaks out with id set to it, and the code after the block reports that
    // ID by name.
    missingId: {
      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any parent type is accepted.
      return new ComponentOrderTextViewBinding(rootView, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
