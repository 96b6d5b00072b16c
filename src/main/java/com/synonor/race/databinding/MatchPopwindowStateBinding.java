/*
 * Binds the state-filter popup layout: a LinearLayout root holding six RoundTextView buttons and
 * one plain view, all required. inflate creates the tree and passes it to bind, which resolves
 * each child by id and throws on the first one missing. Otherwise bind hands the references to the
 * private constructor. The fields are final and are never re-queried, so a binding always points
 * at the views found when it was built.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

public final class MatchPopwindowStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView txtAllBtn;

  @NonNull
  public final RoundTextView txtApplyInBtn;

  @NonNull
  public final RoundTextView txtAwaitBtn;

  @NonNull
  public final RoundTextView txtFinishBtn;

  @NonNull
  public final RoundTextView txtStartInBtn;

  @NonNull
  public final RoundTextView txtUnstartBtn;

  /**
   * Typed only as View, so calling any subclass method on it needs a cast.
   */
  @NonNull
  public final View view;

  private MatchPopwindowStateBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView txtAllBtn, @NonNull RoundTextView txtApplyInBtn,
      @NonNull RoundTextView txtAwaitBtn, @NonNull RoundTextView txtFinishBtn,
      @NonNull RoundTextView txtStartInBtn, @NonNull RoundTextView txtUnstartBtn,
      @NonNull View view) {
    this.rootView = rootView;
    this.txtAllBtn = txtAllBtn;
    this.txtApplyInBtn = txtApplyInBtn;
    this.txtAwaitBtn = txtAwaitBtn;
    this.txtFinishBtn = txtFinishBtn;
    this.txtStartInBtn = txtStartInBtn;
    this.txtUnstartBtn = txtUnstartBtn;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is built without container layout params and is left unattached.
   */
  @NonNull
  public static MatchPopwindowStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchPopwindowStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root. The addView below
    // attaches it only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.match_popwindow_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so if both txtAwaitBtn and view are missing, the exception names
   * txtAwaitBtn. The root is cast to LinearLayout only after all seven children are found, so a
   * wrong root type shows up as ClassCastException rather than as the missing-id message.
   */
  @NonNull
  public static MatchPopwindowStateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtAllBtn;
      RoundTextView txtAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtAllBtn == null) {
        break missingId;
      }

      id = R.id.txtApplyInBtn;
      RoundTextView txtApplyInBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyInBtn == null) {
        break missingId;
      }

      id = R.id.txtAwaitBtn;
      RoundTextView txtAwaitBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtAwaitBtn == null) {
        break missingId;
      }

      id = R.id.txtFinishBtn;
      RoundTextView txtFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtFinishBtn == null) {
        break missingId;
      }

      id = R.id.txtStartInBtn;
      RoundTextView txtStartInBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtStartInBtn == null) {
        break missingId;
      }

      id = R.id.txtUnstartBtn;
      RoundTextView txtUnstartBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtUnstartBtn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new MatchPopwindowStateBinding((LinearLayout) rootView, txtAllBtn, txtApplyInBtn,
          txtAwaitBtn, txtFinishBtn, txtStartInBtn, txtUnstartBtn, view);
    }
    // id still holds the value from the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
