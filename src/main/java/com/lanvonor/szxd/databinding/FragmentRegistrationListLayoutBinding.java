/*
 * Binds the fragment_registration_list_layout layout, using the same five view ids and types and
 * the same lookup order as FragmentRaceSearchListBinding, but inflated from its own layout
 * resource. inflate builds the views and passes the root to bind. bind finds each child under the
 * ConstraintLayout root and throws for the first id that is absent; otherwise it builds the
 * binding with every field non-null.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are made only through bind, so holding one means all five views were found.
 */
public final class FragmentRegistrationListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final LinearLayout linearNullContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvPrompt;

  private FragmentRegistrationListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPrompt, @NonNull LinearLayout linearNullContainer,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeLayout,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.ivPrompt = ivPrompt;
    this.linearNullContainer = linearNullContainer;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; if attachToParent is true the root is added to
    // parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_registration_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the views under rootView, so the root itself never matches one of
   * these ids.
   */
  @NonNull
  public static FragmentRegistrationListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivPrompt;
      ImageView ivPrompt = ViewBindings.findChildViewById(rootView, id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = R.id.linearNullContainer;
      LinearLayout linearNullContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearNullContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // it is the root of a layout whose top view is a different type.
      return new FragmentRegistrationListLayoutBinding((ConstraintLayout) rootView, ivPrompt,
          linearNullContainer, recyclerView, swipeLayout, tvPrompt);
    }
    // With ivPrompt missing, id is R.id.ivPrompt, and none of the other four lookups ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
