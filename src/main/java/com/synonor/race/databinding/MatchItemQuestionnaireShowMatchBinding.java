/*
 * Binds layout match_item_questionnaire_show_match, the largest of these items, to nine child
 * views under a ConstraintLayout root: a nested ConstraintLayout, a RecyclerView and seven
 * TextViews. inflate produces the view tree and gives its root to bind. bind walks the nine ids in
 * the fixed order of the fields and breaks out at the first one not found. It then converts that
 * id to a resource name and throws a NullPointerException. On success, the private constructor
 * stores each view once in a final field, so every field of a returned binding is non-null.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchItemQuestionnaireShowMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the root, distinct from rootView. bind requires it like the
   * other children.
   */
  @NonNull
  public final ConstraintLayout clMatch;

  /**
   * findChildViewById searches the whole subtree below rootView, so this and the text views are
   * found whether they sit inside clMatch or beside it.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvRaceName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTakePart;

  @NonNull
  public final TextView tvTitleImg;

  @NonNull
  public final TextView tvTitleRaceName;

  @NonNull
  public final TextView tvTitleScore;

  @NonNull
  public final TextView tvTitleTakePart;

  private MatchItemQuestionnaireShowMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMatch, @NonNull RecyclerView rvImg, @NonNull TextView tvRaceName,
      @NonNull TextView tvScore, @NonNull TextView tvTakePart, @NonNull TextView tvTitleImg,
      @NonNull TextView tvTitleRaceName, @NonNull TextView tvTitleScore,
      @NonNull TextView tvTitleTakePart) {
    this.rootView = rootView;
    this.clMatch = clMatch;
    this.rvImg = rvImg;
    this.tvRaceName = tvRaceName;
    this.tvScore = tvScore;
    this.tvTakePart = tvTakePart;
    this.tvTitleImg = tvTitleImg;
    this.tvTitleRaceName = tvTitleRaceName;
    this.tvTitleScore = tvTitleScore;
    this.tvTitleTakePart = tvTitleTakePart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireShowMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemQuestionnaireShowMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false supplies parent's layout params without attaching.
    // Attachment happens below only when requested, and only a non-null parent works there.
    View root = inflater.inflate(R.layout.match_item_questionnaire_show_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemQuestionnaireShowMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // clMatch is checked first, so if it is missing the error names clMatch even when later
      // views are also gone.
      id = R.id.clMatch;
      ConstraintLayout clMatch = ViewBindings.findChildViewById(rootView, id);
      if (clMatch == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      // From here the text views are checked in field order. A missing tvScore, for example, stops
      // the walk before tvTakePart or any title view is searched.
      id = R.id.tvRaceName;
      TextView tvRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTakePart;
      TextView tvTakePart = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePart == null) {
        break missingId;
      }

      id = R.id.tvTitleImg;
      TextView tvTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleImg == null) {
        break missingId;
      }

      id = R.id.tvTitleRaceName;
      TextView tvTitleRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRaceName == null) {
        break missingId;
      }

      id = R.id.tvTitleScore;
      TextView tvTitleScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScore == null) {
        break missingId;
      }

      // The last lookup. Passing it means all nine views exist and construction below cannot hit a
      // null.
      id = R.id.tvTitleTakePart;
      TextView tvTitleTakePart = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTakePart == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. All the text arguments
      // share the type TextView, so swapping two would still compile but bind the wrong views.
      return new MatchItemQuestionnaireShowMatchBinding((ConstraintLayout) rootView, clMatch, rvImg,
          tvRaceName, tvScore, tvTakePart, tvTitleImg, tvTitleRaceName, tvTitleScore,
          tvTitleTakePart);
    }
    // id holds the last value assigned before the break, so the message names exactly one view,
    // the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
