/*
 * Gives typed, non-null access to the praise dialog's views. The inflate overloads load
 * dialog_praise_app_layout and then call bind. bind finds the six child views by id and passes
 * them, along with the root cast to ConstraintLayout, to the private constructor. Every path that
 * creates an instance goes through bind, so a layout that lacks any expected child fails at once
 * instead of leaving a null field. The fields are final and are set only once.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

public final class DialogPraiseAppLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout ivAdvertisement;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvPraiseBad;

  @NonNull
  public final TextView tvPraiseGoode;

  @NonNull
  public final TextView tvPraiseNext;

  private DialogPraiseAppLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout ivAdvertisement, @NonNull View line1, @NonNull View line2,
      @NonNull TextView tvPraiseBad, @NonNull TextView tvPraiseGoode,
      @NonNull TextView tvPraiseNext) {
    this.rootView = rootView;
    this.ivAdvertisement = ivAdvertisement;
    this.line1 = line1;
    this.line2 = line2;
    this.tvPraiseBad = tvPraiseBad;
    this.tvPraiseGoode = tvPraiseGoode;
    this.tvPraiseNext = tvPraiseNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPraiseAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container, and
    // the caller must add the returned root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPraiseAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the root's layout params while
    // returning the inflated root itself. Attaching is done separately on the next lines, so when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_praise_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPraiseAppLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    // Each step assigns id before its lookup, so a break carries exactly the id that failed. The
    // checks run in field order, so if both line1 and line2 are absent, only line1 is named.
    missingId: {
      id = R.id.iv_advertisement;
      RoundConstraintLayout ivAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertisement == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tvPraiseBad;
      TextView tvPraiseBad = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseBad == null) {
        break missingId;
      }

      id = R.id.tvPraiseGoode;
      TextView tvPraiseGoode = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseGoode == null) {
        break missingId;
      }

      id = R.id.tvPraiseNext;
      TextView tvPraiseNext = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a ConstraintLayout, even if
      // every child was found.
      return new DialogPraiseAppLayoutBinding((ConstraintLayout) rootView, ivAdvertisement, line1,
          line2, tvPraiseBad, tvPraiseGoode, tvPraiseNext);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
