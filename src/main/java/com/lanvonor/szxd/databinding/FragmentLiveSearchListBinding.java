/*
 * Binds the live-search list layout: a ConstraintLayout root holding a SmartRefreshLayout, a
 * RecyclerView, a LinearLayout, and a prompt ImageView and TextView. inflate builds the tree from
 * R.layout.fragment_live_search_list and passes it to bind. bind looks up all five children by id
 * and throws, naming the first that is absent. Callers then reach each view through its public
 * field.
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

public final class FragmentLiveSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field types must match the layout's view classes. findChildViewById returns whatever view has
   * the id, and a mismatch shows up as a ClassCastException at the assignment in bind, not as a
   * missing-id error.
   */
  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final LinearLayout linearNullContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * swipeLayout and recyclerView are looked up independently by id, so bind checks only that both
   * exist, not how they are nested.
   */
  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvPrompt;

  private FragmentLiveSearchListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentLiveSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, and the view is attached below when asked.
    View root = inflater.inflate(R.layout.fragment_live_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSearchListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run alphabetically by id, from ivPrompt to tvPrompt. If both
      // linearNullContainer and swipeLayout are missing, the error names linearNullContainer.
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

      // Reached only after all five lookups return non-null views, so every field of the binding
      // is set.
      return new FragmentLiveSearchListBinding((ConstraintLayout) rootView, ivPrompt,
          linearNullContainer, recyclerView, swipeLayout, tvPrompt);
    }
    // Converts the failing id to its package:type/name text, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
