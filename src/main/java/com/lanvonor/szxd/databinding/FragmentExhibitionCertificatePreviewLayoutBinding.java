/*
 * Holds the single ImageView of the certificate-preview layout next to its ConstraintLayout root.
 * inflate builds the tree from R.layout.fragment_exhibition_certificate_preview_layout and calls
 * bind. bind finds imgView by id and throws a NullPointerException naming that id when it is
 * absent.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class FragmentExhibitionCertificatePreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child looked up, so no binding can be created without it.
   */
  @NonNull
  public final ImageView imgView;

  private FragmentExhibitionCertificatePreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgView) {
    this.rootView = rootView;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExhibitionCertificatePreviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExhibitionCertificatePreviewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can size the root's layout params. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_exhibition_certificate_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExhibitionCertificatePreviewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // Only reached when imgView was found. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentExhibitionCertificatePreviewLayoutBinding((ConstraintLayout) rootView,
          imgView);
    }
    // With a single lookup, id can only be R.id.imgView at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
