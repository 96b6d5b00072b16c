/*
 * Wraps the share dialog layout, whose root is a LinearLayout holding one EditText and five
 * TextViews. An inflate overload loads dialog_share and hands the root to bind. bind resolves each
 * child in a fixed order and builds the binding through the private constructor. The labelled
 * block makes the first missing child jump to the code that throws, with that child's id still in
 * the local variable. Callers read the public final fields directly and never look views up again.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputContent;

  @NonNull
  public final TextView tvButtonCancel;

  @NonNull
  public final TextView tvButtonConfirm;

  @NonNull
  public final TextView tvCenterLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopLine;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputContent,
      @NonNull TextView tvButtonCancel, @NonNull TextView tvButtonConfirm,
      @NonNull TextView tvCenterLine, @NonNull TextView tvTitle, @NonNull TextView tvTopLine) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.tvButtonCancel = tvButtonCancel;
    this.tvButtonConfirm = tvButtonConfirm;
    this.tvCenterLine = tvCenterLine;
    this.tvTitle = tvTitle;
    this.tvTopLine = tvTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Using a null parent and false gives an unattached root without parent-derived layout params,
    // which suits a dialog that sets the view as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the returned view is the layout root. The
    // optional addView afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      // findChildViewById returns null when no view with this id exists under rootView, and that
      // null is what triggers the break.
      id = R.id.et_input_content;
      // The lookup is generic, so the result is cast to EditText on assignment, and a view of a
      // different class with this id throws ClassCastException instead of breaking.
      EditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.tv_button_cancel;
      TextView tvButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonCancel == null) {
        break missingId;
      }

      id = R.id.tv_button_confirm;
      TextView tvButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonConfirm == null) {
        break missingId;
      }

      id = R.id.tv_center_line;
      TextView tvCenterLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_line;
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      // This return is reached only when all six lookups produced non-null views. The root cast
      // then requires a LinearLayout.
      return new DialogShareBinding((LinearLayout) rootView, etInputContent, tvButtonCancel,
          tvButtonConfirm, tvCenterLine, tvTitle, tvTopLine);
    }
    // id holds whichever lookup failed last, for example R.id.tv_title when only that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
