/*
 * Connects the item_template_source_vlog layout, a ConstraintLayout with a RoundedClipImageView
 * cover, a remove icon and a time label, to typed fields. inflate creates the tree and bind
 * resolves the three children by id, throwing on the first one that is absent.
 */
package com.synonor.vlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.vlog.R;
import com.synonor.vlog.widget.RoundedClipImageView;

public final class ItemTemplateSourceVlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the module's RoundedClipImageView; bind casts the view with id iv_cover to that type.
   */
  @NonNull
  public final RoundedClipImageView ivCover;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final RoundTextView tvTime;

  private ItemTemplateSourceVlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedClipImageView ivCover, @NonNull AppCompatImageView ivRemove,
      @NonNull RoundTextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivRemove = ivRemove;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateSourceVlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateSourceVlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; attachment, when asked for, happens next and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_template_source_vlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateSourceVlogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order iv_cover, iv_remove, tv_time, and the first that returns null decides
      // the id in the message.
      id = R.id.iv_cover;
      RoundedClipImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RoundTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a ConstraintLayout for the
      // cast.
      return new ItemTemplateSourceVlogBinding((ConstraintLayout) rootView, ivCover, ivRemove,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
