/*
 * View binding for item_public_achievement_share_model: inflate builds the layout and bind wraps
 * its LinearLayout root with the image_center view, throwing when that id is absent.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;

/**
 * View binding for item_public_achievement_share_model: the picture in the middle of the share card.
 */
public final class ItemPublicAchievementShareModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCenter;

  private ItemPublicAchievementShareModelBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCenter) {
    this.rootView = rootView;
    this.imageCenter = imageCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicAchievementShareModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicAchievementShareModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so bind receives the layout's own root
    // rather than parent; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_public_achievement_share_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicAchievementShareModelBinding bind(@NonNull View rootView) {
    int id;
    // With one view the labeled block only funnels the failure into the shared throw below, where
    // id still holds image_center's id.
    missingId: {
      id = R.id.image_center;
      // rootView.findViewById also checks rootView itself, so the id would match even if it sat on
      // the root.
      ImageView imageCenter = rootView.findViewById(id);
      if (imageCenter == null) {
        break missingId;
      }

      // The cast needs a LinearLayout as the layout root; any other root throws
      // ClassCastException.
      return new ItemPublicAchievementShareModelBinding((LinearLayout) rootView, imageCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
