/*
 * Binds the views of the activity_movable_confirm_order layout to typed fields: the address
 * selection block, a person list, order, payment and discount text views, confirm and default
 * buttons, and a bottom bar. inflate turns the layout resource into views and hands the root to
 * bind, and bind can also be called on a root inflated elsewhere. bind fetches each required child
 * by id in a fixed order, casts it to the class its field declares and builds the binding through
 * the private constructor, or throws naming the first id it could not find. The fields are public
 * and final, so screens read and update the views through them directly after binding.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the file res/layout/activity_movable_confirm_order.xml.
 */
public final class ActivityMovableConfirmOrderBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the root to ConstraintLayout,
   * so the layout must use that class at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final RoundConstraintLayout componentOrderAddressSelect;

  /**
   * Shares its id name with a field of the more-content binding, where that view is a
   * ConstraintLayout; here bind casts it to RoundLinearLayout, so each binding's cast must match
   * the view class in its own layout.
   */
  @NonNull
  public final RoundLinearLayout constrainLayoutAddress;

  @NonNull
  public final RoundedImageView imgRace;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressAdd;

  @NonNull
  public final TextView tvAddressDescribe;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAmountCount;

  @NonNull
  public final TextView tvAmountCountMsg;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCombo;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final RoundTextView tvDefault;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentCount;

  @NonNull
  public final TextView tvPaymentDiscount;

  @NonNull
  public final TextView tvPaymentDiscountMsg;

  @NonNull
  public final TextView tvPaymentRmb;

  @NonNull
  public final TextView tvRaceName;

  @NonNull
  public final TextView tvTransformMsg;

  @NonNull
  public final TextView tvTransformPrice;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Declared as a plain View, so bind takes it without a cast and accepts any view class the
   * layout puts under this id.
   */
  @NonNull
  public final View vLine;

  /**
   * Reached only from bind once every lookup has returned a view, which keeps each field non-null;
   * the parameter order must match the argument order in bind's return statement, because most
   * parameters share the TextView type and a swap would still compile.
   */
  private ActivityMovableConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom,
      @NonNull RoundConstraintLayout componentOrderAddressSelect,
      @NonNull RoundLinearLayout constrainLayoutAddress, @NonNull RoundedImageView imgRace,
      @NonNull RecyclerView rvPerson, @NonNull TextView tvAddress, @NonNull TextView tvAddressAdd,
      @NonNull TextView tvAddressDescribe, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvAmountCount, @NonNull TextView tvAmountCountMsg,
      @NonNull TextView tvCity, @NonNull TextView tvCombo, @NonNull RoundTextView tvConfirm,
      @NonNull RoundTextView tvDefault, @NonNull TextView tvGroupTitle,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvPaymentCount,
      @NonNull TextView tvPaymentDiscount, @NonNull TextView tvPaymentDiscountMsg,
      @NonNull TextView tvPaymentRmb, @NonNull TextView tvRaceName,
      @NonNull TextView tvTransformMsg, @NonNull TextView tvTransformPrice,
      @NonNull TextView tvUser, @NonNull TextView tvUserPhone, @NonNull View vLine) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.componentOrderAddressSelect = componentOrderAddressSelect;
    this.constrainLayoutAddress = constrainLayoutAddress;
    this.imgRace = imgRace;
    this.rvPerson = rvPerson;
    this.tvAddress = tvAddress;
    this.tvAddressAdd = tvAddressAdd;
    this.tvAddressDescribe = tvAddressDescribe;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAmountCount = tvAmountCount;
    this.tvAmountCountMsg = tvAmountCountMsg;
    this.tvCity = tvCity;
    this.tvCombo = tvCombo;
    this.tvConfirm = tvConfirm;
    this.tvDefault = tvDefault;
    this.tvGroupTitle = tvGroupTitle;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentCount = tvPaymentCount;
    this.tvPaymentDiscount = tvPaymentDiscount;
    this.tvPaymentDiscountMsg = tvPaymentDiscountMsg;
    this.tvPaymentRmb = tvPaymentRmb;
    this.tvRaceName = tvRaceName;
    this.tvTransformMsg = tvTransformMsg;
    this.tvTransformPrice = tvTransformPrice;
    this.tvUser = tvUser;
    this.tvUserPhone = tvUserPhone;
    this.vLine = vLine;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * constraint-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovableConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout_ attributes on the root are ignored until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovableConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root itself rather than
    // parent, while a non-null parent still supplies matching layout params; attaching is then
    // done by hand.
    View root = inflater.inflate(R.layout.activity_movable_confirm_order, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the call throws while root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMovableConfirmOrderBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last assigned value survives a break and can be turned
    // into a resource name for the error.
    int id;
    // Each lookup follows the same pattern: set id, search rootView for it, cast the result to the
    // field's class, and break out on null. The casts assume the layout declares each id on a view
    // of that class; a different class raises ClassCastException rather than the missing-view
    // error.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.component_order_address_select;
      RoundConstraintLayout componentOrderAddressSelect = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (componentOrderAddressSelect == null) {
        break missingId;
      }

      id = R.id.constrain_layout_address;
      RoundLinearLayout constrainLayoutAddress = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutAddress == null) {
        break missingId;
      }

      id = R.id.img_race;
      RoundedImageView imgRace = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRace == null) {
        break missingId;
      }

      id = R.id.rvPerson;
      RecyclerView rvPerson = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_add;
      TextView tvAddressAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAdd == null) {
        break missingId;
      }

      id = R.id.tv_address_describe;
      TextView tvAddressDescribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDescribe == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvAmountCount;
      TextView tvAmountCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCount == null) {
        break missingId;
      }

      id = R.id.tvAmountCountMsg;
      TextView tvAmountCountMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountCountMsg == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCombo;
      TextView tvCombo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCombo == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_default;
      RoundTextView tvDefault = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_count;
      TextView tvPaymentCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCount == null) {
        break missingId;
      }

      id = R.id.tv_payment_discount;
      TextView tvPaymentDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDiscount == null) {
        break missingId;
      }

      id = R.id.tv_payment_discount_msg;
      TextView tvPaymentDiscountMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDiscountMsg == null) {
        break missingId;
      }

      id = R.id.tv_payment_rmb;
      TextView tvPaymentRmb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentRmb == null) {
        break missingId;
      }

      id = R.id.tv_race_name;
      TextView tvRaceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceName == null) {
        break missingId;
      }

      id = R.id.tvTransformMsg;
      TextView tvTransformMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransformMsg == null) {
        break missingId;
      }

      id = R.id.tvTransformPrice;
      TextView tvTransformPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransformPrice == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view; rootView is cast here, after the
      // children, so a wrong root class shows up only once all the children are present.
      return new ActivityMovableConfirmOrderBinding((ConstraintLayout) rootView, clBottom,
          componentOrderAddressSelect, constrainLayoutAddress, imgRace, rvPerson, tvAddress,
          tvAddressAdd, tvAddressDescribe, tvAddressTitle, tvAmountCount, tvAmountCountMsg, tvCity,
          tvCombo, tvConfirm, tvDefault, tvGroupTitle, tvPaymentAmount, tvPaymentCount,
          tvPaymentDiscount, tvPaymentDiscountMsg, tvPaymentRmb, tvRaceName, tvTransformMsg,
          tvTransformPrice, tvUser, tvUserPhone, vLine);
    }
    // Runs only after a break; for example, if tv_confirm is missing, id still holds
    // R.id.tv_confirm, and getResourceName returns its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
