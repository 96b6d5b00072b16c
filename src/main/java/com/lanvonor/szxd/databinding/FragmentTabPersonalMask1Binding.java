/*
 * Binds the fragment_tab_personal_mask1 layout, whose ConstraintLayout root must contain an
 * ImageView, a RoundConstraintLayout, a RecyclerView and a RoundTextView under fixed ids. inflate
 * creates the root and passes it to bind. bind resolves the four ids in order and builds the
 * holder only when all are present; otherwise it throws and names the first absent id.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class FragmentTabPersonalMask1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMask1;

  @NonNull
  public final RoundConstraintLayout maskHorizontal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView tvMask1;

  private FragmentTabPersonalMask1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMask1, @NonNull RoundConstraintLayout maskHorizontal,
      @NonNull RecyclerView recyclerView, @NonNull RoundTextView tvMask1) {
    this.rootView = rootView;
    this.ivMask1 = ivMask1;
    this.maskHorizontal = maskHorizontal;
    this.recyclerView = recyclerView;
    this.tvMask1 = tvMask1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPersonalMask1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPersonalMask1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attachment is decided by attachToParent, and a
    // true value with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_tab_personal_mask1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPersonalMask1Binding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id at the failed lookup's value for the error message after the block.
    missingId: {
      id = R.id.ivMask1;
      ImageView ivMask1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMask1 == null) {
        break missingId;
      }

      id = R.id.maskHorizontal;
      // The lookup's generic result is checked against RoundConstraintLayout at this assignment. A
      // view of another class under maskHorizontal fails here with ClassCastException instead of
      // the missing-id error.
      RoundConstraintLayout maskHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (maskHorizontal == null) {
        break missingId;
      }

      // R.id.recyclerView is also looked up by FragmentVideoSearchListBinding. Each binding
      // searches only the root it is given, so the shared id name causes no cross-talk.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMask1;
      RoundTextView tvMask1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMask1 == null) {
        break missingId;
      }

      // Reached only after all four views were found. The cast requires the root element to be a
      // ConstraintLayout.
      return new FragmentTabPersonalMask1Binding((ConstraintLayout) rootView, ivMask1,
          maskHorizontal, recyclerView, tvMask1);
    }
    // The message carries the resource name of the first missing id, such as ":id/tvMask1" after
    // the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
