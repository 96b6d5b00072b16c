/*
 * Holds typed references to the views of the activity_pay layout. inflate builds the layout
 * without attaching it, adds it to the parent only when asked, and then hands it to bind. bind
 * looks up the nine required children in a fixed order and builds the binding only if every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lanvonor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvonor.pay.R;
import com.synonor.common.widget.CzBottomLCRButton;

import androidx.viewbinding.ViewBindings;

public final class ActivityPayBinding implements ViewBinding {
   public final CzBottomLCRButton componentOrderBottom;
   public final ConstraintLayout constrainLayoutOnline;
   public final RecyclerView lvPayList;
   public final TextView tvAmount;
   public final TextView tvArrowAbove;
   public final TextView tvBeforeAmount;
   public final TextView tvPayTypeTitle;
   public final TextView tvRealPayTitle;
   public final TextView tvRmb;
   /**
    * The inflated layout itself, returned by getRoot; the other fields are its children.
    */
   private final ConstraintLayout rootView;

   private ActivityPayBinding(ConstraintLayout rootView, CzBottomLCRButton componentOrderBottom, ConstraintLayout constrainLayoutOnline, RecyclerView lvPayList, TextView tvAmount, TextView tvArrowAbove, TextView tvBeforeAmount, TextView tvPayTypeTitle, TextView tvRealPayTitle, TextView tvRmb) {
      this.rootView = rootView;
      this.componentOrderBottom = componentOrderBottom;
      this.constrainLayoutOnline = constrainLayoutOnline;
      this.lvPayList = lvPayList;
      this.tvAmount = tvAmount;
      this.tvArrowAbove = tvArrowAbove;
      this.tvBeforeAmount = tvBeforeAmount;
      this.tvPayTypeTitle = tvPayTypeTitle;
      this.tvRealPayTitle = tvRealPayTitle;
      this.tvRmb = tvRmb;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   public static ActivityPayBinding inflate(LayoutInflater inflater) {
      // No parent and no attaching, so the root is left detached.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ActivityPayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // False is passed here so that attaching happens only through addView below; when
      // attachToParent is true, parent must be non-null, or addView throws.
      View root = inflater.inflate(R.layout.activity_pay, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static ActivityPayBinding bind(View rootView) {
      // id is updated before each lookup, so after a failed lookup it still holds that lookup's
      // id; for example, if tvArrowAbove is missing, id equals R.id.tvArrowAbove and the message
      // names that resource.
      int id = R.id.component_order_bottom;
      CzBottomLCRButton componentOrderBottom = (CzBottomLCRButton)ViewBindings.findChildViewById(rootView, id);
      if (componentOrderBottom != null) {
         id = R.id.constrain_layout_online;
         ConstraintLayout constrainLayoutOnline = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
         if (constrainLayoutOnline != null) {
            id = R.id.lvPayList;
            RecyclerView lvPayList = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (lvPayList != null) {
               id = R.id.tv_amount;
               TextView tvAmount = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (tvAmount != null) {
                  id = R.id.tvArrowAbove;
                  TextView tvArrowAbove = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (tvArrowAbove != null) {
                     id = R.id.tvBeforeAmount;
                     TextView tvBeforeAmount = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (tvBeforeAmount != null) {
                        id = R.id.tv_pay_type_title;
                        TextView tvPayTypeTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvPayTypeTitle != null) {
                           id = R.id.tv_real_pay_title;
                           TextView tvRealPayTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (tvRealPayTitle != null) {
                              id = R.id.tv_rmb;
                              TextView tvRmb = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (tvRmb != null) {
                                 // rootView is cast to ConstraintLayout, so a root of any other
                                 // view type fails here with ClassCastException.
                                 return new ActivityPayBinding((ConstraintLayout)rootView, componentOrderBottom, constrainLayoutOnline, lvPayList, tvAmount, tvArrowAbove, tvBeforeAmount, tvPayTypeTitle, tvRealPayTitle, tvRmb);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; id then identifies the first missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
