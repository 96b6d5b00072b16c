/*
 * Gives typed access to the seventeen children of the team-list layout: app bar and toolbar views,
 * title-bar views, a search row, match-info views, a prompt image and a fragment container.
 * inflate builds the tree from R.layout.community_activity_team_list_layout and passes it to bind,
 * which looks up every child in a fixed order. bind throws a NullPointerException naming the first
 * id it cannot find. The instance holds only final references tied to the tree it was bound to, so
 * a fresh inflation needs a new instance.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.community.R;

public final class CommunityActivityTeamListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as LinearLayoutCompat, not ConstraintLayout. The view under
   * R.id.constrainLayoutMatchInfo must be of that type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat constrainLayoutMatchInfo;

  /**
   * Bound from R.id.default_toolbar. Snake_case ids become camelCase field names, as with
   * ivRightBt (iv_rightBt), tvLeftText, tvRightText, tvToolbarTitle and viewLine.
   */
  @NonNull
  public final Toolbar defaultToolbar;

  /**
   * RoundEditText here and RoundedImageView below come from the shared common widget package. The
   * layout must declare those exact classes under these ids for the lookups in bind to cast.
   */
  @NonNull
  public final RoundEditText etSearch;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivMatchMark;

  @NonNull
  public final ImageView ivRightBt;

  @NonNull
  public final RoundedImageView ivTeamListPromptBg;

  @NonNull
  public final LinearLayoutCompat linearSearch;

  @NonNull
  public final RelativeLayout titleBarContainer;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRackName;

  @NonNull
  public final TextView tvRightText;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * viewLine and viewMatchInfoBg are held as plain View, so any view class under those ids
   * satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMatchInfoBg;

  private CommunityActivityTeamListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayoutCompat constrainLayoutMatchInfo,
      @NonNull Toolbar defaultToolbar, @NonNull RoundEditText etSearch,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView ivMatchMark,
      @NonNull ImageView ivRightBt, @NonNull RoundedImageView ivTeamListPromptBg,
      @NonNull LinearLayoutCompat linearSearch, @NonNull RelativeLayout titleBarContainer,
      @NonNull TextView tvLeftText, @NonNull TextView tvRackName, @NonNull TextView tvRightText,
      @NonNull TextView tvSearch, @NonNull TextView tvToolbarTitle, @NonNull View viewLine,
      @NonNull View viewMatchInfoBg) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.constrainLayoutMatchInfo = constrainLayoutMatchInfo;
    this.defaultToolbar = defaultToolbar;
    this.etSearch = etSearch;
    this.fragmentContainer = fragmentContainer;
    this.ivMatchMark = ivMatchMark;
    this.ivRightBt = ivRightBt;
    this.ivTeamListPromptBg = ivTeamListPromptBg;
    this.linearSearch = linearSearch;
    this.titleBarContainer = titleBarContainer;
    this.tvLeftText = tvLeftText;
    this.tvRackName = tvRackName;
    this.tvRightText = tvRightText;
    this.tvSearch = tvSearch;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewLine = viewLine;
    this.viewMatchInfoBg = viewMatchInfoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityTeamListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is neither attached nor given layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityTeamListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by addView below, so the returned view is the
    // layout's root rather than the parent. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.community_activity_team_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityTeamListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Seventeen lookups run in declaration order and each stores its id first, so the message
    // reports the earliest absent view. For example, if etSearch and tvSearch are both missing,
    // etSearch (the fourth check) is reported and tvSearch is never checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.constrainLayoutMatchInfo;
      LinearLayoutCompat constrainLayoutMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayoutMatchInfo == null) {
        break missingId;
      }

      id = R.id.default_toolbar;
      Toolbar defaultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (defaultToolbar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      RoundEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivMatchMark;
      ImageView ivMatchMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchMark == null) {
        break missingId;
      }

      id = R.id.iv_rightBt;
      ImageView ivRightBt = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBt == null) {
        break missingId;
      }

      id = R.id.ivTeamListPromptBg;
      RoundedImageView ivTeamListPromptBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamListPromptBg == null) {
        break missingId;
      }

      id = R.id.linearSearch;
      LinearLayoutCompat linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.titleBarContainer;
      RelativeLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.tv_leftText;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tvRackName;
      TextView tvRackName = ViewBindings.findChildViewById(rootView, id);
      if (tvRackName == null) {
        break missingId;
      }

      id = R.id.tv_rightText;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewMatchInfoBg;
      View viewMatchInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMatchInfoBg == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned views; the root must itself be a
      // ConstraintLayout for this cast.
      return new CommunityActivityTeamListLayoutBinding((ConstraintLayout) rootView, appbar,
          constrainLayoutMatchInfo, defaultToolbar, etSearch, fragmentContainer, ivMatchMark,
          ivRightBt, ivTeamListPromptBg, linearSearch, titleBarContainer, tvLeftText, tvRackName,
          tvRightText, tvSearch, tvToolbarTitle, viewLine, viewMatchInfoBg);
    }
    // Turns the failing id into its full resource name, e.g. one ending in id/iv_rightBt when that
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
