/*
 * Binds the match_item_search_race_name_layout tree, a LinearLayout root holding one
 * AppCompatTextView, and gives typed access to both through final fields.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.race.R;

public final class MatchItemSearchRaceNameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvRaceName;

  private MatchItemSearchRaceNameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvRaceName) {
    this.rootView = rootView;
    this.tvRaceName = tvRaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemSearchRaceNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemSearchRaceNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; when attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.match_item_search_race_name_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemSearchRaceNameLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only failure this block can report is tvRaceName, because id still
    // holds R.id.tvRaceName when the break runs.
    missingId: {
      id = R.id.tvRaceName;
      AppCompatTextView tvRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceName == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new MatchItemSearchRaceNameLayoutBinding((LinearLayout) rootView, tvRaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
