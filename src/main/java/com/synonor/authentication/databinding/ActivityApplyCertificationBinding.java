/*
 * Binds the certification-application layout, whose root is a LinearLayout, to typed fields for
 * its real-name section, organization list and two text views. inflate creates the view tree and
 * hands it to bind. bind looks up every required child by id and either returns a binding holding
 * all of them or throws when one is absent.
 */
package com.synonor.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.authentication.R;

public final class ActivityApplyCertificationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ConstraintLayout clRealName;

  public final RecyclerView rvOrganization;

  public final TextView tvCertificationState;

  public final TextView tvOranizationTitle;

  private ActivityApplyCertificationBinding(LinearLayout rootView,
      ConstraintLayout clRealName, RecyclerView rvOrganization,
      TextView tvCertificationState, TextView tvOranizationTitle) {
    this.rootView = rootView;
    this.clRealName = clRealName;
    this.rvOrganization = rvOrganization;
    this.tvCertificationState = tvCertificationState;
    this.tvOranizationTitle = tvOranizationTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityApplyCertificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the layout params come from parent, then adds the root itself
   * when attachToParent is true; that case needs a non-null parent.
   */
  public static ActivityApplyCertificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityApplyCertificationBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id at the
    // first missing view, which the code after the block names in the exception.
    missingId: {
      id = R.id.cl_real_name;
      ConstraintLayout clRealName = ViewBindings.findChildViewById(rootView, id);
      if (clRealName == null) {
        break missingId;
      }

      id = R.id.rv_organization;
      RecyclerView rvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (rvOrganization == null) {
        break missingId;
      }

      id = R.id.tv_certification_state;
      TextView tvCertificationState = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificationState == null) {
        break missingId;
      }

      id = R.id.tvOranizationTitle;
      TextView tvOranizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOranizationTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityApplyCertificationBinding((LinearLayout) rootView, clRealName,
          rvOrganization, tvCertificationState, tvOranizationTitle);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
