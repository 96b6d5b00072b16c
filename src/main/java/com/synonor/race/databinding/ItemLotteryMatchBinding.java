/*
 * Binds the item_lottery_match layout to a holder that exposes a RecyclerView and a title TextView
 * under a rounded root. inflate creates the views and passes them to bind. bind checks both ids in
 * order and either builds the holder or throws with the resource name of the first one it could
 * not find.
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

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.race.R;

public final class ItemLotteryMatchBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMatchList;

  @NonNull
  public final TextView tvTitle;

  private ItemLotteryMatchBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView rvMatchList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvMatchList = rvMatchList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The view is attached by addView only when
    // attachToParent is true, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_lottery_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryMatchBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // rvMatchList is checked first. If it is missing, tvTitle is never checked, and the message
    // names rvMatchList even when both views are absent.
    missingId: {
      id = R.id.rvMatchList;
      RecyclerView rvMatchList = ViewBindings.findChildViewById(rootView, id);
      if (rvMatchList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Any root type other than RoundConstraintLayout fails at this cast with ClassCastException.
      return new ItemLotteryMatchBinding((RoundConstraintLayout) rootView, rvMatchList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
