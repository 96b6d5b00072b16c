/*
 * Turns the activity_marathon_home_layout layout into an object holding typed references to its
 * eight required views. The inflate overloads build the view tree and pass its root to bind. bind
 * looks each view up by id, wraps them all in a new instance, or throws naming the first one that
 * is absent. The root must be a FrameLayout. Each field is final and only bind calls the private
 * constructor, so an instance never holds a null view.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityMarathonHomeLayoutBinding implements ViewBinding {
  /**
   * The exact view given to bind; getRoot hands back this object, not a child of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final com.youth.banner.Banner bannerHome;

  @NonNull
  public final ImageView ivChina;

  @NonNull
  public final ImageView ivWord;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHomeFunction;

  @NonNull
  public final RecyclerView rvHomeRecommendRace;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHomeSearch;

  /**
   * Private so bind is the only way in, and bind reaches it only after all eight lookups return
   * non-null.
   */
  private ActivityMarathonHomeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull com.youth.banner.Banner bannerHome, @NonNull ImageView ivChina,
      @NonNull ImageView ivWord, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvHomeFunction, @NonNull RecyclerView rvHomeRecommendRace,
      @NonNull Toolbar toolbar, @NonNull TextView tvHomeSearch) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.ivChina = ivChina;
    this.ivWord = ivWord;
    this.refreshLayout = refreshLayout;
    this.rvHomeFunction = rvHomeFunction;
    this.rvHomeRecommendRace = rvHomeRecommendRace;
    this.toolbar = toolbar;
    this.tvHomeSearch = tvHomeSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarathonHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarathonHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller wants attaching. The parent is still
    // used to resolve the root's layout params. Attaching is done by hand below, so the view
    // passed to bind is the layout root and not the parent, which inflate would return if asked to
    // attach.
    View root = inflater.inflate(R.layout.activity_marathon_home_layout, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarathonHomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw with id still set to the id just tried. Because lookups run in field order,
    // only the first missing view is reported.
    missingId: {
      id = R.id.banner_home;
      com.youth.banner.Banner bannerHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.ivChina;
      ImageView ivChina = ViewBindings.findChildViewById(rootView, id);
      if (ivChina == null) {
        break missingId;
      }

      id = R.id.ivWord;
      ImageView ivWord = ViewBindings.findChildViewById(rootView, id);
      if (ivWord == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_home_function;
      RecyclerView rvHomeFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeFunction == null) {
        break missingId;
      }

      id = R.id.rv_home_recommend_race;
      RecyclerView rvHomeRecommendRace = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRecommendRace == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_home_search;
      TextView tvHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSearch == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout whose root is not a FrameLayout fails here with
      // ClassCastException even after every child was found.
      return new ActivityMarathonHomeLayoutBinding((FrameLayout) rootView, bannerHome, ivChina,
          ivWord, refreshLayout, rvHomeFunction, rvHomeRecommendRace, toolbar, tvHomeSearch);
    }
    // Example: if banner_home is found but ivChina is not, id is R.id.ivChina. The message becomes
    // "Missing required view with ID: " plus a name of the form package:id/ivChina.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
