/*
 * Binds the exercise-assistant layout, whose root is a NestedScrollView, to a holder with three
 * ImageView fields. inflate creates the tree from R.layout.fragment_exercise_assistant and passes
 * it to bind. bind looks up each image by id and throws, naming the first one absent. getRoot
 * returns the scroll view for the caller to place on screen.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class FragmentExerciseAssistantBinding implements ViewBinding {
  /**
   * The root is cast from the view given to bind. A layout with a different root type throws
   * ClassCastException only after all three images have been found.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The ids use underscores, such as iv_dietary_advice, while the fields are camelCase. Renaming
   * an id in the layout means changing the R.id reference in bind as well, not only this field.
   */
  @NonNull
  public final ImageView ivDietaryAdvice;

  @NonNull
  public final ImageView ivStretchAfterRunning;

  @NonNull
  public final ImageView ivWarmUpBeforeRunning;

  private FragmentExerciseAssistantBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivDietaryAdvice, @NonNull ImageView ivStretchAfterRunning,
      @NonNull ImageView ivWarmUpBeforeRunning) {
    this.rootView = rootView;
    this.ivDietaryAdvice = ivDietaryAdvice;
    this.ivStretchAfterRunning = ivStretchAfterRunning;
    this.ivWarmUpBeforeRunning = ivWarmUpBeforeRunning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params. Attaching happens below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exercise_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseAssistantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_dietary_advice;
      ImageView ivDietaryAdvice = ViewBindings.findChildViewById(rootView, id);
      if (ivDietaryAdvice == null) {
        break missingId;
      }

      id = R.id.iv_stretch_after_running;
      ImageView ivStretchAfterRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivStretchAfterRunning == null) {
        break missingId;
      }

      id = R.id.iv_warm_up_before_running;
      ImageView ivWarmUpBeforeRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarmUpBeforeRunning == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. They run in the order dietary advice,
      // stretch, warm-up, which decides the id the error names when more than one image is
      // missing.
      return new FragmentExerciseAssistantBinding((NestedScrollView) rootView, ivDietaryAdvice,
          ivStretchAfterRunning, ivWarmUpBeforeRunning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
