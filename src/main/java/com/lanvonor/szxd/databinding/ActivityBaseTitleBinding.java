/*
 * Binds the activity_base_title layout: a LinearLayout root, a FrameLayout child and an included
 * header wrapped in an IncludeHeadBinding. bind resolves the FrameLayout, then the header view,
 * and only then asks IncludeHeadBinding.bind to bind inside it. A missing header is therefore
 * reported here by its own ID.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBaseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCont;

  @NonNull
  public final IncludeHeadBinding headerView;

  private ActivityBaseTitleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCont,
      @NonNull IncludeHeadBinding headerView) {
    this.rootView = rootView;
    this.flCont = flCont;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_cont;
      FrameLayout flCont = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCont == null) {
        break missingId;
      }

      id = R.id.headerView;
      // Fetched as a plain View and handed to IncludeHeadBinding.bind next. The null check comes
      // first so that call never receives null.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      IncludeHeadBinding binding_headerView = IncludeHeadBinding.bind(headerView);

      // The root cast requires a LinearLayout. The header is stored as its nested binding, not as
      // the raw view found above.
      return new ActivityBaseTitleBinding((LinearLayout) rootView, flCont, binding_headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
