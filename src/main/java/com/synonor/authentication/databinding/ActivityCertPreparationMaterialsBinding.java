/*
 * Binds the preparation-materials layout, rooted at a LinearLayout, to a social-groups container,
 * its label and a ready button of type RoundTextView. bind looks up the three children in order
 * and returns them in one binding, or throws naming the first id it could not find.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;
import com.synonor.common.widget.view.widget.RoundTextView;

public final class ActivityCertPreparationMaterialsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llSocialGroups;

  public final RoundTextView tvReady;

  public final TextView tvSocialGroups;

  private ActivityCertPreparationMaterialsBinding(LinearLayout rootView,
      LinearLayout llSocialGroups, RoundTextView tvReady,
      TextView tvSocialGroups) {
    this.rootView = rootView;
    this.llSocialGroups = llSocialGroups;
    this.tvReady = tvReady;
    this.tvSocialGroups = tvSocialGroups;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCertPreparationMaterialsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent itself only after inflation, so with attachToParent true the parent
   * must not be null.
   */
  public static ActivityCertPreparationMaterialsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cert_preparation_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCertPreparationMaterialsBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break here carries the missing view's id to the exception
    // below.
    missingId: {
      id = R.id.ll_social_groups;
      LinearLayout llSocialGroups = ViewBindings.findChildViewById(rootView, id);
      if (llSocialGroups == null) {
        break missingId;
      }

      id = R.id.tv_ready;
      RoundTextView tvReady = ViewBindings.findChildViewById(rootView, id);
      if (tvReady == null) {
        break missingId;
      }

      id = R.id.tv_social_groups;
      TextView tvSocialGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialGroups == null) {
        break missingId;
      }

      // The root cast means the layout's top-level view must be a LinearLayout, or this throws
      // ClassCastException.
      return new ActivityCertPreparationMaterialsBinding((LinearLayout) rootView, llSocialGroups,
          tvReady, tvSocialGroups);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
