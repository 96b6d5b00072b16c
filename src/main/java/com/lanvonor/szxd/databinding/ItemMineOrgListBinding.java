/*
 * Binds an organisation list item rooted at a RelativeLayout, exposing its head and VIP images, a
 * nested VIP layout and five text views as typed fields. Inflation goes through bind, which checks
 * each child under the root in order and throws on the first missing id. The root appears twice,
 * as the private rootView behind getRoot and as the public rlItemMineOrgList field, and both hold
 * the same object.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class ItemMineOrgListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOrgVip;

  @NonNull
  public final ImageView nivOrgHead;

  /**
   * This is the same object as rootView, not a child, so any change made through it also changes
   * the view getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlItemMineOrgList;

  @NonNull
  public final RelativeLayout rlOrgVipLayout;

  @NonNull
  public final TextView tvItemMineOrgTop;

  @NonNull
  public final TextView tvOrgIntroduction;

  @NonNull
  public final TextView tvOrgMembersNumber;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvOrgType;

  /**
   * Takes the root twice, as rootView and as rlItemMineOrgList, because bind passes the same
   * RelativeLayout for both.
   */
  private ItemMineOrgListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOrgVip,
      @NonNull ImageView nivOrgHead, @NonNull RelativeLayout rlItemMineOrgList,
      @NonNull RelativeLayout rlOrgVipLayout, @NonNull TextView tvItemMineOrgTop,
      @NonNull TextView tvOrgIntroduction, @NonNull TextView tvOrgMembersNumber,
      @NonNull TextView tvOrgName, @NonNull TextView tvOrgType) {
    this.rootView = rootView;
    this.ivOrgVip = ivOrgVip;
    this.nivOrgHead = nivOrgHead;
    this.rlItemMineOrgList = rlItemMineOrgList;
    this.rlOrgVipLayout = rlOrgVipLayout;
    this.tvItemMineOrgTop = tvItemMineOrgTop;
    this.tvOrgIntroduction = tvOrgIntroduction;
    this.tvOrgMembersNumber = tvOrgMembersNumber;
    this.tvOrgName = tvOrgName;
    this.tvOrgType = tvOrgType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOrgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOrgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent set to true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_mine_org_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOrgListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Nine fields come from eight lookups, because rlItemMineOrgList needs none.
    missingId: {
      id = R.id.iv_org_vip;
      ImageView ivOrgVip = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgVip == null) {
        break missingId;
      }

      id = R.id.niv_org_head;
      ImageView nivOrgHead = ViewBindings.findChildViewById(rootView, id);
      if (nivOrgHead == null) {
        break missingId;
      }

      // The root view itself is the rl_item_mine_org_list layout.
      RelativeLayout rlItemMineOrgList = (RelativeLayout) rootView;

      // The root step does not update id, so id still holds R.id.niv_org_head until this
      // assignment; no break happens in between, so the message is unaffected. The cast before
      // this line runs ahead of the remaining lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even if later children are missing.
      id = R.id.rl_org_vip_layout;
      RelativeLayout rlOrgVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlOrgVipLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_mine_org_top;
      TextView tvItemMineOrgTop = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMineOrgTop == null) {
        break missingId;
      }

      id = R.id.tv_org_introduction;
      TextView tvOrgIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_org_members_number;
      TextView tvOrgMembersNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgMembersNumber == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_org_type;
      TextView tvOrgType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgType == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView is cast again for the root
      // parameter, which gives the same instance as rlItemMineOrgList.
      return new ItemMineOrgListBinding((RelativeLayout) rootView, ivOrgVip, nivOrgHead,
          rlItemMineOrgList, rlOrgVipLayout, tvItemMineOrgTop, tvOrgIntroduction,
          tvOrgMembersNumber, tvOrgName, tvOrgType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
