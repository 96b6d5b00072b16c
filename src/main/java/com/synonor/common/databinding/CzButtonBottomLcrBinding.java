/*
 * Binds the three RoundTextView children of the cz_button_bottom_lcr layout: tv_left, tv_center
 * and tv_right. Unlike the other bindings here, inflate adds the layout straight into a required
 * parent and then binds that parent. The binding's root is therefore the caller's ViewGroup rather
 * than a newly inflated view.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class CzButtonBottomLcrBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundTextView tvCenter;

  @NonNull
  public final RoundTextView tvLeft;

  @NonNull
  public final RoundTextView tvRight;

  private CzButtonBottomLcrBinding(@NonNull View rootView, @NonNull RoundTextView tvCenter,
      @NonNull RoundTextView tvLeft, @NonNull RoundTextView tvRight) {
    this.rootView = rootView;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CzButtonBottomLcrBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check fails early with the parameter's name
    // instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater attaches the new views to parent. The
    // return value is unused because bind searches parent itself.
    inflater.inflate(R.layout.cz_button_bottom_lcr, parent);
    return bind(parent);
  }

  @NonNull
  public static CzButtonBottomLcrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_center;
      RoundTextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      RoundTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      RoundTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // rootView stays a plain View with no cast, since it is whatever parent the caller supplied.
      return new CzButtonBottomLcrBinding(rootView, tvCenter, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
