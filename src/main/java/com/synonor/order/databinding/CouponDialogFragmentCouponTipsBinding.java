/*
 * Wraps the coupon_dialog_fragment_coupon_tips layout, whose root is a RoundConstraintLayout from
 * the common widget package. It holds an image view, a RoundTextView and a text view. Both inflate
 * overloads hand the new root to bind. bind resolves the three children in order and throws
 * NullPointerException naming the first ID it cannot find.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class CouponDialogFragmentCouponTipsBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvIKnow;

  @NonNull
  public final TextView tvTipsContent;

  /**
   * Takes already-checked views from bind; no other code can construct the binding.
   */
  private CouponDialogFragmentCouponTipsBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundTextView tvIKnow,
      @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvIKnow = tvIKnow;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDialogFragmentCouponTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDialogFragmentCouponTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given, so attachment stays under the
    // explicit flag below.
    View root = inflater.inflate(R.layout.coupon_dialog_fragment_coupon_tips, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDialogFragmentCouponTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search so that, after a break out of this block, it holds the
    // ID that was not found. For example, a missing tv_i_know is reported even though iv_close
    // succeeded.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      RoundTextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // The root must be a RoundConstraintLayout for this cast to succeed.
      return new CouponDialogFragmentCouponTipsBinding((RoundConstraintLayout) rootView, ivClose,
          tvIKnow, tvTipsContent);
    }
    // Converts the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
