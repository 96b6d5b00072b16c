/*
 * Holds typed references to the views of the activity_registration_info_input_layout layout,
 * including an EditText and a Guideline, under a ConstraintLayout root. Inflating, or calling bind
 * on an existing tree, resolves five child ids in order. Any absent one stops the process with a
 * NullPointerException naming it.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class ActivityRegistrationInfoInputLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so another root class
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvNumberPrompt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ActivityRegistrationInfoInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull Guideline guideline,
      @NonNull TextView tvNumberPrompt, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.guideline = guideline;
    this.tvNumberPrompt = tvNumberPrompt;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationInfoInputLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only and is added to only when attachToParent is true, in
   * which case it must be non-null.
   */
  @NonNull
  public static ActivityRegistrationInfoInputLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_registration_info_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationInfoInputLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Setting id before each search means a break carries the id of the view not found; a tree
    // lacking tvNumberPrompt gets past etContent and guideline, then reports tvNumberPrompt.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is looked up like any other child, so its absence fails the bind just as a
      // missing text view would.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvNumberPrompt;
      TextView tvNumberPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPrompt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Built only after all five lookups have returned views.
      return new ActivityRegistrationInfoInputLayoutBinding((ConstraintLayout) rootView, etContent,
          guideline, tvNumberPrompt, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
