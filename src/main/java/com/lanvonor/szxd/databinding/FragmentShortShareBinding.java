/*
 * Binds the fragment_short_share layout, rooted in a ConstraintLayout, to forty-three typed,
 * non-null view references. inflate builds the hierarchy without attaching it, optionally adds it
 * to a parent, and passes the root to bind; bind can also be called directly on a root inflated
 * elsewhere. bind looks up every child id in a fixed order and constructs the holder only once all
 * of them are found. Otherwise it throws a NullPointerException naming the first id that was
 * absent. The references are final, so one holder stays tied to the hierarchy it was bound to.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.widget.CustomFitViewTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot.
 */
public final class FragmentShortShareBinding implements ViewBinding {
  /**
   * This is the view passed to bind, not one of its children, and getRoot returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clKcal;

  /**
   * This must be a descendant of the root: the lookup in bind skips the root itself, so giving the
   * root this id instead would make bind throw.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flShortShare;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * a visibility set directly on one of those views can be overridden by the group.
   */
  @NonNull
  public final Group groupGradient;

  @NonNull
  public final Group groupIndoor;

  @NonNull
  public final Group groupOutdoor;

  /**
   * A Guideline is never drawn; its position comes from the guide begin, end or percent on its
   * layout params, and other views constrain to it.
   */
  @NonNull
  public final Guideline guideline1Vertical;

  @NonNull
  public final Guideline guideline2Vertical;

  /**
   * Typed as AppCompatImageView rather than ImageView, so AppCompat-specific methods are available
   * without a cast; the same holds for the AppCompatTextView fields.
   */
  @NonNull
  public final AppCompatImageView ivGradient0;

  @NonNull
  public final AppCompatImageView ivGradient1;

  @NonNull
  public final AppCompatImageView ivGradient2;

  @NonNull
  public final ImageView ivIndoorMark;

  @NonNull
  public final RoundedImageView ivQRCode;

  @NonNull
  public final RoundedImageView ivRunnerAvatar;

  @NonNull
  public final ImageView ivShortShareLogo;

  /**
   * Declared as a plain View, so only View methods such as visibility and background are reachable
   * without a cast; line2, vLinePace and viewHorizontal are the same.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llIndoor;

  @NonNull
  public final LinearLayoutCompat llcData;

  @NonNull
  public final RoundedImageView mapImage;

  @NonNull
  public final AppCompatTextView tvFast;

  @NonNull
  public final TextView tvRunAveragePaceKey;

  @NonNull
  public final TextView tvRunAveragePaceValue;

  @NonNull
  public final TextView tvRunCadenceKey;

  @NonNull
  public final TextView tvRunCadenceValue;

  @NonNull
  public final TextView tvRunClimbKey;

  @NonNull
  public final TextView tvRunClimbValue;

  @NonNull
  public final TextView tvRunDistance;

  @NonNull
  public final TextView tvRunDistanceUnit;

  @NonNull
  public final TextView tvRunTime;

  @NonNull
  public final TextView tvRunTotalDepleteKey;

  @NonNull
  public final TextView tvRunTotalDepleteValue;

  /**
   * Field names are camel-cased from layout ids that mix spellings. This one comes from
   * tv_run_TotalStepCount_key, so searching the layout for the field name will not find the id.
   */
  @NonNull
  public final TextView tvRunTotalStepCountKey;

  @NonNull
  public final TextView tvRunTotalStepCountValue;

  @NonNull
  public final TextView tvRunTotalTimeKey;

  /**
   * Typed with its own class; if the layout declares a different class under this id, the
   * assignment in bind throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final CustomFitViewTextView tvRunTotalTimeValue;

  @NonNull
  public final TextView tvRunType;

  @NonNull
  public final TextView tvRunnerName;

  @NonNull
  public final AppCompatTextView tvSlow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDes;

  @NonNull
  public final View vLinePace;

  @NonNull
  public final View viewHorizontal;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * found; the forty-four arguments must stay in the same order as the single call in bind.
   */
  private FragmentShortShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKcal, @NonNull ConstraintLayout container,
      @NonNull FrameLayout flShortShare, @NonNull Group groupGradient, @NonNull Group groupIndoor,
      @NonNull Group groupOutdoor, @NonNull Guideline guideline1Vertical,
      @NonNull Guideline guideline2Vertical, @NonNull AppCompatImageView ivGradient0,
      @NonNull AppCompatImageView ivGradient1, @NonNull AppCompatImageView ivGradient2,
      @NonNull ImageView ivIndoorMark, @NonNull RoundedImageView ivQRCode,
      @NonNull RoundedImageView ivRunnerAvatar, @NonNull ImageView ivShortShareLogo,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llIndoor,
      @NonNull LinearLayoutCompat llcData, @NonNull RoundedImageView mapImage,
      @NonNull AppCompatTextView tvFast, @NonNull TextView tvRunAveragePaceKey,
      @NonNull TextView tvRunAveragePaceValue, @NonNull TextView tvRunCadenceKey,
      @NonNull TextView tvRunCadenceValue, @NonNull TextView tvRunClimbKey,
      @NonNull TextView tvRunClimbValue, @NonNull TextView tvRunDistance,
      @NonNull TextView tvRunDistanceUnit, @NonNull TextView tvRunTime,
      @NonNull TextView tvRunTotalDepleteKey, @NonNull TextView tvRunTotalDepleteValue,
      @NonNull TextView tvRunTotalStepCountKey, @NonNull TextView tvRunTotalStepCountValue,
      @NonNull TextView tvRunTotalTimeKey, @NonNull CustomFitViewTextView tvRunTotalTimeValue,
      @NonNull TextView tvRunType, @NonNull TextView tvRunnerName, @NonNull AppCompatTextView tvSlow,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleDes, @NonNull View vLinePace,
      @NonNull View viewHorizontal) {
    this.rootView = rootView;
    this.clKcal = clKcal;
    this.container = container;
    this.flShortShare = flShortShare;
    this.groupGradient = groupGradient;
    this.groupIndoor = groupIndoor;
    this.groupOutdoor = groupOutdoor;
    this.guideline1Vertical = guideline1Vertical;
    this.guideline2Vertical = guideline2Vertical;
    this.ivGradient0 = ivGradient0;
    this.ivGradient1 = ivGradient1;
    this.ivGradient2 = ivGradient2;
    this.ivIndoorMark = ivIndoorMark;
    this.ivQRCode = ivQRCode;
    this.ivRunnerAvatar = ivRunnerAvatar;
    this.ivShortShareLogo = ivShortShareLogo;
    this.line1 = line1;
    this.line2 = line2;
    this.llIndoor = llIndoor;
    this.llcData = llcData;
    this.mapImage = mapImage;
    this.tvFast = tvFast;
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
    this.tvTitle = tvTitle;
    this.tvTitleDes = tvTitleDes;
    this.vLinePace = vLinePace;
    this.viewHorizontal = viewHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static FragmentShortShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent, while the
    // parent still supplies the root's layout params; passing true would hand bind the parent,
    // which is the wrong view to search and cast.
    View root = inflater.inflate(R.layout.fragment_short_share, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root, not parent, keeps the lookups and the cast in bind aimed at this
    // layout.
    return bind(root);
  }

  @NonNull
  public static FragmentShortShareBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // A failed lookup breaks straight to the error path below; the block reaches its return only
    // after all forty-three lookups succeed in the order written, so the first gap in that order
    // decides the error.
    missingId: {
      id = R.id.clKcal;
      // findChildViewById searches the children of rootView but not rootView itself, and yields
      // null when no descendant has the id.
      ConstraintLayout clKcal = ViewBindings.findChildViewById(rootView, id);
      if (clKcal == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flShortShare;
      FrameLayout flShortShare = ViewBindings.findChildViewById(rootView, id);
      if (flShortShare == null) {
        break missingId;
      }

      // The resource id is spelled group_gradient while the field is groupGradient; an error
      // message reports the id's spelling, not the field's.
      id = R.id.group_gradient;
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

      id = R.id.iv_indoorMark;
      ImageView ivIndoorMark = ViewBindings.findChildViewById(rootView, id);
      if (ivIndoorMark == null) {
        break missingId;
      }

      // The id iv_QR_code becomes the field ivQRCode, so the two spellings differ in case as well
      // as underscores.
      id = R.id.iv_QR_code;
      RoundedImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.iv_runnerAvatar;
      RoundedImageView ivRunnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRunnerAvatar == null) {
        break missingId;
      }

      id = R.id.ivShortShareLogo;
      ImageView ivShortShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShortShareLogo == null) {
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

      id = R.id.llcData;
      LinearLayoutCompat llcData = ViewBindings.findChildViewById(rootView, id);
      if (llcData == null) {
        break missingId;
      }

      // Declared as RoundedImageView; a layout change to another image class under map_image would
      // make this assignment throw ClassCastException rather than break to the error path.
      id = R.id.map_image;
      RoundedImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      AppCompatTextView tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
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
      TextView tvRunDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvRunDistance == null) {
        break missingId;
      }

      id = R.id.tv_runDistance_unit;
      TextView tvRunDistanceUnit = ViewBindings.findChildViewById(rootView, id);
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

      // The result is assigned to a CustomFitViewTextView variable, so a view of another class
      // under this id fails with ClassCastException instead of the missing-view message.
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

      id = R.id.vLinePace;
      View vLinePace = ViewBindings.findChildViewById(rootView, id);
      if (vLinePace == null) {
        break missingId;
      }

      id = R.id.view_horizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // The cast needs the given root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new FragmentShortShareBinding((ConstraintLayout) rootView, clKcal, container,
          flShortShare, groupGradient, groupIndoor, groupOutdoor, guideline1Vertical,
          guideline2Vertical, ivGradient0, ivGradient1, ivGradient2, ivIndoorMark, ivQRCode,
          ivRunnerAvatar, ivShortShareLogo, line1, line2, llIndoor, llcData, mapImage, tvFast,
          tvRunAveragePaceKey, tvRunAveragePaceValue, tvRunCadenceKey, tvRunCadenceValue,
          tvRunClimbKey, tvRunClimbValue, tvRunDistance, tvRunDistanceUnit, tvRunTime,
          tvRunTotalDepleteKey, tvRunTotalDepleteValue, tvRunTotalStepCountKey,
          tvRunTotalStepCountValue, tvRunTotalTimeKey, tvRunTotalTimeValue, tvRunType, tvRunnerName,
          tvSlow, tvTitle, tvTitleDes, vLinePace, viewHorizontal);
    }
    // Only reached through a break, so id holds the first missing view in lookup order; for
    // example, if every view up to tv_title is found but tv_titleDes is absent, the message ends
    // with its qualified name in the form package:id/tv_titleDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
