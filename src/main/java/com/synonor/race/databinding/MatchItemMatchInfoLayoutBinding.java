/*
 * Binds an info row layout, a ConstraintLayout with a name text and a value text. The inflate
 * overloads create the views and delegate to bind. bind takes the container straight from the root
 * and looks up the two texts by id. So a missing container can never be reported, only a missing
 * text.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.race.R;

public final class MatchItemMatchInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself instead of
   * looking it up among the children.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemValue;

  private MatchItemMatchInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutContainer, @NonNull TextView tvItemName,
      @NonNull TextView tvItemValue) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.tvItemName = tvItemName;
    this.tvItemValue = tvItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemMatchInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemMatchInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below and only when asked. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.match_item_match_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemMatchInfoLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The container is the root itself, so no lookup or null check is needed. This cast throws
      // ClassCastException, not the missing-view exception, when the root is some other type.
      ConstraintLayout constraintLayoutContainer = (ConstraintLayout) rootView;

      // Only these two text lookups can break out to the throw. If tvItemName is missing, the
      // message names it and tvItemValue is never checked.
      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemValue;
      TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
        break missingId;
      }

      // The same root is passed twice, once as the root and once as constraintLayoutContainer.
      return new MatchItemMatchInfoLayoutBinding((ConstraintLayout) rootView,
          constraintLayoutContainer, tvItemName, tvItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
