/*
 * Binds the treadmill introduced layout: a ConstraintLayout root and a single TextView with id tv.
 * inflate builds the tree and hands the root to bind, and the binding is constructed only inside
 * bind, after that lookup succeeds.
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

public final class ActivityTreadmillIntroducedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  private ActivityTreadmillIntroducedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreadmillIntroducedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreadmillIntroducedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_treadmill_introduced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreadmillIntroducedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      // A view under R.id.tv that is not a TextView throws ClassCastException on this assignment.
      // If no view has that id, the lookup returns null and leads to the NullPointerException
      // below.
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ActivityTreadmillIntroducedBinding((ConstraintLayout) rootView, tv);
    }
    // With only one lookup, id can only be R.id.tv when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
