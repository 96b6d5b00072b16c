/*
 * Wraps the activity_fitness_list layout as a ViewBinding that exposes only its ConstraintLayout
 * root. Both inflate overloads end in bind, which checks the view for null and casts it. Callers
 * therefore get the same kind of object whether they inflate a new tree or wrap an existing view.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synonor.race.R;

public final class ActivityFitnessListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFitnessListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFitnessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFitnessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is never asked to attach, so the parent only supplies
    // layout params. The view is added only when attachToParent is true, and in that case a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_fitness_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFitnessListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ActivityFitnessListBinding((ConstraintLayout) rootView);
  }
}
