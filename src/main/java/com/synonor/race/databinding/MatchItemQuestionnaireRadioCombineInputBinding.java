/*
 * Binds a questionnaire item that combines a shared header, a RadioGroup and a rounded text input
 * under a rounded root. inflate creates the tree from its layout and passes it to bind; bind fills
 * the typed fields or throws on the first missing child. Lookup order decides which ID is
 * reported: the input is checked before the header and the radio group.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchItemQuestionnaireRadioCombineInputBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundEditText editText;

  @NonNull
  public final MatchItemQuestionnaireHeaderLayoutBinding headerView;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Alias of rootView, public so callers can style the container without calling getRoot.
   */
  @NonNull
  public final RoundConstraintLayout rootItem;

  private MatchItemQuestionnaireRadioCombineInputBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundEditText editText, @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
      @NonNull RadioGroup radioGroup, @NonNull RoundConstraintLayout rootItem) {
    this.rootView = rootView;
    this.editText = editText;
    this.headerView = headerView;
    this.radioGroup = radioGroup;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireRadioCombineInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemQuestionnaireRadioCombineInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the item root and not the parent.
    View root = inflater.inflate(R.layout.match_item_questionnaire_radio_combine_input, parent, false);
    if (attachToParent) {
      // parent cannot be null on this branch; a null here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemQuestionnaireRadioCombineInputBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // Checked first, so if both the input and the radio group are missing, only editText's ID is
      // reported.
      id = R.id.editText;
      RoundEditText editText = (RoundEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Wraps the found header view so its inner children are typed too.
      MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root doubles as the item container; the cast fails if the layout root is not a
      // RoundConstraintLayout.
      RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

      return new MatchItemQuestionnaireRadioCombineInputBinding((RoundConstraintLayout) rootView,
          editText, binding_headerView, radioGroup, rootItem);
    }
    // id holds whichever lookup failed last before the break, so the message names that one child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
