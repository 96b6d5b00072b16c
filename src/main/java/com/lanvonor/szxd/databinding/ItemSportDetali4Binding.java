/*
 * Gives callers typed access to the views of the item_sport_detali_4 layout, so they can fill in
 * text, images and visibility without looking up each view. Either inflate overload builds the
 * view tree and hands its root to bind, and bind can also be called on a tree that was inflated
 * elsewhere. bind resolves 43 child views by ID in a fixed order and only then calls the private
 * constructor, so a binding exists only when every lookup succeeded and none of its child fields
 * is null. A missing view ends the process with a NullPointerException that names the ID.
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

public final class ItemSportDetali4Binding implements ViewBinding {
  /**
   * Root of the tree passed to bind, already cast to ConstraintLayout; it is kept private and
   * returned by getRoot, so callers attach or detach the item through that method.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clOne;

  public final ConstraintLayout clTwo;

  /**
   * A ConstraintLayout Group draws nothing of its own; setting its visibility sets the visibility
   * of every view it references in the layout, so groupGradient, groupIndoor and groupWeather each
   * let a caller show or hide a whole set of views with one call.
   */
  public final Group groupGradient;

  public final Group groupIndoor;

  public final Group groupWeather;

  /**
   * The eight Guideline fields are invisible anchors that other views in the layout are
   * constrained to; they draw nothing, and changing a guideline's position moves every view tied
   * to it.
   */
  public final Guideline guideline;

  public final Guideline guideline1Vertical;

  public final Guideline guideline2Vertical;

  public final Guideline guideline3Vertical;

  public final Guideline guideline4Vertical;

  public final Guideline guideline5Vertical;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  /**
   * Field types mirror the view classes in the layout: these three are AppCompatImageView while
   * ivHumidity and the others are plain ImageView, and bind relies on that match.
   */
  public final AppCompatImageView ivGradient0;

  public final AppCompatImageView ivGradient1;

  public final AppCompatImageView ivGradient2;

  public final ImageView ivHumidity;

  public final ImageView ivQRCode;

  /**
   * RoundedImageView comes from a separate library module; this class only stores the reference
   * and sets no image on it.
   */
  public final RoundedImageView ivRunnerAvatar;

  public final ImageView ivWeather;

  public final LinearLayout llIndoor;

  public final AppCompatTextView tvFast;

  public final TextView tvHumidity;

  public final TextView tvRunAveragePaceKey;

  public final TextView tvRunAveragePaceValue;

  public final TextView tvRunClimbKey;

  public final TextView tvRunClimbValue;

  /**
   * CustomFitViewTextView is an app widget used for tvRunDistance, tvRunDistanceUnit and
   * tvRunTotalTimeValue; the binding only stores the reference and leaves all text to the caller.
   */
  public final CustomFitViewTextView tvRunDistance;

  public final CustomFitViewTextView tvRunDistanceUnit;

  public final TextView tvRunTime;

  public final TextView tvRunTotalDepleteKey;

  public final TextView tvRunTotalDepleteValue;

  public final TextView tvRunTotalTimeKey;

  public final CustomFitViewTextView tvRunTotalTimeValue;

  public final TextView tvRunType;

  public final TextView tvRunnerName;

  public final AppCompatTextView tvSlow;

  public final TextView tvTemperature;

  public final TextView tvTitle;

  public final TextView tvTitleDes;

  public final View vHx;

  public final View vLine1;

  public final View vLine2;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check; the body only copies each argument into the field of the same name.
   */
  private ItemSportDetali4Binding(ConstraintLayout rootView,
      ConstraintLayout clOne, ConstraintLayout clTwo,
      Group groupGradient, Group groupIndoor, Group groupWeather,
      Guideline guideline, Guideline guideline1Vertical,
      Guideline guideline2Vertical, Guideline guideline3Vertical,
      Guideline guideline4Vertical, Guideline guideline5Vertical,
      Guideline guidelineLeft, Guideline guidelineRight,
      AppCompatImageView ivGradient0, AppCompatImageView ivGradient1,
      AppCompatImageView ivGradient2, ImageView ivHumidity,
      ImageView ivQRCode, RoundedImageView ivRunnerAvatar,
      ImageView ivWeather, LinearLayout llIndoor,
      AppCompatTextView tvFast, TextView tvHumidity,
      TextView tvRunAveragePaceKey, TextView tvRunAveragePaceValue,
      TextView tvRunClimbKey, TextView tvRunClimbValue,
      CustomFitViewTextView tvRunDistance,
      CustomFitViewTextView tvRunDistanceUnit, TextView tvRunTime,
      TextView tvRunTotalDepleteKey, TextView tvRunTotalDepleteValue,
      TextView tvRunTotalTimeKey, CustomFitViewTextView tvRunTotalTimeValue,
      TextView tvRunType, TextView tvRunnerName,
      AppCompatTextView tvSlow, TextView tvTemperature, TextView tvTitle,
      TextView tvTitleDes, View vHx, View vLine1,
      View vLine2) {
    this.rootView = rootView;
    this.clOne = clOne;
    this.clTwo = clTwo;
    this.groupGradient = groupGradient;
    this.groupIndoor = groupIndoor;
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
    this.llIndoor = llIndoor;
    this.tvFast = tvFast;
    this.tvHumidity = tvHumidity;
    this.tvRunAveragePaceKey = tvRunAveragePaceKey;
    this.tvRunAveragePaceValue = tvRunAveragePaceValue;
    this.tvRunClimbKey = tvRunClimbKey;
    this.tvRunClimbValue = tvRunClimbValue;
    this.tvRunDistance = tvRunDistance;
    this.tvRunDistanceUnit = tvRunDistanceUnit;
    this.tvRunTime = tvRunTime;
    this.tvRunTotalDepleteKey = tvRunTotalDepleteKey;
    this.tvRunTotalDepleteValue = tvRunTotalDepleteValue;
    this.tvRunTotalTimeKey = tvRunTotalTimeKey;
    this.tvRunTotalTimeValue = tvRunTotalTimeValue;
    this.tvRunType = tvRunType;
    this.tvRunnerName = tvRunnerName;
    this.tvSlow = tvSlow;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
    this.tvTitleDes = tvTitleDes;
    this.vHx = vHx;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSportDetali4Binding inflate(LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes get no parent LayoutParams
    // and the caller places getRoot() later.
    return inflate(inflater, null, false);
  }

  public static ItemSportDetali4Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: the parent still
    // supplies matching LayoutParams during inflation, while the attach is done by addView below
    // so the returned root is the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.item_sport_detali_4, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so
      // callers passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child under rootView and builds the binding; it never returns null, and
   * it throws NullPointerException for the first missing ID or ClassCastException when rootView or
   * a child is not of the declared type.
   */
  public static ItemSportDetali4Binding bind(View rootView) {
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the throw after the
    // block, and only a run in which all lookups succeed reaches the return inside it.
    missingId: {
      // id is updated before each lookup so that, on a break, it still holds the ID that was just
      // missed; for example, if clOne and clTwo are found but group_gradient is not, id equals
      // R.id.group_gradient when the block exits.
      id = R.id.clOne;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // ID; that null is the only failure checked, and lookups stop at the first one.
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, R.id.clOne);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.clTwo;
      ConstraintLayout clTwo = ViewBindings.findChildViewById(rootView, R.id.clTwo);
      if (clTwo == null) {
        break missingId;
      }

      // Layout IDs mix snake_case and camelCase (group_gradient, groupWeather) while the fields
      // are all camelCase, so renaming an ID in the layout means changing the R.id constant in
      // both places it appears in its step.
      id = R.id.group_gradient;
      Group groupGradient = ViewBindings.findChildViewById(rootView, R.id.group_gradient);
      if (groupGradient == null) {
        break missingId;
      }

      id = R.id.group_indoor;
      Group groupIndoor = ViewBindings.findChildViewById(rootView, R.id.group_indoor);
      if (groupIndoor == null) {
        break missingId;
      }

      id = R.id.groupWeather;
      Group groupWeather = ViewBindings.findChildViewById(rootView, R.id.groupWeather);
      if (groupWeather == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1_vertical;
      Guideline guideline1Vertical = ViewBindings.findChildViewById(rootView, R.id.guideline1_vertical);
      if (guideline1Vertical == null) {
        break missingId;
      }

      id = R.id.guideline2_vertical;
      Guideline guideline2Vertical = ViewBindings.findChildViewById(rootView, R.id.guideline2_vertical);
      if (guideline2Vertical == null) {
        break missingId;
      }

      id = R.id.guideline3_vertical;
      Guideline guideline3Vertical = ViewBindings.findChildViewById(rootView, R.id.guideline3_vertical);
      if (guideline3Vertical == null) {
        break missingId;
      }

      id = R.id.guideline4_vertical;
      Guideline guideline4Vertical = ViewBindings.findChildViewById(rootView, R.id.guideline4_vertical);
      if (guideline4Vertical == null) {
        break missingId;
      }

      id = R.id.guideline5_vertical;
      Guideline guideline5Vertical = ViewBindings.findChildViewById(rootView, R.id.guideline5_vertical);
      if (guideline5Vertical == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, R.id.guideline_left);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, R.id.guideline_right);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.iv_gradient0;
      AppCompatImageView ivGradient0 = ViewBindings.findChildViewById(rootView, R.id.iv_gradient0);
      if (ivGradient0 == null) {
        break missingId;
      }

      id = R.id.iv_gradient1;
      AppCompatImageView ivGradient1 = ViewBindings.findChildViewById(rootView, R.id.iv_gradient1);
      if (ivGradient1 == null) {
        break missingId;
      }

      id = R.id.iv_gradient2;
      AppCompatImageView ivGradient2 = ViewBindings.findChildViewById(rootView, R.id.iv_gradient2);
      if (ivGradient2 == null) {
        break missingId;
      }

      id = R.id.ivHumidity;
      ImageView ivHumidity = ViewBindings.findChildViewById(rootView, R.id.ivHumidity);
      if (ivHumidity == null) {
        break missingId;
      }

      // The generic result is cast to the declared type on assignment, so a view of the wrong
      // class with this ID fails with ClassCastException here rather than reaching the null check.
      id = R.id.iv_QR_code;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, R.id.iv_QR_code);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.iv_runnerAvatar;
      RoundedImageView ivRunnerAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_runnerAvatar);
      if (ivRunnerAvatar == null) {
        break missingId;
      }

      id = R.id.ivWeather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, R.id.ivWeather);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_indoor;
      LinearLayout llIndoor = ViewBindings.findChildViewById(rootView, R.id.ll_indoor);
      if (llIndoor == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      AppCompatTextView tvFast = ViewBindings.findChildViewById(rootView, R.id.tv_fast);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tvHumidity;
      TextView tvHumidity = ViewBindings.findChildViewById(rootView, R.id.tvHumidity);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_runAveragePace_key;
      TextView tvRunAveragePaceKey = ViewBindings.findChildViewById(rootView, R.id.tv_runAveragePace_key);
      if (tvRunAveragePaceKey == null) {
        break missingId;
      }

      id = R.id.tv_runAveragePace_value;
      TextView tvRunAveragePaceValue = ViewBindings.findChildViewById(rootView, R.id.tv_runAveragePace_value);
      if (tvRunAveragePaceValue == null) {
        break missingId;
      }

      id = R.id.tv_runClimb_key;
      TextView tvRunClimbKey = ViewBindings.findChildViewById(rootView, R.id.tv_runClimb_key);
      if (tvRunClimbKey == null) {
        break missingId;
      }

      id = R.id.tv_runClimb_value;
      TextView tvRunClimbValue = ViewBindings.findChildViewById(rootView, R.id.tv_runClimb_value);
      if (tvRunClimbValue == null) {
        break missingId;
      }

      id = R.id.tv_runDistance;
      CustomFitViewTextView tvRunDistance = ViewBindings.findChildViewById(rootView, R.id.tv_runDistance);
      if (tvRunDistance == null) {
        break missingId;
      }

      id = R.id.tv_runDistance_unit;
      CustomFitViewTextView tvRunDistanceUnit = ViewBindings.findChildViewById(rootView, R.id.tv_runDistance_unit);
      if (tvRunDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_runTime;
      TextView tvRunTime = ViewBindings.findChildViewById(rootView, R.id.tv_runTime);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_runTotalDeplete_key;
      TextView tvRunTotalDepleteKey = ViewBindings.findChildViewById(rootView, R.id.tv_runTotalDeplete_key);
      if (tvRunTotalDepleteKey == null) {
        break missingId;
      }

      id = R.id.tv_runTotalDeplete_value;
      TextView tvRunTotalDepleteValue = ViewBindings.findChildViewById(rootView, R.id.tv_runTotalDeplete_value);
      if (tvRunTotalDepleteValue == null) {
        break missingId;
      }

      id = R.id.tv_runTotalTime_key;
      TextView tvRunTotalTimeKey = ViewBindings.findChildViewById(rootView, R.id.tv_runTotalTime_key);
      if (tvRunTotalTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_runTotalTime_value;
      CustomFitViewTextView tvRunTotalTimeValue = ViewBindings.findChildViewById(rootView, R.id.tv_runTotalTime_value);
      if (tvRunTotalTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_runType;
      TextView tvRunType = ViewBindings.findChildViewById(rootView, R.id.tv_runType);
      if (tvRunType == null) {
        break missingId;
      }

      id = R.id.tv_runnerName;
      TextView tvRunnerName = ViewBindings.findChildViewById(rootView, R.id.tv_runnerName);
      if (tvRunnerName == null) {
        break missingId;
      }

      id = R.id.tv_slow;
      AppCompatTextView tvSlow = ViewBindings.findChildViewById(rootView, R.id.tv_slow);
      if (tvSlow == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, R.id.tvTemperature);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleDes;
      TextView tvTitleDes = ViewBindings.findChildViewById(rootView, R.id.tv_titleDes);
      if (tvTitleDes == null) {
        break missingId;
      }

      id = R.id.vHx;
      View vHx = ViewBindings.findChildViewById(rootView, R.id.vHx);
      if (vHx == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, R.id.vLine1);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, R.id.vLine2);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only after all 43 lookups succeed; rootView is cast only at this point, so a root
      // that is not a ConstraintLayout fails with ClassCastException after the children were
      // found, not with a missing-ID message.
      return new ItemSportDetali4Binding((ConstraintLayout) rootView, clOne, clTwo, groupGradient,
          groupIndoor, groupWeather, guideline, guideline1Vertical, guideline2Vertical,
          guideline3Vertical, guideline4Vertical, guideline5Vertical, guidelineLeft, guidelineRight,
          ivGradient0, ivGradient1, ivGradient2, ivHumidity, ivQRCode, ivRunnerAvatar, ivWeather,
          llIndoor, tvFast, tvHumidity, tvRunAveragePaceKey, tvRunAveragePaceValue, tvRunClimbKey,
          tvRunClimbValue, tvRunDistance, tvRunDistanceUnit, tvRunTime, tvRunTotalDepleteKey,
          tvRunTotalDepleteValue, tvRunTotalTimeKey, tvRunTotalTimeValue, tvRunType, tvRunnerName,
          tvSlow, tvTemperature, tvTitle, tvTitleDes, vHx, vLine1, vLine2);
    }
    // Turns the numeric ID left by the failed step into its full resource name, of the form
    // package:id/entry such as ...:id/group_gradient, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception escapes to the caller of bind or inflate; nothing here catches it, and with
    // inflate(parent, true) the root has already been added to the parent by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
