/*
 * Binds the fragment_offline_share tree, rooted at a RelativeLayout, to twenty-seven required
 * child views held in final public fields. Among them are two RecyclerViews, a NestedScrollView, a
 * DashboardView, four rounded containers and thirteen TextViews. The inflate overloads build the
 * tree from that layout and pass it to bind. bind walks the ids in a fixed sequence and stops at
 * the first one it cannot find, throwing an error that names it; otherwise it hands every view to
 * the private constructor. Callers get the root from getRoot and read children straight from the
 * fields; the class holds no state beyond these references.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.DashboardView;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class FragmentOfflineShareBinding implements ViewBinding {
  /**
   * Stored apart from the 27 child fields; getRoot returns it typed as RelativeLayout, narrower
   * than the View that ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field is public, final and marked NonNull; bind makes the NonNull mark hold by refusing
   * to construct when any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clGameAge;

  @NonNull
  public final ConstraintLayout clGameCount;

  @NonNull
  public final ConstraintLayout clGameKm;

  @NonNull
  public final ConstraintLayout clGameTime;

  @NonNull
  public final DashboardView dbView;

  @NonNull
  public final ImageView ivNotData;

  @NonNull
  public final RoundConstraintLayout rclBasic;

  @NonNull
  public final RoundConstraintLayout rclBestScore;

  @NonNull
  public final RoundConstraintLayout rclSssxfb;

  @NonNull
  public final RoundedImageView rivHeadImg;

  @NonNull
  public final RoundLinearLayout rllOffline;

  /**
   * Only references to the two RecyclerViews are held here; this class sets no adapter or layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rvRaceScore;

  @NonNull
  public final RecyclerView rvRaceType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvGameAge;

  @NonNull
  public final TextView tvGameAgeMsg;

  @NonNull
  public final TextView tvGameCount;

  @NonNull
  public final TextView tvGameCountMsg;

  @NonNull
  public final TextView tvGameKm;

  @NonNull
  public final TextView tvGameKmMsg;

  @NonNull
  public final TextView tvGameTime;

  @NonNull
  public final TextView tvGameTimeMsg;

  @NonNull
  public final TextView tvMoreTip;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOfflineTitle;

  @NonNull
  public final TextView tvRaceTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the same order bind finds them. Many arguments share a type, so swapping
   * two of the same type, such as two TextViews, would still compile yet put the wrong view in a
   * field; the argument order must keep matching the field assignments.
   */
  private FragmentOfflineShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clGameAge, @NonNull ConstraintLayout clGameCount,
      @NonNull ConstraintLayout clGameKm, @NonNull ConstraintLayout clGameTime,
      @NonNull DashboardView dbView, @NonNull ImageView ivNotData,
      @NonNull RoundConstraintLayout rclBasic, @NonNull RoundConstraintLayout rclBestScore,
      @NonNull RoundConstraintLayout rclSssxfb, @NonNull RoundedImageView rivHeadImg,
      @NonNull RoundLinearLayout rllOffline, @NonNull RecyclerView rvRaceScore,
      @NonNull RecyclerView rvRaceType, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvGameAge, @NonNull TextView tvGameAgeMsg, @NonNull TextView tvGameCount,
      @NonNull TextView tvGameCountMsg, @NonNull TextView tvGameKm, @NonNull TextView tvGameKmMsg,
      @NonNull TextView tvGameTime, @NonNull TextView tvGameTimeMsg, @NonNull TextView tvMoreTip,
      @NonNull TextView tvNickName, @NonNull TextView tvOfflineTitle, @NonNull TextView tvRaceTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clGameAge = clGameAge;
    this.clGameCount = clGameCount;
    this.clGameKm = clGameKm;
    this.clGameTime = clGameTime;
    this.dbView = dbView;
    this.ivNotData = ivNotData;
    this.rclBasic = rclBasic;
    this.rclBestScore = rclBestScore;
    this.rclSssxfb = rclSssxfb;
    this.rivHeadImg = rivHeadImg;
    this.rllOffline = rllOffline;
    this.rvRaceScore = rvRaceScore;
    this.rvRaceType = rvRaceType;
    this.scrollView = scrollView;
    this.tvGameAge = tvGameAge;
    this.tvGameAgeMsg = tvGameAgeMsg;
    this.tvGameCount = tvGameCount;
    this.tvGameCountMsg = tvGameCountMsg;
    this.tvGameKm = tvGameKm;
    this.tvGameKmMsg = tvGameKmMsg;
    this.tvGameTime = tvGameTime;
    this.tvGameTimeMsg = tvGameTimeMsg;
    this.tvMoreTip = tvMoreTip;
    this.tvNickName = tvNickName;
    this.tvOfflineTitle = tvOfflineTitle;
    this.tvRaceTitle = tvRaceTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offline_share, parent, false);
    // Attaching is a separate step so that bind always receives the layout root; attachToParent
    // true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineShareBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress and is the value the error below reports.
    int id;
    // The labeled block lets any failed lookup jump straight to the error: if the first 13 views,
    // through rvRaceType, resolve but scrollView does not, id equals R.id.scrollView, the
    // remaining thirteen lookups are skipped and the exception names scrollView.
    missingId: {
      id = R.id.clGameAge;
      ConstraintLayout clGameAge = ViewBindings.findChildViewById(rootView, id);
      if (clGameAge == null) {
        break missingId;
      }

      id = R.id.clGameCount;
      ConstraintLayout clGameCount = ViewBindings.findChildViewById(rootView, id);
      if (clGameCount == null) {
        break missingId;
      }

      id = R.id.clGameKm;
      ConstraintLayout clGameKm = ViewBindings.findChildViewById(rootView, id);
      if (clGameKm == null) {
        break missingId;
      }

      id = R.id.clGameTime;
      ConstraintLayout clGameTime = ViewBindings.findChildViewById(rootView, id);
      if (clGameTime == null) {
        break missingId;
      }

      id = R.id.dbView;
      // The generic lookup result is cast at this assignment, so a view of another class carrying
      // this id fails with ClassCastException here rather than through the missing-id path; the
      // same holds for every lookup in this method.
      DashboardView dbView = ViewBindings.findChildViewById(rootView, id);
      if (dbView == null) {
        break missingId;
      }

      id = R.id.ivNotData;
      ImageView ivNotData = ViewBindings.findChildViewById(rootView, id);
      if (ivNotData == null) {
        break missingId;
      }

      id = R.id.rclBasic;
      RoundConstraintLayout rclBasic = ViewBindings.findChildViewById(rootView, id);
      if (rclBasic == null) {
        break missingId;
      }

      id = R.id.rclBestScore;
      RoundConstraintLayout rclBestScore = ViewBindings.findChildViewById(rootView, id);
      if (rclBestScore == null) {
        break missingId;
      }

      id = R.id.rclSssxfb;
      RoundConstraintLayout rclSssxfb = ViewBindings.findChildViewById(rootView, id);
      if (rclSssxfb == null) {
        break missingId;
      }

      id = R.id.rivHeadImg;
      RoundedImageView rivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadImg == null) {
        break missingId;
      }

      id = R.id.rllOffline;
      RoundLinearLayout rllOffline = ViewBindings.findChildViewById(rootView, id);
      if (rllOffline == null) {
        break missingId;
      }

      id = R.id.rvRaceScore;
      RecyclerView rvRaceScore = ViewBindings.findChildViewById(rootView, id);
      if (rvRaceScore == null) {
        break missingId;
      }

      id = R.id.rvRaceType;
      RecyclerView rvRaceType = ViewBindings.findChildViewById(rootView, id);
      if (rvRaceType == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvGameAge;
      TextView tvGameAge = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAge == null) {
        break missingId;
      }

      id = R.id.tvGameAgeMsg;
      TextView tvGameAgeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAgeMsg == null) {
        break missingId;
      }

      id = R.id.tvGameCount;
      TextView tvGameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCount == null) {
        break missingId;
      }

      id = R.id.tvGameCountMsg;
      TextView tvGameCountMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCountMsg == null) {
        break missingId;
      }

      id = R.id.tvGameKm;
      TextView tvGameKm = ViewBindings.findChildViewById(rootView, id);
      if (tvGameKm == null) {
        break missingId;
      }

      id = R.id.tvGameKmMsg;
      TextView tvGameKmMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGameKmMsg == null) {
        break missingId;
      }

      id = R.id.tvGameTime;
      TextView tvGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTime == null) {
        break missingId;
      }

      id = R.id.tvGameTimeMsg;
      TextView tvGameTimeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTimeMsg == null) {
        break missingId;
      }

      id = R.id.tvMoreTip;
      TextView tvMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTip == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvOfflineTitle;
      TextView tvOfflineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineTitle == null) {
        break missingId;
      }

      id = R.id.tvRaceTitle;
      TextView tvRaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all 27 lookups succeed; the cast requires the bound view to be a
      // RelativeLayout, otherwise ClassCastException is thrown instead of the missing-view error.
      return new FragmentOfflineShareBinding((RelativeLayout) rootView, clGameAge, clGameCount,
          clGameKm, clGameTime, dbView, ivNotData, rclBasic, rclBestScore, rclSssxfb, rivHeadImg,
          rllOffline, rvRaceScore, rvRaceType, scrollView, tvGameAge, tvGameAgeMsg, tvGameCount,
          tvGameCountMsg, tvGameKm, tvGameKmMsg, tvGameTime, tvGameTimeMsg, tvMoreTip, tvNickName,
          tvOfflineTitle, tvRaceTitle, tvTitle);
    }
    // getResourceName expects id to be a valid resource; here it always is, since it came from
    // R.id.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent child surfaces as this NullPointerException, with the resource name appended to
    // the fixed message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
