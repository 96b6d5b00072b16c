/*
 * Binds the search-index layout, eleven required children under a ConstraintLayout root, among
 * them an edit field, a FlowTabLayout, a RecyclerView and a Toolbar. Construction goes through
 * inflate or bind; both inflate overloads end in bind, which checks the IDs in declaration order.
 * It returns a binding only if all of them are found and otherwise throws with the first missing
 * ID's name. The binding only holds references; filling the list, handling input and wiring clicks
 * are left to whoever holds it.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.FlowTabLayout;
import com.synonor.common.widget.view.widget.RoundEditText;

public final class ActivitySearchIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout separate from the root; only the root is reachable through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutHistorySearch;

  @NonNull
  public final RoundEditText etSearchInput;

  @NonNull
  public final FlowTabLayout flowTabLayout;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHotSearchLogo;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final RecyclerView rvHotSearchList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHistorySearchTitle;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private; its arguments come from bind already null-checked and in the same order as the
   * lookups there.
   */
  private ActivitySearchIndexLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutHistorySearch,
      @NonNull RoundEditText etSearchInput, @NonNull FlowTabLayout flowTabLayout,
      @NonNull ImageView imgDel, @NonNull ImageView ivBack, @NonNull ImageView ivHotSearchLogo,
      @NonNull ImageView ivSearchClear, @NonNull RecyclerView rvHotSearchList,
      @NonNull Toolbar toolbar, @NonNull TextView tvHistorySearchTitle,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.constraintLayoutHistorySearch = constraintLayoutHistorySearch;
    this.etSearchInput = etSearchInput;
    this.flowTabLayout = flowTabLayout;
    this.imgDel = imgDel;
    this.ivBack = ivBack;
    this.ivHotSearchLogo = ivHotSearchLogo;
    this.ivSearchClear = ivSearchClear;
    this.rvHotSearchList = rvHotSearchList;
    this.toolbar = toolbar;
    this.tvHistorySearchTitle = tvHistorySearchTitle;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root has no container layout
   * params until it is added somewhere.
   */
  @NonNull
  public static ActivitySearchIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root rather than parent,
    // which bind requires.
    View root = inflater.inflate(R.layout.activity_search_index_layout, parent, false);
    // When this branch runs, parent is dereferenced, so a true attachToParent needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchIndexLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; it lives outside the labeled block so the throw after the
    // block can report it.
    int id;
    // Any failed lookup breaks out of this block, and its final statement returns, so code after
    // the block runs only for a missing view.
    missingId: {
      id = R.id.constraint_layout_history_search;
      // The generic lookup casts to the variable's type, so a view of another class under this ID
      // raises ClassCastException instead of returning null.
      ConstraintLayout constraintLayoutHistorySearch = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutHistorySearch == null) {
        break missingId;
      }

      id = R.id.et_search_input;
      RoundEditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.flowTabLayout;
      FlowTabLayout flowTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowTabLayout == null) {
        break missingId;
      }

      id = R.id.imgDel;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hot_search_logo;
      ImageView ivHotSearchLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHotSearchLogo == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.rv_hot_search_list;
      RecyclerView rvHotSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearchList == null) {
        break missingId;
      }

      // The same toolbar ID is also looked up in the search-result layout; each lookup is confined
      // to its own rootView, so the two layouts can reuse the ID without clashing.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHistorySearchTitle;
      TextView tvHistorySearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySearchTitle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast throws ClassCastException if
      // the top element is not a ConstraintLayout.
      return new ActivitySearchIndexLayoutBinding((ConstraintLayout) rootView,
          constraintLayoutHistorySearch, etSearchInput, flowTabLayout, imgDel, ivBack,
          ivHotSearchLogo, ivSearchClear, rvHotSearchList, toolbar, tvHistorySearchTitle, tvSearch);
    }
    // For example, a tree lacking tvSearch gives a resource name ending in id/tvSearch, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
