/*
 * Binds the activity_personal_identity_upload layout, whose root is a LinearLayout, to eight typed
 * child fields. Both inflate overloads inflate that layout and pass the result to bind. bind looks
 * up each child in turn and either builds the binding through the private constructor or throws,
 * naming the first absent id. The fields are final and set once, so one binding refers to the
 * views of a single inflated tree.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;
import com.synonor.authentication.widget.CzItemEditView;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityPersonalIdentityUploadBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CzItemEditView ievName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final TextView tvBackContent;

  @NonNull
  public final TextView tvBackTitle;

  @NonNull
  public final TextView tvFrontContent;

  @NonNull
  public final TextView tvFrontTitle;

  @NonNull
  public final RoundTextView tvSave;

  private ActivityPersonalIdentityUploadBinding(@NonNull LinearLayout rootView,
      @NonNull CzItemEditView ievName, @NonNull ImageView ivBack, @NonNull ImageView ivFront,
      @NonNull TextView tvBackContent, @NonNull TextView tvBackTitle,
      @NonNull TextView tvFrontContent, @NonNull TextView tvFrontTitle,
      @NonNull RoundTextView tvSave) {
    this.rootView = rootView;
    this.ievName = ievName;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.tvBackContent = tvBackContent;
    this.tvBackTitle = tvBackTitle;
    this.tvFrontContent = tvFrontContent;
    this.tvFrontTitle = tvFrontTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalIdentityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalIdentityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the view gets layout params from parent and is then
    // added below; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_personal_identity_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalIdentityUploadBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Any null check breaks out with id set to the lookup that failed: if iv_front is missing, the
    // exception names iv_front and the lookups from tv_back_content onward are not run.
    missingId: {
      id = R.id.iev_name;
      CzItemEditView ievName = ViewBindings.findChildViewById(rootView, id);
      if (ievName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.tv_back_content;
      TextView tvBackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBackContent == null) {
        break missingId;
      }

      id = R.id.tv_back_title;
      TextView tvBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_front_content;
      TextView tvFrontContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontContent == null) {
        break missingId;
      }

      id = R.id.tv_front_title;
      TextView tvFrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all eight lookups are non-null; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ActivityPersonalIdentityUploadBinding((LinearLayout) rootView, ievName, ivBack,
          ivFront, tvBackContent, tvBackTitle, tvFrontContent, tvFrontTitle, tvSave);
    }
    // Converts the int id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
