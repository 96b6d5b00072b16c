/*
 * Inflates the fragment_sliding_verification layout and keeps a typed reference to its
 * ConstraintLayout root and its one WebView child. inflate creates the view tree, and bind checks
 * for the WebView before building the holder.
 */
package com.synonor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.account.R;

public final class FragmentSlidingVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers use this WebView instance directly; the holder does no
   * configuration of it.
   */
  @NonNull
  public final WebView webView;

  private FragmentSlidingVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlidingVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlidingVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself, which bind casts. Attaching to a given
    // parent happens afterwards and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_sliding_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlidingVerificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Besides the WebView lookup, the root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentSlidingVerificationBinding((ConstraintLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
