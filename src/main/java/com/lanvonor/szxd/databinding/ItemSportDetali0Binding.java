/*
 * Binds the views of the item_sport_detali_0 layout to typed final fields so callers can reach
 * them without doing their own lookups. A caller gets an instance from one of the inflate
 * overloads, which inflate the layout and hand the root to bind, or calls bind directly on a view
 * tree inflated elsewhere. bind looks up each required child by its resource ID in a fixed order
 * and stops at the first one not found, throwing with that ID's resource name. Only when all are
 * found does it build the binding through the private constructor. The instance holds the root
 * ConstraintLayout and the found views, and nothing else.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.CustomFitViewTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

/**
 * Instances exist only through bind, so each public field refers to a view that was present under
 * the root when the binding was made; the fields are final and keep pointing at those same view
 * objects.
 */
public final class ItemSportDetali0Binding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed root to that type before constructing;
   * getRoot returns it unchanged.
   */
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references, so
   * changing the visibility of one of these four fields shows or hides a whole set of views at
   * once.
   */
  public final Group groupGradient;

  public final Group groupIndoor;

  public final Group groupOutdoor;

  public final Group groupWeather;

  /**
   * Guidelines are invisible anchors inside the ConstraintLayout; moving one moves every view
   * constrained to it, which is why they are exposed alongside the visible views.
   */
  public final Guideline guideline;

  public final Guideline guideline1Vertical;

  public final Guideline guideline2Vertical;

  public final Guideline guideline3Vertical;

  public final Guideline guideline4Vertical;

  public final Guideline guideline5Vertical;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final AppCompatImageView ivGradient0;

  public final AppCompatImageView ivGradient1;

  public final AppCompatImageView ivGradient2;

  public final ImageView ivHumidity;

  public final ImageView ivQRCode;

  /**
   * Typed as RoundedImageView from the common widget library rather than plain ImageView, so that
   * class's own API is reachable without a cast.
   */
  public final RoundedImageView ivRunnerAvatar;

  public final ImageView ivWeather;

  /**
   * Typed as plain View, so only generic View operations are available on line1, line2 and
   * viewHorizontal without a cast.
   */
  public final View line1;

  public final View line2;

  public final LinearLayout llIndoor;

  /**
   * AppCompatTextView, unlike most text fields here, so AppCompat-specific setters are usable on
   * tvFast and tvSlow directly.
   */
  public final AppCompatTextView tvFast;

  public final TextView tvHumidity;

  public final TextView tvRunAveragePaceKey;

  public final TextView tvRunAveragePaceValue;

  public final TextView tvRunCadenceKey;

  public final TextView tvRunCadenceValue;

  public final TextView tvRunClimbKey;

  public final TextView tvRunClimbValue;

  /**
   * Declared as CustomFitViewTextView because bind assigns the lookup to that type; a view with
   * this ID of any other class makes bind fail with ClassCastException.
   */
  public final CustomFitViewTextView tvRunDistance;

  public final CustomFitViewTextView tvRunDistanceUnit;

  public final TextView tvRunTime;

  public final TextView tvRunTotalDepleteKey;

  public final TextView tvRunTotalDepleteValue;

  public final TextView tvRunTotalStepCountKey;

  public final TextView tvRunTotalStepCountValue;

  public final TextView tvRunTotalTimeKey;

  public final CustomFitViewTextView tvRunTotalTimeValue;

  public final TextView tvRunType;

  public final TextView tvRunnerName;

  public final AppCompatTextView tvSlow;

  public final TextView tvTemperature;

  public final TextView tvTitle;

  public final TextView tvTitleDes;

  public final View viewHorizontal;

  /**
   * Only bind calls this constructor, after every argument has passed a null check, so no field
   * can be null; the argument order must match the call at the end of bind exactly, since many
   * parameters share a type and a swap would still compile.
   */
  private ItemSportDetali0Binding(ConstraintLayout rootView, Group groupGradient,
      Group groupIndoor, Group groupOutdoor, Group groupWeather,
      Guideline guideline, Guideline guideline1Vertical,
      Guideline guideline2Vertical, Guideline guideline3Vertical,
      Guideline guideline4Vertical, Guideline guideline5Vertical,
      Guideline guidelineLeft, Guideline guidelineRight,
      AppCompatImageView ivGradient0, AppCompatImageView ivGradient1,
      AppCompatImageView ivGradient2, ImageView ivHumidity,
      ImageView ivQRCode, RoundedImageView ivRunnerAvatar,
      ImageView ivWeather, View line1, View line2,
      LinearLayout llIndoor, AppCompatTextView tvFast, TextView tvHumidity,
      TextView tvRunAveragePaceKey, TextView tvRunAveragePaceValue,
      TextView tvRunCadenceKey, TextView tvRunCadenceValue,
      TextView tvRunClimbKey, TextView tvRunClimbValue,
      CustomFitViewTextView tvRunDistance,
      CustomFitViewTextView tvRunDistanceUnit, TextView tvRunTime,
      TextView tvRunTotalDepleteKey, TextView tvRunTotalDepleteValue,
      TextView tvRunTotalStepCountKey, TextView tvRunTotalStepCountValue,
      TextView tvRunTotalTimeKey,
      CustomFitViewTextView tvRunTotalTimeValue, TextView tvRunType,
      TextView tvRunnerName, AppCompatTextView tvSlow,
      TextView tvTemperature, TextView tvTitle, TextView tvTitleDes,
      View viewHorizontal) {
    this.rootView = rootView;
    this.groupGradient = groupGradient;
    this.groupIndoor = groupIndoor;
    this.groupOutdoor = groupOutdoor;
    this.groupWeather = groupWeather;
    this.guideline = guideline;
    this.guideline1Vertical = guideline1Vertical;
    this.guideline2Vertical = guideline2Vertical;
    this.guideline3Vertical = guideline3Vertical;
    this.guideline4Vertical = guideline4Vertical;
    this.guideline5Vertical = guideline5Vertical;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivGradient0 = ivGradient0;
    this.ivGradient1 = ivGradient1;
    this.ivGradient2 = ivGradient2;
    this.ivHumidity = ivHumidity;
    this.ivQRCode = ivQRCode;
    this.ivRunnerAvatar = ivRunnerAvatar;
    this.ivWeather = ivWeather;
    this.line1 = line1;
    this.line2 = line2;
    this.llIndoor = llIndoor;
    this.tvFast = tvFast;
    this.tvHumidity = tvHumidity;
    this.tvRunAveragePaceKey = tvRunAveragePaceKey;
    this.tvRunAveragePaceValue = tvRunAveragePaceValue;
    this.tvRunCadenceKey = tvRunCadenceKey;
    this.tvRunCadenceValue = tvRunCadenceValue;
    this.tvRunClimbKey = tvRunClimbKey;
    this.tvRunClimbValue = tvRunClimbValue;
    this.tvRunDistance = tvRunDistance;
    this.tvRunDistanceUnit = tvRunDistanceUnit;
    this.tvRunTime = tvRunTime;
    this.tvRunTotalDepleteKey = tvRunTotalDepleteKey;
    this.tvRunTotalDepleteValue = tvRunTotalDepleteValue;
    this.tvRunTotalStepCountKey = tvRunTotalStepCountKey;
    this.tvRunTotalStepCountValue = tvRunTotalStepCountValue;
    this.tvRunTotalTimeKey = tvRunTotalTimeKey;
    this.tvRunTotalTimeValue = tvRunTotalTimeValue;
    this.tvRunType = tvRunType;
    this.tvRunnerName = tvRunnerName;
    this.tvSlow = tvSlow;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
    this.tvTitleDes = tvTitleDes;
    this.viewHorizontal = viewHorizontal;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into layout params; use the three-argument overload when a parent is known.
   */
  public static ItemSportDetali0Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent lets LayoutInflater build layout params for the root from its layout_
   * attributes even when attachToParent is false.
   */
  public static ItemSportDetali0Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return the parent instead of the
    // layout root, and bind would then search the wrong tree and cast the parent to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_sport_detali_0, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the one-argument
    // overload passes null together with false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the inflated layout lacks a required ID, and when
    // attachToParent is true the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Creates no views, only finds existing ones under rootView, so it works equally on a tree
   * inflated elsewhere as on one from inflate.
   */
  public static ItemSportDetali0Binding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just returned null.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // error after it; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.group_gradient;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null if rootView is not a ViewGroup; its generic result is cast to the
      // declared type on assignment, so a view with this ID of another class throws
      // ClassCastException instead of reaching the null check.
      Group groupGradient = ViewBindings.findChildViewById(rootView, id);
      if (groupGradient == null) {
        break missingId;
      }

      id = R.id.group_indoor;
      Group groupIndoor = ViewBindings.findChildViewById(rootView, id);
      if (groupIndoor == null) {
        break missingId;
      }

      id = R.id.group_outdoor;
      Group groupOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (groupOutdoor == null) {
        break missingId;
      }

      id = R.id.groupWeather;
      Group groupWeather = ViewBindings.findChildViewById(rootView, id);
      if (groupWeather == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1_vertical;
      Guideline guideline1Vertical = ViewBindings.findChildViewById(rootView, id);
      if (guideline1Vertical == null) {
        break missingId;
      }

      id = R.id.guideline2_vertical;
      Guideline guideline2Vertical = ViewBindings.findChildViewById(rootView, id);
      if (guideline2Vertical == null) {
        break missingId;
      }

      id = R.id.guideline3_vertical;
      Guideline guideline3Vertical = ViewBindings.findChildViewById(rootView, id);
      if (guideline3Vertical == null) {
        break missingId;
      }

      id = R.id.guideline4_vertical;
      Guideline guideline4Vertical = ViewBindings.findChildViewById(rootView, id);
      if (guideline4Vertical == null) {
        break missingId;
      }

      id = R.id.guideline5_vertical;
      Guideline guideline5Vertical = ViewBindings.findChildViewById(rootView, id);
      if (guideline5Vertical == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.iv_gradient0;
      AppCompatImageView ivGradient0 = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient0 == null) {
        break missingId;
      }

      id = R.id.iv_gradient1;
      AppCompatImageView ivGradient1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient1 == null) {
        break missingId;
      }

      id = R.id.iv_gradient2;
      AppCompatImageView ivGradient2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient2 == null) {
        break missingId;
      }

      id = R.id.ivHumidity;
      ImageView ivHumidity = ViewBindings.findChildViewById(rootView, id);
      if (ivHumidity == null) {
        break missingId;
      }

      id = R.id.iv_QR_code;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.iv_runnerAvatar;
      RoundedImageView ivRunnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRunnerAvatar == null) {
        break missingId;
      }

      id = R.id.ivWeather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_indoor;
      LinearLayout llIndoor = ViewBindings.findChildViewById(rootView, id);
      if (llIndoor == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      AppCompatTextView tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tvHumidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_runAveragePace_key;
      TextView tvRunAveragePaceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRunAveragePaceKey == null) {
        break missingId;
      }

      id = R.id.tv_runAveragePace_value;
      TextView tvRunAveragePaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRunAveragePaceValue == null) {
        break missingId;
      }

      id = R.id.tv_runCadence_key;
      TextView tvRunCadenceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRunCadenceKey == null) {
        break missingId;
      }

      id = R.id.tv_runCadence_value;
      TextView tvRunCadenceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRunCadenceValue == null) {
        break missingId;
      }

      id = R.id.tv_runClimb_key;
      TextView tvRunClimbKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRunClimbKey == null) {
        break missingId;
      }

      id = R.id.tv_runClimb_value;
      TextView tvRunClimbValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRunClimbValue == null) {
        break missingId;
      }

      id = R.id.tv_runDistance;
      CustomFitViewTextView tvRunDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRunDistance == null) {
        break missingId;
      }

      id = R.id.tv_runDistance_unit;
      CustomFitViewTextView tvRunDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRunDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_runTime;
      TextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_runTotalDeplete_key;
      TextView tvRunTotalDepleteKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTotalDepleteKey == null) {
        break missingId;
      }

      id = R.id.tv_runTotalDeplete_value;
      TextView tvRunTotalDepleteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTotalDepleteValue == null) {
        break missingId;
      }

      id = R.id.tv_run_TotalStepCount_key;
      TextView tvRunTotalStepCountKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTotalStepCountKey == null) {
        break missingId;
      }

      id = R.id.tv_run_TotalStepCount_value;
      TextView tvRunTotalStepCountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTotalStepCountValue == null) {
        break missingId;
      }

      id = R.id.tv_runTotalTime_key;
      TextView tvRunTotalTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTotalTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_runTotalTime_value;
      CustomFitViewTextView tvRunTotalTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTotalTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_runType;
      TextView tvRunType = ViewBindings.findChildViewById(rootView, id);
      if (tvRunType == null) {
        break missingId;
      }

      id = R.id.tv_runnerName;
      TextView tvRunnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvRunnerName == null) {
        break missingId;
      }

      id = R.id.tv_slow;
      AppCompatTextView tvSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvSlow == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleDes;
      TextView tvTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDes == null) {
        break missingId;
      }

      // Last lookup; the order of these checks only decides which ID is reported when several are
      // missing, e.g. with both tv_fast and tv_slow absent the message names tv_fast, since it is
      // checked first.
      id = R.id.view_horizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, after all children were already found.
      return new ItemSportDetali0Binding((ConstraintLayout) rootView, groupGradient, groupIndoor,
          groupOutdoor, groupWeather, guideline, guideline1Vertical, guideline2Vertical,
          guideline3Vertical, guideline4Vertical, guideline5Vertical, guidelineLeft,
          guidelineRight, ivGradient0, ivGradient1, ivGradient2, ivHumidity, ivQRCode,
          ivRunnerAvatar, ivWeather, line1, line2, llIndoor, tvFast, tvHumidity, tvRunAveragePaceKey,
          tvRunAveragePaceValue, tvRunCadenceKey, tvRunCadenceValue, tvRunClimbKey, tvRunClimbValue,
          tvRunDistance, tvRunDistanceUnit, tvRunTime, tvRunTotalDepleteKey, tvRunTotalDepleteValue,
          tvRunTotalStepCountKey, tvRunTotalStepCountValue, tvRunTotalTimeKey, tvRunTotalTimeValue,
          tvRunType, tvRunnerName, tvSlow, tvTemperature, tvTitle, tvTitleDes, viewHorizontal);
    }
    // Reached only through a break; e.g. if tv_runCadence_key is absent but every earlier view
    // exists, id equals R.id.tv_runCadence_key and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block and the failure propagates to whoever inflated or
    // bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
