/*
 * Binds the two-line row from R.layout.item_under_feet: a LinearLayout root with tvProjectCn and
 * tvProjectEn. Both inflate overloads end in bind, which finds the two texts by id.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class ItemUnderFeetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProjectCn;

  @NonNull
  public final TextView tvProjectEn;

  private ItemUnderFeetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProjectCn,
      @NonNull TextView tvProjectEn) {
    this.rootView = rootView;
    this.tvProjectCn = tvProjectCn;
    this.tvProjectEn = tvProjectEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnderFeetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnderFeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself, with layout params from a non-null parent. The addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_under_feet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnderFeetBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first text that could not
    // be found.
    missingId: {
      id = R.id.tv_project_cn;
      TextView tvProjectCn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProjectCn == null) {
        break missingId;
      }

      id = R.id.tv_project_en;
      TextView tvProjectEn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProjectEn == null) {
        break missingId;
      }

      // The two TextView arguments share a type, so their order must match the constructor; the
      // cast requires a LinearLayout root.
      return new ItemUnderFeetBinding((LinearLayout) rootView, tvProjectCn, tvProjectEn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
