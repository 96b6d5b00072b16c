/*
 * Holds direct references to the views of the fragment_online_share layout, so callers need no
 * repeated id lookups. A caller gets an instance from inflate, which inflates the layout and hands
 * its root to bind, or calls bind itself on a view that is already inflated. bind looks up each of
 * the 24 child views by id in a fixed order and fails on the first id it cannot find. Otherwise it
 * passes the root and all the views to the private constructor, so every public field of a
 * returned binding is non-null. An instance holds no other state.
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

/**
 * Final with a private constructor, so bind is the only way to build one, and every instance has
 * passed all of its lookups.
 */
public final class FragmentOnlineShareBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind casts it to RelativeLayout, so the
   * layout must have one at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once by the constructor and never reassigned; it holds the view found
   * under the root with the id of the same name.
   */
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
  public final RoundConstraintLayout rclXlsfb;

  @NonNull
  public final RoundedImageView rivHeadImg;

  @NonNull
  public final RoundLinearLayout rllOnline;

  @NonNull
  public final RecyclerView rvRaceScore;

  @NonNull
  public final RecyclerView rvRaceType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBestScoreTitle;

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
  public final TextView tvMatchTitle;

  @NonNull
  public final TextView tvMoreTip;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  private FragmentOnlineShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clGameCount, @NonNull ConstraintLayout clGameKm,
      @NonNull ConstraintLayout clGameTime, @NonNull DashboardView dbView,
      @NonNull ImageView ivNotData, @NonNull RoundConstraintLayout rclBasic,
      @NonNull RoundConstraintLayout rclBestScore, @NonNull RoundConstraintLayout rclXlsfb,
      @NonNull RoundedImageView rivHeadImg, @NonNull RoundLinearLayout rllOnline,
      @NonNull RecyclerView rvRaceScore, @NonNull RecyclerView rvRaceType,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBestScoreTitle,
      @NonNull TextView tvGameCount, @NonNull TextView tvGameCountMsg, @NonNull TextView tvGameKm,
      @NonNull TextView tvGameKmMsg, @NonNull TextView tvGameTime,
      @NonNull TextView tvGameTimeMsg, @NonNull TextView tvMatchTitle,
      @NonNull TextView tvMoreTip, @NonNull TextView tvNickName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clGameCount = clGameCount;
    this.clGameKm = clGameKm;
    this.clGameTime = clGameTime;
    this.dbView = dbView;
    this.ivNotData = ivNotData;
    this.rclBasic = rclBasic;
    this.rclBestScore = rclBestScore;
    this.rclXlsfb = rclXlsfb;
    this.rivHeadImg = rivHeadImg;
    this.rllOnline = rllOnline;
    this.rvRaceScore = rvRaceScore;
    this.rvRaceType = rvRaceType;
    this.scrollView = scrollView;
    this.tvBestScoreTitle = tvBestScoreTitle;
    this.tvGameCount = tvGameCount;
    this.tvGameCountMsg = tvGameCountMsg;
    this.tvGameKm = tvGameKm;
    this.tvGameKmMsg = tvGameKmMsg;
    this.tvGameTime = tvGameTime;
    this.tvGameTimeMsg = tvGameTimeMsg;
    this.tvMatchTitle = tvMatchTitle;
    this.tvMoreTip = tvMoreTip;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding with a RelativeLayout return type, so callers need no cast to reach the
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to build layout
   * params from until something adds it to one.
   */
  @NonNull
  public static FragmentOnlineShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from its
    // attributes; attaching happens below, so the root itself comes back rather than the parent.
    View root = inflater.inflate(R.layout.fragment_online_share, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // view is added before bind runs its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere, as long as it comes from this layout: the lookups search
   * only the views under rootView, and the final cast needs a RelativeLayout.
   */
  @NonNull
  public static FragmentOnlineShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clGameCount;
      // findChildViewById returns null instead of throwing when no view under the root has the id,
      // and each check below turns that null into a jump out of the block.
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

      id = R.id.rclXlsfb;
      RoundConstraintLayout rclXlsfb = ViewBindings.findChildViewById(rootView, id);
      if (rclXlsfb == null) {
        break missingId;
      }

      id = R.id.rivHeadImg;
      RoundedImageView rivHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadImg == null) {
        break missingId;
      }

      id = R.id.rllOnline;
      RoundLinearLayout rllOnline = ViewBindings.findChildViewById(rootView, id);
      if (rllOnline == null) {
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

      id = R.id.tvBestScoreTitle;
      TextView tvBestScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBestScoreTitle == null) {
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

      id = R.id.tvMatchTitle;
      TextView tvMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTitle == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new FragmentOnlineShareBinding((RelativeLayout) rootView, clGameCount, clGameKm,
          clGameTime, dbView, ivNotData, rclBasic, rclBestScore, rclXlsfb, rivHeadImg, rllOnline,
          rvRaceScore, rvRaceType, scrollView, tvBestScoreTitle, tvGameCount, tvGameCountMsg,
          tvGameKm, tvGameKmMsg, tvGameTime, tvGameTimeMsg, tvMatchTitle, tvMoreTip, tvNickName,
          tvTitle);
    }
    // id still holds the value assigned just before the failed lookup. For example, if clGameCount
    // and clGameKm are found but clGameTime is not, id is R.id.clGameTime, and only that first
    // missing view is reported even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in package:type/entry form, so the message names the id
    // entry of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
