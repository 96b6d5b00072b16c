/*
 * Holds typed references to the views of the activity_registration_form_upload_layout layout,
 * whose root is a ConstraintLayout. A binding comes either from inflating the layout or from
 * passing an existing tree to bind. bind looks up seven child ids in a fixed order and builds the
 * binding only when all are present. Otherwise it reports the first missing id in a
 * NullPointerException.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityRegistrationFormUploadLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts to ConstraintLayout, a root of any other class throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivForm;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RoundTextView tvCommit;

  @NonNull
  public final RoundTextView tvDownLoadTemplate;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Every argument is non-null because bind calls this only after each lookup has succeeded.
   */
  private ActivityRegistrationFormUploadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivForm, @NonNull ImageView ivMask,
      @NonNull LinearLayout linearLayout, @NonNull RoundTextView tvCommit,
      @NonNull RoundTextView tvDownLoadTemplate, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivForm = ivForm;
    this.ivMask = ivMask;
    this.linearLayout = linearLayout;
    this.tvCommit = tvCommit;
    this.tvDownLoadTemplate = tvDownLoadTemplate;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root has no
   * container layout params yet.
   */
  @NonNull
  public static ActivityRegistrationFormUploadLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationFormUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs;
    // attaching happens separately below, only when requested, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_registration_form_upload_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationFormUploadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first records its id, so breaking out leaves the id of the missing view; if
    // cardView and ivForm are found but ivMask is absent, the message names ivMask and no later
    // view is searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivForm;
      ImageView ivForm = ViewBindings.findChildViewById(rootView, id);
      if (ivForm == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      RoundTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvDownLoadTemplate;
      RoundTextView tvDownLoadTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvDownLoadTemplate == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      return new ActivityRegistrationFormUploadLayoutBinding((ConstraintLayout) rootView, cardView,
          ivForm, ivMask, linearLayout, tvCommit, tvDownLoadTemplate, tvPrompt);
    }
    // getResourceName gives the readable resource name for the id, so the error points at the
    // missing layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
