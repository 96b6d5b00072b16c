/*
 * Binds an inflated layout_dialog_normal tree, whose root is a LinearLayout, to its title, confirm
 * and cancel text views. Both inflate overloads go through the three-argument form and then bind.
 * bind resolves the cancel, confirm and title views in that order and either returns an instance
 * holding all three or throws naming the first missing id.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class LayoutDialogNormalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogNormalCancel;

  @NonNull
  public final TextView tvDialogNormalConfirm;

  @NonNull
  public final TextView tvDialogNormalTitle;

  private LayoutDialogNormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogNormalCancel, @NonNull TextView tvDialogNormalConfirm,
      @NonNull TextView tvDialogNormalTitle) {
    this.rootView = rootView;
    this.tvDialogNormalCancel = tvDialogNormalCancel;
    this.tvDialogNormalConfirm = tvDialogNormalConfirm;
    this.tvDialogNormalTitle = tvDialogNormalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root only when attachToParent is true; a true
   * flag therefore needs a non-null parent.
   */
  @NonNull
  public static LayoutDialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cancel, confirm, then title, and each records its id first: if cancel resolves
    // but confirm does not, the break leaves id on the confirm id, the title is never searched,
    // and the exception names the confirm view.
    missingId: {
      id = R.id.tv_dialog_normal_cancel;
      TextView tvDialogNormalCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNormalCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_normal_confirm;
      TextView tvDialogNormalConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNormalConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_normal_title;
      TextView tvDialogNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNormalTitle == null) {
        break missingId;
      }

      return new LayoutDialogNormalBinding((LinearLayout) rootView, tvDialogNormalCancel,
          tvDialogNormalConfirm, tvDialogNormalTitle);
    }
    // Runs only after a break; getResourceName turns the stored id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
