/*
 * Holds the three TextViews of item_logistics_details, found once by bind. Both inflate overloads
 * end in bind, which looks up tvCopy, tvMessage and tvContent in that order. It stops at the first
 * one that is absent and throws NullPointerException naming it. Only when all three are found is
 * the root cast to LinearLayout and the binding built.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.order.R;

/**
 * Typed handles to the views of item_logistics_details.
 */
public final class ItemLogisticsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvContent;

  private ItemLogisticsDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopy, @NonNull TextView tvMessage, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvMessage = tvMessage;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; attachToParent adds it afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_logistics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the missing view's id.
    missingId: {
      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemLogisticsDetailsBinding((LinearLayout) rootView, tvCopy, tvMessage, tvContent);
    }
    // The resource name comes in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
