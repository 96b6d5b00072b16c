/*
 * Binds the download screen layout. inflate creates the tree from
 * R.layout.activity_telvalio_download and passes its root to bind. bind requires one RoundTextView
 * with ID tv_download and otherwise throws a NullPointerException naming that ID.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.activity_telvalio_download, holding a single required RoundTextView on a
 * ConstraintLayout root.
 */
public final class ActivityTelvalioDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView tvDownload;

  private ActivityTelvalioDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView tvDownload) {
    this.rootView = rootView;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelvalioDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelvalioDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. It is attached below only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_telvalio_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelvalioDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure reaches the throw with id equal to R.id.tv_download.
      id = R.id.tv_download;
      RoundTextView tvDownload = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even though
      // the lookup succeeded.
      return new ActivityTelvalioDownloadBinding((ConstraintLayout) rootView, tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
