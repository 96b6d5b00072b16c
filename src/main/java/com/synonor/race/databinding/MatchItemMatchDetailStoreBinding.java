/*
 * Binds the store card layout, a RoundConstraintLayout with a rounded logo image, a name text and
 * a jump text. The inflate overloads inflate the store layout and hand the root to bind. bind
 * finds the three children in order (logo, jump, name) and stores them in final fields. It throws,
 * naming the first id it could not find, if any is absent.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;
import com.synonor.race.R;

public final class MatchItemMatchDetailStoreBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvName;

  private MatchItemMatchDetailStoreBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundedImageView ivLogo, @NonNull TextView tvJump, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvJump = tvJump;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchItemMatchDetailStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives a detached root whose layout params are not derived from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchItemMatchDetailStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The addView below does it instead, and only on request,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.match_item_match_detail_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchItemMatchDetailStoreBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Order matters for the message only: if both tvJump and tvName are missing, the exception
    // names tvJump, because the lookup stops at the first failure.
    missingId: {
      id = R.id.ivLogo;
      // The found view must be a RoundedImageView or subclass, or the assignment from the generic
      // lookup throws ClassCastException.
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvJump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached with all three children found. The root cast throws ClassCastException if the
      // layout root is not a RoundConstraintLayout.
      return new MatchItemMatchDetailStoreBinding((RoundConstraintLayout) rootView, ivLogo, tvJump,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
