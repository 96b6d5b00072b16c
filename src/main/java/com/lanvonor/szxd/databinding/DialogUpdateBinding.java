/*
 * Gives typed access to dialog_update's views under a LinearLayout root: an image view, title,
 * version and description text views, a ProgressView, the btnUpdate text view and a close
 * ImageButton. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * the seven required ids one after another. It returns a holder only when all of them are found,
 * and otherwise throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.telvalio.appupdate.dialog.ProgressView;

public final class DialogUpdateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnUpdate;

  public final ImageButton ibClose;

  public final ImageView ivBg;

  public final ProgressView progressView;

  public final TextView tvDescription;

  public final TextView tvTitle;

  public final TextView tvVersion;

  private DialogUpdateBinding(LinearLayout rootView, TextView btnUpdate,
      ImageButton ibClose, ImageView ivBg, ProgressView progressView,
      TextView tvDescription, TextView tvTitle, TextView tvVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.ibClose = ibClose;
    this.ivBg = ivBg;
    this.progressView = progressView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogUpdateBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static DialogUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so it requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogUpdateBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view, which skips
    // the constructor call.
    missingId: {
      id = R.id.btn_update;
      TextView btnUpdate = rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      return new DialogUpdateBinding((LinearLayout) rootView, btnUpdate, ibClose, ivBg,
          progressView, tvDescription, tvTitle, tvVersion);
    }
    // Reached only after a break; for example, a missing tv_version leaves id at R.id.tv_version
    // after the six earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
