/*
 * Holds typed references to the views of dialog_offline_calendar: two recycler views, two
 * RoundTextViews and a plain view under a LinearLayout root. Both inflate overloads end in bind.
 * bind looks up each required id in turn and either builds the holder or throws, naming the first
 * id it could not find.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class DialogOfflineCalendarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerViewState;

  public final RecyclerView recyclerViewSubject;

  public final RoundTextView tvCancel;

  public final RoundTextView tvOk;

  public final View view;

  private DialogOfflineCalendarBinding(LinearLayout rootView,
      RecyclerView recyclerViewState, RecyclerView recyclerViewSubject,
      RoundTextView tvCancel, RoundTextView tvOk, View view) {
    this.rootView = rootView;
    this.recyclerViewState = recyclerViewState;
    this.recyclerViewSubject = recyclerViewSubject;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.view = view;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogOfflineCalendarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogOfflineCalendarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_offline_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogOfflineCalendarBinding bind(View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.recycler_view_state;
      RecyclerView recyclerViewState = rootView.findViewById(id);
      if (recyclerViewState == null) {
        break missingId;
      }

      id = R.id.recycler_view_subject;
      RecyclerView recyclerViewSubject = rootView.findViewById(id);
      if (recyclerViewSubject == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      RoundTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast expects the layout's root view to be a LinearLayout.
      return new DialogOfflineCalendarBinding((LinearLayout) rootView, recyclerViewState,
          recyclerViewSubject, tvCancel, tvOk, view);
    }
    // For example, if tv_ok is absent, id still holds R.id.tv_ok and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
