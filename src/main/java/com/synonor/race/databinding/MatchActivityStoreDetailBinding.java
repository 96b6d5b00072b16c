/*
 * Gives typed access to the views of the store detail screen, whose root is a SmartRefreshLayout.
 * inflate loads R.layout.match_activity_store_detail and calls bind. bind finds eleven required
 * descendants by id and reuses the root itself as refreshSmart. Those views, with the root, go to
 * the private constructor. The fields are final references into the inflated tree, and getRoot and
 * refreshSmart return the same object.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synonor.common.widget.view.widget.RoundFrameLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.race.R;
import com.flyco.tablayout.CommonTabLayout;

public final class MatchActivityStoreDetailBinding implements ViewBinding {
  /**
   * The same object as refreshSmart; bind sets both from the one view passed in.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundFrameLayout ivBg;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final SmartRefreshLayout refreshSmart;

  @NonNull
  public final RecyclerView rvRace;

  @NonNull
  public final CommonTabLayout tabAll;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  private MatchActivityStoreDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack, @NonNull RoundFrameLayout ivBg,
      @NonNull ImageView ivBgTop, @NonNull RoundedImageView ivIcon, @NonNull ImageView ivShare,
      @NonNull SmartRefreshLayout refreshSmart, @NonNull RecyclerView rvRace,
      @NonNull CommonTabLayout tabAll, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBgTop = ivBgTop;
    this.ivIcon = ivIcon;
    this.ivShare = ivShare;
    this.refreshSmart = refreshSmart;
    this.rvRace = rvRace;
    this.tabAll = tabAll;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so the inflater always gets false. parent is
    // only used for layout params unless attachToParent is true, in which case it must be
    // non-null.
    View root = inflater.inflate(R.layout.match_activity_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivityStoreDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups go in this order and stop at the first null. id then names that view for the
      // error, so with several missing only the earliest is reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      RoundFrameLayout ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivBgTop;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTop == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself, cast rather than searched for. id
      // still holds the ivShare value, but nothing can break out before id is set again on the
      // next lookup.
      SmartRefreshLayout refreshSmart = (SmartRefreshLayout) rootView;

      id = R.id.rvRace;
      RecyclerView rvRace = ViewBindings.findChildViewById(rootView, id);
      if (rvRace == null) {
        break missingId;
      }

      id = R.id.tabAll;
      CommonTabLayout tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. rootView is cast a second time, and the
      // cast above would already have thrown on a wrong root type.
      return new MatchActivityStoreDetailBinding((SmartRefreshLayout) rootView, appBarLayout, ivBack,
          ivBg, ivBgTop, ivIcon, ivShare, refreshSmart, rvRace, tabAll, toolbar, tvTitle,
          tvToolbarTitle);
    }
    // Resolves the last id assigned before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
