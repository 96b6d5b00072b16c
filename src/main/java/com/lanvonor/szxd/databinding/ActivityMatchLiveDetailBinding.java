/*
 * Holds typed references to the fourteen child views of the match live detail layout, among them a
 * video player, a tab indicator, a ViewPager, a RecyclerView and three round text buttons. inflate
 * builds the layout and passes its root to bind. bind looks up every child by id in a fixed order
 * and calls the private constructor only after all lookups succeed, so no field of a returned
 * binding is null. If a lookup fails, bind throws a NullPointerException naming the first missing
 * id in that order.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.video.MatchVideoPlayer;
import net.lucode.hackware.magicindicator.MagicIndicator;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * Every field is final and set once in the constructor; the root is private and reached through
 * getRoot.
 */
public final class ActivityMatchLiveDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final RoundTextView tvChange;

  @NonNull
  public final RoundTextView tvExit;

  @NonNull
  public final RoundTextView tvFlush;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MatchVideoPlayer videoPlayer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private ActivityMatchLiveDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivShare, @NonNull RecyclerView recyclerView,
      @NonNull MagicIndicator tabLayout, @NonNull RoundTextView tvChange,
      @NonNull RoundTextView tvExit, @NonNull RoundTextView tvFlush,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull MatchVideoPlayer videoPlayer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivShare = ivShare;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvChange = tvChange;
    this.tvExit = tvExit;
    this.tvFlush = tvFlush;
    this.tvLiveTitle = tvLiveTitle;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added by hand, so bind always gets the layout's root
    // rather than the parent. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_match_live_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchLiveDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the constructor's parameters. If both tv_exit and video_player
    // are missing, only tv_exit is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.container;
      // findViewById searches the whole subtree under the root, so these views need not be direct
      // children.
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_change;
      RoundTextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      RoundTextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_flush;
      RoundTextView tvFlush = rootView.findViewById(id);
      if (tvFlush == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      MatchVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout; any other type
      // throws a ClassCastException.
      return new ActivityMatchLiveDetailBinding((ConstraintLayout) rootView, container, ivBack,
          ivBg, ivShare, recyclerView, tabLayout, tvChange, tvExit, tvFlush, tvLiveTitle, tvStatus,
          tvTitle, videoPlayer, viewPager);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
