/*
 * Binds the community_item_member_list_layout resource, a ConstraintLayout root with a
 * RoundConstraintLayout, a RecyclerView and two TextViews, to typed fields. Inflation goes through
 * inflate, which hands the root to bind. bind resolves the four children by ID in order and throws
 * on the first absent one. With every field guaranteed present, callers fill the count, invite
 * text and list directly.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.community.R;

public final class CommunityItemMemberListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout constrainLayoutMemberInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvMemberQuantity;

  private CommunityItemMemberListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout constrainLayoutMemberInfo,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvInviteFriends,
      @NonNull TextView tvMemberQuantity) {
    this.rootView = rootView;
    this.constrainLayoutMemberInfo = constrainLayoutMemberInfo;
    this.recyclerView = recyclerView;
    this.tvInviteFriends = tvInviteFriends;
    this.tvMemberQuantity = tvMemberQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated root, not the parent. The parent, if
    // any, only provides layout parameters, and addView below attaches the root on request.
    View root = inflater.inflate(R.layout.community_item_member_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemMemberListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A null lookup breaks out with id still set to the ID that failed, giving the error handler
    // the exact missing entry.
    missingId: {
      id = R.id.constrainLayoutMemberInfo;
      // The view under this ID must be a RoundConstraintLayout; the assignment from the generic
      // lookup throws ClassCastException otherwise.
      RoundConstraintLayout constrainLayoutMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutMemberInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvInviteFriends;
      TextView tvInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteFriends == null) {
        break missingId;
      }

      id = R.id.tvMemberQuantity;
      TextView tvMemberQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberQuantity == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new CommunityItemMemberListLayoutBinding((ConstraintLayout) rootView,
          constrainLayoutMemberInfo, recyclerView, tvInviteFriends, tvMemberQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
