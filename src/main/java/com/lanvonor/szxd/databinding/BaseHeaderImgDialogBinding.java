/*
 * Gives typed access to a dialog layout whose root is a RoundFrameLayout holding cancel and
 * confirm buttons, a rounded header image, a description and a title. inflate builds the view
 * detached and attaches it only on request. bind looks up the five views in a fixed order and
 * throws NullPointerException naming the first id it cannot find.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundFrameLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class BaseHeaderImgDialogBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final RoundTextView btnCancel;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final RoundedImageView headerImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrderTitle;

  private BaseHeaderImgDialogBinding(@NonNull RoundFrameLayout rootView,
      @NonNull RoundTextView btnCancel, @NonNull RoundTextView btnConfirm,
      @NonNull RoundedImageView headerImg, @NonNull TextView tvDesc,
      @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.headerImg = headerImg;
    this.tvDesc = tvDesc;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHeaderImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHeaderImgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root is returned instead of the parent; addView
    // then attaches it explicitly.
    View root = inflater.inflate(R.layout.base_header_img_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHeaderImgDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. If header_img and tv_desc
      // were both absent, only header_img's name would be reported, because id still holds
      // R.id.header_img.
      id = R.id.btn_cancel;
      RoundTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      RoundTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.header_img;
      RoundedImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // Casts the root, which must be a RoundFrameLayout or this throws ClassCastException.
      return new BaseHeaderImgDialogBinding((RoundFrameLayout) rootView, btnCancel, btnConfirm,
          headerImg, tvDesc, tvOrderTitle);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
