/*
 * Binds a card layout made of a rounded image and a title text view under a ConstraintLayout root.
 * Both inflate overloads inflate the layout and pass the root to bind. bind requires both children
 * to be present before it constructs the binding, and otherwise throws with the missing child's
 * resource name.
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

import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.race.R;

public final class MatchItemCardImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  private MatchItemCardImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static MatchItemCardImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemCardImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params, then added manually when
    // attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.match_item_card_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ivImg, then tvTitle. If ivImg is absent, the error names ivImg even if tvTitle is
   * also missing.
   */
  @NonNull
  public static MatchItemCardImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivImg;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MatchItemCardImgBinding((ConstraintLayout) rootView, ivImg, tvTitle);
    }
    // Reached only through a break, so id always holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
