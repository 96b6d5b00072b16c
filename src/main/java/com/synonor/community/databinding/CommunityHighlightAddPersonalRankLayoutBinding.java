/*
 * Binds a small highlight layout holding an ImageView and a RoundTextView on a ConstraintLayout
 * root. inflate builds it from R.layout.community_highlight_add_personal_rank_layout and passes it
 * to bind. bind requires both children and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.synonor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.community.R;

public final class CommunityHighlightAddPersonalRankLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddPersonalRank;

  /**
   * RoundTextView comes from the common widget package, so the view under R.id.tvIKnow must be
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView tvIKnow;

  private CommunityHighlightAddPersonalRankLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddPersonalRank, @NonNull RoundTextView tvIKnow) {
    this.rootView = rootView;
    this.ivAddPersonalRank = ivAddPersonalRank;
    this.tvIKnow = tvIKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHighlightAddPersonalRankLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityHighlightAddPersonalRankLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and the addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.community_highlight_add_personal_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHighlightAddPersonalRankLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // ivAddPersonalRank is checked first, so if both children are absent the message names it and
    // tvIKnow is never looked up.
    missingId: {
      id = R.id.ivAddPersonalRank;
      ImageView ivAddPersonalRank = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPersonalRank == null) {
        break missingId;
      }

      id = R.id.tvIKnow;
      RoundTextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout for this cast
      // to succeed.
      return new CommunityHighlightAddPersonalRankLayoutBinding((ConstraintLayout) rootView,
          ivAddPersonalRank, tvIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
