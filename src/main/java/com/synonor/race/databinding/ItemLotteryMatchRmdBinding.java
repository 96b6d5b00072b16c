/*
 * Gives typed access to the image and name text of the item_lottery_match_rmd layout under a
 * rounded root. Both inflate overloads end in bind, which also accepts a view created elsewhere.
 * bind looks up both children and either builds the holder or throws with the name of the first
 * missing id.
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

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.race.R;

public final class ItemLotteryMatchRmdBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivMatchPic;

  @NonNull
  public final TextView tvMatchName;

  /**
   * Private, so the only instances are those built by bind after both lookups succeed.
   */
  private ItemLotteryMatchRmdBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundedImageView ivMatchPic, @NonNull TextView tvMatchName) {
    this.rootView = rootView;
    this.ivMatchPic = ivMatchPic;
    this.tvMatchName = tvMatchName;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryMatchRmdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryMatchRmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps parent to layout params only. The addView below runs only on
    // request and throws NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.item_lottery_match_rmd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryMatchRmdBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // ivMatchPic is looked up before tvMatchName. If both are missing, only R.id.ivMatchPic
    // reaches the message, because the break skips the second lookup.
    missingId: {
      id = R.id.ivMatchPic;
      RoundedImageView ivMatchPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchPic == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      return new ItemLotteryMatchRmdBinding((RoundConstraintLayout) rootView, ivMatchPic,
          tvMatchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
