/*
 * Wraps the fragment_tab_information layout: inflate inflates it, optionally adds it to a parent
 * and passes the root to bind. bind looks up the tab_sport list, the tv_search text and the
 * vp_sport pager in that order and builds the binding through the private constructor only when
 * all three are found. The first absent id ends the scan with a NullPointerException carrying its
 * resource name.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentTabInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tabSport;

  @NonNull
  public final RoundTextView tvSearch;

  @NonNull
  public final ViewPager2 vpSport;

  private FragmentTabInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tabSport, @NonNull RoundTextView tvSearch, @NonNull ViewPager2 vpSport) {
    this.rootView = rootView;
    this.tabSport = tabSport;
    this.tvSearch = tvSearch;
    this.vpSport = vpSport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root, not the parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tab_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabInformationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if only vp_sport were absent, the first two
      // lookups would succeed and the message would name vp_sport.
      id = R.id.tab_sport;
      RecyclerView tabSport = ViewBindings.findChildViewById(rootView, id);
      if (tabSport == null) {
        break missingId;
      }

      id = R.id.tv_search;
      RoundTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_sport;
      ViewPager2 vpSport = ViewBindings.findChildViewById(rootView, id);
      if (vpSport == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found; any other root
      // class throws ClassCastException here.
      return new FragmentTabInformationBinding((ConstraintLayout) rootView, tabSport, tvSearch,
          vpSport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
