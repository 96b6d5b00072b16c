/*
 * Inflates or wraps the number input questionnaire item layout and keeps typed references to its
 * number field, its header and its root. The inflate overloads end in bind, which looks up
 * etPhoneNumber and then headerView and returns a binding only when both exist. The header child
 * is wrapped in the header layout's binding, and rootItem is the same object as the root view.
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

public final class MatchItemQuestionnaireInputNumberBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundEditText etPhoneNumber;

  @NonNull
  public final MatchItemQuestionnaireHeaderLayoutBinding headerView;

  /**
   * Not a child lookup: bind assigns the cast root view here, so it equals rootView.
   */
  @NonNull
  public final RoundConstraintLayout rootItem;

  private MatchItemQuestionnaireInputNumberBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundEditText etPhoneNumber,
      @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
      @NonNull RoundConstraintLayout rootItem) {
    this.rootView = rootView;
    this.etPhoneNumber = etPhoneNumber;
    this.headerView = headerView;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireInputNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemQuestionnaireInputNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but the inflater does not attach; the
    // explicit addView below attaches instead, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.match_item_questionnaire_input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemQuestionnaireInputNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On a break, control skips the return and reaches the throw with id holding the last
    // attempted lookup; for example, a layout lacking headerView gives a message naming
    // headerView, since etPhoneNumber was found first.
    missingId: {
      id = R.id.etPhoneNumber;
      RoundEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

      // Assumes the layout root is a RoundConstraintLayout; another root type makes this cast
      // throw ClassCastException.
      RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

      return new MatchItemQuestionnaireInputNumberBinding((RoundConstraintLayout) rootView,
          etPhoneNumber, binding_headerView, rootItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
