/*
 * Inflates the layout match_item_questionnaire_show_score_info and gathers thirty of its views
 * into one holder, plus the root: a Barrier, three nested ConstraintLayouts, a RecyclerView and
 * twenty-five TextViews. Both inflate overloads hand their new root to bind, the only caller of
 * the private constructor. bind looks up every view from the root in field order and throws at the
 * first id it cannot find, so a holder exists only when the whole set is present. Fields are final
 * and public, letting callers fill the TextViews directly, while the holder keeps no other state.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchItemQuestionnaireShowScoreInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same object: the view bind
   * was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that draws nothing itself. It is the first lookup in bind, so a
   * layout without it fails before any other id is checked.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * clEdit, clFull and clHalf are each found from the root, not from one another. A TextView can
   * therefore move between these containers in the layout without any change here, as long as it
   * stays below the root.
   */
  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clFull;

  @NonNull
  public final ConstraintLayout clHalf;

  /**
   * Only looked up here; nothing in this class sets an adapter on it.
   */
  @NonNull
  public final RecyclerView rvImg;

  /**
   * The Edit, Full and Half suffixes recur across tvLevel, tvName, tvScore and their tvTitle
   * counterparts, giving eighteen TextViews, six per suffix, and every one of their ids must
   * exist.
   */
  @NonNull
  public final TextView tvLevelEdit;

  @NonNull
  public final TextView tvLevelFull;

  @NonNull
  public final TextView tvLevelHalf;

  @NonNull
  public final TextView tvMatchGroup;

  @NonNull
  public final TextView tvMatchType;

  @NonNull
  public final TextView tvMatchTypeMsg;

  @NonNull
  public final TextView tvNameEdit;

  @NonNull
  public final TextView tvNameFull;

  @NonNull
  public final TextView tvNameHalf;

  @NonNull
  public final TextView tvScoreEdit;

  @NonNull
  public final TextView tvScoreFull;

  @NonNull
  public final TextView tvScoreHalf;

  /**
   * Together with tvMatchGroup, tvMatchType, tvMatchTypeMsg, tvTips, tvTitle and tvTitleImg, this
   * is one of seven TextViews with no Edit, Full or Half variant.
   */
  @NonNull
  public final TextView tvScoreLimit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleImg;

  @NonNull
  public final TextView tvTitleLevelEdit;

  @NonNull
  public final TextView tvTitleLevelFull;

  @NonNull
  public final TextView tvTitleLevelHalf;

  @NonNull
  public final TextView tvTitleNameEdit;

  @NonNull
  public final TextView tvTitleNameFull;

  @NonNull
  public final TextView tvTitleNameHalf;

  @NonNull
  public final TextView tvTitleScoreEdit;

  @NonNull
  public final TextView tvTitleScoreFull;

  @NonNull
  public final TextView tvTitleScoreHalf;

  /**
   * Parameters follow field declaration order, which is alphabetical. Since twenty-five of them
   * share the type TextView, swapping two arguments in bind would still compile but tie each field
   * to the wrong view.
   */
  private MatchItemQuestionnaireShowScoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clFull,
      @NonNull ConstraintLayout clHalf, @NonNull RecyclerView rvImg,
      @NonNull TextView tvLevelEdit, @NonNull TextView tvLevelFull, @NonNull TextView tvLevelHalf,
      @NonNull TextView tvMatchGroup, @NonNull TextView tvMatchType,
      @NonNull TextView tvMatchTypeMsg, @NonNull TextView tvNameEdit,
      @NonNull TextView tvNameFull, @NonNull TextView tvNameHalf, @NonNull TextView tvScoreEdit,
      @NonNull TextView tvScoreFull, @NonNull TextView tvScoreHalf,
      @NonNull TextView tvScoreLimit, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleImg, @NonNull TextView tvTitleLevelEdit,
      @NonNull TextView tvTitleLevelFull, @NonNull TextView tvTitleLevelHalf,
      @NonNull TextView tvTitleNameEdit, @NonNull TextView tvTitleNameFull,
      @NonNull TextView tvTitleNameHalf, @NonNull TextView tvTitleScoreEdit,
      @NonNull TextView tvTitleScoreFull, @NonNull TextView tvTitleScoreHalf) {
    // Plain assignments: the views are stored as found, with no text, visibility or listeners set.
    this.rootView = rootView;
    this.barrier = barrier;
    this.clEdit = clEdit;
    this.clFull = clFull;
    this.clHalf = clHalf;
    this.rvImg = rvImg;
    this.tvLevelEdit = tvLevelEdit;
    this.tvLevelFull = tvLevelFull;
    this.tvLevelHalf = tvLevelHalf;
    this.tvMatchGroup = tvMatchGroup;
    this.tvMatchType = tvMatchType;
    this.tvMatchTypeMsg = tvMatchTypeMsg;
    this.tvNameEdit = tvNameEdit;
    this.tvNameFull = tvNameFull;
    this.tvNameHalf = tvNameHalf;
    this.tvScoreEdit = tvScoreEdit;
    this.tvScoreFull = tvScoreFull;
    this.tvScoreHalf = tvScoreHalf;
    this.tvScoreLimit = tvScoreLimit;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitleImg = tvTitleImg;
    this.tvTitleLevelEdit = tvTitleLevelEdit;
    this.tvTitleLevelFull = tvTitleLevelFull;
    this.tvTitleLevelHalf = tvTitleLevelHalf;
    this.tvTitleNameEdit = tvTitleNameEdit;
    this.tvTitleNameFull = tvTitleNameFull;
    this.tvTitleNameHalf = tvTitleNameHalf;
    this.tvTitleScoreEdit = tvTitleScoreEdit;
    this.tvTitleScoreFull = tvTitleScoreFull;
    this.tvTitleScoreHalf = tvTitleScoreHalf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireShowScoreInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemQuestionnaireShowScoreInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is deferred to addView so the inflater
    // returns the layout's root rather than the parent, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.match_item_questionnaire_show_score_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All thirty lookups run on the fresh tree here, so a layout that has lost one of these ids
    // fails at inflate time rather than when a field is first used.
    return bind(root);
  }

  @NonNull
  public static MatchItemQuestionnaireShowScoreInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A break from anywhere inside leaves the block with id still set to the failed lookup,
    // skipping the return and reaching the exception below.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clEdit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.clFull;
      ConstraintLayout clFull = ViewBindings.findChildViewById(rootView, id);
      if (clFull == null) {
        break missingId;
      }

      id = R.id.clHalf;
      ConstraintLayout clHalf = ViewBindings.findChildViewById(rootView, id);
      if (clHalf == null) {
        break missingId;
      }

      // The generic lookup casts to the variable's type, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of taking the break.
      id = R.id.rvImg;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tvLevelEdit;
      TextView tvLevelEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelEdit == null) {
        break missingId;
      }

      id = R.id.tvLevelFull;
      TextView tvLevelFull = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelFull == null) {
        break missingId;
      }

      id = R.id.tvLevelHalf;
      TextView tvLevelHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelHalf == null) {
        break missingId;
      }

      id = R.id.tvMatchGroup;
      TextView tvMatchGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchGroup == null) {
        break missingId;
      }

      id = R.id.tvMatchType;
      TextView tvMatchType = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchType == null) {
        break missingId;
      }

      id = R.id.tvMatchTypeMsg;
      TextView tvMatchTypeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTypeMsg == null) {
        break missingId;
      }

      id = R.id.tvNameEdit;
      TextView tvNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEdit == null) {
        break missingId;
      }

      id = R.id.tvNameFull;
      TextView tvNameFull = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFull == null) {
        break missingId;
      }

      id = R.id.tvNameHalf;
      TextView tvNameHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHalf == null) {
        break missingId;
      }

      id = R.id.tvScoreEdit;
      TextView tvScoreEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreEdit == null) {
        break missingId;
      }

      id = R.id.tvScoreFull;
      TextView tvScoreFull = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreFull == null) {
        break missingId;
      }

      id = R.id.tvScoreHalf;
      TextView tvScoreHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreHalf == null) {
        break missingId;
      }

      // Lookups stop at the first null. If both tvScoreLimit and tvTips are absent, the message
      // names tvScoreLimit alone, and tvTips only shows up once that is fixed.
      id = R.id.tvScoreLimit;
      TextView tvScoreLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreLimit == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleImg;
      TextView tvTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleImg == null) {
        break missingId;
      }

      id = R.id.tvTitleLevelEdit;
      TextView tvTitleLevelEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLevelEdit == null) {
        break missingId;
      }

      id = R.id.tvTitleLevelFull;
      TextView tvTitleLevelFull = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLevelFull == null) {
        break missingId;
      }

      id = R.id.tvTitleLevelHalf;
      TextView tvTitleLevelHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLevelHalf == null) {
        break missingId;
      }

      id = R.id.tvTitleNameEdit;
      TextView tvTitleNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNameEdit == null) {
        break missingId;
      }

      id = R.id.tvTitleNameFull;
      TextView tvTitleNameFull = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNameFull == null) {
        break missingId;
      }

      id = R.id.tvTitleNameHalf;
      TextView tvTitleNameHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNameHalf == null) {
        break missingId;
      }

      id = R.id.tvTitleScoreEdit;
      TextView tvTitleScoreEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScoreEdit == null) {
        break missingId;
      }

      id = R.id.tvTitleScoreFull;
      TextView tvTitleScoreFull = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScoreFull == null) {
        break missingId;
      }

      // Last of the thirty checks; reaching the return below proves every argument passed to the
      // constructor is non-null.
      id = R.id.tvTitleScoreHalf;
      TextView tvTitleScoreHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScoreHalf == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all lookups succeeded.
      return new MatchItemQuestionnaireShowScoreInfoBinding((ConstraintLayout) rootView, barrier,
          clEdit, clFull, clHalf, rvImg, tvLevelEdit, tvLevelFull, tvLevelHalf, tvMatchGroup,
          tvMatchType, tvMatchTypeMsg, tvNameEdit, tvNameFull, tvNameHalf, tvScoreEdit, tvScoreFull,
          tvScoreHalf, tvScoreLimit, tvTips, tvTitle, tvTitleImg, tvTitleLevelEdit,
          tvTitleLevelFull, tvTitleLevelHalf, tvTitleNameEdit, tvTitleNameFull, tvTitleNameHalf,
          tvTitleScoreEdit, tvTitleScoreFull, tvTitleScoreHalf);
    }
    // Worked case: if clHalf is missing, id holds R.id.clHalf at the break, and getResourceName
    // turns it into a name of the form package:id/clHalf, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
