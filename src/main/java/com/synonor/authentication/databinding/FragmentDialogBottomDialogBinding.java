/*
 * Binds a bottom-dialog layout, with a LinearLayout root, to typed fields: a ConstraintLayout, a
 * RecyclerView and two TextViews. inflate builds the layout and hands its root to bind, and bind
 * can also be called on a root the caller already holds. bind looks up the four children in a
 * fixed order and throws with the first missing ID, so a returned binding has no null fields.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.authentication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDialogBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final RecyclerView rvJointlyOrganizeEventFD;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetermine;

  /**
   * Called only from bind once all four children are found.
   */
  private FragmentDialogBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clButton, @NonNull RecyclerView rvJointlyOrganizeEventFD,
      @NonNull TextView tvCancel, @NonNull TextView tvDetermine) {
    this.rootView = rootView;
    this.clButton = clButton;
    this.rvJointlyOrganizeEventFD = rvJointlyOrganizeEventFD;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here and done with addView below, so the inflater returns the layout
    // root, which is the view bind expects. parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_bottom_dialog, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBottomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. For example, if both tvCancel and
      // tvDetermine are missing, only tvCancel's ID appears in the exception.
      id = R.id.cl_button;
      ConstraintLayout clButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.rvJointlyOrganizeEventFD;
      RecyclerView rvJointlyOrganizeEventFD = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvJointlyOrganizeEventFD == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDetermine;
      TextView tvDetermine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetermine == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a LinearLayout.
      return new FragmentDialogBottomDialogBinding((LinearLayout) rootView, clButton,
          rvJointlyOrganizeEventFD, tvCancel, tvDetermine);
    }
    // Resolves the failing ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
