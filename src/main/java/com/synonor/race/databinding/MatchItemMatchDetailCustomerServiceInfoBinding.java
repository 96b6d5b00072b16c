/*
 * Binds the customer-service info section of the match detail screen: a RoundLinearLayout root
 * with one required title text view. Either inflate overload inflates the layout and calls bind.
 * bind checks for the title and then casts the root, so the returned binding always holds both.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.race.R;

public final class MatchItemMatchDetailCustomerServiceInfoBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final TextView tvMatchDetailTitle;

  private MatchItemMatchDetailCustomerServiceInfoBinding(@NonNull RoundLinearLayout rootView,
      @NonNull TextView tvMatchDetailTitle) {
    this.rootView = rootView;
    this.tvMatchDetailTitle = tvMatchDetailTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemMatchDetailCustomerServiceInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent, which returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemMatchDetailCustomerServiceInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching is done separately below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.match_item_match_detail_customer_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires tvMatchDetailTitle below the root. If it is found, the root must also be a
   * RoundLinearLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static MatchItemMatchDetailCustomerServiceInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvMatchDetailTitle;
      TextView tvMatchDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDetailTitle == null) {
        break missingId;
      }

      return new MatchItemMatchDetailCustomerServiceInfoBinding((RoundLinearLayout) rootView,
          tvMatchDetailTitle);
    }
    // The only way here is a missing tvMatchDetailTitle, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
