/*
 * Inflates the layout match_item_questionnaire_show_score_verification and holds eleven of its
 * views beside the root: three Barriers, a RecyclerView and seven TextViews. Both inflate
 * overloads pass the new root to bind, which looks each view up from the root in field order. It
 * either calls the private constructor with all of them or throws, naming the first missing id.
 * The holder keeps only these final references.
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

public final class MatchItemQuestionnaireShowScoreVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * barrier, barrierName and barrierScore are ConstraintLayout helpers that draw nothing, yet all
   * three are required, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierName;

  @NonNull
  public final Barrier barrierScore;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * tvName and tvScore pair with tvTitleName and tvTitleScore by name only; nothing here links
   * them.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleImg;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleScore;

  /**
   * Parameter order matches field order. Ten of the eleven share one of two types, so swapping two
   * same-typed arguments in bind compiles but wires the wrong views.
   */
  private MatchItemQuestionnaireShowScoreVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrierName, @NonNull Barrier barrierScore,
      @NonNull RecyclerView rvImg, @NonNull TextView tvName, @NonNull TextView tvScore,
      @NonNull TextView tvText, @NonNull TextView tvTitle, @NonNull TextView tvTitleImg,
      @NonNull TextView tvTitleName, @NonNull TextView tvTitleScore) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierName = barrierName;
    this.barrierScore = barrierScore;
    this.rvImg = rvImg;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvTitleImg = tvTitleImg;
    this.tvTitleName = tvTitleName;
    this.tvTitleScore = tvTitleScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireShowScoreVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemQuestionnaireShowScoreVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns the layout's root, not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.match_item_questionnaire_show_score_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemQuestionnaireShowScoreVerificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // The three Barriers are checked first, then rvImg, then the TextViews. A break leaves id at
    // the failed lookup and jumps past the return to the exception.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierName;
      Barrier barrierName = ViewBindings.findChildViewById(rootView, id);
      if (barrierName == null) {
        break missingId;
      }

      id = R.id.barrierScore;
      Barrier barrierScore = ViewBindings.findChildViewById(rootView, id);
      if (barrierScore == null) {
        break missingId;
      }

      id = R.id.rvImg;
      // The generic lookup casts to RecyclerView, so a view with this id of another class throws
      // ClassCastException rather than breaking.
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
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

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvTitleScore;
      TextView tvTitleScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScore == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new MatchItemQuestionnaireShowScoreVerificationBinding((ConstraintLayout) rootView,
          barrier, barrierName, barrierScore, rvImg, tvName, tvScore, tvText, tvTitle, tvTitleImg,
          tvTitleName, tvTitleScore);
    }
    // If tvTitleImg is missing, id still holds R.id.tvTitleImg, and the message ends in a name of
    // the form package:id/tvTitleImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
