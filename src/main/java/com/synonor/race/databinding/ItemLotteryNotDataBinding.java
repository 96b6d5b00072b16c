/*
 * Wraps the item_lottery_not_data layout, a rounded root holding one ImageView, in a typed holder.
 * inflate creates the view and passes it to bind. bind returns the holder when ivNotData is found
 * and throws otherwise.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.race.R;

public final class ItemLotteryNotDataBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivNotData;

  private ItemLotteryNotDataBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivNotData) {
    this.rootView = rootView;
    this.ivNotData = ivNotData;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryNotDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryNotDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. The view is added to
    // parent only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_lottery_not_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryNotDataBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ivNotData;
      ImageView ivNotData = ViewBindings.findChildViewById(rootView, id);
      if (ivNotData == null) {
        break missingId;
      }

      return new ItemLotteryNotDataBinding((RoundConstraintLayout) rootView, ivNotData);
    }
    // With one lookup, id here is always R.id.ivNotData. It is resolved to its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
