/*
 * Binds the bill child information dialog layout: a LinearLayout root with ten text views, named
 * in pairs where each plain name sits next to one ending in Title. inflate creates the view tree,
 * attaches it if asked, and passes it to bind; bind also accepts a tree inflated elsewhere. bind
 * looks up the ten children in a fixed order and builds the binding only after all of them are
 * found, so callers can read or set every field without null checks. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.order.R;

/**
 * Sets no text itself; it only hands out the ten views for callers to fill or read.
 */
public final class DialogBillChildInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvBillTypeTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTaxNumber;

  @NonNull
  public final TextView tvTaxNumberTitle;

  private DialogBillChildInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBillType, @NonNull TextView tvBillTypeTitle, @NonNull TextView tvContent,
      @NonNull TextView tvContentTitle, @NonNull TextView tvInvoice,
      @NonNull TextView tvInvoiceTitle, @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvTaxNumber, @NonNull TextView tvTaxNumberTitle) {
    this.rootView = rootView;
    this.tvBillType = tvBillType;
    this.tvBillTypeTitle = tvBillTypeTitle;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTaxNumber = tvTaxNumber;
    this.tvTaxNumberTitle = tvTaxNumberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillChildInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillChildInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params that suit it, even though the attach is left
    // to the next step.
    View root = inflater.inflate(R.layout.dialog_bill_child_information, parent, false);
    // When this is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillChildInformationBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // Each of the ten lookups sets id first, so a break carries the id that failed and every later
    // lookup is skipped.
    missingId: {
      id = R.id.tv_bill_type;
      // findChildViewById searches below rootView, so an id carried by rootView itself would not
      // be found here.
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_bill_type_title;
      TextView tvBillTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_title;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_tax_number;
      TextView tvTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxNumber == null) {
        break missingId;
      }

      id = R.id.tv_tax_number_title;
      TextView tvTaxNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxNumberTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; throws ClassCastException if the top view is
      // not a LinearLayout.
      return new DialogBillChildInformationBinding((LinearLayout) rootView, tvBillType,
          tvBillTypeTitle, tvContent, tvContentTitle, tvInvoice, tvInvoiceTitle, tvPrice,
          tvPriceTitle, tvTaxNumber, tvTaxNumberTitle);
    }
    // Example: if tv_price and tv_tax_number are both missing, the tv_price lookup runs first, so
    // only tv_price is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
