/*
 * Wraps the match_item_questionnaire_show_text_long_title layout so callers reach its switch icon
 * and three text views through typed, final fields instead of repeated id lookups. Both inflate
 * overloads build the view tree and pass it to bind, which finds each child by id in a fixed order
 * and constructs the instance. bind can also be called on a tree that was inflated elsewhere.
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

import com.synonor.race.R;

public final class MatchItemQuestionnaireShowTextLongTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShowSwitch;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private MatchItemQuestionnaireShowTextLongTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShowSwitch, @NonNull TextView tvEdit, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivShowSwitch = ivShowSwitch;
    this.tvEdit = tvEdit;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireShowTextLongTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemQuestionnaireShowTextLongTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater derive layout params from the
    // parent while the check below decides attachment; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.match_item_questionnaire_show_text_long_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemQuestionnaireShowTextLongTitleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break leaves it naming the view that
    // was not found. With tvEdit absent, the message ends in the resource name of tvEdit, of the
    // form package:id/tvEdit. Views are checked in declaration order, so only the first missing
    // one is reported.
    missingId: {
      id = R.id.ivShowSwitch;
      ImageView ivShowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivShowSwitch == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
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

      // The cast throws ClassCastException when the tree's root is not a ConstraintLayout, even if
      // every child was found.
      return new MatchItemQuestionnaireShowTextLongTitleBinding((ConstraintLayout) rootView,
          ivShowSwitch, tvEdit, tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
