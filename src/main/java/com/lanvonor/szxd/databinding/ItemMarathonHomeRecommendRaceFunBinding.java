/*
 * Binds the recommended-race card layout, whose root is a CardView, to typed fields for its
 * rounded image and three text views. Inflation always goes through bind, which locates the four
 * children under the root in declaration order and fails on the first missing id. getRoot returns
 * the CardView itself, already typed, so callers can use card methods without casting.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ItemMarathonHomeRecommendRaceFunBinding implements ViewBinding {
  /**
   * Typed as CardView rather than ConstraintLayout, and getRoot narrows View's return type to
   * match.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView fivImageOfficialList;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemMarathonHomeRecommendRaceFunBinding(@NonNull CardView rootView,
      @NonNull RoundedImageView fivImageOfficialList, @NonNull TextView tvAuthor,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fivImageOfficialList = fivImageOfficialList;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarathonHomeRecommendRaceFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarathonHomeRecommendRaceFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params; attaching happens below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_marathon_home_recommend_race_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarathonHomeRecommendRaceFunBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // There are four lookups, and each stores its id first: with the image present but tvAuthor
    // absent, the block breaks at the second step and tvContent and tvTime are never searched.
    missingId: {
      id = R.id.fiv_image_officialList;
      RoundedImageView fivImageOfficialList = ViewBindings.findChildViewById(rootView, id);
      if (fivImageOfficialList == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if bind is given a view of another type, even
      // when all four children exist.
      return new ItemMarathonHomeRecommendRaceFunBinding((CardView) rootView, fivImageOfficialList,
          tvAuthor, tvContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
