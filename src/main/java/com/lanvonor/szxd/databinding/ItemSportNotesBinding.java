/*
 * Binds the sport-notes item: a LinearLayout root containing a rounded image and six text views.
 * Both inflate overloads inflate the layout without attaching and call bind. bind resolves the
 * seven children in a fixed order, from image to tv_time. It constructs the binding only when none
 * is missing, so each public field of a returned instance is non-null.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

public final class ItemSportNotesBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the given view to LinearLayout, so a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeisu;

  @NonNull
  public final TextView tvTime;

  private ItemSportNotesBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView image,
      @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvKm,
      @NonNull TextView tvName, @NonNull TextView tvPeisu, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvKm = tvKm;
    this.tvName = tvName;
    this.tvPeisu = tvPeisu;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are resolved for the root and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment, if any, happens in the addView call
    // below.
    View root = inflater.inflate(R.layout.item_sport_notes, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportNotesBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = rootView.findViewById(id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_peisu;
      TextView tvPeisu = rootView.findViewById(id);
      if (tvPeisu == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new ItemSportNotesBinding((LinearLayout) rootView, image, tvDate, tvDistance, tvKm,
          tvName, tvPeisu, tvTime);
    }
    // id holds the last ID tried: if tv_peisu is missing, the five earlier lookups pass, id is
    // R.id.tv_peisu, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
