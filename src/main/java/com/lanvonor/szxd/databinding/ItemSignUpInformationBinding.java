/*
 * Holds the views of the sign-up information item: a RoundConstraintLayout root with one image and
 * three text views. Both inflate overloads inflate the layout detached and delegate to bind. bind
 * looks up the four children in order and builds the binding only when all of them are present, so
 * every public field of a returned instance is non-null.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;

public final class ItemSignUpInformationBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemSignUpInformationBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView tvCard, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.image = image;
    this.tvCard = tvCard;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignUpInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignUpInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done separately below, while a non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.item_sign_up_information, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignUpInformationBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RoundConstraintLayout; any other type
      // throws ClassCastException.
      return new ItemSignUpInformationBinding((RoundConstraintLayout) rootView, image, tvCard,
          tvName, tvPhone);
    }
    // If tv_name is absent, image and tv_card are found first, id is R.id.tv_name, and its
    // resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
