/*
 * Binds item_order_after_sales: a LinearLayout root with six TextViews and one ImageView. bind
 * searches for tvStatus, tvRaceName, image, tvName, tvNumberCard, tvItem and tvTaocan in that
 * order. It stops at the first absent one and throws NullPointerException named after it. inflate,
 * with or without a parent, always goes through bind, so every field of a returned binding is set.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.order.R;

/**
 * Typed handles to the views of item_order_after_sales.
 */
public final class ItemOrderAfterSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvRaceName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumberCard;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvTaocan;

  private ItemOrderAfterSalesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStatus, @NonNull TextView tvRaceName, @NonNull ImageView image, @NonNull TextView tvName, @NonNull TextView tvNumberCard, @NonNull TextView tvItem, @NonNull TextView tvTaocan) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvRaceName = tvRaceName;
    this.image = image;
    this.tvName = tvName;
    this.tvNumberCard = tvNumberCard;
    this.tvItem = tvItem;
    this.tvTaocan = tvTaocan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; it is added below only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_order_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAfterSalesBinding bind(@NonNull View rootView) {
    int id;
    // A plain break out of this labelled block is the failure path; success returns from inside
    // it.
    missingId: {
      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvRaceName;
      TextView tvRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceName == null) {
        break missingId;
      }

      // The only ImageView lookup; a view of another type under this id throws ClassCastException.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumberCard;
      TextView tvNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCard == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvTaocan;
      TextView tvTaocan = ViewBindings.findChildViewById(rootView, id);
      if (tvTaocan == null) {
        break missingId;
      }

      // Arguments follow the lookup order; the root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ItemOrderAfterSalesBinding((LinearLayout) rootView, tvStatus, tvRaceName, image, tvName, tvNumberCard, tvItem, tvTaocan);
    }
    // id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
