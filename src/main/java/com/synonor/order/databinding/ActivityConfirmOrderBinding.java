/*
 * Binds the order-confirmation screen's RelativeLayout root to a FragmentContainerView, a
 * RoundTextView confirm control and four payment text views. Both inflate overloads load the
 * layout and finish in bind, which resolves all six children and builds the object only if none is
 * missing. Otherwise bind throws, naming the first absent id. The binding keeps no state beyond
 * these final references.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentCount;

  @NonNull
  public final TextView tvPaymentDiscount;

  @NonNull
  public final TextView tvPaymentRmb;

  /**
   * Private, so only bind creates instances, always with the root and six children already
   * checked.
   */
  private ActivityConfirmOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull RoundTextView tvConfirm,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvPaymentCount,
      @NonNull TextView tvPaymentDiscount, @NonNull TextView tvPaymentRmb) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tvConfirm = tvConfirm;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentCount = tvPaymentCount;
    this.tvPaymentDiscount = tvPaymentDiscount;
    this.tvPaymentRmb = tvPaymentRmb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no parent layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checks follow declaration order, so fragment_container is reported ahead of any later id
      // when several are missing.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_count;
      TextView tvPaymentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCount == null) {
        break missingId;
      }

      id = R.id.tv_payment_discount;
      TextView tvPaymentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDiscount == null) {
        break missingId;
      }

      id = R.id.tv_payment_rmb;
      TextView tvPaymentRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentRmb == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException after
      // the child checks pass.
      return new ActivityConfirmOrderBinding((RelativeLayout) rootView, fragmentContainer,
          tvConfirm, tvPaymentAmount, tvPaymentCount, tvPaymentDiscount, tvPaymentRmb);
    }
    // id still holds the id of the failed lookup, mapped to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
