/*
 * Binds item_hot_search_layout, a ConstraintLayout root holding two TextView children, tvContent
 * and tvNumber. inflate creates the view tree and hands its root to bind, which checks both IDs
 * before calling the private constructor.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class ItemHotSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as R.id.tv_content; tvNumber comes from R.id.tv_number.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  private ItemHotSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Unparented and unattached; getRoot has to be added to a container separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes root the item view rather than the parent; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_hot_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // tv_content is checked first, so if both IDs are missing only tv_content is named.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHotSearchLayoutBinding((ConstraintLayout) rootView, tvContent, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
