/*
 * Gives typed access to the views of the activity_org_setting layout, so callers do not have to
 * look each one up. The two inflate methods build the layout tree and pass it to bind. bind is the
 * only place that finds the child views by resource id and checks that each is present. It
 * resolves the views in a fixed order and stops at the first id it cannot find. Only when all
 * forty-four are found does it pass them, with the root cast to ScrollView, to the private
 * constructor. A built instance only stores and exposes these references and never changes a view
 * itself.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

/**
 * Instances come only from bind, since the constructor is private. Every public field is final and
 * set once there, so a binding always refers to a single inflated tree.
 */
public final class ActivityOrgSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same View object that bind received,
   * narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivOrgAddressArrow;

  @NonNull
  public final ImageView ivOrgDetailArrow;

  @NonNull
  public final ImageView ivOrgMembersArrow;

  @NonNull
  public final ImageView ivOrgNameEdit;

  /**
   * One of six ImageViews under ids iv_org_setting_owner_*_right. The rl_org_owner_* and
   * tv_org_setting_owner_* fields use the same six suffixes: bankbranch, bankcard, bankname,
   * idcard, name and phone.
   */
  @NonNull
  public final ImageView ivOrgSettingOwnerBankbranchRight;

  @NonNull
  public final ImageView ivOrgSettingOwnerBankcardRight;

  @NonNull
  public final ImageView ivOrgSettingOwnerBanknameRight;

  @NonNull
  public final ImageView ivOrgSettingOwnerIdcardRight;

  @NonNull
  public final ImageView ivOrgSettingOwnerNameRight;

  @NonNull
  public final ImageView ivOrgSettingOwnerPhoneRight;

  /**
   * This is the only LinearLayout in the binding. If the element with this id were changed to
   * another class in the layout, bind would throw ClassCastException when it assigns the found
   * view.
   */
  @NonNull
  public final LinearLayout llManagerTrue;

  @NonNull
  public final ImageView nivOrgHead;

  /**
   * First of ten RelativeLayout fields, running through rlOrgOwnerPhone. bind resolves them in
   * exactly this declared order.
   */
  @NonNull
  public final RelativeLayout rlOrgAddress;

  @NonNull
  public final RelativeLayout rlOrgDetail;

  @NonNull
  public final RelativeLayout rlOrgMembers;

  @NonNull
  public final RelativeLayout rlOrgName;

  @NonNull
  public final RelativeLayout rlOrgOwnerBankbranch;

  @NonNull
  public final RelativeLayout rlOrgOwnerBankcard;

  @NonNull
  public final RelativeLayout rlOrgOwnerBankname;

  @NonNull
  public final RelativeLayout rlOrgOwnerIdcard;

  @NonNull
  public final RelativeLayout rlOrgOwnerName;

  @NonNull
  public final RelativeLayout rlOrgOwnerPhone;

  /**
   * tvBankBranch and tvBankName come from camel-case ids, while most other fields here come from
   * snake_case ids. bind names R.id.tvBankBranch and R.id.tvBankName directly, so renaming either
   * id in the layout stops this class from compiling.
   */
  @NonNull
  public final TextView tvBankBranch;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvOrgAddress;

  @NonNull
  public final TextView tvOrgAddressLabel;

  @NonNull
  public final TextView tvOrgBillboardLabel;

  @NonNull
  public final TextView tvOrgDetail;

  @NonNull
  public final TextView tvOrgDetailLabel;

  /**
   * A TextView like the label fields around it. Any click handling is attached by whoever holds
   * the binding, not by this class.
   */
  @NonNull
  public final TextView tvOrgDropOutBtn;

  @NonNull
  public final TextView tvOrgId;

  @NonNull
  public final TextView tvOrgMembers;

  @NonNull
  public final TextView tvOrgMembersLabel;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvOrgSettingOwnerBankbranch;

  @NonNull
  public final TextView tvOrgSettingOwnerBankcard;

  /**
   * The *Title TextViews are separate fields from the value TextViews with the same stem. Setting
   * text on one does not affect the other.
   */
  @NonNull
  public final TextView tvOrgSettingOwnerBankcardTitle;

  @NonNull
  public final TextView tvOrgSettingOwnerBankname;

  @NonNull
  public final TextView tvOrgSettingOwnerIdcard;

  @NonNull
  public final TextView tvOrgSettingOwnerIdcardTitle;

  @NonNull
  public final TextView tvOrgSettingOwnerName;

  @NonNull
  public final TextView tvOrgSettingOwnerNameTitle;

  @NonNull
  public final TextView tvOrgSettingOwnerPhone;

  @NonNull
  public final TextView tvOrgSettingOwnerPhoneTitle;

  private ActivityOrgSettingBinding(@NonNull ScrollView rootView, @NonNull ImageView ivOrgAddressArrow,
      @NonNull ImageView ivOrgDetailArrow, @NonNull ImageView ivOrgMembersArrow,
      @NonNull ImageView ivOrgNameEdit, @NonNull ImageView ivOrgSettingOwnerBankbranchRight,
      @NonNull ImageView ivOrgSettingOwnerBankcardRight,
      @NonNull ImageView ivOrgSettingOwnerBanknameRight,
      @NonNull ImageView ivOrgSettingOwnerIdcardRight,
      @NonNull ImageView ivOrgSettingOwnerNameRight,
      @NonNull ImageView ivOrgSettingOwnerPhoneRight, @NonNull LinearLayout llManagerTrue,
      @NonNull ImageView nivOrgHead, @NonNull RelativeLayout rlOrgAddress,
      @NonNull RelativeLayout rlOrgDetail, @NonNull RelativeLayout rlOrgMembers,
      @NonNull RelativeLayout rlOrgName, @NonNull RelativeLayout rlOrgOwnerBankbranch,
      @NonNull RelativeLayout rlOrgOwnerBankcard, @NonNull RelativeLayout rlOrgOwnerBankname,
      @NonNull RelativeLayout rlOrgOwnerIdcard, @NonNull RelativeLayout rlOrgOwnerName,
      @NonNull RelativeLayout rlOrgOwnerPhone, @NonNull TextView tvBankBranch,
      @NonNull TextView tvBankName, @NonNull TextView tvOrgAddress,
      @NonNull TextView tvOrgAddressLabel, @NonNull TextView tvOrgBillboardLabel,
      @NonNull TextView tvOrgDetail, @NonNull TextView tvOrgDetailLabel,
      @NonNull TextView tvOrgDropOutBtn, @NonNull TextView tvOrgId, @NonNull TextView tvOrgMembers,
      @NonNull TextView tvOrgMembersLabel, @NonNull TextView tvOrgName,
      @NonNull TextView tvOrgSettingOwnerBankbranch, @NonNull TextView tvOrgSettingOwnerBankcard,
      @NonNull TextView tvOrgSettingOwnerBankcardTitle,
      @NonNull TextView tvOrgSettingOwnerBankname, @NonNull TextView tvOrgSettingOwnerIdcard,
      @NonNull TextView tvOrgSettingOwnerIdcardTitle, @NonNull TextView tvOrgSettingOwnerName,
      @NonNull TextView tvOrgSettingOwnerNameTitle, @NonNull TextView tvOrgSettingOwnerPhone,
      @NonNull TextView tvOrgSettingOwnerPhoneTitle) {
    this.rootView = rootView;
    this.ivOrgAddressArrow = ivOrgAddressArrow;
    this.ivOrgDetailArrow = ivOrgDetailArrow;
    this.ivOrgMembersArrow = ivOrgMembersArrow;
    this.ivOrgNameEdit = ivOrgNameEdit;
    this.ivOrgSettingOwnerBankbranchRight = ivOrgSettingOwnerBankbranchRight;
    this.ivOrgSettingOwnerBankcardRight = ivOrgSettingOwnerBankcardRight;
    this.ivOrgSettingOwnerBanknameRight = ivOrgSettingOwnerBanknameRight;
    this.ivOrgSettingOwnerIdcardRight = ivOrgSettingOwnerIdcardRight;
    this.ivOrgSettingOwnerNameRight = ivOrgSettingOwnerNameRight;
    this.ivOrgSettingOwnerPhoneRight = ivOrgSettingOwnerPhoneRight;
    this.llManagerTrue = llManagerTrue;
    this.nivOrgHead = nivOrgHead;
    this.rlOrgAddress = rlOrgAddress;
    this.rlOrgDetail = rlOrgDetail;
    this.rlOrgMembers = rlOrgMembers;
    this.rlOrgName = rlOrgName;
    this.rlOrgOwnerBankbranch = rlOrgOwnerBankbranch;
    this.rlOrgOwnerBankcard = rlOrgOwnerBankcard;
    this.rlOrgOwnerBankname = rlOrgOwnerBankname;
    this.rlOrgOwnerIdcard = rlOrgOwnerIdcard;
    this.rlOrgOwnerName = rlOrgOwnerName;
    this.rlOrgOwnerPhone = rlOrgOwnerPhone;
    this.tvBankBranch = tvBankBranch;
    this.tvBankName = tvBankName;
    this.tvOrgAddress = tvOrgAddress;
    this.tvOrgAddressLabel = tvOrgAddressLabel;
    this.tvOrgBillboardLabel = tvOrgBillboardLabel;
    this.tvOrgDetail = tvOrgDetail;
    this.tvOrgDetailLabel = tvOrgDetailLabel;
    this.tvOrgDropOutBtn = tvOrgDropOutBtn;
    this.tvOrgId = tvOrgId;
    this.tvOrgMembers = tvOrgMembers;
    this.tvOrgMembersLabel = tvOrgMembersLabel;
    this.tvOrgName = tvOrgName;
    this.tvOrgSettingOwnerBankbranch = tvOrgSettingOwnerBankbranch;
    this.tvOrgSettingOwnerBankcard = tvOrgSettingOwnerBankcard;
    this.tvOrgSettingOwnerBankcardTitle = tvOrgSettingOwnerBankcardTitle;
    this.tvOrgSettingOwnerBankname = tvOrgSettingOwnerBankname;
    this.tvOrgSettingOwnerIdcard = tvOrgSettingOwnerIdcard;
    this.tvOrgSettingOwnerIdcardTitle = tvOrgSettingOwnerIdcardTitle;
    this.tvOrgSettingOwnerName = tvOrgSettingOwnerName;
    this.tvOrgSettingOwnerNameTitle = tvOrgSettingOwnerNameTitle;
    this.tvOrgSettingOwnerPhone = tvOrgSettingOwnerPhone;
    this.tvOrgSettingOwnerPhoneTitle = tvOrgSettingOwnerPhoneTitle;
  }

  /**
   * Returns the ScrollView that bind was given, which is the top of the inflated tree. This is the
   * view to hand to setContentView or to add to a container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent. The root's layout_* attributes from the XML therefore have no container to
   * be resolved against when the tree is inflated.
   */
  @NonNull
  public static ActivityOrgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater turn the root's layout_* attributes into LayoutParams for
   * that parent's type. The root is added to parent only when attachToParent is true, so a true
   * flag needs a non-null parent.
   */
  @NonNull
  public static ActivityOrgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so the call returns the layout root rather
    // than the parent. Attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.activity_org_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing view therefore throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each of the 44 views beneath rootView with ViewBindings.findChildViewById, one null
   * check at a time. The labelled block lets every failed check jump to the single error path
   * after it, while full success returns from inside the block. rootView must be a ScrollView
   * inflated from activity_org_setting, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityOrgSettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is assigned just before each lookup and left alone after a
    // failed one, so it still names the missing view once control leaves the block.
    int id;
    // Breaking out of this block is the only way to reach the error path below. Control cannot
    // fall off its end because the last statement inside returns.
    missingId: {
      // Lookups run in declaration order, so when several views are missing the message names the
      // first one in this sequence. For example, if both iv_org_address_arrow and tv_org_name are
      // absent, the message names iv_org_address_arrow.
      id = R.id.iv_org_address_arrow;
      ImageView ivOrgAddressArrow = ViewBindings.findChildViewById(rootView, id);
      // Each check stops at the first absent view, and later ids are not looked up at all.
      if (ivOrgAddressArrow == null) {
        break missingId;
      }

      id = R.id.iv_org_detail_arrow;
      ImageView ivOrgDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgDetailArrow == null) {
        break missingId;
      }

      id = R.id.iv_org_members_arrow;
      ImageView ivOrgMembersArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgMembersArrow == null) {
        break missingId;
      }

      id = R.id.iv_org_name_edit;
      ImageView ivOrgNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_org_setting_owner_bankbranch_right;
      ImageView ivOrgSettingOwnerBankbranchRight = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgSettingOwnerBankbranchRight == null) {
        break missingId;
      }

      id = R.id.iv_org_setting_owner_bankcard_right;
      ImageView ivOrgSettingOwnerBankcardRight = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgSettingOwnerBankcardRight == null) {
        break missingId;
      }

      id = R.id.iv_org_setting_owner_bankname_right;
      ImageView ivOrgSettingOwnerBanknameRight = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgSettingOwnerBanknameRight == null) {
        break missingId;
      }

      id = R.id.iv_org_setting_owner_idcard_right;
      ImageView ivOrgSettingOwnerIdcardRight = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgSettingOwnerIdcardRight == null) {
        break missingId;
      }

      id = R.id.iv_org_setting_owner_name_right;
      ImageView ivOrgSettingOwnerNameRight = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgSettingOwnerNameRight == null) {
        break missingId;
      }

      id = R.id.iv_org_setting_owner_phone_right;
      ImageView ivOrgSettingOwnerPhoneRight = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgSettingOwnerPhoneRight == null) {
        break missingId;
      }

      // The generic lookup's result is cast to the declared type on assignment. An element with
      // this id but of another class throws ClassCastException here instead of taking the
      // missing-id path.
      id = R.id.ll_manager_true;
      LinearLayout llManagerTrue = ViewBindings.findChildViewById(rootView, id);
      if (llManagerTrue == null) {
        break missingId;
      }

      id = R.id.niv_org_head;
      ImageView nivOrgHead = ViewBindings.findChildViewById(rootView, id);
      if (nivOrgHead == null) {
        break missingId;
      }

      id = R.id.rl_org_address;
      RelativeLayout rlOrgAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlOrgAddress == null) {
        break missingId;
      }

      id = R.id.rl_org_detail;
      RelativeLayout rlOrgDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlOrgDetail == null) {
        break missingId;
      }

      id = R.id.rl_org_members;
      RelativeLayout rlOrgMembers = ViewBindings.findChildViewById(rootView, id);
      if (rlOrgMembers == null) {
        break missingId;
      }

      id = R.id.rl_org_name;
      RelativeLayout rlOrgName = ViewBindings.findChildViewById(rootView, id);
      if (rlOrgName == null) {
        break missingId;
      }

      id = R.id.rl_org_owner_bankbranch;
      RelativeLayout rlOrgOwnerBankbranch = ViewBindings.findChildViewById(rootView, id);
      if (rlOrgOwnerBankbranch == null) {
        break missingId;
      }

      id = R.id.rl_org_owner_bankcard;
      RelativeLayout rlOrgOwnerBankcard = ViewBindings.findChildViewById(rootView, id);
      if (rlOrgOwnerBankcard == null) {
        break missingId;
      }

      id = R.id.rl_org_owner_bankname;
      RelativeLayout rlOrgOwnerBankname = ViewBindings.findChildViewById(rootView, id);
      if (rlOrgOwnerBankname == null) {
        break missingId;
      }

      id = R.id.rl_org_owner_idcard;
      RelativeLayout rlOrgOwnerIdcard = ViewBindings.findChildViewById(rootView, id);
      if (rlOrgOwnerIdcard == null) {
        break missingId;
      }

      id = R.id.rl_org_owner_name;
      RelativeLayout rlOrgOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (rlOrgOwnerName == null) {
        break missingId;
      }

      id = R.id.rl_org_owner_phone;
      RelativeLayout rlOrgOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlOrgOwnerPhone == null) {
        break missingId;
      }

      // Uses the camel-case id. The generated R field name must match it exactly.
      id = R.id.tvBankBranch;
      TextView tvBankBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBankBranch == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_org_address;
      TextView tvOrgAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgAddress == null) {
        break missingId;
      }

      id = R.id.tv_org_address_label;
      TextView tvOrgAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_org_billboard_label;
      TextView tvOrgBillboardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgBillboardLabel == null) {
        break missingId;
      }

      id = R.id.tv_org_detail;
      TextView tvOrgDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgDetail == null) {
        break missingId;
      }

      id = R.id.tv_org_detail_label;
      TextView tvOrgDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgDetailLabel == null) {
        break missingId;
      }

      id = R.id.tv_org_drop_out_btn;
      TextView tvOrgDropOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgDropOutBtn == null) {
        break missingId;
      }

      id = R.id.tv_org_id;
      TextView tvOrgId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgId == null) {
        break missingId;
      }

      id = R.id.tv_org_members;
      TextView tvOrgMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgMembers == null) {
        break missingId;
      }

      id = R.id.tv_org_members_label;
      TextView tvOrgMembersLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgMembersLabel == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_org_setting_owner_bankbranch;
      TextView tvOrgSettingOwnerBankbranch = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgSettingOwnerBankbranch == null) {
        break missingId;
      }

      id = R.id.tv_org_setting_owner_bankcard;
      TextView tvOrgSettingOwnerBankcard = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgSettingOwnerBankcard == null) {
        break missingId;
      }

      id = R.id.tv_org_setting_owner_bankcard_title;
      TextView tvOrgSettingOwnerBankcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgSettingOwnerBankcardTitle == null) {
        break missingId;
      }

      id = R.id.tv_org_setting_owner_bankname;
      TextView tvOrgSettingOwnerBankname = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgSettingOwnerBankname == null) {
        break missingId;
      }

      id = R.id.tv_org_setting_owner_idcard;
      TextView tvOrgSettingOwnerIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgSettingOwnerIdcard == null) {
        break missingId;
      }

      id = R.id.tv_org_setting_owner_idcard_title;
      TextView tvOrgSettingOwnerIdcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgSettingOwnerIdcardTitle == null) {
        break missingId;
      }

      id = R.id.tv_org_setting_owner_name;
      TextView tvOrgSettingOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgSettingOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_org_setting_owner_name_title;
      TextView tvOrgSettingOwnerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgSettingOwnerNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_org_setting_owner_phone;
      TextView tvOrgSettingOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgSettingOwnerPhone == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means all 44 references are non-null.
      id = R.id.tv_org_setting_owner_phone_title;
      TextView tvOrgSettingOwnerPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgSettingOwnerPhoneTitle == null) {
        break missingId;
      }

      // rootView is cast to ScrollView only after every child has been found. A wrong root type
      // therefore shows up as ClassCastException, not as a missing-id error.
      return new ActivityOrgSettingBinding((ScrollView) rootView, ivOrgAddressArrow,
          ivOrgDetailArrow, ivOrgMembersArrow, ivOrgNameEdit, ivOrgSettingOwnerBankbranchRight,
          ivOrgSettingOwnerBankcardRight, ivOrgSettingOwnerBanknameRight,
          ivOrgSettingOwnerIdcardRight, ivOrgSettingOwnerNameRight, ivOrgSettingOwnerPhoneRight,
          llManagerTrue, nivOrgHead, rlOrgAddress, rlOrgDetail, rlOrgMembers, rlOrgName,
          rlOrgOwnerBankbranch, rlOrgOwnerBankcard, rlOrgOwnerBankname, rlOrgOwnerIdcard,
          rlOrgOwnerName, rlOrgOwnerPhone, tvBankBranch, tvBankName, tvOrgAddress,
          tvOrgAddressLabel, tvOrgBillboardLabel, tvOrgDetail, tvOrgDetailLabel, tvOrgDropOutBtn,
          tvOrgId, tvOrgMembers, tvOrgMembersLabel, tvOrgName, tvOrgSettingOwnerBankbranch,
          tvOrgSettingOwnerBankcard, tvOrgSettingOwnerBankcardTitle, tvOrgSettingOwnerBankname,
          tvOrgSettingOwnerIdcard, tvOrgSettingOwnerIdcardTitle, tvOrgSettingOwnerName,
          tvOrgSettingOwnerNameTitle, tvOrgSettingOwnerPhone, tvOrgSettingOwnerPhoneTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // com.lanvonor.szxd:id/tv_org_id. The message then names the view rather than printing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is how an absent required view is reported. Callers never receive a
    // partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
