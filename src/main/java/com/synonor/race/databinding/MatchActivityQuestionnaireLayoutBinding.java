/*
 * Binds the questionnaire layout to final fields: a RecyclerView, a CheckBox, a disclaimer label,
 * a commit button and their containers. Inflation routes through bind, which finds each child by
 * id. bind aborts with a NullPointerException naming the first absent id, and otherwise builds the
 * binding. Unlike the other public fields, clContent is not looked up: bind assigns it the root
 * view itself, so clContent and getRoot return the same object.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchActivityQuestionnaireLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Refers to the same ConstraintLayout as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView tvCommit;

  @NonNull
  public final TextView tvDisclaimer;

  /**
   * Only stores views; bind has already rejected any null.
   */
  private MatchActivityQuestionnaireLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull CheckBox checkbox,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView tvCommit,
      @NonNull TextView tvDisclaimer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.checkbox = checkbox;
    this.clContent = clContent;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.recyclerView = recyclerView;
    this.tvCommit = tvCommit;
    this.tvDisclaimer = tvDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchActivityQuestionnaireLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the root's layout parameters, and adding the root is left to attachToParent,
   * which needs a non-null parent when true.
   */
  @NonNull
  public static MatchActivityQuestionnaireLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_activity_questionnaire_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchActivityQuestionnaireLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each search so that a break reports the view just sought. The first missing
    // view in this order ends the block, and views after it are never checked.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step sets no id and cannot break. If
      // the root is not a ConstraintLayout, the ClassCastException surfaces here, before the
      // remaining lookups run.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.constraintLayoutContainer;
      ConstraintLayout constraintLayoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      RoundTextView tvCommit = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      TextView tvDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      // Reached once the five searched views exist; rootView is passed both as the root and as
      // clContent.
      return new MatchActivityQuestionnaireLayoutBinding((ConstraintLayout) rootView, bottom,
          checkbox, clContent, constraintLayoutContainer, recyclerView, tvCommit, tvDisclaimer);
    }
    // Turns the recorded id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
