/*
 * Inflates or wraps the item_search_score layout and exposes its ConstraintLayout root and one
 * required TextView. Both inflate overloads funnel into bind, which is the only path to the
 * private constructor, so every instance holds non-null views.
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

public final class ItemSearchScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSmartSearch;

  private ItemSearchScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSmartSearch) {
    this.rootView = rootView;
    this.tvSmartSearch = tvSmartSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and attaching is
    // done separately below, so the same root view is returned either way.
    View root = inflater.inflate(R.layout.item_search_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchScoreBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the lookup failed; id then still holds the missing view's
    // id, which becomes its resource name in the exception.
    missingId: {
      id = R.id.tvSmartSearch;
      TextView tvSmartSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartSearch == null) {
        break missingId;
      }

      return new ItemSearchScoreBinding((ConstraintLayout) rootView, tvSmartSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
