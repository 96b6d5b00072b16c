/*
 * Binds the activity_public_achievement_share_certificate layout, whose ConstraintLayout root
 * holds an included layout, an ImageView and two RoundTextViews. inflate produces the tree from
 * the resource and hands it to bind. bind finds the included layout's root by bottom_container,
 * wraps it in an IncludePicSavaAndShareLayoutBinding, and then looks up the remaining three views.
 * Every lookup must succeed, so a returned holder carries a binding for the included layout rather
 * than a bare View.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPublicAchievementShareCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View. Views inside the included layout are reached through this
   * binding object.
   */
  @NonNull
  public final IncludePicSavaAndShareLayoutBinding bottomContainer;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final RoundTextView rtvBuyBtn;

  @NonNull
  public final RoundTextView rtvDownBtn;

  private ActivityPublicAchievementShareCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludePicSavaAndShareLayoutBinding bottomContainer, @NonNull ImageView ivCertificate,
      @NonNull RoundTextView rtvBuyBtn, @NonNull RoundTextView rtvDownBtn) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.ivCertificate = ivCertificate;
    this.rtvBuyBtn = rtvBuyBtn;
    this.rtvDownBtn = rtvDownBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicAchievementShareCertificateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicAchievementShareCertificateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_public_achievement_share_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicAchievementShareCertificateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Found as a plain View, since typing the included layout's contents is left to the nested
      // binding.
      id = R.id.bottom_container;
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws surfaces before
      // ivCertificate is checked. The nested binding is built from bottomContainer, not from
      // rootView.
      IncludePicSavaAndShareLayoutBinding bindingBottomContainer = IncludePicSavaAndShareLayoutBinding.bind(bottomContainer);

      id = R.id.ivCertificate;
      ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.rtvBuyBtn;
      RoundTextView rtvBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvBuyBtn == null) {
        break missingId;
      }

      id = R.id.rtvDownBtn;
      RoundTextView rtvDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (rtvDownBtn == null) {
        break missingId;
      }

      // The cast needs the given root to be a ConstraintLayout. The nested binding is passed here
      // instead of the raw bottomContainer view.
      return new ActivityPublicAchievementShareCertificateBinding((ConstraintLayout) rootView,
          bindingBottomContainer, ivCertificate, rtvBuyBtn, rtvDownBtn);
    }
    // Example: if the certificate image is missing, id is R.id.ivCertificate at the break, and the
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
