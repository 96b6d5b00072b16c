/*
 * Connects the item_template_list_vlog layout, whose root is a RoundConstraintLayout, to an icon,
 * a template image, a RoundTextView and two text views. inflate passes the fresh root to bind,
 * which resolves the five children by id in a fixed order. A missing id or a root of another type
 * makes bind throw instead of returning a partial binding.
 */
package com.synonor.vlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.vlog.R;

public final class ItemTemplateListVlogBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final RoundedImageView ivTemplate;

  @NonNull
  public final RoundTextView tvCut;

  @NonNull
  public final AppCompatTextView tvTemplateDesc;

  @NonNull
  public final AppCompatTextView tvTemplateName;

  /**
   * Only bind calls this, with every view already checked for null.
   */
  private ItemTemplateListVlogBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivLeftIcon, @NonNull RoundedImageView ivTemplate,
      @NonNull RoundTextView tvCut, @NonNull AppCompatTextView tvTemplateDesc,
      @NonNull AppCompatTextView tvTemplateName) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.ivTemplate = ivTemplate;
    this.tvCut = tvCut;
    this.tvTemplateDesc = tvTemplateDesc;
    this.tvTemplateName = tvTemplateName;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateListVlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateListVlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params; attaching waits for the next step and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_template_list_vlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateListVlogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id ivLeftIcon is camel case while the other ids are snake case; all five map to
      // camel-case fields.
      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_template;
      RoundedImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      id = R.id.tv_cut;
      RoundTextView tvCut = ViewBindings.findChildViewById(rootView, id);
      if (tvCut == null) {
        break missingId;
      }

      id = R.id.tv_template_desc;
      AppCompatTextView tvTemplateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateDesc == null) {
        break missingId;
      }

      id = R.id.tv_template_name;
      AppCompatTextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a RoundConstraintLayout.
      return new ItemTemplateListVlogBinding((RoundConstraintLayout) rootView, ivLeftIcon,
          ivTemplate, tvCut, tvTemplateDesc, tvTemplateName);
    }
    // id still holds the lookup that broke out, so the message names that view, for example tv_cut
    // when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
