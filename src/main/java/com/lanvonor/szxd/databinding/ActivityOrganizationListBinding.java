/*
 * Gives typed access to the views of the activity_organization_list layout: a RelativeLayout root
 * holding a Guideline, an ImageView, a ConstraintLayout, a RecyclerView and a TextView. inflate
 * builds the tree and passes it to bind. bind finds the five views by id in declaration order and
 * throws NullPointerException naming the first one missing. Only a complete set reaches the
 * private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

/**
 * Built only through bind, and every field is final, so one instance always points into one tree.
 */
public final class ActivityOrganizationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout llEmptyTips;

  @NonNull
  public final RecyclerView rvOrganizationList;

  @NonNull
  public final TextView tvSearchRunningGroup;

  private ActivityOrganizationListBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guide, @NonNull ImageView ivEmpty, @NonNull ConstraintLayout llEmptyTips,
      @NonNull RecyclerView rvOrganizationList, @NonNull TextView tvSearchRunningGroup) {
    this.rootView = rootView;
    this.guide = guide;
    this.ivEmpty = ivEmpty;
    this.llEmptyTips = llEmptyTips;
    this.rvOrganizationList = rvOrganizationList;
    this.tvSearchRunningGroup = tvSearchRunningGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false so the layout root itself is returned. Attaching happens
    // below only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_organization_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works like the other binding's bind, but over five ids. rootView must be a RelativeLayout,
   * otherwise the cast in the return throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivityOrganizationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // guide is looked up first. If it and tvSearchRunningGroup are both missing, the message
      // names guide.
      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_empty_tips;
      // A found view of a class other than ConstraintLayout fails the assignment cast here with
      // ClassCastException.
      ConstraintLayout llEmptyTips = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyTips == null) {
        break missingId;
      }

      id = R.id.rv_organization_list;
      RecyclerView rvOrganizationList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrganizationList == null) {
        break missingId;
      }

      id = R.id.tvSearchRunningGroup;
      TextView tvSearchRunningGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRunningGroup == null) {
        break missingId;
      }

      return new ActivityOrganizationListBinding((RelativeLayout) rootView, guide, ivEmpty,
          llEmptyTips, rvOrganizationList, tvSearchRunningGroup);
    }
    // id still holds the value from the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
