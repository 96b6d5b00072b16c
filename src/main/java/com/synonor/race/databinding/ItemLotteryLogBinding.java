/*
 * Wraps the item_lottery_log layout in a holder with six typed children: a LinearLayoutCompat, two
 * RoundTextViews and three TextViews. inflate produces the view tree and passes it to bind. bind
 * resolves the six ids one after another and hands all of them to the private constructor only
 * when none is null; otherwise it throws and names the first missing id. Fields are public and
 * final, so callers reach the views directly without further lookups.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

public final class ItemLotteryLogBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llcLayout;

  @NonNull
  public final RoundTextView rtvLogistics;

  @NonNull
  public final RoundTextView rtvState;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvSpecName;

  /**
   * Private, so a holder can only come from bind with every view already resolved.
   */
  private ItemLotteryLogBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull LinearLayoutCompat llcLayout, @NonNull RoundTextView rtvLogistics,
      @NonNull RoundTextView rtvState, @NonNull TextView tvItemName, @NonNull TextView tvMatchName,
      @NonNull TextView tvSpecName) {
    this.rootView = rootView;
    this.llcLayout = llcLayout;
    this.rtvLogistics = rtvLogistics;
    this.rtvState = rtvState;
    this.tvItemName = tvItemName;
    this.tvMatchName = tvMatchName;
    this.tvSpecName = tvSpecName;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLotteryLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLotteryLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only shapes layout params. Attaching is left to
    // the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_lottery_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLotteryLogBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups follow field order. For example, if llcLayout and rtvLogistics resolve but rtvState
    // does not, id is R.id.rtvState at the break, and tvItemName, tvMatchName and tvSpecName are
    // not looked up.
    missingId: {
      id = R.id.llcLayout;
      LinearLayoutCompat llcLayout = ViewBindings.findChildViewById(rootView, id);
      if (llcLayout == null) {
        break missingId;
      }

      id = R.id.rtvLogistics;
      RoundTextView rtvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rtvLogistics == null) {
        break missingId;
      }

      id = R.id.rtvState;
      RoundTextView rtvState = ViewBindings.findChildViewById(rootView, id);
      if (rtvState == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tvSpecName;
      TextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      // The root is cast to RoundConstraintLayout; a layout whose root has another type fails here
      // with ClassCastException.
      return new ItemLotteryLogBinding((RoundConstraintLayout) rootView, llcLayout, rtvLogistics,
          rtvState, tvItemName, tvMatchName, tvSpecName);
    }
    // Reports the first missing child by resource name, not by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
