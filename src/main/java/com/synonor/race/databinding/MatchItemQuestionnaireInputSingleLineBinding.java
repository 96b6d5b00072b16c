/*
 * Inflates or wraps the single-line text questionnaire item layout and keeps typed references to
 * its text field, its header and its root. The inflate overloads both end in bind, which looks up
 * etSingleLine and then headerView and builds the binding only when both are present. The header
 * view is wrapped by the header layout's own binding, and rootItem is the cast root view rather
 * than a child.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.race.R;

public final class MatchItemQuestionnaireInputSingleLineBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundEditText etSingleLine;

  @NonNull
  public final MatchItemQuestionnaireHeaderLayoutBinding headerView;

  /**
   * Same object as rootView, since bind fills both from the root view.
   */
  @NonNull
  public final RoundConstraintLayout rootItem;

  private MatchItemQuestionnaireInputSingleLineBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundEditText etSingleLine,
      @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
      @NonNull RoundConstraintLayout rootItem) {
    this.rootView = rootView;
    this.etSingleLine = etSingleLine;
    this.headerView = headerView;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireInputSingleLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemQuestionnaireInputSingleLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets inflation apply the parent's layout params while attachToRoot false
    // leaves the view detached; the addView below attaches it and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.match_item_questionnaire_input_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemQuestionnaireInputSingleLineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break skips the return and jumps to the throw, with id still naming the lookup that
    // failed; if etSingleLine is missing, the check stops there and headerView is never searched
    // for.
    missingId: {
      id = R.id.etSingleLine;
      RoundEditText etSingleLine = ViewBindings.findChildViewById(rootView, id);
      if (etSingleLine == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

      // Requires the layout's root element to be a RoundConstraintLayout, or this cast throws
      // ClassCastException.
      RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

      return new MatchItemQuestionnaireInputSingleLineBinding((RoundConstraintLayout) rootView,
          etSingleLine, binding_headerView, rootItem);
    }
    // getResourceName turns the numeric id into a package:type/entry string so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
