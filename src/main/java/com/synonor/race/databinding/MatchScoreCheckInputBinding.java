/*
 * Binds the score-check input form: race-name and finish hour, minute and second inputs with their
 * labels, six guidelines, a recycler and a certificate label. Callers create it with inflate, or
 * with bind on an existing tree. bind resolves all seventeen children in order, throws on the
 * first absent one, and only then constructs the instance, so every public field is non-null for
 * the life of the binding. The references are final, so replacing a child view later leaves the
 * binding pointing at the old one.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.race.R;

public final class MatchScoreCheckInputBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Typed as TextView; the matching Value field beside it is the RoundEditText that takes input.
   */
  @NonNull
  public final TextView edFinishScoreHourKey;

  @NonNull
  public final RoundEditText edFinishScoreHourValue;

  @NonNull
  public final TextView edFinishScoreMinuteKey;

  @NonNull
  public final RoundEditText edFinishScoreMinuteValue;

  @NonNull
  public final TextView edFinishScoreSecondKey;

  @NonNull
  public final RoundEditText edFinishScoreSecondValue;

  @NonNull
  public final RoundEditText edRaceNameValue;

  /**
   * Guidelines are required like any other child, so removing one from the layout makes bind throw
   * even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  /**
   * bind sets no adapter or layout manager on it; it only stores the reference.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvFinishScoreKey;

  @NonNull
  public final TextView tvRaceNameKey;

  @NonNull
  public final TextView tvScoreCertificateKey;

  /**
   * Argument order must match the call in bind. Several parameters share a type, so swapping two
   * of them would still compile yet put views into the wrong fields.
   */
  private MatchScoreCheckInputBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView edFinishScoreHourKey, @NonNull RoundEditText edFinishScoreHourValue,
      @NonNull TextView edFinishScoreMinuteKey, @NonNull RoundEditText edFinishScoreMinuteValue,
      @NonNull TextView edFinishScoreSecondKey, @NonNull RoundEditText edFinishScoreSecondValue,
      @NonNull RoundEditText edRaceNameValue, @NonNull Guideline guideline,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull RecyclerView recycler,
      @NonNull TextView tvFinishScoreKey, @NonNull TextView tvRaceNameKey,
      @NonNull TextView tvScoreCertificateKey) {
    this.rootView = rootView;
    this.edFinishScoreHourKey = edFinishScoreHourKey;
    this.edFinishScoreHourValue = edFinishScoreHourValue;
    this.edFinishScoreMinuteKey = edFinishScoreMinuteKey;
    this.edFinishScoreMinuteValue = edFinishScoreMinuteValue;
    this.edFinishScoreSecondKey = edFinishScoreSecondKey;
    this.edFinishScoreSecondValue = edFinishScoreSecondValue;
    this.edRaceNameValue = edRaceNameValue;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.recycler = recycler;
    this.tvFinishScoreKey = tvFinishScoreKey;
    this.tvRaceNameKey = tvRaceNameKey;
    this.tvScoreCertificateKey = tvScoreCertificateKey;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchScoreCheckInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so bind always gets this layout's root. parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static MatchScoreCheckInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_score_check_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RoundConstraintLayout only in the final constructor call, after all
   * seventeen lookups succeed. A root of another class therefore fails with ClassCastException
   * only once every child has been found.
   */
  @NonNull
  public static MatchScoreCheckInputBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edFinishScoreHourKey;
      TextView edFinishScoreHourKey = ViewBindings.findChildViewById(rootView, id);
      if (edFinishScoreHourKey == null) {
        break missingId;
      }

      id = R.id.edFinishScoreHourValue;
      RoundEditText edFinishScoreHourValue = ViewBindings.findChildViewById(rootView, id);
      if (edFinishScoreHourValue == null) {
        break missingId;
      }

      id = R.id.edFinishScoreMinuteKey;
      TextView edFinishScoreMinuteKey = ViewBindings.findChildViewById(rootView, id);
      if (edFinishScoreMinuteKey == null) {
        break missingId;
      }

      id = R.id.edFinishScoreMinuteValue;
      RoundEditText edFinishScoreMinuteValue = ViewBindings.findChildViewById(rootView, id);
      if (edFinishScoreMinuteValue == null) {
        break missingId;
      }

      id = R.id.edFinishScoreSecondKey;
      TextView edFinishScoreSecondKey = ViewBindings.findChildViewById(rootView, id);
      if (edFinishScoreSecondKey == null) {
        break missingId;
      }

      id = R.id.edFinishScoreSecondValue;
      RoundEditText edFinishScoreSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (edFinishScoreSecondValue == null) {
        break missingId;
      }

      id = R.id.edRaceNameValue;
      RoundEditText edRaceNameValue = ViewBindings.findChildViewById(rootView, id);
      if (edRaceNameValue == null) {
        break missingId;
      }

      // guideline through guideline5 are checked in numeric order, so with guideline2 and
      // guideline4 both absent, the message names guideline2.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      // Required like the inputs: a layout without this id fails bind before the three label
      // lookups that follow.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvFinishScoreKey;
      TextView tvFinishScoreKey = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishScoreKey == null) {
        break missingId;
      }

      id = R.id.tvRaceNameKey;
      TextView tvRaceNameKey = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceNameKey == null) {
        break missingId;
      }

      id = R.id.tvScoreCertificateKey;
      TextView tvScoreCertificateKey = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCertificateKey == null) {
        break missingId;
      }

      return new MatchScoreCheckInputBinding((RoundConstraintLayout) rootView,
          edFinishScoreHourKey, edFinishScoreHourValue, edFinishScoreMinuteKey,
          edFinishScoreMinuteValue, edFinishScoreSecondKey, edFinishScoreSecondValue,
          edRaceNameValue, guideline, guideline1, guideline2, guideline3, guideline4, guideline5,
          recycler, tvFinishScoreKey, tvRaceNameKey, tvScoreCertificateKey);
    }
    // Reached only through a break. The resource name shows which of the seventeen ids was absent,
    // and none after it in the order were checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
