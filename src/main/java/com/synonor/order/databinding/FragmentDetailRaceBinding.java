/*
 * Gives typed, final references to the views of the fragment_detail_race layout, so callers reach
 * them without id lookups. Either inflate method builds the view tree from that layout and passes
 * its root to bind. bind looks up every required id below the root in field order, wraps the two
 * included layouts in their own binding classes, and feeds all results to the private constructor.
 * An instance exists only when every id was found: the first absent id stops binding with a
 * NullPointerException that names its resource. Each instance stays tied to the one tree it was
 * built from.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.order.R;

/**
 * The constructor is private, so instances come only through bind, either directly or via inflate.
 * When the layout gains, loses or renames a view with an id, these must all change together: the
 * field list, the constructor parameters, the lookups in bind and the argument list in bind's
 * return.
 */
public final class FragmentDetailRaceBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot. bind casts the passed view to this type, so
   * the layout's root element has to be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Held as a plain View, matching the type used for its lookup in bind, so only View methods are
   * available on it.
   */
  @NonNull
  public final View advertiseLine;

  @NonNull
  public final ConstraintLayout componentOrderTotal;

  @NonNull
  public final ConstraintLayout constrainLayoutRace;

  @NonNull
  public final FrameLayout frameContentAdv;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to the views it references, so
   * setting one of those views' visibility directly can be overridden by the Group.
   */
  @NonNull
  public final Group groupTeam;

  /**
   * Its lookup in bind assigns to this type. If the view with id iv_race_img is of another class,
   * that assignment throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RoundedImageView ivRaceImg;

  /**
   * A nested binding rather than a View: the included layout's own views are reached through its
   * fields, and its root through its getRoot.
   */
  @NonNull
  public final ComponentOrderAddressBinding layoutAddress;

  @NonNull
  public final ComponentOrderUserinfoBinding layoutOrderUserInfo;

  @NonNull
  public final TextView tvCopyOrderNumber;

  /**
   * Coupon, entry fee, fare and goods total prices each come as three TextViews: a value, a Title
   * and a Unit. They are bound to ids with the same stem and the suffixes _title and _unit.
   */
  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponPriceTitle;

  @NonNull
  public final TextView tvCouponPriceUnit;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeTitle;

  @NonNull
  public final TextView tvEntryFee;

  @NonNull
  public final TextView tvEntryFeeTitle;

  @NonNull
  public final TextView tvEntryFeeUnit;

  @NonNull
  public final TextView tvFarePrice;

  @NonNull
  public final TextView tvFarePriceTitle;

  @NonNull
  public final TextView tvFarePriceUnit;

  @NonNull
  public final TextView tvGoodsTotalPrice;

  @NonNull
  public final TextView tvGoodsTotalPriceTitle;

  @NonNull
  public final TextView tvGoodsTotalPriceUnit;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvGroupNumTitle;

  /**
   * Value and Title fields such as this one and tvOrderNumberTitle are looked up separately, so
   * either one missing fails binding under its own id.
   */
  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberTitle;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayTimeTitle;

  @NonNull
  public final TextView tvProjectInfo;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectNameTitle;

  @NonNull
  public final TextView tvProjectPackageName;

  @NonNull
  public final TextView tvProjectPackageNameTitle;

  @NonNull
  public final TextView tvRaceName;

  @NonNull
  public final TextView tvRealPayment;

  @NonNull
  public final TextView tvRealPaymentRmb;

  @NonNull
  public final TextView tvRealPaymentTitle;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvSerialNumberTitle;

  @NonNull
  public final TextView tvUserinfo;

  /**
   * Like advertiseLine, held as a plain View. It is the last id checked in bind, so it is reported
   * only when every other id was found.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Assigns only and checks nothing, relying on bind having rejected every null. Many parameters
   * share the TextView type, so a swapped pair in bind's argument list would still compile and
   * quietly attach fields to the wrong views; keep both lists in the same order.
   */
  private FragmentDetailRaceBinding(@NonNull NestedScrollView rootView,
      @NonNull View advertiseLine, @NonNull ConstraintLayout componentOrderTotal,
      @NonNull ConstraintLayout constrainLayoutRace, @NonNull FrameLayout frameContentAdv,
      @NonNull Group groupTeam, @NonNull RoundedImageView ivRaceImg,
      @NonNull ComponentOrderAddressBinding layoutAddress,
      @NonNull ComponentOrderUserinfoBinding layoutOrderUserInfo,
      @NonNull TextView tvCopyOrderNumber, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvCouponPriceTitle, @NonNull TextView tvCouponPriceUnit,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCreateTimeTitle,
      @NonNull TextView tvEntryFee, @NonNull TextView tvEntryFeeTitle,
      @NonNull TextView tvEntryFeeUnit, @NonNull TextView tvFarePrice,
      @NonNull TextView tvFarePriceTitle, @NonNull TextView tvFarePriceUnit,
      @NonNull TextView tvGoodsTotalPrice, @NonNull TextView tvGoodsTotalPriceTitle,
      @NonNull TextView tvGoodsTotalPriceUnit, @NonNull TextView tvGroupNum,
      @NonNull TextView tvGroupNumTitle, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberTitle, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayTimeTitle, @NonNull TextView tvProjectInfo,
      @NonNull TextView tvProjectName, @NonNull TextView tvProjectNameTitle,
      @NonNull TextView tvProjectPackageName, @NonNull TextView tvProjectPackageNameTitle,
      @NonNull TextView tvRaceName, @NonNull TextView tvRealPayment,
      @NonNull TextView tvRealPaymentRmb, @NonNull TextView tvRealPaymentTitle,
      @NonNull TextView tvSerialNumber, @NonNull TextView tvSerialNumberTitle,
      @NonNull TextView tvUserinfo, @NonNull View viewLine1) {
    // rootView is the very view passed to bind, not a lookup result, so it is also the view
    // inflate may have added to a parent.
    this.rootView = rootView;
    this.advertiseLine = advertiseLine;
    this.componentOrderTotal = componentOrderTotal;
    this.constrainLayoutRace = constrainLayoutRace;
    this.frameContentAdv = frameContentAdv;
    this.groupTeam = groupTeam;
    this.ivRaceImg = ivRaceImg;
    this.layoutAddress = layoutAddress;
    this.layoutOrderUserInfo = layoutOrderUserInfo;
    this.tvCopyOrderNumber = tvCopyOrderNumber;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponPriceTitle = tvCouponPriceTitle;
    this.tvCouponPriceUnit = tvCouponPriceUnit;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvEntryFee = tvEntryFee;
    this.tvEntryFeeTitle = tvEntryFeeTitle;
    this.tvEntryFeeUnit = tvEntryFeeUnit;
    this.tvFarePrice = tvFarePrice;
    this.tvFarePriceTitle = tvFarePriceTitle;
    this.tvFarePriceUnit = tvFarePriceUnit;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
    this.tvGoodsTotalPriceTitle = tvGoodsTotalPriceTitle;
    this.tvGoodsTotalPriceUnit = tvGoodsTotalPriceUnit;
    this.tvGroupNum = tvGroupNum;
    this.tvGroupNumTitle = tvGroupNumTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvPayTime = tvPayTime;
    this.tvPayTimeTitle = tvPayTimeTitle;
    this.tvProjectInfo = tvProjectInfo;
    this.tvProjectName = tvProjectName;
    this.tvProjectNameTitle = tvProjectNameTitle;
    this.tvProjectPackageName = tvProjectPackageName;
    this.tvProjectPackageNameTitle = tvProjectPackageNameTitle;
    this.tvRaceName = tvRaceName;
    this.tvRealPayment = tvRealPayment;
    this.tvRealPaymentRmb = tvRealPaymentRmb;
    this.tvRealPaymentTitle = tvRealPaymentTitle;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSerialNumberTitle = tvSerialNumberTitle;
    this.tvUserinfo = tvUserinfo;
    this.viewLine1 = viewLine1;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers get the scroll view's
   * API without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching: the root is left detached,
   * and with no parent LayoutInflater builds no LayoutParams for it.
   */
  @NonNull
  public static FragmentDetailRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater only for building the root's LayoutParams, with attachToRoot
   * false, then adds the root itself when asked. With attachToRoot true, LayoutInflater would
   * return the parent, and bind needs the layout's own root.
   */
  @NonNull
  public static FragmentDetailRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_race, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if an id is missing the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any tree already built from this layout, not only one from inflate. It either returns
   * a complete binding or throws; it never returns null.
   */
  @NonNull
  public static FragmentDetailRaceBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id set.
    int id;
    // A successful run returns from inside this block, so the code after it is reached only
    // through a break.
    missingId: {
      id = R.id.advertise_line;
      // findChildViewById searches the views below rootView and yields null when none has this id.
      View advertiseLine = ViewBindings.findChildViewById(rootView, id);
      if (advertiseLine == null) {
        break missingId;
      }

      id = R.id.component_order_total;
      ConstraintLayout componentOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderTotal == null) {
        break missingId;
      }

      id = R.id.constrain_layout_race;
      ConstraintLayout constrainLayoutRace = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutRace == null) {
        break missingId;
      }

      id = R.id.frameContent_adv;
      FrameLayout frameContentAdv = ViewBindings.findChildViewById(rootView, id);
      if (frameContentAdv == null) {
        break missingId;
      }

      id = R.id.group_team;
      Group groupTeam = ViewBindings.findChildViewById(rootView, id);
      if (groupTeam == null) {
        break missingId;
      }

      id = R.id.iv_race_img;
      RoundedImageView ivRaceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRaceImg == null) {
        break missingId;
      }

      id = R.id.layout_address;
      // The include's root is found as a plain View first and wrapped only once it is non-null, so
      // a missing include is reported under its own id, layout_address.
      View layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }
      // The nested binding is built here, before any later id is checked, so a failure inside
      // ComponentOrderAddressBinding.bind surfaces ahead of any later missing id in this layout.
      ComponentOrderAddressBinding binding_layoutAddress = ComponentOrderAddressBinding.bind(layoutAddress);

      id = R.id.layout_order_user_info;
      View layoutOrderUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderUserInfo == null) {
        break missingId;
      }
      // Same pattern as layout_address: this wrapping happens before the TextView lookups below.
      ComponentOrderUserinfoBinding binding_layoutOrderUserInfo = ComponentOrderUserinfoBinding.bind(layoutOrderUserInfo);

      id = R.id.tv_copy_order_number;
      TextView tvCopyOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price_title;
      TextView tvCouponPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price_unit;
      TextView tvCouponPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_title;
      TextView tvCreateTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_entry_fee;
      TextView tvEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryFee == null) {
        break missingId;
      }

      id = R.id.tv_entry_fee_title;
      TextView tvEntryFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_entry_fee_unit;
      TextView tvEntryFeeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryFeeUnit == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first null. For example, if both
      // tv_fare_price and tv_pay_time are absent, the break here leaves id at R.id.tv_fare_price,
      // and tv_pay_time is never looked up.
      id = R.id.tv_fare_price;
      TextView tvFarePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFarePrice == null) {
        break missingId;
      }

      id = R.id.tv_fare_price_title;
      TextView tvFarePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFarePriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_fare_price_unit;
      TextView tvFarePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFarePriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_goods_total_price;
      TextView tvGoodsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_total_price_title;
      TextView tvGoodsTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_total_price_unit;
      TextView tvGoodsTotalPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTotalPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_group_num;
      TextView tvGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNum == null) {
        break missingId;
      }

      id = R.id.tv_group_num_title;
      TextView tvGroupNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_title;
      TextView tvOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time_title;
      TextView tvPayTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_info;
      TextView tvProjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectInfo == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_name_title;
      TextView tvProjectNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_package_name;
      TextView tvProjectPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPackageName == null) {
        break missingId;
      }

      id = R.id.tv_project_package_name_title;
      TextView tvProjectPackageNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPackageNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_race_name;
      TextView tvRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceName == null) {
        break missingId;
      }

      id = R.id.tv_real_payment;
      TextView tvRealPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPayment == null) {
        break missingId;
      }

      id = R.id.tv_real_payment_rmb;
      TextView tvRealPaymentRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPaymentRmb == null) {
        break missingId;
      }

      id = R.id.tv_real_payment_title;
      TextView tvRealPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPaymentTitle == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_serial_number_title;
      TextView tvSerialNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_userinfo;
      TextView tvUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfo == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only here, after every lookup succeeded. A root of
      // another type that still holds all the ids therefore fails with ClassCastException rather
      // than the missing-view error.
      return new FragmentDetailRaceBinding((NestedScrollView) rootView, advertiseLine,
          componentOrderTotal, constrainLayoutRace, frameContentAdv, groupTeam, ivRaceImg,
          binding_layoutAddress, binding_layoutOrderUserInfo, tvCopyOrderNumber, tvCouponPrice,
          tvCouponPriceTitle, tvCouponPriceUnit, tvCreateTime, tvCreateTimeTitle, tvEntryFee,
          tvEntryFeeTitle, tvEntryFeeUnit, tvFarePrice, tvFarePriceTitle, tvFarePriceUnit,
          tvGoodsTotalPrice, tvGoodsTotalPriceTitle, tvGoodsTotalPriceUnit, tvGroupNum,
          tvGroupNumTitle, tvOrderNumber, tvOrderNumberTitle, tvPayTime, tvPayTimeTitle,
          tvProjectInfo, tvProjectName, tvProjectNameTitle, tvProjectPackageName,
          tvProjectPackageNameTitle, tvRaceName, tvRealPayment, tvRealPaymentRmb,
          tvRealPaymentTitle, tvSerialNumber, tvSerialNumberTitle, tvUserinfo, viewLine1);
    }
    // getResourceName turns the int id into its package:type/entry form, resolved through
    // rootView's own Resources. In the example above, the message ends with id/tv_fare_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller guarding against an incomplete layout has
    // to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
