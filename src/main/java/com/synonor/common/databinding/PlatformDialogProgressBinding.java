/*
 * Gives typed access to the platform_dialog_progress layout. inflate builds the tree, and bind
 * fetches the ProgressWheel and the TextView by ID, then wraps them with the RoundRelativeLayout
 * root. If either child is absent, bind throws NullPointerException naming the missing resource,
 * so a returned binding always has both fields set.
 */
package com.synonor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.R;
import com.synonor.common.widget.ProgressWheel;
import com.synonor.common.widget.view.widget.RoundRelativeLayout;

public final class PlatformDialogProgressBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ProgressWheel dialogProgress;

  @NonNull
  public final TextView dialogProgressText;

  private PlatformDialogProgressBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ProgressWheel dialogProgress, @NonNull TextView dialogProgressText) {
    this.rootView = rootView;
    this.dialogProgress = dialogProgress;
    this.dialogProgressText = dialogProgressText;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root and not parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.platform_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformDialogProgressBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID whose lookup returned null, which the code after this
    // block reports.
    missingId: {
      id = R.id.dialog_progress;
      ProgressWheel dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.dialog_progress_text;
      TextView dialogProgressText = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RoundRelativeLayout.
      return new PlatformDialogProgressBinding((RoundRelativeLayout) rootView, dialogProgress,
          dialogProgressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
