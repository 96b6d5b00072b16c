/*
 * Binds item_home_topic_list_item, whose only child is the RoundedImageView rivTopic, under a
 * RoundConstraintLayout root. Either inflate overload ends in bind, which returns a binding only
 * when rivTopic is found.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ItemHomeTopicListItemBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Non-null for any constructed binding, since bind throws before construction if R.id.rivTopic
   * is absent.
   */
  @NonNull
  public final RoundedImageView rivTopic;

  private ItemHomeTopicListItemBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundedImageView rivTopic) {
    this.rootView = rootView;
    this.rivTopic = rivTopic;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout params are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return the parent instead of the item root;
    // passing false keeps the item view as bind's input.
    View root = inflater.inflate(R.layout.item_home_topic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopicListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // A single lookup, so any break reports rivTopic.
    missingId: {
      id = R.id.rivTopic;
      RoundedImageView rivTopic = ViewBindings.findChildViewById(rootView, id);
      if (rivTopic == null) {
        break missingId;
      }

      return new ItemHomeTopicListItemBinding((RoundConstraintLayout) rootView, rivTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
