/*
 * Gives callers typed access to the twelve required child views of the item_sport_history_header
 * layout. Either inflate overload builds the tree and hands its root to bind, which looks up each
 * child in a fixed order and only then calls the private constructor, so a binding never holds a
 * null child field.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class ItemSportHistoryHeaderBinding implements ViewBinding {
  /**
   * Root given to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clCount;

  public final ConstraintLayout clLeft;

  public final ConstraintLayout clMiddle;

  public final ConstraintLayout clRight;

  public final TextView tvCountKm;

  public final TextView tvCountPace;

  public final TextView tvCountSize;

  public final TextView tvCountTime;

  public final TextView tvPaceMsg;

  public final TextView tvTipCountKm;

  public final View vLine;

  public final View view;

  /**
   * Private, so instances come only from bind after all twelve lookups passed; the body just
   * copies each argument.
   */
  private ItemSportHistoryHeaderBinding(ConstraintLayout rootView,
      ConstraintLayout clCount, ConstraintLayout clLeft,
      ConstraintLayout clMiddle, ConstraintLayout clRight,
      TextView tvCountKm, TextView tvCountPace, TextView tvCountSize,
      TextView tvCountTime, TextView tvPaceMsg, TextView tvTipCountKm,
      View vLine, View view) {
    this.rootView = rootView;
    this.clCount = clCount;
    this.clLeft = clLeft;
    this.clMiddle = clMiddle;
    this.clRight = clRight;
    this.tvCountKm = tvCountKm;
    this.tvCountPace = tvCountPace;
    this.tvCountSize = tvCountSize;
    this.tvCountTime = tvCountTime;
    this.tvPaceMsg = tvPaceMsg;
    this.tvTipCountKm = tvTipCountKm;
    this.vLine = vLine;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSportHistoryHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSportHistoryHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true; the parent only supplies
    // LayoutParams, and addView below does the attach, so with a null parent and true the call
    // fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_sport_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root added by addView stays in the parent.
    return bind(root);
  }

  public static ItemSportHistoryHeaderBinding bind(View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw below; id holds the ID of the step
    // that failed, e.g. R.id.tvCountPace when the four ConstraintLayouts and tvCountKm were found
    // but tvCountPace was not.
    missingId: {
      id = R.id.clCount;
      ConstraintLayout clCount = ViewBindings.findChildViewById(rootView, R.id.clCount);
      if (clCount == null) {
        break missingId;
      }

      id = R.id.clLeft;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, R.id.clLeft);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.clMiddle;
      ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, R.id.clMiddle);
      if (clMiddle == null) {
        break missingId;
      }

      id = R.id.clRight;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, R.id.clRight);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.tvCountKm;
      TextView tvCountKm = ViewBindings.findChildViewById(rootView, R.id.tvCountKm);
      if (tvCountKm == null) {
        break missingId;
      }

      id = R.id.tvCountPace;
      TextView tvCountPace = ViewBindings.findChildViewById(rootView, R.id.tvCountPace);
      if (tvCountPace == null) {
        break missingId;
      }

      id = R.id.tvCountSize;
      TextView tvCountSize = ViewBindings.findChildViewById(rootView, R.id.tvCountSize);
      if (tvCountSize == null) {
        break missingId;
      }

      id = R.id.tvCountTime;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, R.id.tvCountTime);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tvPaceMsg;
      TextView tvPaceMsg = ViewBindings.findChildViewById(rootView, R.id.tvPaceMsg);
      if (tvPaceMsg == null) {
        break missingId;
      }

      id = R.id.tvTipCountKm;
      TextView tvTipCountKm = ViewBindings.findChildViewById(rootView, R.id.tvTipCountKm);
      if (tvTipCountKm == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root is cast here, after all children were found, so a root of another type fails with
      // ClassCastException rather than a missing-ID message.
      return new ItemSportHistoryHeaderBinding((ConstraintLayout) rootView, clCount, clLeft,
          clMiddle, clRight, tvCountKm, tvCountPace, tvCountSize, tvCountTime, tvPaceMsg,
          tvTipCountKm, vLine, view);
    }
    // getResourceName yields the full name of the missed ID, of the form package:id/entry, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
