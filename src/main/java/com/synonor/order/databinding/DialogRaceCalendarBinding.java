/*
 * Binds the race calendar dialog. inflate builds the layout and passes its root view to bind,
 * which fetches two RecyclerViews, cancel and OK buttons and a plain divider-like View by id into
 * final fields. The lookups run in field order and stop at the first absent view, throwing a
 * NullPointerException that names it. A binding is only built when all five views are present, and
 * the root must be a LinearLayout because bind casts it.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

/**
 * {@link ViewBinding} for {@code dialog_race_calendar.xml}
 */
public final class DialogRaceCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewState;

  @NonNull
  public final RecyclerView recyclerViewSubject;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvOk;

  /**
   * Typed as View, so bind accepts any widget that carries this id without checking its class
   * further.
   */
  @NonNull
  public final View view;

  private DialogRaceCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewState, @NonNull RecyclerView recyclerViewSubject,
      @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvOk, @NonNull View view) {
    this.rootView = rootView;
    this.recyclerViewState = recyclerViewState;
    this.recyclerViewSubject = recyclerViewSubject;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRaceCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRaceCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_race_calendar, parent, false);
    // Attaching is a separate step after inflation; a null parent with attachToParent true fails
    // on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRaceCalendarBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      // Example: if recycler_view_state is found but recycler_view_subject is not, id is left
      // holding the subject's id when the block breaks, and the three later lookups never run.
      id = R.id.recycler_view_state;
      RecyclerView recyclerViewState = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewState == null) {
        break missingId;
      }

      id = R.id.recycler_view_subject;
      RecyclerView recyclerViewSubject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubject == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      RoundTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All five references are non-null at this point, which is what the constructor's @NonNull
      // parameters rely on.
      return new DialogRaceCalendarBinding((LinearLayout) rootView, recyclerViewState,
          recyclerViewSubject, tvCancel, tvOk, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
