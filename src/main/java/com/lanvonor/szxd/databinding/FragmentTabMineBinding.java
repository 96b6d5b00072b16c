/*
 * Holds typed references to every view with an id that the fragment_tab_mine layout needs, so
 * callers reach them as fields instead of repeated lookups. Control enters through either inflate
 * overload, which inflates the layout and hands its root to bind; bind can also be called directly
 * on an already inflated root. bind looks each view up in a fixed order and calls the private
 * constructor only once all are found, so an instance never holds a null view. The root must be a
 * ConstraintLayout, and a missing view ends in a NullPointerException naming the first absent id.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.SZXDRectangleIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.flyco.tablayout.CommonTabLayout;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot; every other
 * reference is a public final field fixed at construction.
 */
public final class FragmentTabMineBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; kept private and handed out only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is named after its layout id in camel case, so app_bar becomes appBar
   * and rt_message_point becomes rtMessagePoint; the declared type must match the view the layout
   * puts under that id or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner bannerAd;

  @NonNull
  public final CoordinatorLayout cdlLayout;

  @NonNull
  public final ConstraintLayout clMyMatch;

  @NonNull
  public final ConstraintLayout clMyOrder;

  @NonNull
  public final ConstraintLayout clMyScore;

  @NonNull
  public final ConstraintLayout clMyVoucher;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CommonTabLayout ctLayout;

  @NonNull
  public final SZXDRectangleIndicator indicatorBottomAd;

  @NonNull
  public final AppCompatImageView ivHeadBg;

  /**
   * ivHeader (id iv_header) and rivHeadImg (id rivHeadImg) share the RoundedImageView type but are
   * bound from different ids.
   */
  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMyMatch;

  @NonNull
  public final ImageView ivMyOrder;

  @NonNull
  public final ImageView ivMyScore;

  @NonNull
  public final ImageView ivMyVoucher;

  @NonNull
  public final ImageView ivOpenDoorBtn;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivServiceBtn;

  @NonNull
  public final ImageView ivShareBtn;

  @NonNull
  public final ImageView ivUserSpaceBtn;

  @NonNull
  public final ConstraintLayout loginOrEditInfomactionContainer;

  @NonNull
  public final RoundedImageView rivHeadImg;

  @NonNull
  public final RoundTextView rtMessagePoint;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvHeadName;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMyMatch;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvMyVoucher;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private so that only bind can build an instance, which ensures every argument was found first;
   * parameters follow the same order as the field declarations and the lookups in bind.
   */
  private FragmentTabMineBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner bannerAd, @NonNull CoordinatorLayout cdlLayout,
      @NonNull ConstraintLayout clMyMatch, @NonNull ConstraintLayout clMyOrder,
      @NonNull ConstraintLayout clMyScore, @NonNull ConstraintLayout clMyVoucher,
      @NonNull ConstraintLayout clSearch, @NonNull CommonTabLayout ctLayout,
      @NonNull SZXDRectangleIndicator indicatorBottomAd, @NonNull AppCompatImageView ivHeadBg,
      @NonNull RoundedImageView ivHeader, @NonNull ImageView ivMessage,
      @NonNull ImageView ivMyMatch, @NonNull ImageView ivMyOrder, @NonNull ImageView ivMyScore,
      @NonNull ImageView ivMyVoucher, @NonNull ImageView ivOpenDoorBtn, @NonNull ImageView ivSearch,
      @NonNull ImageView ivServiceBtn, @NonNull ImageView ivShareBtn,
      @NonNull ImageView ivUserSpaceBtn, @NonNull ConstraintLayout loginOrEditInfomactionContainer,
      @NonNull RoundedImageView rivHeadImg, @NonNull RoundTextView rtMessagePoint,
      @NonNull RecyclerView rvLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ConstraintLayout titleBar, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvHeadName,
      @NonNull TextView tvMsg, @NonNull TextView tvMyMatch, @NonNull TextView tvMyOrder,
      @NonNull TextView tvMyScore, @NonNull TextView tvMyVoucher, @NonNull TextView tvNickName,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerAd = bannerAd;
    this.cdlLayout = cdlLayout;
    this.clMyMatch = clMyMatch;
    this.clMyOrder = clMyOrder;
    this.clMyScore = clMyScore;
    this.clMyVoucher = clMyVoucher;
    this.clSearch = clSearch;
    this.ctLayout = ctLayout;
    this.indicatorBottomAd = indicatorBottomAd;
    this.ivHeadBg = ivHeadBg;
    this.ivHeader = ivHeader;
    this.ivMessage = ivMessage;
    this.ivMyMatch = ivMyMatch;
    this.ivMyOrder = ivMyOrder;
    this.ivMyScore = ivMyScore;
    this.ivMyVoucher = ivMyVoucher;
    this.ivOpenDoorBtn = ivOpenDoorBtn;
    this.ivSearch = ivSearch;
    this.ivServiceBtn = ivServiceBtn;
    this.ivShareBtn = ivShareBtn;
    this.ivUserSpaceBtn = ivUserSpaceBtn;
    this.loginOrEditInfomactionContainer = loginOrEditInfomactionContainer;
    this.rivHeadImg = rivHeadImg;
    this.rtMessagePoint = rtMessagePoint;
    this.rvLayout = rvLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvHeadName = tvHeadName;
    this.tvMsg = tvMsg;
    this.tvMyMatch = tvMyMatch;
    this.tvMyOrder = tvMyOrder;
    this.tvMyScore = tvMyScore;
    this.tvMyVoucher = tvMyVoucher;
    this.tvNickName = tvNickName;
    this.tvSearch = tvSearch;
  }

  /**
   * Returns the ConstraintLayout received by bind, the same object on every call, as the
   * ViewBinding contract expects.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * three-argument overload when the parent's params matter.
   */
  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent; passing parent still lets the inflater build LayoutParams of the parent's
    // type.
    View root = inflater.inflate(R.layout.fragment_tab_mine, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own root view, which
    // bind needs in order to cast it to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy contains the required ids, including one inflated elsewhere;
   * rootView must itself be a ConstraintLayout or the cast before construction throws
   * ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  public static FragmentTabMineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    // The labeled block replaces nested ifs: a break jumps past the constructor call to the error
    // path with id still holding the id that failed, while reaching the return means every view
    // was found.
    missingId: {
      // id is reassigned before each lookup so it always names the view being searched at the
      // moment a break happens.
      id = R.id.app_bar;
      // findChildViewById searches below rootView and returns null when nothing carries the id;
      // the generic result is cast to the declared type on assignment.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      Banner bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.cdlLayout;
      CoordinatorLayout cdlLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdlLayout == null) {
        break missingId;
      }

      id = R.id.clMyMatch;
      ConstraintLayout clMyMatch = ViewBindings.findChildViewById(rootView, id);
      if (clMyMatch == null) {
        break missingId;
      }

      id = R.id.clMyOrder;
      ConstraintLayout clMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (clMyOrder == null) {
        break missingId;
      }

      id = R.id.clMyScore;
      ConstraintLayout clMyScore = ViewBindings.findChildViewById(rootView, id);
      if (clMyScore == null) {
        break missingId;
      }

      id = R.id.clMyVoucher;
      ConstraintLayout clMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (clMyVoucher == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.ctLayout;
      CommonTabLayout ctLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctLayout == null) {
        break missingId;
      }

      id = R.id.indicator_bottom_ad;
      SZXDRectangleIndicator indicatorBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBottomAd == null) {
        break missingId;
      }

      id = R.id.ivHeadBg;
      AppCompatImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundedImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMyMatch;
      ImageView ivMyMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivMyMatch == null) {
        break missingId;
      }

      id = R.id.ivMyOrder;
      ImageView ivMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivMyOrder == null) {
        break missingId;
      }

      id = R.id.ivMyScore;
      ImageView ivMyScore = ViewBindings.findChildViewById(rootView, id);
      if (ivMyScore == null) {
        break missingId;
      }

      id = R.id.ivMyVoucher;
      ImageView ivMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (ivMyVoucher == null) {
        break missingId;
      }

      id = R.id.ivOpenDoorBtn;
      ImageView ivOpenDoorBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenDoorBtn == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivServiceBtn;
      ImageView ivServiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceBtn == null) {
        break missingId;
      }

      id = R.id.ivShareBtn;
      ImageView ivShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBtn == null) {
        break missingId;
      }

      id = R.id.ivUserSpaceBtn;
      ImageView ivUserSpaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSpaceBtn == null) {
        break missingId;
      }

      id = R.id.loginOrEditInfomactionContainer;
      ConstraintLayout loginOrEditInfomactionContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginOrEditInfomactionContainer == null) {
        break missingId;
      }

      id = R.id.rivHeadImg;
      RoundedImageView rivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadImg == null) {
        break missingId;
      }

      id = R.id.rt_message_point;
      RoundTextView rtMessagePoint = ViewBindings.findChildViewById(rootView, id);
      if (rtMessagePoint == null) {
        break missingId;
      }

      id = R.id.rvLayout;
      RecyclerView rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tvHeadName;
      TextView tvHeadName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadName == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMyMatch;
      TextView tvMyMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMatch == null) {
        break missingId;
      }

      id = R.id.tvMyOrder;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.tvMyScore;
      TextView tvMyScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyScore == null) {
        break missingId;
      }

      id = R.id.tvMyVoucher;
      TextView tvMyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVoucher == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Last lookup; for example, if only tvSearch were absent, every preceding lookup succeeds,
      // id ends as R.id.tvSearch and the message names tvSearch.
      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast of rootView happens here, after
      // the lookups.
      return new FragmentTabMineBinding((ConstraintLayout) rootView, appBar, bannerAd, cdlLayout,
          clMyMatch, clMyOrder, clMyScore, clMyVoucher, clSearch, ctLayout, indicatorBottomAd,
          ivHeadBg, ivHeader, ivMessage, ivMyMatch, ivMyOrder, ivMyScore, ivMyVoucher, ivOpenDoorBtn,
          ivSearch, ivServiceBtn, ivShareBtn, ivUserSpaceBtn, loginOrEditInfomactionContainer,
          rivHeadImg, rtMessagePoint, rvLayout, smartRefreshLayout, titleBar, toolbar, toolbarLayout,
          tvHeadName, tvMsg, tvMyMatch, tvMyOrder, tvMyScore, tvMyVoucher, tvNickName, tvSearch);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name so the
    // message shows which view is absent; only the first missing id is reported even if several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // half-bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
