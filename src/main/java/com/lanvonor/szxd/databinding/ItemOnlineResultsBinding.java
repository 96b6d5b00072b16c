/*
 * Wraps one inflated item_online_results layout and exposes its nineteen child views as typed
 * final fields, so callers reach them without repeated findViewById calls. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up every required ID in a fixed
 * order, casts each view to its field type and passes them all to the private constructor. bind
 * can also be called directly on a view inflated elsewhere. If any ID is absent, no binding is
 * built and a NullPointerException naming that resource is thrown instead.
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

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemOnlineResultsBinding implements ViewBinding {
  /**
   * Root of the item, typed as RoundConstraintLayout because bind casts the view it receives to
   * that class; getRoot returns it with this narrower type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Every public view field is final and non-null once construction succeeds, since bind refuses
   * to build a binding while any lookup returned null.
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
   * The nested RecyclerView is only located here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvAllMileage;

  @NonNull
  public final AppCompatTextView tvCompleteCity;

  @NonNull
  public final RoundTextView tvElectronicMedal;

  @NonNull
  public final RoundTextView tvFinishCertificate;

  @NonNull
  public final AppCompatTextView tvLightProvince;

  @NonNull
  public final TextView tvOfflineRaceName;

  @NonNull
  public final TextView tvOfflineRaceTime;

  @NonNull
  public final RoundTextView tvParticipatingNumberBib;

  @NonNull
  public final TextView tvRaceLevel;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvThereTitle;

  /**
   * vLine is kept as a plain View, so bind stores the looked-up view without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Only bind calls this constructor, after all nineteen lookups have succeeded, and the argument
   * order must match the order in which bind passes the views.
   */
  private ItemOnlineResultsBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clOfflineTop,
      @NonNull FrameLayout frHead, @NonNull ImageView ivPb,
      @NonNull LinearLayout linearLayoutFinishedTime, @NonNull RoundLinearLayout linearScore,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvAllMileage,
      @NonNull AppCompatTextView tvCompleteCity, @NonNull RoundTextView tvElectronicMedal,
      @NonNull RoundTextView tvFinishCertificate, @NonNull AppCompatTextView tvLightProvince,
      @NonNull TextView tvOfflineRaceName, @NonNull TextView tvOfflineRaceTime,
      @NonNull RoundTextView tvParticipatingNumberBib, @NonNull TextView tvRaceLevel,
      @NonNull TextView tvSee, @NonNull TextView tvThereTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.clOfflineTop = clOfflineTop;
    this.frHead = frHead;
    this.ivPb = ivPb;
    this.linearLayoutFinishedTime = linearLayoutFinishedTime;
    this.linearScore = linearScore;
    this.recyclerView = recyclerView;
    this.tvAllMileage = tvAllMileage;
    this.tvCompleteCity = tvCompleteCity;
    this.tvElectronicMedal = tvElectronicMedal;
    this.tvFinishCertificate = tvFinishCertificate;
    this.tvLightProvince = tvLightProvince;
    this.tvOfflineRaceName = tvOfflineRaceName;
    this.tvOfflineRaceTime = tvOfflineRaceTime;
    this.tvParticipatingNumberBib = tvParticipatingNumberBib;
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
  public static ItemOnlineResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent yet still return the item root itself, which bind needs; with attachToRoot
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.item_online_results, parent, false);
    // When attachToParent is true, parent must be non-null, because the view is added to it here
    // by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing ID throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemOnlineResultsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Each lookup below either fills a local or breaks out of this labeled block; getting through
    // all nineteen reaches the return, while any break skips it and lands on the exception below.
    missingId: {
      id = R.id.clHeader;
      // Lookups run in a fixed order and stop at the first miss, so only that ID is reported; the
      // cast throws ClassCastException if the view with this ID has a different class.
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_offline_top;
      ConstraintLayout clOfflineTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOfflineTop == null) {
        break missingId;
      }

      id = R.id.frHead;
      FrameLayout frHead = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frHead == null) {
        break missingId;
      }

      id = R.id.iv_pb;
      ImageView ivPb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPb == null) {
        break missingId;
      }

      id = R.id.linearLayoutFinishedTime;
      LinearLayout linearLayoutFinishedTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFinishedTime == null) {
        break missingId;
      }

      id = R.id.linearScore;
      RoundLinearLayout linearScore = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearScore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAllMileage;
      AppCompatTextView tvAllMileage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllMileage == null) {
        break missingId;
      }

      id = R.id.tvCompleteCity;
      AppCompatTextView tvCompleteCity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteCity == null) {
        break missingId;
      }

      id = R.id.tv_electronic_medal;
      RoundTextView tvElectronicMedal = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicMedal == null) {
        break missingId;
      }

      id = R.id.tv_finish_certificate;
      RoundTextView tvFinishCertificate = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCertificate == null) {
        break missingId;
      }

      id = R.id.tvLightProvince;
      AppCompatTextView tvLightProvince = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLightProvince == null) {
        break missingId;
      }

      id = R.id.tv_offline_race_name;
      TextView tvOfflineRaceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineRaceName == null) {
        break missingId;
      }

      id = R.id.tv_offline_race_time;
      TextView tvOfflineRaceTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineRaceTime == null) {
        break missingId;
      }

      id = R.id.tv_participating_number_bib;
      RoundTextView tvParticipatingNumberBib = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParticipatingNumberBib == null) {
        break missingId;
      }

      id = R.id.tvRaceLevel;
      TextView tvRaceLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRaceLevel == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvThereTitle;
      TextView tvThereTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThereTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // This cast fails with ClassCastException when bind is handed a root that is not a
      // RoundConstraintLayout, even if every child was found.
      return new ItemOnlineResultsBinding((RoundConstraintLayout) rootView, clHeader, clOfflineTop,
          frHead, ivPb, linearLayoutFinishedTime, linearScore, recyclerView, tvAllMileage,
          tvCompleteCity, tvElectronicMedal, tvFinishCertificate, tvLightProvince, tvOfflineRaceName,
          tvOfflineRaceTime, tvParticipatingNumberBib, tvRaceLevel, tvSee, tvThereTitle, vLine);
    }
    // getResourceName gives the full name in package:type/entry form, so if iv_pb were the first
    // missing view the message would end in id/iv_pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
