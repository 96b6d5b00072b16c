/*
 * Binds the sport-count layout to typed fields: an AAChartView, four ImageViews, a LinearLayout, a
 * RoundConstraintLayout, four RoundTextViews, a RecyclerView, a ConstraintLayout, a Toolbar and
 * thirteen TextViews, twenty-seven children in all. Both inflate overloads funnel the inflated
 * root into bind. bind looks up every child by id in a fixed order, stops at the first one that is
 * absent and throws with that id's resource name, so a returned binding never holds a null view.
 * The root is held privately and exposed through getRoot only.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivitySportCountBinding implements ViewBinding {
  /**
   * Reached only through getRoot; unlike the certificate and firewood bindings, no public field
   * duplicates it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Chart view class from the AAChartModel library; bind casts the view under R.id.aaChartView to
   * it, so the layout must declare that class or a subclass.
   */
  @NonNull
  public final AAChartView aaChartView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNextBtn;

  @NonNull
  public final ImageView ivShareBtn;

  @NonNull
  public final ImageView ivUpBtn;

  /**
   * Typed as LinearLayout, so the view under R.id.llSelectTimeBtn must be one, or a subclass, for
   * the cast in bind to pass.
   */
  @NonNull
  public final LinearLayout llSelectTimeBtn;

  @NonNull
  public final RoundConstraintLayout rclTime;

  /**
   * The four RoundTextView fields are looked up in the order rtAll, rtvMonth, rtvWeek, rtvYear,
   * which decides which one is reported when several are missing.
   */
  @NonNull
  public final RoundTextView rtAll;

  @NonNull
  public final RoundTextView rtvMonth;

  @NonNull
  public final RoundTextView rtvWeek;

  @NonNull
  public final RoundTextView rtvYear;

  /**
   * bind sets no adapter or layout manager on it; anything beyond what the layout declares is left
   * to the caller.
   */
  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar; the import decides which
   * class the cast in bind expects.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Thirteen plain TextView fields start here; each is required and bound by its own id.
   */
  @NonNull
  public final TextView tvBestTitle;

  @NonNull
  public final TextView tvCountKa;

  @NonNull
  public final TextView tvCountKm;

  @NonNull
  public final TextView tvCountNumber;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvFinishTitle;

  @NonNull
  public final TextView tvKaTitle;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * The parameter order must match the argument list in bind; swapping two arguments of the same
   * type would still compile but wire the wrong views to these fields.
   */
  private ActivitySportCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AAChartView aaChartView, @NonNull ImageView ivBack, @NonNull ImageView ivNextBtn,
      @NonNull ImageView ivShareBtn, @NonNull ImageView ivUpBtn,
      @NonNull LinearLayout llSelectTimeBtn, @NonNull RoundConstraintLayout rclTime,
      @NonNull RoundTextView rtAll, @NonNull RoundTextView rtvMonth,
      @NonNull RoundTextView rtvWeek, @NonNull RoundTextView rtvYear,
      @NonNull RecyclerView rvView, @NonNull ConstraintLayout titleBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvBestTitle, @NonNull TextView tvCountKa, @NonNull TextView tvCountKm,
      @NonNull TextView tvCountNumber, @NonNull TextView tvCountTime,
      @NonNull TextView tvFinishTitle, @NonNull TextView tvKaTitle, @NonNull TextView tvNumberTitle,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectTime, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.aaChartView = aaChartView;
    this.ivBack = ivBack;
    this.ivNextBtn = ivNextBtn;
    this.ivShareBtn = ivShareBtn;
    this.ivUpBtn = ivUpBtn;
    this.llSelectTimeBtn = llSelectTimeBtn;
    this.rclTime = rclTime;
    this.rtAll = rtAll;
    this.rtvMonth = rtvMonth;
    this.rtvWeek = rtvWeek;
    this.rtvYear = rtvYear;
    this.rvView = rvView;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvBestTitle = tvBestTitle;
    this.tvCountKa = tvCountKa;
    this.tvCountKm = tvCountKm;
    this.tvCountNumber = tvCountNumber;
    this.tvCountTime = tvCountTime;
    this.tvFinishTitle = tvFinishTitle;
    this.tvKaTitle = tvKaTitle;
    this.tvNumberTitle = tvNumberTitle;
    this.tvSelect = tvSelect;
    this.tvSelectTime = tvSelectTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sport_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportCountBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step sets id, tries the lookup and breaks on null. Example: if only tvUnit is missing,
    // all 26 earlier lookups succeed, id ends as R.id.tvUnit and the message names it; if
    // aaChartView and tvUnit are both missing, only aaChartView is reported because the block
    // exits at the first failure.
    missingId: {
      id = R.id.aaChartView;
      // findChildViewById searches the children of the root and their descendants, not the root
      // itself, and returns null when the root is not a ViewGroup.
      AAChartView aaChartView = (AAChartView) ViewBindings.findChildViewById(rootView, id);
      if (aaChartView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNextBtn;
      ImageView ivNextBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNextBtn == null) {
        break missingId;
      }

      id = R.id.ivShareBtn;
      ImageView ivShareBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShareBtn == null) {
        break missingId;
      }

      id = R.id.ivUpBtn;
      ImageView ivUpBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpBtn == null) {
        break missingId;
      }

      id = R.id.llSelectTimeBtn;
      LinearLayout llSelectTimeBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelectTimeBtn == null) {
        break missingId;
      }

      id = R.id.rclTime;
      RoundConstraintLayout rclTime = (RoundConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rclTime == null) {
        break missingId;
      }

      id = R.id.rtAll;
      RoundTextView rtAll = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (rtAll == null) {
        break missingId;
      }

      id = R.id.rtvMonth;
      RoundTextView rtvMonth = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (rtvMonth == null) {
        break missingId;
      }

      id = R.id.rtvWeek;
      RoundTextView rtvWeek = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (rtvWeek == null) {
        break missingId;
      }

      id = R.id.rtvYear;
      RoundTextView rtvYear = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (rtvYear == null) {
        break missingId;
      }

      id = R.id.rvView;
      RecyclerView rvView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBestTitle;
      TextView tvBestTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBestTitle == null) {
        break missingId;
      }

      id = R.id.tvCountKa;
      TextView tvCountKa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountKa == null) {
        break missingId;
      }

      id = R.id.tvCountKm;
      TextView tvCountKm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountKm == null) {
        break missingId;
      }

      id = R.id.tvCountNumber;
      TextView tvCountNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountNumber == null) {
        break missingId;
      }

      id = R.id.tvCountTime;
      TextView tvCountTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tvFinishTitle;
      TextView tvFinishTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTitle == null) {
        break missingId;
      }

      id = R.id.tvKaTitle;
      TextView tvKaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKaTitle == null) {
        break missingId;
      }

      id = R.id.tvNumberTitle;
      TextView tvNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvSelectTime;
      TextView tvSelectTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTitle;
      TextView tvTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast runs last, after all 27 children were found; a root of another type gives
      // ClassCastException rather than the missing-view message.
      return new ActivitySportCountBinding((ConstraintLayout) rootView, aaChartView, ivBack,
          ivNextBtn, ivShareBtn, ivUpBtn, llSelectTimeBtn, rclTime, rtAll, rtvMonth, rtvWeek,
          rtvYear, rvView, titleBar, toolbar, tvBestTitle, tvCountKa, tvCountKm,
          tvCountNumber, tvCountTime, tvFinishTitle, tvKaTitle, tvNumberTitle, tvSelect,
          tvSelectTime, tvTimeTitle, tvTitle, tvUnit);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
