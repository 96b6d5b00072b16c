/*
 * Binds the activity_sliding_verification_layout layout: a ConstraintLayout root holding one
 * WebView. bind resolves that single id and either returns the binding or throws with the id's
 * resource name; inflate builds the tree and then calls bind.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;

public final class ActivitySlidingVerificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference; whatever WebView setup is needed happens in the code that uses this
   * binding.
   */
  @NonNull
  public final WebView webView;

  private ActivitySlidingVerificationLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySlidingVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySlidingVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own root; attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sliding_verification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySlidingVerificationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.webView;
      // Only direct or nested children of rootView are searched, so the WebView cannot be the root
      // itself.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the WebView lookup, so a wrong root type shows up as
      // ClassCastException, not as a missing id.
      return new ActivitySlidingVerificationLayoutBinding((ConstraintLayout) rootView, webView);
    }
    // With a single lookup, the only id this can name is webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
