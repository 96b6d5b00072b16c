/*
 * Binds the views of the fragment_comprehensive_search layout to typed final fields, so callers
 * can reach them without their own findViewById calls. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up 25 ids beneath that root in a fixed order, casts each
 * hit to its declared type and passes them all to the private constructor. If any lookup returns
 * null, bind stops at that id and throws a NullPointerException naming it, so a returned binding
 * always has every field set. The instance holds no state beyond these references and the root
 * returned by getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentComprehensiveSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a layout
   * whose top element is another class fails with a ClassCastException, and only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ConstraintLayout fields come in a set keyed by article, live, race and video, as do
   * the arrows, RoundConstraintLayouts, RecyclerViews and title TextViews further down. Within
   * each type, bind fills them in that same article, live, race, video order.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutArticleTitle;

  @NonNull
  public final ConstraintLayout constraintLayoutLiveTitle;

  @NonNull
  public final ConstraintLayout constraintLayoutRaceTitle;

  @NonNull
  public final ConstraintLayout constraintLayoutVideoTitle;

  /**
   * ivPrompt and tvPrompt stand outside the four-way sets. bind looks up ivPrompt before the
   * arrows and tvPrompt after the last RecyclerView.
   */
  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final ImageView ivRelevantArticleRightArrow;

  @NonNull
  public final ImageView ivRelevantLiveRightArrow;

  @NonNull
  public final ImageView ivRelevantRaceRightArrow;

  @NonNull
  public final ImageView ivRelevantVideoRightArrow;

  /**
   * Both LinearLayouts must be present for bind to succeed. Nothing in this class chooses which
   * one is visible.
   */
  @NonNull
  public final LinearLayout linearLayoutNullResult;

  @NonNull
  public final LinearLayout linearLayoutSearchResult;

  /**
   * RoundConstraintLayout comes from the imported common widget package. bind only checks that a
   * view exists under each id and casts it, so the layout must declare these ids with that class
   * or a subclass.
   */
  @NonNull
  public final RoundConstraintLayout rcRelevantArticle;

  @NonNull
  public final RoundConstraintLayout rcRelevantLive;

  @NonNull
  public final RoundConstraintLayout rcRelevantRace;

  @NonNull
  public final RoundConstraintLayout rcRelevantVideo;

  /**
   * refreshLayout is the only SmartRefreshLayout here. Like every other field it is only stored,
   * and this class applies no listener or setting to it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This class sets no adapter on any of the four RecyclerViews; any adapter must be attached by
   * the code holding the binding.
   */
  @NonNull
  public final RecyclerView rvRelevantArticle;

  @NonNull
  public final RecyclerView rvRelevantLive;

  @NonNull
  public final RecyclerView rvRelevantRace;

  @NonNull
  public final RecyclerView rvRelevantVideo;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRelevantArticleTitle;

  @NonNull
  public final TextView tvRelevantLiveTitle;

  @NonNull
  public final TextView tvRelevantRaceTitle;

  @NonNull
  public final TextView tvRelevantVideoTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor copies the references into the final fields and does nothing else.
   */
  private FragmentComprehensiveSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutArticleTitle,
      @NonNull ConstraintLayout constraintLayoutLiveTitle,
      @NonNull ConstraintLayout constraintLayoutRaceTitle,
      @NonNull ConstraintLayout constraintLayoutVideoTitle, @NonNull ImageView ivPrompt,
      @NonNull ImageView ivRelevantArticleRightArrow,
      @NonNull ImageView ivRelevantLiveRightArrow,
      @NonNull ImageView ivRelevantRaceRightArrow,
      @NonNull ImageView ivRelevantVideoRightArrow,
      @NonNull LinearLayout linearLayoutNullResult, @NonNull LinearLayout linearLayoutSearchResult,
      @NonNull RoundConstraintLayout rcRelevantArticle,
      @NonNull RoundConstraintLayout rcRelevantLive, @NonNull RoundConstraintLayout rcRelevantRace,
      @NonNull RoundConstraintLayout rcRelevantVideo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRelevantArticle,
      @NonNull RecyclerView rvRelevantLive, @NonNull RecyclerView rvRelevantRace,
      @NonNull RecyclerView rvRelevantVideo, @NonNull TextView tvPrompt,
      @NonNull TextView tvRelevantArticleTitle, @NonNull TextView tvRelevantLiveTitle,
      @NonNull TextView tvRelevantRaceTitle, @NonNull TextView tvRelevantVideoTitle) {
    this.rootView = rootView;
    this.constraintLayoutArticleTitle = constraintLayoutArticleTitle;
    this.constraintLayoutLiveTitle = constraintLayoutLiveTitle;
    this.constraintLayoutRaceTitle = constraintLayoutRaceTitle;
    this.constraintLayoutVideoTitle = constraintLayoutVideoTitle;
    this.ivPrompt = ivPrompt;
    this.ivRelevantArticleRightArrow = ivRelevantArticleRightArrow;
    this.ivRelevantLiveRightArrow = ivRelevantLiveRightArrow;
    this.ivRelevantRaceRightArrow = ivRelevantRaceRightArrow;
    this.ivRelevantVideoRightArrow = ivRelevantVideoRightArrow;
    this.linearLayoutNullResult = linearLayoutNullResult;
    this.linearLayoutSearchResult = linearLayoutSearchResult;
    this.rcRelevantArticle = rcRelevantArticle;
    this.rcRelevantLive = rcRelevantLive;
    this.rcRelevantRace = rcRelevantRace;
    this.rcRelevantVideo = rcRelevantVideo;
    this.refreshLayout = refreshLayout;
    this.rvRelevantArticle = rvRelevantArticle;
    this.rvRelevantLive = rvRelevantLive;
    this.rvRelevantRace = rvRelevantRace;
    this.rvRelevantVideo = rvRelevantVideo;
    this.tvPrompt = tvPrompt;
    this.tvRelevantArticleTitle = tvRelevantArticleTitle;
    this.tvRelevantLiveTitle = tvRelevantLiveTitle;
    this.tvRelevantRaceTitle = tvRelevantRaceTitle;
    this.tvRelevantVideoTitle = tvRelevantVideoTitle;
  }

  /**
   * Returns the same object bind received as rootView, which is also the view inflate adds to
   * parent when attachToParent is true.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build LayoutParams from, and the
   * returned root is left unattached.
   */
  @NonNull
  public static FragmentComprehensiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and adds the view by hand instead; passing parent
   * still lets LayoutInflater create LayoutParams suited to it. When attachToParent is true,
   * parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static FragmentComprehensiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comprehensive_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so on a missing id the view is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentComprehensiveSearchBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Labelled block: every failed lookup breaks out of it and skips the return, so reaching the
    // end of the block always means the id last stored in id was not found.
    missingId: {
      id = R.id.constraint_layout_article_title;
      // A null result casts without error and is caught by the check below. A non-null view of
      // another class throws ClassCastException here instead.
      ConstraintLayout constraintLayoutArticleTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutArticleTitle == null) {
        break missingId;
      }

      id = R.id.constraint_layout_live_title;
      ConstraintLayout constraintLayoutLiveTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLiveTitle == null) {
        break missingId;
      }

      id = R.id.constraint_layout_race_title;
      ConstraintLayout constraintLayoutRaceTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRaceTitle == null) {
        break missingId;
      }

      id = R.id.constraint_layout_video_title;
      ConstraintLayout constraintLayoutVideoTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutVideoTitle == null) {
        break missingId;
      }

      id = R.id.ivPrompt;
      ImageView ivPrompt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = R.id.iv_relevant_article_right_arrow;
      ImageView ivRelevantArticleRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRelevantArticleRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_relevant_live_right_arrow;
      ImageView ivRelevantLiveRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRelevantLiveRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_relevant_race_right_arrow;
      ImageView ivRelevantRaceRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRelevantRaceRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_relevant_video_right_arrow;
      ImageView ivRelevantVideoRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRelevantVideoRightArrow == null) {
        break missingId;
      }

      id = R.id.linear_layout_null_result;
      LinearLayout linearLayoutNullResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNullResult == null) {
        break missingId;
      }

      id = R.id.linear_layout_search_result;
      LinearLayout linearLayoutSearchResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSearchResult == null) {
        break missingId;
      }

      id = R.id.rc_relevant_article;
      RoundConstraintLayout rcRelevantArticle = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rcRelevantArticle == null) {
        break missingId;
      }

      id = R.id.rc_relevant_live;
      RoundConstraintLayout rcRelevantLive = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rcRelevantLive == null) {
        break missingId;
      }

      id = R.id.rc_relevant_race;
      RoundConstraintLayout rcRelevantRace = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rcRelevantRace == null) {
        break missingId;
      }

      id = R.id.rc_relevant_video;
      RoundConstraintLayout rcRelevantVideo = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rcRelevantVideo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_relevant_article;
      RecyclerView rvRelevantArticle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRelevantArticle == null) {
        break missingId;
      }

      id = R.id.rv_relevant_live;
      RecyclerView rvRelevantLive = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRelevantLive == null) {
        break missingId;
      }

      id = R.id.rv_relevant_race;
      RecyclerView rvRelevantRace = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRelevantRace == null) {
        break missingId;
      }

      id = R.id.rv_relevant_video;
      RecyclerView rvRelevantVideo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRelevantVideo == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_relevant_article_title;
      TextView tvRelevantArticleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelevantArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_relevant_live_title;
      TextView tvRelevantLiveTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelevantLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_relevant_race_title;
      TextView tvRelevantRaceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelevantRaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_relevant_video_title;
      TextView tvRelevantVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelevantVideoTitle == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned views; the root cast happens here, after the
      // child checks.
      return new FragmentComprehensiveSearchBinding((ConstraintLayout) rootView,
          constraintLayoutArticleTitle, constraintLayoutLiveTitle, constraintLayoutRaceTitle,
          constraintLayoutVideoTitle, ivPrompt, ivRelevantArticleRightArrow,
          ivRelevantLiveRightArrow, ivRelevantRaceRightArrow, ivRelevantVideoRightArrow,
          linearLayoutNullResult, linearLayoutSearchResult, rcRelevantArticle, rcRelevantLive,
          rcRelevantRace, rcRelevantVideo, refreshLayout, rvRelevantArticle, rvRelevantLive,
          rvRelevantRace, rvRelevantVideo, tvPrompt, tvRelevantArticleTitle, tvRelevantLiveTitle,
          tvRelevantRaceTitle, tvRelevantVideoTitle);
    }
    // id still holds the first id whose lookup failed, because each earlier assignment was
    // followed by a successful lookup and the break skips the later ones. For example, if
    // rv_relevant_live is absent, rv_relevant_race and every id after it are never looked up, and
    // getResourceName returns a name of the form package:id/rv_relevant_live.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
