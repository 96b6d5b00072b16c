/*
 * Binds the other-info card layout, a RoundLinearLayout holding a title text and a RecyclerView.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks up the two
 * children by id, list first, then title. It returns a binding only when both are present and
 * otherwise throws an exception naming the absent id.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.race.R;

public final class MatchItemMatchDetailOtherInfoBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RecyclerView rvMatchInfo;

  @NonNull
  public final TextView tvMatchDetailTitle;

  private MatchItemMatchDetailOtherInfoBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RecyclerView rvMatchInfo, @NonNull TextView tvMatchDetailTitle) {
    this.rootView = rootView;
    this.rvMatchInfo = rvMatchInfo;
    this.tvMatchDetailTitle = tvMatchDetailTitle;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemMatchDetailOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemMatchDetailOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Adding to it happens by hand
    // afterwards, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.match_item_match_detail_other_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemMatchDetailOtherInfoBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The labelled block lets each failed lookup exit with id still set to the view being sought.
    // For example, a missing title leaves id at tvMatchDetailTitle for the message.
    missingId: {
      id = R.id.rvMatchInfo;
      RecyclerView rvMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchInfo == null) {
        break missingId;
      }

      id = R.id.tvMatchDetailTitle;
      TextView tvMatchDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDetailTitle == null) {
        break missingId;
      }

      // Reached only when both children were found. The root cast throws ClassCastException if the
      // layout root is not a RoundLinearLayout.
      return new MatchItemMatchDetailOtherInfoBinding((RoundLinearLayout) rootView, rvMatchInfo,
          tvMatchDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
