/*
 * Binds the ranking layout, a ConstraintLayout root with one ranking text. The inflate overloads
 * create the views from the layout resource and pass the root to bind. bind finds the single text
 * by id and wraps it with the root, or throws naming the id when it is absent.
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

public final class MatchItemMatchDetailRankingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRanking;

  private MatchItemMatchDetailRankingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemMatchDetailRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root that is not attached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemMatchDetailRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The manual addView below runs only on request, and
    // needs parent to be non-null then.
    View root = inflater.inflate(R.layout.match_item_match_detail_ranking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemMatchDetailRankingLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // With a single lookup, the only way to reach the throw below is a missing tvRanking.
    missingId: {
      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new MatchItemMatchDetailRankingLayoutBinding((ConstraintLayout) rootView, tvRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
