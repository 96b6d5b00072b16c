/*
 * Binds the confirm-race fragment, a NestedScrollView with order option rows, race and user-info
 * blocks, entry fee, group and project texts, a team Group and a line view. bind looks up all
 * twenty-two id views in alphabetical order of their ids. Four of them are included layouts
 * (address select, race, address, user info), and each found view goes to its own binding's bind,
 * so those fields keep nested bindings. The first missing id stops the chain and throws a
 * NullPointerException that names it; otherwise the private constructor receives every reference,
 * and the fields never change afterwards.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.synonor.order.R;
import com.synonor.order.widget.ComponentTextView;

import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code fragment_confirm_race.xml}
 */
public final class FragmentConfirmRaceBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with the NestedScrollView type so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ComponentOrderAddressSelectBinding componentOrderAddressSelect;

  @NonNull
  public final ComponentTextView componentOrderBill;

  @NonNull
  public final ComponentTextView componentOrderBillType;

  @NonNull
  public final ComponentTextView componentOrderCoupon;

  @NonNull
  public final ComponentTextView componentOrderFare;

  @NonNull
  public final ComponentTextView componentOrderPayType;

  /**
   * Nested binding for the included race layout; its inner views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final ComponentOrderRaceBinding componentOrderRace;

  /**
   * The field name keeps the id's constrain spelling, while its type is the nested address
   * binding, not a layout class.
   */
  @NonNull
  public final ComponentOrderAddressBinding constrainLayoutAddress;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field shows or hides several views at once.
   */
  @NonNull
  public final Group groupTeam;

  /**
   * Nested binding for the included user-info layout found under layout_order_user_info.
   */
  @NonNull
  public final ComponentOrderUserinfoBinding layoutOrderUserInfo;

  @NonNull
  public final TextView tvEntryFee;

  @NonNull
  public final TextView tvEntryFeeTitle;

  @NonNull
  public final TextView tvEntryFeeUnit;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvGroupNumTitle;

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
  public final TextView tvUserinfo;

  /**
   * Typed as plain View, so bind checks nothing about view_line1 beyond its presence.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private FragmentConfirmRaceBinding(@NonNull NestedScrollView rootView,
      @NonNull ComponentOrderAddressSelectBinding componentOrderAddressSelect,
      @NonNull ComponentTextView componentOrderBill,
      @NonNull ComponentTextView componentOrderBillType,
      @NonNull ComponentTextView componentOrderCoupon,
      @NonNull ComponentTextView componentOrderFare,
      @NonNull ComponentTextView componentOrderPayType,
      @NonNull ComponentOrderRaceBinding componentOrderRace,
      @NonNull ComponentOrderAddressBinding constrainLayoutAddress, @NonNull Group groupTeam,
      @NonNull ComponentOrderUserinfoBinding layoutOrderUserInfo, @NonNull TextView tvEntryFee,
      @NonNull TextView tvEntryFeeTitle, @NonNull TextView tvEntryFeeUnit,
      @NonNull TextView tvGroupNum, @NonNull TextView tvGroupNumTitle,
      @NonNull TextView tvProjectInfo, @NonNull TextView tvProjectName,
      @NonNull TextView tvProjectNameTitle, @NonNull TextView tvProjectPackageName,
      @NonNull TextView tvProjectPackageNameTitle, @NonNull TextView tvUserinfo,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.componentOrderAddressSelect = componentOrderAddressSelect;
    this.componentOrderBill = componentOrderBill;
    this.componentOrderBillType = componentOrderBillType;
    this.componentOrderCoupon = componentOrderCoupon;
    this.componentOrderFare = componentOrderFare;
    this.componentOrderPayType = componentOrderPayType;
    this.componentOrderRace = componentOrderRace;
    this.constrainLayoutAddress = constrainLayoutAddress;
    this.groupTeam = groupTeam;
    this.layoutOrderUserInfo = layoutOrderUserInfo;
    this.tvEntryFee = tvEntryFee;
    this.tvEntryFeeTitle = tvEntryFeeTitle;
    this.tvEntryFeeUnit = tvEntryFeeUnit;
    this.tvGroupNum = tvGroupNum;
    this.tvGroupNumTitle = tvGroupNumTitle;
    this.tvProjectInfo = tvProjectInfo;
    this.tvProjectName = tvProjectName;
    this.tvProjectNameTitle = tvProjectNameTitle;
    this.tvProjectPackageName = tvProjectPackageName;
    this.tvProjectPackageNameTitle = tvProjectPackageNameTitle;
    this.tvUserinfo = tvUserinfo;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmRaceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and returns it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root that bind expects rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_confirm_race, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmRaceBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    // Twenty-two lookups share this block; each failure breaks here and skips all the later
    // lookups, so only the first missing view is reported.
    missingId: {
      id = R.id.component_order_address_select;
      // Searches below rootView for the id; a null result means the inflated layout lacks this
      // view.
      View componentOrderAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderAddressSelect == null) {
        break missingId;
      }
      // The nested binding is built right away, before component_order_bill is looked up, so the
      // included layout's own bind runs in the middle of this chain.
      ComponentOrderAddressSelectBinding componentOrderAddressSelectBinding = ComponentOrderAddressSelectBinding.bind(componentOrderAddressSelect);

      id = R.id.component_order_bill;
      ComponentTextView componentOrderBill = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderBill == null) {
        break missingId;
      }

      id = R.id.component_order_bill_type;
      ComponentTextView componentOrderBillType = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderBillType == null) {
        break missingId;
      }

      id = R.id.component_order_coupon;
      ComponentTextView componentOrderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderCoupon == null) {
        break missingId;
      }

      id = R.id.component_order_fare;
      ComponentTextView componentOrderFare = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderFare == null) {
        break missingId;
      }

      id = R.id.component_order_pay_type;
      ComponentTextView componentOrderPayType = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderPayType == null) {
        break missingId;
      }

      id = R.id.component_order_race;
      // Found as a plain View because only its binding is stored; the view is the root handed to
      // ComponentOrderRaceBinding.bind.
      View componentOrderRace = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderRace == null) {
        break missingId;
      }
      ComponentOrderRaceBinding componentOrderRaceBinding = ComponentOrderRaceBinding.bind(componentOrderRace);

      id = R.id.constrain_layout_address;
      View constrainLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutAddress == null) {
        break missingId;
      }
      ComponentOrderAddressBinding constrainLayoutAddressBinding = ComponentOrderAddressBinding.bind(constrainLayoutAddress);

      id = R.id.group_team;
      // Found like any other child: a Group sits in the hierarchy as a View even though it draws
      // nothing itself.
      Group groupTeam = ViewBindings.findChildViewById(rootView, id);
      if (groupTeam == null) {
        break missingId;
      }

      id = R.id.layout_order_user_info;
      View layoutOrderUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderUserInfo == null) {
        break missingId;
      }
      // The last nested binding in the chain; every lookup after it is a direct widget reference.
      ComponentOrderUserinfoBinding layoutOrderUserInfoBinding = ComponentOrderUserinfoBinding.bind(layoutOrderUserInfo);

      // The entry fee value, title and unit are three separate TextViews, each checked on its own,
      // so any one missing stops the chain.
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

      // The cast assumes the layout root is a NestedScrollView; another root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentConfirmRaceBinding((NestedScrollView) rootView,
          componentOrderAddressSelectBinding, componentOrderBill, componentOrderBillType,
          componentOrderCoupon, componentOrderFare, componentOrderPayType, componentOrderRaceBinding,
          constrainLayoutAddressBinding, groupTeam, layoutOrderUserInfoBinding, tvEntryFee,
          tvEntryFeeTitle, tvEntryFeeUnit, tvGroupNum, tvGroupNumTitle, tvProjectInfo, tvProjectName,
          tvProjectNameTitle, tvProjectPackageName, tvProjectPackageNameTitle, tvUserinfo,
          viewLine1);
    }
    // Example: if tv_group_num is missing, the thirteen earlier lookups pass, id stays at
    // R.id.tv_group_num, and the message is the fixed prefix followed by the package-qualified
    // id/tv_group_num name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
