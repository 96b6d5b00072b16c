/*
 * Wraps the history-record list item layout, exposing a rounded run-type image, a match container
 * and seven text views as non-null fields. Both inflate overloads delegate to bind, which finds
 * each child by ID in a fixed order. bind builds the binding only when all nine children are
 * present. If any child is missing, it throws a NullPointerException naming the first missing ID,
 * so no half-filled binding is ever returned.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ItemHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivRunType;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final TextView tvItemPace;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvRunDistanceUnit;

  @NonNull
  public final TextView tvRunDistanceValue;

  @NonNull
  public final TextView tvRunTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has passed.
   */
  private ItemHistoryRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivRunType, @NonNull LinearLayout llMatch,
      @NonNull TextView tvItemPace, @NonNull TextView tvMark, @NonNull TextView tvMatchName,
      @NonNull TextView tvRunDistanceUnit, @NonNull TextView tvRunDistanceValue,
      @NonNull TextView tvRunTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRunType = ivRunType;
    this.llMatch = llMatch;
    this.tvItemPace = tvItemPace;
    this.tvMark = tvMark;
    this.tvMatchName = tvMatchName;
    this.tvRunDistanceUnit = tvRunDistanceUnit;
    this.tvRunDistanceValue = tvRunDistanceValue;
    this.tvRunTime = tvRunTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; attaching is done separately
    // just below, so bind always receives the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_history_record, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the return and falling into the error
    // path.
    missingId: {
      id = R.id.iv_runType;
      RoundedImageView ivRunType = ViewBindings.findChildViewById(rootView, id);
      if (ivRunType == null) {
        break missingId;
      }

      id = R.id.llMatch;
      LinearLayout llMatch = ViewBindings.findChildViewById(rootView, id);
      if (llMatch == null) {
        break missingId;
      }

      id = R.id.tv_item_pace;
      TextView tvItemPace = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPace == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tv_run_distance_unit;
      TextView tvRunDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRunDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_run_distance_value;
      TextView tvRunDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRunDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_run_time;
      TextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all nine references non-null; the cast requires the layout's root to be
      // a ConstraintLayout.
      return new ItemHistoryRecordBinding((ConstraintLayout) rootView, ivRunType, llMatch,
          tvItemPace, tvMark, tvMatchName, tvRunDistanceUnit, tvRunDistanceValue, tvRunTime,
          tvTitle);
    }
    // Example: if tv_mark is absent, ivRunType, llMatch and tvItemPace are found first. The break
    // then arrives here with id equal to tv_mark, and that resource's full name is put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
