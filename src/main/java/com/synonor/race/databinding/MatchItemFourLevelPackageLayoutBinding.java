/*
 * Binds the four-level package item layout: a RoundConstraintLayout root holding two inner
 * ConstraintLayouts, a Guideline, a tick image, a separator view and nine text views arranged as
 * title and value pairs. Either inflate overload leads to bind. bind searches for all fourteen
 * children in a fixed order and creates the binding only when every one is found, so callers can
 * use any field without a null check. Field values never change after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.race.R;

public final class MatchItemFourLevelPackageLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is cast from the View given to bind only after all fourteen lookups
   * succeed.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  /**
   * A ConstraintLayout helper that positions siblings rather than showing content. It is still a
   * required child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineVertical;

  /**
   * If the ImageView cannot be found, bind throws instead of leaving this field null.
   */
  @NonNull
  public final ImageView ivTickMark;

  /**
   * Typed as a plain ConstraintLayout, unlike the rounded root. A differently typed view at this
   * id throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final ConstraintLayout remarkConstraintLayoutContainer;

  @NonNull
  public final TextView tvPackageName;

  /**
   * The count and its title are separate views. Text goes into tvProjectPeopleCount, and the Title
   * field is a distinct label view.
   */
  @NonNull
  public final TextView tvProjectPeopleCount;

  @NonNull
  public final TextView tvProjectPeopleCountTitle;

  @NonNull
  public final TextView tvProjectTitle;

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
   * Typed as plain View, so any view class at view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private MatchItemFourLevelPackageLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainer, @NonNull Guideline guidelineVertical,
      @NonNull ImageView ivTickMark, @NonNull ConstraintLayout remarkConstraintLayoutContainer,
      @NonNull TextView tvPackageName, @NonNull TextView tvProjectPeopleCount,
      @NonNull TextView tvProjectPeopleCountTitle, @NonNull TextView tvProjectTitle,
      @NonNull TextView tvProjectType, @NonNull TextView tvRegistrationTime,
      @NonNull TextView tvRegistrationTimeTitle, @NonNull TextView tvSpecialNote,
      @NonNull TextView tvSpecialNoteTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.guidelineVertical = guidelineVertical;
    this.ivTickMark = ivTickMark;
    this.remarkConstraintLayoutContainer = remarkConstraintLayoutContainer;
    this.tvPackageName = tvPackageName;
    this.tvProjectPeopleCount = tvProjectPeopleCount;
    this.tvProjectPeopleCountTitle = tvProjectPeopleCountTitle;
    this.tvProjectTitle = tvProjectTitle;
    this.tvProjectType = tvProjectType;
    this.tvRegistrationTime = tvRegistrationTime;
    this.tvRegistrationTimeTitle = tvRegistrationTimeTitle;
    this.tvSpecialNote = tvSpecialNote;
    this.tvSpecialNoteTitle = tvSpecialNoteTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemFourLevelPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemFourLevelPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and false for attachment. The addView call below
    // then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.match_item_four_level_package_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Search order follows the field order, and id is updated before each search. When several
   * children are missing, the error reports only the first in this order.
   */
  @NonNull
  public static MatchItemFourLevelPackageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraintLayoutContainer;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      // The underscore resource name guideline_vertical maps to the camel-case field
      // guidelineVertical. The same mapping applies to view_line below.
      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.ivTickMark;
      ImageView ivTickMark = ViewBindings.findChildViewById(rootView, id);
      if (ivTickMark == null) {
        break missingId;
      }

      id = R.id.remarkConstraintLayoutContainer;
      // Searched below the root like the others, so a nested container with this id can be found
      // even though it is not a direct child of the root.
      ConstraintLayout remarkConstraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (remarkConstraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvProjectPeopleCount;
      TextView tvProjectPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPeopleCount == null) {
        break missingId;
      }

      id = R.id.tvProjectPeopleCountTitle;
      TextView tvProjectPeopleCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectPeopleCountTitle == null) {
        break missingId;
      }

      id = R.id.tvProjectTitle;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast happens only here, after every child check. A root of the wrong type
      // therefore produces ClassCastException rather than the missing-view message.
      return new MatchItemFourLevelPackageLayoutBinding((RoundConstraintLayout) rootView,
          constraintLayoutContainer, guidelineVertical, ivTickMark, remarkConstraintLayoutContainer,
          tvPackageName, tvProjectPeopleCount, tvProjectPeopleCountTitle, tvProjectTitle,
          tvProjectType, tvRegistrationTime, tvRegistrationTimeTitle, tvSpecialNote,
          tvSpecialNoteTitle, viewLine);
    }
    // Example: if tvProjectType is absent, the nine earlier lookups succeeded and id equals
    // R.id.tvProjectType. The message names that entry, and the five later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
