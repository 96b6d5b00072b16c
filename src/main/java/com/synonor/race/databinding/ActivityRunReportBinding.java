/*
 * Wraps the activity_run_report layout, exposing its bottom button and its fragment container.
 * inflate creates the tree and always calls bind on its root. bind looks up btnAdd and then
 * frameContent, and returns an instance only when both exist under a ConstraintLayout root.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.CzBottomLCRButton;
import com.synonor.race.R;

public final class ActivityRunReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CzBottomLCRButton btnAdd;

  /**
   * Typed as FragmentContainerView, so the view with id frameContent must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FragmentContainerView frameContent;

  private ActivityRunReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CzBottomLCRButton btnAdd, @NonNull FragmentContainerView frameContent) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.frameContent = frameContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so layout params come from parent while attachment
    // stays under attachToParent.
    View root = inflater.inflate(R.layout.activity_run_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // On a break, id still names the view whose lookup failed; for example, R.id.frameContent if
    // only the container is absent.
    missingId: {
      id = R.id.btnAdd;
      CzBottomLCRButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.frameContent;
      FragmentContainerView frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      return new ActivityRunReportBinding((ConstraintLayout) rootView, btnAdd, frameContent);
    }
    // Builds a readable name for the missing id, used in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
