/*
 * Binds the search-result layout, seven required children under a ConstraintLayout root, including
 * a CommonTabLayout and a ViewPager. Construction goes through inflate or bind. bind checks
 * etSearchInput, ivBack, ivSearchClear, tabAims, toolbar, tvSearch and vpAims in that order and
 * throws with the name of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundEditText;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by etSearchInput, not the et_search_input ID used in the search-index layout, so the
   * two layouts' input fields do not share an ID.
   */
  @NonNull
  public final RoundEditText etSearchInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchClear;

  /**
   * The tab layout and the ViewPager are separate fields; nothing here links them, so any syncing
   * between them falls to the code using this binding.
   */
  @NonNull
  public final CommonTabLayout tabAims;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vpAims;

  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText etSearchInput, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearchClear, @NonNull CommonTabLayout tabAims, @NonNull Toolbar toolbar,
      @NonNull TextView tvSearch, @NonNull ViewPager vpAims) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.ivBack = ivBack;
    this.ivSearchClear = ivSearchClear;
    this.tabAims = tabAims;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.vpAims = vpAims;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root, not parent, reaches bind; when
    // attachToParent is true it is added next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up and is declared before the labeled block so the failure path
    // can still name the view that was missing.
    int id;
    missingId: {
      id = R.id.etSearchInput;
      RoundEditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.tab_aims;
      CommonTabLayout tabAims = ViewBindings.findChildViewById(rootView, id);
      if (tabAims == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_aims;
      ViewPager vpAims = ViewBindings.findChildViewById(rootView, id);
      if (vpAims == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root cast throws ClassCastException
      // unless the top element is a ConstraintLayout.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, etSearchInput, ivBack,
          ivSearchClear, tabAims, toolbar, tvSearch, vpAims);
    }
    // Resource name of the first missing ID, used to build the exception message; no binding
    // exists at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
