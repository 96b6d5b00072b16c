/*
 * Wraps the package-termination item layout and gives callers typed references to its views, so
 * they need no findViewById calls of their own. Instances come only from inflate or bind, because
 * the constructor is private. inflate builds the view tree and passes it to bind. bind resolves
 * each required child in a fixed order, throws on the first one missing, and only then stores the
 * references in final fields. The root view also fills the project-info container field, so two
 * fields hold the same object.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.race.R;
import com.synonor.race.widget.PackageExhibitionCustomView;

public final class MatchItemThreeLevelPackageTerminationLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same instance in
   * constraintLayoutContainerProjectInfo.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout constraintLayoutContainer;

  /**
   * Not looked up by id: bind casts the root view into this field, so it and getRoot always return
   * the same instance.
   */
  @NonNull
  public final RoundConstraintLayout constraintLayoutContainerProjectInfo;

  @NonNull
  public final RoundConstraintLayout constraintLayoutContainerTop;

  @NonNull
  public final ImageView ivTickMark;

  @NonNull
  public final PackageExhibitionCustomView packageContainer;

  @NonNull
  public final ConstraintLayout remarkConstraintLayoutContainer;

  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvProjectType;

  @NonNull
  public final TextView tvRegistrationTime;

  @NonNull
  public final TextView tvRegistrationTimeTitle;

  @NonNull
  public final TextView tvSpecialNote;

  @NonNull
  public final TextView tvSpecialNoteTitle;

  /**
   * Private so that instances exist only after bind has checked every reference for null; it does
   * nothing but copy the arguments into the final fields.
   */
  private MatchItemThreeLevelPackageTerminationLayoutBinding(
      @NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout constraintLayoutContainer,
      @NonNull RoundConstraintLayout constraintLayoutContainerProjectInfo,
      @NonNull RoundConstraintLayout constraintLayoutContainerTop, @NonNull ImageView ivTickMark,
      @NonNull PackageExhibitionCustomView packageContainer,
      @NonNull ConstraintLayout remarkConstraintLayoutContainer, @NonNull TextView tvAgeTitle,
      @NonNull TextView tvPackageName, @NonNull TextView tvProjectType,
      @NonNull TextView tvRegistrationTime, @NonNull TextView tvRegistrationTimeTitle,
      @NonNull TextView tvSpecialNote, @NonNull TextView tvSpecialNoteTitle) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.constraintLayoutContainerProjectInfo = constraintLayoutContainerProjectInfo;
    this.constraintLayoutContainerTop = constraintLayoutContainerTop;
    this.ivTickMark = ivTickMark;
    this.packageContainer = packageContainer;
    this.remarkConstraintLayoutContainer = remarkConstraintLayoutContainer;
    this.tvAgeTitle = tvAgeTitle;
    this.tvPackageName = tvPackageName;
    this.tvProjectType = tvProjectType;
    this.tvRegistrationTime = tvRegistrationTime;
    this.tvRegistrationTimeTitle = tvRegistrationTimeTitle;
    this.tvSpecialNote = tvSpecialNote;
    this.tvSpecialNoteTitle = tvSpecialNoteTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static MatchItemThreeLevelPackageTerminationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand, so bind always receives this
   * layout's own root rather than the parent. A non-null parent still supplies layout params to
   * the inflater even when attachToParent is false. parent must be non-null whenever
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static MatchItemThreeLevelPackageTerminationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_item_three_level_package_termination_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. Lookups run in a fixed order and stop at
   * the first absent id, so a layout missing both tvAgeTitle and tvPackageName reports only
   * tvAgeTitle.
   */
  @NonNull
  public static MatchItemThreeLevelPackageTerminationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every successful path returns from inside this block. Breaking out is the only way to reach
    // the error code below, and id then holds the view that was not found.
    missingId: {
      id = R.id.constraintLayoutContainer;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // on a miss instead of throwing.
      RoundConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      // A cast rather than a lookup: a root of another class throws ClassCastException here,
      // before the remaining ids are checked.
      RoundConstraintLayout constraintLayoutContainerProjectInfo = (RoundConstraintLayout) rootView;

      id = R.id.constraintLayoutContainerTop;
      RoundConstraintLayout constraintLayoutContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainerTop == null) {
        break missingId;
      }

      id = R.id.ivTickMark;
      ImageView ivTickMark = ViewBindings.findChildViewById(rootView, id);
      if (ivTickMark == null) {
        break missingId;
      }

      id = R.id.packageContainer;
      PackageExhibitionCustomView packageContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageContainer == null) {
        break missingId;
      }

      id = R.id.remarkConstraintLayoutContainer;
      ConstraintLayout remarkConstraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (remarkConstraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.tvAgeTitle;
      TextView tvAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTitle == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvProjectType;
      TextView tvProjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectType == null) {
        break missingId;
      }

      id = R.id.tvRegistrationTime;
      TextView tvRegistrationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationTime == null) {
        break missingId;
      }

      id = R.id.tvRegistrationTimeTitle;
      TextView tvRegistrationTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvSpecialNote;
      TextView tvSpecialNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialNote == null) {
        break missingId;
      }

      id = R.id.tvSpecialNoteTitle;
      TextView tvSpecialNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialNoteTitle == null) {
        break missingId;
      }

      return new MatchItemThreeLevelPackageTerminationLayoutBinding((RoundConstraintLayout) rootView,
          constraintLayoutContainer, constraintLayoutContainerProjectInfo,
          constraintLayoutContainerTop, ivTickMark, packageContainer, remarkConstraintLayoutContainer,
          tvAgeTitle, tvPackageName, tvProjectType, tvRegistrationTime, tvRegistrationTimeTitle,
          tvSpecialNote, tvSpecialNoteTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
