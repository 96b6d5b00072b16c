/*
 * Binds the item_home_topic layout, a RoundConstraintLayout root with rvTopic, tvMore and
 * tvTopicName. inflate creates the views and passes the root to bind. bind looks up all three and
 * throws NullPointerException naming the first absent one, so a returned binding has every field
 * set.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

public final class ItemHomeTopicBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Found under R.id.rvTopic; the binding only exposes it and does not set an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTopicName;

  private ItemHomeTopicBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RecyclerView rvTopic, @NonNull TextView tvMore, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.rvTopic = rvTopic;
    this.tvMore = tvMore;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Applies neither parent layout params nor attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding manually keeps the returned root the inflated view; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Lookups follow field order, so with tvMore and tvTopicName both missing the message names
    // tvMore.
    missingId: {
      id = R.id.rvTopic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      return new ItemHomeTopicBinding((RoundConstraintLayout) rootView, rvTopic, tvMore,
          tvTopicName);
    }
    // Only a break reaches here, so id is one of the three IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
