/*
 * Builds the views shown in invoice and refund dialogs. createInvoiceView copies the entered
 * invoice fields from an ActivityApplyBillBinding into an inflated summary layout.
 * createInvoiceNoteView makes a styled note label. createRefundReasonList makes a RecyclerView
 * filled from OrderDataProvider.refundReasons, whose item clicks go through selectRefundReason so
 * that one reason is picked at a time. Each call makes new views and a new adapter, so nothing is
 * shared between calls.
 */
package order.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.synonor.order.R
import com.synonor.order.databinding.ActivityApplyBillBinding
import com.synonor.order.refund.adapter.RefundReasonAdapter
import com.synonor.order.widget.SpacingItemDecoration

import androidx.core.content.ContextCompat

object InvoiceDialogHelper {

    // Marks only the clicked reason as selected.
    fun selectRefundReason(
        adapter: RefundReasonAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Rewrites the flag on every item rather than only the old and new picks, and notifies
        // each row so they all redraw; with five reasons and position 2, rows 0, 1, 3 and 4 become
        // false, row 2 becomes true, and five change notifications are sent.
        for (i in adapter.data.indices) {
            adapter.data[i].select = (i == position)
            adapter.notifyItemChanged(i)
        }
    }

    /**
     * Inflates without a parent, so the layout's root layout params are not applied here. Each
     * field is copied as text at call time, so later edits in the form do not update the view.
     */
    fun createInvoiceView(context: Context, mDataBinding: ActivityApplyBillBinding): View {
        val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_bill_child_information, null)
        // The safe call skips any id missing from the layout instead of throwing.
        inflate.findViewById<TextView>(R.id.tv_bill_type)?.text = mDataBinding.tvBillType.text
        inflate.findViewById<TextView>(R.id.tv_invoice)?.text = mDataBinding.etInvoice.text
        inflate.findViewById<TextView>(R.id.tv_content)?.text = mDataBinding.tvContent.text
        inflate.findViewById<TextView>(R.id.tv_price)?.text = mDataBinding.tvPrice.text
        // The tag is compared by equality with the string "1". Any other tag, including null,
        // takes the personal branch, where the third row shows the mail field instead of the tax
        // number.
        if (mDataBinding.tvBillInvoiceCompany.tag == "1") {
            inflate.findViewById<TextView>(R.id.tv_invoice_title)?.text = "公司名称"
            inflate.findViewById<TextView>(R.id.tv_tax_number_title)?.text = "公司税号"
            inflate.findViewById<TextView>(R.id.tv_tax_number)?.text = mDataBinding.etTaxNumber.text
        } else {
            inflate.findViewById<TextView>(R.id.tv_invoice_title)?.text = "个人姓名"
            inflate.findViewById<TextView>(R.id.tv_tax_number_title)?.text = "电子邮箱"
            inflate.findViewById<TextView>(R.id.tv_tax_number)?.text = mDataBinding.etMail.text
        }
        return inflate
    }

    /**
     * The textSize setter takes scaled pixels, so 15f follows the user's font scale.
     */
    fun createInvoiceNoteView(context: Context): TextView {
        val textView = TextView(context)
        textView.text = context.getString(R.string.invoice_notes)
        textView.textSize = 15f
        textView.setTextColor(ContextCompat.getColor(context, R.color.order_color_545759))
        return textView
    }

    fun createRefundReasonList(context: Context): RecyclerView {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                1,
                ContextCompat.getColor(context, R.color.order_color_D8D8D8)
            )
        )
        val adapter = RefundReasonAdapter()
        // Only entries whose visibility flag is true are listed, so hidden reasons stay in the
        // provider but never show.
        adapter.setList(OrderDataProvider.refundReasons.filter { it.visibility })
        // The lambda passes the adapter captured here, so selection always changes this list's own
        // data.
        adapter.setOnItemClickListener { clickedAdapter, clickedView, position ->
            selectRefundReason(adapter, clickedAdapter, clickedView, position)
        }
        recyclerView.adapter = adapter
        return recyclerView
    }
}
