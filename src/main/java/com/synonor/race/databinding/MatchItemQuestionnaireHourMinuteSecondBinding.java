/*
 * Binds a questionnaire item with three time inputs for hours, minutes and seconds beneath the
 * shared question header. inflate builds the tree from its layout resource and passes it to bind.
 * bind looks up the three inputs and the header, wraps the header in its own binding, and throws a
 * NullPointerException naming the first view it cannot find.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.race.R;

import androidx.viewbinding.ViewBindings;

public final class MatchItemQuestionnaireHourMinuteSecondBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * The three time fields are separate inputs; nothing here joins or checks their values.
   */
  @NonNull
  public final RoundEditText etHour;

  @NonNull
  public final RoundEditText etMinute;

  @NonNull
  public final RoundEditText etSecond;

  @NonNull
  public final MatchItemQuestionnaireHeaderLayoutBinding headerView;

  /**
   * The same object as rootView, public so callers can reach the whole item directly.
   */
  @NonNull
  public final RoundConstraintLayout rootItem;

  private MatchItemQuestionnaireHourMinuteSecondBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundEditText etHour, @NonNull RoundEditText etMinute,
      @NonNull RoundEditText etSecond,
      @NonNull MatchItemQuestionnaireHeaderLayoutBinding headerView,
      @NonNull RoundConstraintLayout rootItem) {
    this.rootView = rootView;
    this.etHour = etHour;
    this.etMinute = etMinute;
    this.etSecond = etSecond;
    this.headerView = headerView;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemQuestionnaireHourMinuteSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true; attaching by hand keeps the returned
   * binding on the item root.
   */
  @NonNull
  public static MatchItemQuestionnaireHourMinuteSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_item_questionnaire_hour_minute_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks etHour, etMinute, etSecond and then headerView. A view of the wrong class under one of
   * these ids throws a ClassCastException instead.
   */
  @NonNull
  public static MatchItemQuestionnaireHourMinuteSecondBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.etHour;
      RoundEditText etHour = (RoundEditText) ViewBindings.findChildViewById(rootView, id);
      if (etHour == null) {
        break missingId;
      }

      id = R.id.etMinute;
      RoundEditText etMinute = (RoundEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMinute == null) {
        break missingId;
      }

      id = R.id.etSecond;
      RoundEditText etSecond = (RoundEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSecond == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // A header missing one of its own texts makes the header's bind throw with that child's id,
      // not headerView's.
      MatchItemQuestionnaireHeaderLayoutBinding binding_headerView = MatchItemQuestionnaireHeaderLayoutBinding.bind(headerView);

      // The root is the item itself, so it is cast rather than searched for; a root that is not a
      // RoundConstraintLayout throws a ClassCastException here.
      RoundConstraintLayout rootItem = (RoundConstraintLayout) rootView;

      return new MatchItemQuestionnaireHourMinuteSecondBinding((RoundConstraintLayout) rootView,
          etHour, etMinute, etSecond, binding_headerView, rootItem);
    }
    // Only reached through a break, with id still set to the failing lookup. A missing etSecond,
    // for example, yields a name ending in "id/etSecond".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
