/*
 * Binds the item_offline_results layout, whose root is a RoundConstraintLayout, to nineteen child
 * views: layout containers, an image, a RecyclerView, three RoundTextView buttons, three
 * AppCompatTextViews, five text views and a plain View. The inflate overloads build the tree and
 * pass its root to bind. bind looks up the nineteen ids in a fixed order and stops at the first
 * one not found, so either every field is set or a NullPointerException names that id. Field names
 * are camel-case forms of ids written in two styles (clHeader beside cl_offline_top), so searching
 * the layout needs the id spelling used in bind.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ItemOfflineResultsBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Looked up by the id clHeader as written, while clOfflineTop comes from cl_offline_top; the two
   * styles coexist in one layout.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clOfflineTop;

  @NonNull
  public final FrameLayout frHead;

  @NonNull
  public final ImageView ivPb;

  @NonNull
  public final LinearLayout linearLayoutFinishedTime;

  @NonNull
  public final RoundLinearLayout linearScore;

  /**
   * A nested list; this binding sets no adapter or layout manager on it, so the caller must do so.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Three separate RoundTextView buttons, each bound by its own id and each required, so removing
   * any one from the layout makes bind fail.
   */
  @NonNull
  public final RoundTextView rtvCertificateBtn;

  @NonNull
  public final RoundTextView rtvRaceCertificateBtn;

  @NonNull
  public final RoundTextView rtvWonderfulBtn;

  /**
   * Typed as AppCompatTextView, so the layout must declare these three as that class or a subclass
   * for the typed field to hold them.
   */
  @NonNull
  public final AppCompatTextView tvAllMileage;

  @NonNull
  public final AppCompatTextView tvCompleteCity;

  @NonNull
  public final AppCompatTextView tvLightProvince;

  @NonNull
  public final TextView tvOfflineRaceName;

  @NonNull
  public final TextView tvOfflineRaceTime;

  @NonNull
  public final TextView tvRaceLevel;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvThereTitle;

  /**
   * Declared as plain View, so any widget class with id vLine satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * field is ever null.
   */
  private ItemOfflineResultsBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clOfflineTop,
      @NonNull FrameLayout frHead, @NonNull ImageView ivPb,
      @NonNull LinearLayout linearLayoutFinishedTime, @NonNull RoundLinearLayout linearScore,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView rtvCertificateBtn,
      @NonNull RoundTextView rtvRaceCertificateBtn, @NonNull RoundTextView rtvWonderfulBtn,
      @NonNull AppCompatTextView tvAllMileage, @NonNull AppCompatTextView tvCompleteCity,
      @NonNull AppCompatTextView tvLightProvince, @NonNull TextView tvOfflineRaceName,
      @NonNull TextView tvOfflineRaceTime, @NonNull TextView tvRaceLevel, @NonNull TextView tvSee,
      @NonNull TextView tvThereTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clOfflineTop = clOfflineTop;
    this.frHead = frHead;
    this.ivPb = ivPb;
    this.linearLayoutFinishedTime = linearLayoutFinishedTime;
    this.linearScore = linearScore;
    this.recyclerView = recyclerView;
    this.rtvCertificateBtn = rtvCertificateBtn;
    this.rtvRaceCertificateBtn = rtvRaceCertificateBtn;
    this.rtvWonderfulBtn = rtvWonderfulBtn;
    this.tvAllMileage = tvAllMileage;
    this.tvCompleteCity = tvCompleteCity;
    this.tvLightProvince = tvLightProvince;
    this.tvOfflineRaceName = tvOfflineRaceName;
    this.tvOfflineRaceTime = tvOfflineRaceTime;
    this.tvRaceLevel = tvRaceLevel;
    this.tvSee = tvSee;
    this.tvThereTitle = tvThereTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container; use the
    // three-argument form for list rows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's root for bind, while a
    // non-null parent still supplies matching layout params; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_offline_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineResultsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Nineteen lookups run from clHeader to vLine; if the first eighteen succeed and vLine is
    // absent, id equals R.id.vLine at the break, and if clHeader is missing nothing after it is
    // looked up.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_offline_top;
      ConstraintLayout clOfflineTop = ViewBindings.findChildViewById(rootView, id);
      if (clOfflineTop == null) {
        break missingId;
      }

      id = R.id.frHead;
      FrameLayout frHead = ViewBindings.findChildViewById(rootView, id);
      if (frHead == null) {
        break missingId;
      }

      id = R.id.iv_pb;
      ImageView ivPb = ViewBindings.findChildViewById(rootView, id);
      if (ivPb == null) {
        break missingId;
      }

      id = R.id.linearLayoutFinishedTime;
      LinearLayout linearLayoutFinishedTime = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFinishedTime == null) {
        break missingId;
      }

      id = R.id.linearScore;
      RoundLinearLayout linearScore = ViewBindings.findChildViewById(rootView, id);
      if (linearScore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rtvCertificateBtn;
      RoundTextView rtvCertificateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvCertificateBtn == null) {
        break missingId;
      }

      id = R.id.rtvRaceCertificateBtn;
      RoundTextView rtvRaceCertificateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvRaceCertificateBtn == null) {
        break missingId;
      }

      id = R.id.rtvWonderfulBtn;
      RoundTextView rtvWonderfulBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvWonderfulBtn == null) {
        break missingId;
      }

      id = R.id.tvAllMileage;
      AppCompatTextView tvAllMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMileage == null) {
        break missingId;
      }

      id = R.id.tvCompleteCity;
      AppCompatTextView tvCompleteCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteCity == null) {
        break missingId;
      }

      id = R.id.tvLightProvince;
      AppCompatTextView tvLightProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvLightProvince == null) {
        break missingId;
      }

      id = R.id.tv_offline_race_name;
      TextView tvOfflineRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineRaceName == null) {
        break missingId;
      }

      id = R.id.tv_offline_race_time;
      TextView tvOfflineRaceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineRaceTime == null) {
        break missingId;
      }

      id = R.id.tvRaceLevel;
      TextView tvRaceLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceLevel == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvThereTitle;
      TextView tvThereTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvThereTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Any view class is accepted here, so this check fails only when no view with id vLine
      // exists under the root.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Requires the layout root to be a RoundConstraintLayout; a different root class throws
      // ClassCastException even when all nineteen children were found.
      return new ItemOfflineResultsBinding((RoundConstraintLayout) rootView, clHeader, clOfflineTop,
          frHead, ivPb, linearLayoutFinishedTime, linearScore, recyclerView, rtvCertificateBtn,
          rtvRaceCertificateBtn, rtvWonderfulBtn, tvAllMileage, tvCompleteCity, tvLightProvince,
          tvOfflineRaceName, tvOfflineRaceTime, tvRaceLevel, tvSee, tvThereTitle, vLine);
    }
    // The local String shares its name with the block label, which Java allows because labels have
    // their own namespace; getResourceName turns the failing id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
