/*
 * Wraps an inflated fragment_tab_new_home layout and keeps typed references to twenty-six of its
 * views. These include an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, three RecyclerView,
 * two MyRecyclerView and two MarqueeView fields, and a SmartRefreshLayout. Both inflate overloads
 * end in bind, which looks up every required id under the root and calls the private constructor
 * only after all of them resolve, so no half-filled holder can exist. bind also casts the root to
 * ConstraintLayout, so the layout's top element must be one. Every reference is final and set
 * once, and nothing here looks the hierarchy up again.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.MarqueeView;
import com.lanvonor.szxd.z_new_szxd.widget.MyRecyclerView;
import com.lanvonor.szxd.z_new_szxd.widget.SZXDRectangleIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.youth.banner.Banner;

public final class FragmentTabNewHomeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout, so
   * callers can treat it as a layout without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null by construction: bind throws before reaching the
   * constructor if any lookup returns null, so callers need no null checks on these references.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout cdlLayout;

  @NonNull
  public final SZXDRectangleIndicator indicatorMatchTip;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final RoundedImageView ivHomeBg;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivTipIcon;

  @NonNull
  public final ImageView ivVoiceIcon;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final Banner matchTip;

  @NonNull
  public final MarqueeView mvSearch;

  @NonNull
  public final MarqueeView mvTextAd;

  @NonNull
  public final NestedScrollView nsvRecommend;

  @NonNull
  public final RoundConstraintLayout rclMatchTip;

  @NonNull
  public final RoundConstraintLayout rclTextAds;

  @NonNull
  public final MyRecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvBrandMore;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final MyRecyclerView rvRecommendRace;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvLoadMore;

  /**
   * Typed as plain View, so whatever view class the layout uses for viewHead passes the lookup
   * without a ClassCastException.
   */
  @NonNull
  public final View viewHead;

  /**
   * Private so instances come only from bind, which has already proven every argument non-null.
   * The constructor only assigns and checks nothing itself.
   */
  private FragmentTabNewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout cdlLayout, @NonNull SZXDRectangleIndicator indicatorMatchTip,
      @NonNull ImageView ivArrowRight, @NonNull RoundedImageView ivHomeBg,
      @NonNull ImageView ivLoading, @NonNull ImageView ivScan, @NonNull ImageView ivTipIcon,
      @NonNull ImageView ivVoiceIcon, @NonNull LinearLayout llLoading, @NonNull Banner matchTip,
      @NonNull MarqueeView mvSearch, @NonNull MarqueeView mvTextAd,
      @NonNull NestedScrollView nsvRecommend, @NonNull RoundConstraintLayout rclMatchTip,
      @NonNull RoundConstraintLayout rclTextAds, @NonNull MyRecyclerView rvBrand,
      @NonNull RecyclerView rvBrandMore, @NonNull RecyclerView rvFunction,
      @NonNull MyRecyclerView rvRecommendRace, @NonNull RecyclerView rvTab,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvLoadMore,
      @NonNull View viewHead) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cdlLayout = cdlLayout;
    this.indicatorMatchTip = indicatorMatchTip;
    this.ivArrowRight = ivArrowRight;
    this.ivHomeBg = ivHomeBg;
    this.ivLoading = ivLoading;
    this.ivScan = ivScan;
    this.ivTipIcon = ivTipIcon;
    this.ivVoiceIcon = ivVoiceIcon;
    this.llLoading = llLoading;
    this.matchTip = matchTip;
    this.mvSearch = mvSearch;
    this.mvTextAd = mvTextAd;
    this.nsvRecommend = nsvRecommend;
    this.rclMatchTip = rclMatchTip;
    this.rclTextAds = rclTextAds;
    this.rvBrand = rvBrand;
    this.rvBrandMore = rvBrandMore;
    this.rvFunction = rvFunction;
    this.rvRecommendRace = rvRecommendRace;
    this.rvTab = rvTab;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvLoadMore = tvLoadMore;
    this.viewHead = viewHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view passed to bind; after inflate, that is the freshly inflated root.
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params from a container,
   * and the caller decides where it goes.
   */
  @NonNull
  public static FragmentTabNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called directly and
   * would throw NullPointerException on null.
   */
  @NonNull
  public static FragmentTabNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets LayoutInflater build the
    // root's layout params from parent. The explicit addView below then handles attachment, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_tab_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids. It throws NullPointerException naming the first
   * missing id, or ClassCastException if a found view or the root has the wrong class.
   */
  @NonNull
  public static FragmentTabNewHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failure path after it can still read the id that
    // was last tried.
    int id;
    // The labelled block gives every failed lookup one exit. Each break skips the remaining
    // lookups and the return, and lands on the throw below.
    missingId: {
      // Lookups run in constructor-argument order, so only the first absent id is reported. For
      // example, if app_bar and toolbar are both missing, the message names app_bar only.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cdlLayout;
      CoordinatorLayout cdlLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdlLayout == null) {
        break missingId;
      }

      id = R.id.indicatorMatchTip;
      SZXDRectangleIndicator indicatorMatchTip = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMatchTip == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivHomeBg;
      RoundedImageView ivHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeBg == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivTipIcon;
      ImageView ivTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipIcon == null) {
        break missingId;
      }

      id = R.id.ivVoiceIcon;
      ImageView ivVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceIcon == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.matchTip;
      Banner matchTip = ViewBindings.findChildViewById(rootView, id);
      if (matchTip == null) {
        break missingId;
      }

      id = R.id.mvSearch;
      MarqueeView mvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mvSearch == null) {
        break missingId;
      }

      id = R.id.mvTextAd;
      MarqueeView mvTextAd = ViewBindings.findChildViewById(rootView, id);
      if (mvTextAd == null) {
        break missingId;
      }

      id = R.id.nsvRecommend;
      NestedScrollView nsvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (nsvRecommend == null) {
        break missingId;
      }

      id = R.id.rclMatchTip;
      RoundConstraintLayout rclMatchTip = ViewBindings.findChildViewById(rootView, id);
      if (rclMatchTip == null) {
        break missingId;
      }

      id = R.id.rclTextAds;
      RoundConstraintLayout rclTextAds = ViewBindings.findChildViewById(rootView, id);
      if (rclTextAds == null) {
        break missingId;
      }

      id = R.id.rvBrand;
      MyRecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rvBrandMore;
      RecyclerView rvBrandMore = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandMore == null) {
        break missingId;
      }

      id = R.id.rvFunction;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rvRecommendRace;
      MyRecyclerView rvRecommendRace = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendRace == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tvLoadMore;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.viewHead;
      View viewHead = ViewBindings.findChildViewById(rootView, id);
      if (viewHead == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The cast fails if the layout's root
      // element is not a ConstraintLayout.
      return new FragmentTabNewHomeBinding((ConstraintLayout) rootView, appBar, cdlLayout,
          indicatorMatchTip, ivArrowRight, ivHomeBg, ivLoading, ivScan, ivTipIcon, ivVoiceIcon,
          llLoading, matchTip, mvSearch, mvTextAd, nsvRecommend, rclMatchTip, rclTextAds, rvBrand,
          rvBrandMore, rvFunction, rvRecommendRace, rvTab, smartRefreshLayout, toolbar,
          toolbarLayout, tvLoadMore, viewHead);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // cdlLayout reads as ":id/cdlLayout" after the package name, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind declare nothing, and the failure propagates to
    // whoever inflated or bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
