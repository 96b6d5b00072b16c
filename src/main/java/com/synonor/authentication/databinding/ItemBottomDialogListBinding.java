/*
 * Wraps the item_bottom_dialog_list layout in a typed holder. Both inflate methods build the view
 * tree and pass its root to bind, which finds the one TextView child by ID and pairs it with the
 * root. If that child is absent, bind throws instead of returning a partly filled holder.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBottomDialogListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBottomDialogList;

  private ItemBottomDialogListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBottomDialogList) {
    this.rootView = rootView;
    this.tvBottomDialogList = tvBottomDialogList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the parent supply the root's layout
    // params. The manual addView below then requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_bottom_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomDialogListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, so the error path runs with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.tvBottomDialogList;
      TextView tvBottomDialogList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDialogList == null) {
        break missingId;
      }

      // Casting the root requires the layout's top-level view to be a RelativeLayout; any other
      // root type throws ClassCastException.
      return new ItemBottomDialogListBinding((RelativeLayout) rootView, tvBottomDialogList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
