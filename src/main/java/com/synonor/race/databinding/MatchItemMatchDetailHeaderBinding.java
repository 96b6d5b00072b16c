/*
 * Binds the match detail header layout, whose ConstraintLayout root holds an image, a nested
 * ConstraintLayout, a RecyclerView, a Space and a race name text. Both inflate overloads build the
 * tree from the header layout resource and hand its root to bind. bind resolves the five children
 * in declaration order and caches them in final fields. The binding only holds references: setting
 * the image, the text or the list's contents is done elsewhere through these fields.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.race.R;

public final class MatchItemMatchDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMatchImg;

  @NonNull
  public final ConstraintLayout linearMatchInfo;

  @NonNull
  public final RecyclerView rvMatchInfo;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvRaceName;

  private MatchItemMatchDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMatchImg, @NonNull ConstraintLayout linearMatchInfo,
      @NonNull RecyclerView rvMatchInfo, @NonNull Space space, @NonNull TextView tvRaceName) {
    this.rootView = rootView;
    this.ivMatchImg = ivMatchImg;
    this.linearMatchInfo = linearMatchInfo;
    this.rvMatchInfo = rvMatchInfo;
    this.space = space;
    this.tvRaceName = tvRaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemMatchDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload always returns a detached root with no parent layout params. Callers that need
    // the root sized by a container should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemMatchDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by hand below, so the inflater never adds the root
    // itself. This means a true attachToParent with a null parent ends in a failure at addView.
    View root = inflater.inflate(R.layout.match_item_match_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemMatchDetailHeaderBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Lookups run ivMatchImg, linearMatchInfo, rvMatchInfo, space, tvRaceName. If, say,
    // rvMatchInfo is absent, id still holds its value at the break. The message then names
    // rvMatchInfo, and space and tvRaceName are never checked.
    missingId: {
      id = R.id.ivMatchImg;
      ImageView ivMatchImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchImg == null) {
        break missingId;
      }

      id = R.id.linearMatchInfo;
      ConstraintLayout linearMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearMatchInfo == null) {
        break missingId;
      }

      id = R.id.rvMatchInfo;
      RecyclerView rvMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchInfo == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvRaceName;
      TextView tvRaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvRaceName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new MatchItemMatchDetailHeaderBinding((ConstraintLayout) rootView, ivMatchImg,
          linearMatchInfo, rvMatchInfo, space, tvRaceName);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
