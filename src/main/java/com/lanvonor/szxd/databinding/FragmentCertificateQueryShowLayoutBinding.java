/*
 * Binds the certificate query display layout, a LinearLayout root holding a single ImageView.
 * inflate loads fragment_certificate_query_show_layout and passes its root to bind. bind finds
 * ivCertificate and builds the binding, or throws if the view is absent.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class FragmentCertificateQueryShowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCertificate;

  private FragmentCertificateQueryShowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCertificate) {
    this.rootView = rootView;
    this.ivCertificate = ivCertificate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertificateQueryShowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertificateQueryShowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. A true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_certificate_query_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertificateQueryShowLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      // With only one lookup, any failure here always reports ivCertificate.
      id = R.id.ivCertificate;
      ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException at this cast.
      return new FragmentCertificateQueryShowLayoutBinding((LinearLayout) rootView, ivCertificate);
    }
    // The failed id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
