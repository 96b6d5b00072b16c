/*
 * Binds the views of the match_item_questionnaire_score_check layout to typed final fields so
 * callers reach each child without repeated lookups. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up every required child by resource ID in a fixed order, wraps
 * the included header view in its own binding, and passes everything to the private constructor.
 * If any child is absent, bind stops at the first miss and throws a NullPointerException naming
 * that ID, so no partly filled binding is ever returned.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

/**
 * Holds one reference per required child plus the root. Every field is final and set once by the
 * private constructor, so a binding stays tied to the view tree it was built from, and a freshly
 * inflated tree needs a new bind call.
 */
public final class MatchItemQuestionnaireScoreCheckBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the passed view
   * to RoundConstraintLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScore;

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

  /**
   * A nested binding for the included header, not a raw View; the header's own children are
   * reached through that object's fields.
   */
  @NonNull
  public final MatchItemQuestionnaireHeaderLayoutBinding headerView;

  @NonNull
  public final LinearLayout llMatchGroup;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The same object as rootView. bind fills it by casting the root instead of searching below it,
   * so callers get the root as a public field as well as through getRoot.
   */
  @NonNull
  public final RoundConstraintLayout rootItem;

  @NonNull
  public final TextView tvAddScore;

  @NonNull
  public final RoundTextView tvBestInferRaceLevelFull;

  @NonNull
  public final TextView tvBestInferRaceLevelFullMsg;

  @NonNull
  public final RoundTextView tvBestInferRaceLevelHalf;

  @NonNull
  public final TextView tvBestInferRaceLevelHalfMsg;

  @NonNull
  public final RoundTextView tvBestInferRaceNameFull;

  @NonNull
  public final TextView tvBestInferRaceNameFullMsg;

  @NonNull
  public final RoundTextView tvBestInferRaceNameHalf;

  @NonNull
  public final TextView tvBestInferRaceNameHalfMsg;

  @NonNull
  public final RoundTextView tvBestInferScoreFull;

  @NonNull
  public final TextView tvBestInferScoreFullMsg;

  @NonNull
  public final RoundTextView tvBestInferScoreHalf;

  @NonNull
  public final TextView tvBestInferScoreHalfMsg;

  @NonNull
  public final RoundTextView tvBestSelfRaceLevel;

  @NonNull
  public final TextView tvBestSelfRaceLevelMsg;

  @NonNull
  public final RoundEditText tvBestSelfRaceName;

  @NonNull
  public final TextView tvBestSelfRaceNameMsg;

  @NonNull
  public final TextView tvBestSelfRaceScoreMsg;

  @NonNull
  public final TextView tvMatchGroup;

  @NonNull
  public final TextView tvMatchType;

  @NonNull
  public final TextView tvMatchTypeMsg;

  @NonNull
  public final TextView tvScoreCertificateKey;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * at the end of bind, where rootView and rootItem receive the same object.
   */
  private MatchItemQuestionnaireScoreCheckBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ConstraintLayout clScore, @NonNull TextView edFinishScoreHourKey,
      @NonNull RoundEditText edFinishScoreHourValue, @NonNull TextView edFinishScoreMinuteKey,
      @NonNull RoundEditText edFinishScoreMinuteValue, @NonNull TextView edFinishScoreSecondKey,
      @NonNull RoundEditText edFinishScoreSecondValue,
      @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
      @NonNull LinearLayout llMatchGroup, @NonNull RecyclerView recycler,
      @NonNull RoundConstraintLayout rootItem, @NonNull TextView tvAddScore,
      @NonNull RoundTextView tvBestInferRaceLevelFull,
      @NonNull TextView tvBestInferRaceLevelFullMsg,
      @NonNull RoundTextView tvBestInferRaceLevelHalf,
      @NonNull TextView tvBestInferRaceLevelHalfMsg, @NonNull RoundTextView tvBestInferRaceNameFull,
      @NonNull TextView tvBestInferRaceNameFullMsg, @NonNull RoundTextView tvBestInferRaceNameHalf,
      @NonNull TextView tvBestInferRaceNameHalfMsg, @NonNull RoundTextView tvBestInferScoreFull,
      @NonNull TextView tvBestInferScoreFullMsg, @NonNull RoundTextView tvBestInferScoreHalf,
      @NonNull TextView tvBestInferScoreHalfMsg, @NonNull RoundTextView tvBestSelfRaceLevel,
      @NonNull TextView tvBestSelfRaceLevelMsg, @NonNull RoundEditText tvBestSelfRaceName,
      @NonNull TextView tvBestSelfRaceNameMsg, @NonNull TextView tvBestSelfRaceScoreMsg,
      @NonNull TextView tvMatchGroup, @NonNull TextView tvMatchType,
      @NonNull TextView tvMatchTypeMsg, @NonNull TextView tvScoreCertificateKey) {
    this.rootView = rootView;
    this.clScore = clScore;
    this.edFinishScoreHourKey = edFinishScoreHourKey;
    this.edFinishScoreHourValue = edFinishScoreHourValue;
    this.edFinishScoreMinuteKey = edFinishScoreMinuteKey;
    this.edFinishScoreMinuteValue = edFinishScoreMinuteValue;
    this.edFinishScoreSecondKey = edFinishScoreSecondKey;
    this.edFinishScoreSecondValue = edFinishScoreSecondValue;
    this.headerView = headerView;
    this.llMatchGroup = llMatchGroup;
    this.recycler = recycler;
    this.rootItem = rootItem;
    this.tvAddScore = tvAddScore;
    this.tvBestInferRaceLevelFull = tvBestInferRaceLevelFull;
    this.tvBestInferRaceLevelFullMsg = tvBestInferRaceLevelFullMsg;
    this.tvBestInferRaceLevelHalf = tvBestInferRaceLevelHalf;
    this.tvBestInferRaceLevelHalfMsg = tvBestInferRaceLevelHalfMsg;
    this.tvBestInferRaceNameFull = tvBestInferRaceNameFull;
    this.tvBestInferRaceNameFullMsg = tvBestInferRaceNameFullMsg;
    this.tvBestInferRaceNameHalf = tvBestInferRaceNameHalf;
    this.tvBestInferRaceNameHalfMsg = tvBestInferRaceNameHalfMsg;
    this.tvBestInferScoreFull = tvBestInferScoreFull;
    this.tvBestInferScoreFullMsg = tvBestInferScoreFullMsg;
    this.tvBestInferScoreHalf = tvBestInferScoreHalf;
    this.tvBestInferScoreHalfMsg = tvBestInferScoreHalfMsg;
    this.tvBestSelfRaceLevel = tvBestSelfRaceLevel;
    this.tvBestSelfRaceLevelMsg = tvBestSelfRaceLevelMsg;
    this.tvBestSelfRaceName = tvBestSelfRaceName;
    this.tvBestSelfRaceNameMsg = tvBestSelfRaceNameMsg;
    this.tvBestSelfRaceScoreMsg = tvBestSelfRaceScoreMsg;
    this.tvMatchGroup = tvMatchGroup;
    this.tvMatchType = tvMatchType;
    this.tvMatchTypeMsg = tvMatchTypeMsg;
    this.tvScoreCertificateKey = tvScoreCertificateKey;
  }

  /**
   * Narrows the ViewBinding return type to RoundConstraintLayout, so callers can use the root's
   * own methods without casting.
   */
  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container from which to build layout params for
   * the root. Use the three-argument form when the target container is known.
   */
  @NonNull
  public static MatchItemQuestionnaireScoreCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build matching layout params, and the
   * inflater never attaches the view itself. Attaching happens here through addView when
   * attachToParent is true, so parent must then be non-null because addView is called on it
   * directly. In every case the inflated root, not the parent, is what gets bound.
   */
  @NonNull
  public static MatchItemQuestionnaireScoreCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.match_item_questionnaire_score_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with ViewBindings.findChildViewById, which searches below rootView, in the
   * same order as the fields. Each ID is stored before its lookup, so on a miss the labelled break
   * leaves id holding exactly the missing view's ID. For example, if tvAddScore is absent, every
   * earlier lookup succeeds, id equals R.id.tvAddScore at the break, and the exception names that
   * entry. A view found under an ID but of another class fails with ClassCastException at its
   * assignment instead.
   */
  @NonNull
  public static MatchItemQuestionnaireScoreCheckBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and can be named in the
    // exception.
    int id;
    // Every break leaves this block and skips the return, so reaching the code after the block
    // always means a lookup failed.
    missingId: {
      id = R.id.clScore;
      ConstraintLayout clScore = ViewBindings.findChildViewById(rootView, id);
      if (clScore == null) {
        break missingId;
      }

      // The hour, minute and second key/value pairs are checked in that order. The value views
      // must be RoundEditText and the keys TextView, or the assignment throws.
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

      // Found as a plain View because it is handed on to the header's own bind, which resolves
      // that layout's children itself. A null here is still reported under R.id.headerView.
      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Created only after the header view was found, so the nested bind never receives null.
      MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

      id = R.id.llMatchGroup;
      LinearLayout llMatchGroup = ViewBindings.findChildViewById(rootView, id);
      if (llMatchGroup == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Uses the root itself, with no lookup and no change to id. The cast throws
      // ClassCastException, not the missing-view error, if the layout root is another class.
      RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

      id = R.id.tvAddScore;
      TextView tvAddScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddScore == null) {
        break missingId;
      }

      // The inferred race level, race name and score views come in Full and Half pairs, each
      // paired with a Msg TextView. The RoundTextView and plain TextView entries differ only in
      // declared type, so changing a view's class in the layout makes its assignment throw.
      id = R.id.tvBestInferRaceLevelFull;
      RoundTextView tvBestInferRaceLevelFull = ViewBindings.findChildViewById(rootView, id);
      if (tvBestInferRaceLevelFull == null) {
        break missingId;
      }

      id = R.id.tvBestInferRaceLevelFullMsg;
      TextView tvBestInferRaceLevelFullMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBestInferRaceLevelFullMsg == null) {
        break missingId;
      }

      id = R.id.tvBestInferRaceLevelHalf;
      RoundTextView tvBestInferRaceLevelHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvBestInferRaceLevelHalf == null) {
        break missingId;
      }

      id = R.id.tvBestInferRaceLevelHalfMsg;
      TextView tvBestInferRaceLevelHalfMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBestInferRaceLevelHalfMsg == null) {
        break missingId;
      }

      id = R.id.tvBestInferRaceNameFull;
      RoundTextView tvBestInferRaceNameFull = ViewBindings.findChildViewById(rootView, id);
      if (tvBestInferRaceNameFull == null) {
        break missingId;
      }

      id = R.id.tvBestInferRaceNameFullMsg;
      TextView tvBestInferRaceNameFullMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBestInferRaceNameFullMsg == null) {
        break missingId;
      }

      id = R.id.tvBestInferRaceNameHalf;
      RoundTextView tvBestInferRaceNameHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvBestInferRaceNameHalf == null) {
        break missingId;
      }

      id = R.id.tvBestInferRaceNameHalfMsg;
      TextView tvBestInferRaceNameHalfMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBestInferRaceNameHalfMsg == null) {
        break missingId;
      }

      id = R.id.tvBestInferScoreFull;
      RoundTextView tvBestInferScoreFull = ViewBindings.findChildViewById(rootView, id);
      if (tvBestInferScoreFull == null) {
        break missingId;
      }

      id = R.id.tvBestInferScoreFullMsg;
      TextView tvBestInferScoreFullMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBestInferScoreFullMsg == null) {
        break missingId;
      }

      id = R.id.tvBestInferScoreHalf;
      RoundTextView tvBestInferScoreHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvBestInferScoreHalf == null) {
        break missingId;
      }

      id = R.id.tvBestInferScoreHalfMsg;
      TextView tvBestInferScoreHalfMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBestInferScoreHalfMsg == null) {
        break missingId;
      }

      id = R.id.tvBestSelfRaceLevel;
      RoundTextView tvBestSelfRaceLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBestSelfRaceLevel == null) {
        break missingId;
      }

      id = R.id.tvBestSelfRaceLevelMsg;
      TextView tvBestSelfRaceLevelMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBestSelfRaceLevelMsg == null) {
        break missingId;
      }

      // Unlike the other best-self views, this one must be a RoundEditText in the layout.
      id = R.id.tvBestSelfRaceName;
      RoundEditText tvBestSelfRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvBestSelfRaceName == null) {
        break missingId;
      }

      id = R.id.tvBestSelfRaceNameMsg;
      TextView tvBestSelfRaceNameMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBestSelfRaceNameMsg == null) {
        break missingId;
      }

      id = R.id.tvBestSelfRaceScoreMsg;
      TextView tvBestSelfRaceScoreMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBestSelfRaceScoreMsg == null) {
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

      // The last lookup; once it passes, every child is present and the binding can be built.
      id = R.id.tvScoreCertificateKey;
      TextView tvScoreCertificateKey = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCertificateKey == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootItem. The argument order must follow the
      // constructor exactly, because many arguments share the TextView type and a swap would still
      // compile while binding the wrong views.
      return new MatchItemQuestionnaireScoreCheckBinding((RoundConstraintLayout) rootView, clScore,
          edFinishScoreHourKey, edFinishScoreHourValue, edFinishScoreMinuteKey,
          edFinishScoreMinuteValue, edFinishScoreSecondKey, edFinishScoreSecondValue,
          binding_headerView, llMatchGroup, recycler, rootItem, tvAddScore,
          tvBestInferRaceLevelFull, tvBestInferRaceLevelFullMsg, tvBestInferRaceLevelHalf,
          tvBestInferRaceLevelHalfMsg, tvBestInferRaceNameFull, tvBestInferRaceNameFullMsg,
          tvBestInferRaceNameHalf, tvBestInferRaceNameHalfMsg, tvBestInferScoreFull,
          tvBestInferScoreFullMsg, tvBestInferScoreHalf, tvBestInferScoreHalfMsg,
          tvBestSelfRaceLevel, tvBestSelfRaceLevelMsg, tvBestSelfRaceName, tvBestSelfRaceNameMsg,
          tvBestSelfRaceScoreMsg, tvMatchGroup, tvMatchType, tvMatchTypeMsg, tvScoreCertificateKey);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
