/*
 * Gives typed access to the views of the shoe size dialog: an input field, a unit label, a title
 * and cancel and save buttons. inflate loads R.layout.match_dialog_edit_shoe_size and calls bind.
 * bind finds the five required children by id and stops at the first one missing. The root must be
 * a FrameLayout, since bind casts to that type.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

public final class MatchDialogEditShoeSizeBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to FrameLayout, and handed out by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtSize;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private MatchDialogEditShoeSizeBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtSize, @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvSave,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.edtSize = edtSize;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchDialogEditShoeSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchDialogEditShoeSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below does it only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.match_dialog_edit_shoe_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchDialogEditShoeSizeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order of checks: edtSize, tvCancel, tvSave, tvTitle, tvUnit. The earliest missing one is the
    // id reported.
    missingId: {
      id = R.id.edtSize;
      EditText edtSize = ViewBindings.findChildViewById(rootView, id);
      if (edtSize == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RoundTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Built only after all five views were found, so no field is null.
      return new MatchDialogEditShoeSizeBinding((FrameLayout) rootView, edtSize, tvCancel, tvSave,
          tvTitle, tvUnit);
    }
    // The id left by the failed lookup is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
