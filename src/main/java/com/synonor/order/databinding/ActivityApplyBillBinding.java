/*
 * Binds the bill-application screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_apply_bill and passes it to bind, which looks up twenty required children by
 * id and stores them along with the root. The children are one bottom button, three edit fields
 * and sixteen text views. A missing child aborts binding with a NullPointerException that names
 * the absent id, so a returned binding has every field set.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.CzBottomLCRButton;
import com.synonor.order.R;

public final class ActivityApplyBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are declared in alphabetical order of their names. bind looks them up in that same
   * order, and the constructor takes them in that order too.
   */
  @NonNull
  public final CzBottomLCRButton componentOrderBottom;

  /**
   * The three EditText fields are the only editable inputs bound here; every other child apart
   * from the bottom button is a TextView.
   */
  @NonNull
  public final EditText etInvoice;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etTaxNumber;

  @NonNull
  public final TextView tvBillDetailTitle;

  @NonNull
  public final TextView tvBillInvoiceCompany;

  @NonNull
  public final TextView tvBillInvoicePerson;

  @NonNull
  public final TextView tvBillInvoiceTitle;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvBillTypeTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvMailTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvReceivingMethod;

  @NonNull
  public final TextView tvTaxNumberTitle;

  /**
   * Sixteen parameters share the TextView type, so argument order must match the call in bind
   * exactly. A swapped pair would still compile but would bind the wrong views.
   */
  private ActivityApplyBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull CzBottomLCRButton componentOrderBottom, @NonNull EditText etInvoice,
      @NonNull EditText etMail, @NonNull EditText etTaxNumber,
      @NonNull TextView tvBillDetailTitle, @NonNull TextView tvBillInvoiceCompany,
      @NonNull TextView tvBillInvoicePerson, @NonNull TextView tvBillInvoiceTitle,
      @NonNull TextView tvBillType, @NonNull TextView tvBillTypeTitle,
      @NonNull TextView tvContent, @NonNull TextView tvContentTitle,
      @NonNull TextView tvInvoiceTitle, @NonNull TextView tvMailTitle, @NonNull TextView tvMore,
      @NonNull TextView tvMoreTitle, @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvReceivingMethod, @NonNull TextView tvTaxNumberTitle) {
    this.rootView = rootView;
    this.componentOrderBottom = componentOrderBottom;
    this.etInvoice = etInvoice;
    this.etMail = etMail;
    this.etTaxNumber = etTaxNumber;
    this.tvBillDetailTitle = tvBillDetailTitle;
    this.tvBillInvoiceCompany = tvBillInvoiceCompany;
    this.tvBillInvoicePerson = tvBillInvoicePerson;
    this.tvBillInvoiceTitle = tvBillInvoiceTitle;
    this.tvBillType = tvBillType;
    this.tvBillTypeTitle = tvBillTypeTitle;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvMailTitle = tvMailTitle;
    this.tvMore = tvMore;
    this.tvMoreTitle = tvMoreTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvReceivingMethod = tvReceivingMethod;
    this.tvTaxNumberTitle = tvTaxNumberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityApplyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until something attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind runs before any attachment. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_apply_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyBillBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Lookups follow field order and stop at the first view not found, so only that one id is
    // reported even if several are absent.
    missingId: {
      id = R.id.component_order_bottom;
      // The generic lookup result is cast to the variable's declared type on assignment. A view of
      // another class under this id throws ClassCastException rather than returning null.
      CzBottomLCRButton componentOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (componentOrderBottom == null) {
        break missingId;
      }

      id = R.id.et_invoice;
      EditText etInvoice = ViewBindings.findChildViewById(rootView, id);
      if (etInvoice == null) {
        break missingId;
      }

      id = R.id.et_mail;
      EditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.et_tax_number;
      EditText etTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTaxNumber == null) {
        break missingId;
      }

      id = R.id.tv_bill_detail_title;
      TextView tvBillDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_bill_invoice_company;
      TextView tvBillInvoiceCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvBillInvoiceCompany == null) {
        break missingId;
      }

      id = R.id.tv_bill_invoice_person;
      TextView tvBillInvoicePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvBillInvoicePerson == null) {
        break missingId;
      }

      id = R.id.tv_bill_invoice_title;
      TextView tvBillInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_bill_type_title;
      TextView tvBillTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBillTypeTitle == null) {
        break missingId;
      }

      // The lookups from here to the end are all TextViews, each checked the same way as those
      // above.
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

      id = R.id.tv_invoice_title;
      TextView tvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_mail_title;
      TextView tvMailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMailTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_title;
      TextView tvMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTitle == null) {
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

      id = R.id.tv_receiving_method;
      TextView tvReceivingMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingMethod == null) {
        break missingId;
      }

      // This is the last lookup, and only when it succeeds does control reach the constructor call
      // below.
      id = R.id.tv_tax_number_title;
      TextView tvTaxNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxNumberTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. The arguments follow the
      // constructor's parameter order.
      return new ActivityApplyBillBinding((ConstraintLayout) rootView, componentOrderBottom,
          etInvoice, etMail, etTaxNumber, tvBillDetailTitle, tvBillInvoiceCompany,
          tvBillInvoicePerson, tvBillInvoiceTitle, tvBillType, tvBillTypeTitle, tvContent,
          tvContentTitle, tvInvoiceTitle, tvMailTitle, tvMore, tvMoreTitle, tvPrice, tvPriceTitle,
          tvReceivingMethod, tvTaxNumberTitle);
    }
    // Reached only through a break, so id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
