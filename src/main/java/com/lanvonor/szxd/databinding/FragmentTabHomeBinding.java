/*
 * Holds direct references to the fourteen named views of the home tab layout, whose root must be a
 * RelativeLayout. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, and then passes the root to bind. bind looks up every view by id and builds the
 * holder only when all of them are found. Otherwise it throws NullPointerException carrying the
 * resource name of the first id that was not found. There are no listeners and no state beyond the
 * final references.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.SZXDRectangleIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.flyco.tablayout.widget.MsgView;
import com.youth.banner.Banner;

public final class FragmentTabHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the layout's top RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final Banner bannerHome;

  public final ConstraintLayout constraintLayout;

  public final SZXDRectangleIndicator indicatorBanner;

  public final ImageView ivHomeMessage;

  public final ImageView ivTopic;

  public final MsgView msgView;

  public final SmartRefreshLayout refreshLayout;

  public final RoundedImageView roundAdImg;

  public final RoundedImageView roundAdImg1;

  public final RoundedImageView roundAdImg2;

  public final RecyclerView rvHomeFunction;

  public final RecyclerView rvHomeRecommendRace;

  public final Toolbar toolbar;

  public final RoundTextView tvHomeSearch;

  private FragmentTabHomeBinding(RelativeLayout rootView, Banner bannerHome,
      ConstraintLayout constraintLayout, SZXDRectangleIndicator indicatorBanner,
      ImageView ivHomeMessage, ImageView ivTopic, MsgView msgView,
      SmartRefreshLayout refreshLayout, RoundedImageView roundAdImg,
      RoundedImageView roundAdImg1, RoundedImageView roundAdImg2,
      RecyclerView rvHomeFunction, RecyclerView rvHomeRecommendRace,
      Toolbar toolbar, RoundTextView tvHomeSearch) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.constraintLayout = constraintLayout;
    this.indicatorBanner = indicatorBanner;
    this.ivHomeMessage = ivHomeMessage;
    this.ivTopic = ivTopic;
    this.msgView = msgView;
    this.refreshLayout = refreshLayout;
    this.roundAdImg = roundAdImg;
    this.roundAdImg1 = roundAdImg1;
    this.roundAdImg2 = roundAdImg2;
    this.rvHomeFunction = rvHomeFunction;
    this.rvHomeRecommendRace = rvHomeRecommendRace;
    this.toolbar = toolbar;
    this.tvHomeSearch = tvHomeSearch;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root has no container layout parameters and nothing is
   * attached.
   */
  public static FragmentTabHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTabHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent instead of the new view when it attaches. Adding the view by hand afterwards keeps
    // root as the layout's own top view, which bind requires.
    View root = inflater.inflate(R.layout.fragment_tab_home, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each id only needs to exist
   * somewhere inside the inflated tree.
   */
  public static FragmentTabHomeBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id
    int id;
    // Each break jumps straight past the return to the error path, with id still holding the id
    // that was not found. Reaching the return means all fourteen lookups succeeded.
    missingId: {
      id = R.id.banner_home;
      Banner bannerHome = rootView.findViewById(id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.indicator_banner;
      SZXDRectangleIndicator indicatorBanner = rootView.findViewById(id);
      if (indicatorBanner == null) {
        break missingId;
      }

      id = R.id.iv_home_message;
      ImageView ivHomeMessage = rootView.findViewById(id);
      if (ivHomeMessage == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      ImageView ivTopic = rootView.findViewById(id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.msgView;
      MsgView msgView = rootView.findViewById(id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.roundAdImg;
      RoundedImageView roundAdImg = rootView.findViewById(id);
      if (roundAdImg == null) {
        break missingId;
      }

      id = R.id.roundAdImg1;
      RoundedImageView roundAdImg1 = rootView.findViewById(id);
      if (roundAdImg1 == null) {
        break missingId;
      }

      id = R.id.roundAdImg2;
      RoundedImageView roundAdImg2 = rootView.findViewById(id);
      if (roundAdImg2 == null) {
        break missingId;
      }

      id = R.id.rv_home_function;
      RecyclerView rvHomeFunction = rootView.findViewById(id);
      if (rvHomeFunction == null) {
        break missingId;
      }

      id = R.id.rv_home_recommend_race;
      RecyclerView rvHomeRecommendRace = rootView.findViewById(id);
      if (rvHomeRecommendRace == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_home_search;
      RoundTextView tvHomeSearch = rootView.findViewById(id);
      if (tvHomeSearch == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup succeeds. A root that is not a
      // RelativeLayout fails at this point with ClassCastException instead of the missing-view
      // error.
      return new FragmentTabHomeBinding((RelativeLayout) rootView, bannerHome, constraintLayout,
          indicatorBanner, ivHomeMessage, ivTopic, msgView, refreshLayout, roundAdImg, roundAdImg1,
          roundAdImg2, rvHomeFunction, rvHomeRecommendRace, toolbar, tvHomeSearch);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // layout without a toolbar is reported with the resource name of R.id.toolbar, not a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
