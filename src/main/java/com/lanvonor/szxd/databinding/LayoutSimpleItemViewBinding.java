/*
 * Binds the simple item layout to three typed fields: a divider view, an editable text field and a
 * label. bind looks the three up by id in that order and either builds the holder or throws,
 * naming the first id it could not find. Both inflate methods feed their new root into bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class LayoutSimpleItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final EditText etRight;

  @NonNull
  public final TextView tvLeftText;

  private LayoutSimpleItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine, @NonNull EditText etRight, @NonNull TextView tvLeftText) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.etRight = etRight;
    this.tvLeftText = tvLeftText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters. Attaching is done separately, so bind
    // runs on the same root either way.
    View root = inflater.inflate(R.layout.layout_simple_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleItemViewBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // dividerLine is bound as a plain View, so a view of any class under this id is accepted.
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.et_right;
      EditText etRight = ViewBindings.findChildViewById(rootView, id);
      if (etRight == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutSimpleItemViewBinding((ConstraintLayout) rootView, dividerLine, etRight,
          tvLeftText);
    }
    // Example: if et_right is absent, id still holds R.id.et_right here and the message ends with
    // that entry name; tv_left_text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
