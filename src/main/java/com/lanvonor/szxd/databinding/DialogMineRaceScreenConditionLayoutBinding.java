/*
 * Gives typed access to the views of the mine race screen condition dialog: a RecyclerView, cancel
 * and confirm RoundTextViews, a no-data TextView and a plain View, all under a LinearLayout root.
 * inflate leads to bind, which resolves the five children by ID in order. It builds the holder
 * only when all five are found and otherwise throws with the first absent ID.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class DialogMineRaceScreenConditionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nothing here sets a layout manager or adapter, so the list lays out no items until the caller
   * supplies both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvNoDataText;

  /**
   * Bound from R.id.view and typed only as View, so any view class under that ID satisfies bind.
   */
  @NonNull
  public final View view;

  private DialogMineRaceScreenConditionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView tvCancel,
      @NonNull RoundTextView tvConfirm, @NonNull TextView tvNoDataText, @NonNull View view) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNoDataText = tvNoDataText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMineRaceScreenConditionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMineRaceScreenConditionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView, not by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_mine_race_screen_condition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMineRaceScreenConditionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Tried as recyclerView, tvCancel, tvConfirm, tvNoDataText, view. A missing tvConfirm leaves
      // id at R.id.tvConfirm, and the last two are never looked up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNoDataText;
      TextView tvNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all five children exist. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogMineRaceScreenConditionLayoutBinding((LinearLayout) rootView, recyclerView,
          tvCancel, tvConfirm, tvNoDataText, view);
    }
    // Uses the last ID tried, so the message names exactly the view that stopped the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
