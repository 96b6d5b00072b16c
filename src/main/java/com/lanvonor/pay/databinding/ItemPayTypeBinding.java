/*
 * Holds typed references to the views of the item_pay_type layout. inflate builds the layout
 * detached, adds it to the parent only when asked, and then calls bind. bind looks up five
 * required children in order, builds the binding only if all are present, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.lanvonor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.pay.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPayTypeBinding implements ViewBinding {
   public final ImageView ivBigIcon;
   public final ImageView ivSelected;
   public final ImageView ivSmallIcon;
   /**
    * This is the root layout itself, not a child, so it is the same object as rootView.
    */
   public final ConstraintLayout rlCurrentLayout;
   public final TextView tvTips;
   public final TextView tvTypeName;
   private final ConstraintLayout rootView;

   private ItemPayTypeBinding(ConstraintLayout rootView, ImageView ivBigIcon, ImageView ivSelected, ImageView ivSmallIcon, ConstraintLayout rlCurrentLayout, TextView tvTips, TextView tvTypeName) {
      this.rootView = rootView;
      this.ivBigIcon = ivBigIcon;
      this.ivSelected = ivSelected;
      this.ivSmallIcon = ivSmallIcon;
      this.rlCurrentLayout = rlCurrentLayout;
      this.tvTips = tvTips;
      this.tvTypeName = tvTypeName;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public static ItemPayTypeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ItemPayTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToParent true with a null parent fails at addView.
      View root = inflater.inflate(R.layout.item_pay_type, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ItemPayTypeBinding bind(View rootView) {
      // Each id is assigned before its lookup so that the error message below can report the
      // lookup that failed.
      int id = R.id.ivBigIcon;
      ImageView ivBigIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (ivBigIcon != null) {
         id = R.id.ivSelected;
         ImageView ivSelected = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (ivSelected != null) {
            id = R.id.ivSmallIcon;
            ImageView ivSmallIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivSmallIcon != null) {
               // Taken straight from the root by a cast, so there is no lookup and no null check,
               // and id is not changed for it.
               ConstraintLayout rlCurrentLayout = (ConstraintLayout)rootView;
               id = R.id.tvTips;
               TextView tvTips = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (tvTips != null) {
                  id = R.id.tvTypeName;
                  TextView tvTypeName = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (tvTypeName != null) {
                     return new ItemPayTypeBinding((ConstraintLayout)rootView, ivBigIcon, ivSelected, ivSmallIcon, rlCurrentLayout, tvTips, tvTypeName);
                  }
               }
            }
         }
      }

      // Reached only when one of the five lookups returned null; id holds the id of that missing
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
