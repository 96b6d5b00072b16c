/*
 * Abstract data binding for widget_marathon_certificate_query_layout: it exposes the certificate
 * image, five text views and a divider as final fields filled by the concrete subclass, and the
 * static methods reach that subclass through ViewDataBinding with the default component.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvonor.szxd.R;

/**
 * Abstract base for widget_marathon_certificate_query_layout; the views with ids are final fields.
 */
public abstract class WidgetMarathonCertificateQueryLayoutBinding extends ViewDataBinding {

    public final ImageView ivCertificate;

    public final TextView tvAudit;

    public final TextView tvContent;

    public final TextView tvDate;

    public final TextView tvName;

    public final TextView tvNumber;

    /**
     * Typed as plain View, so only View methods are reachable without a cast.
     */
    public final View viewLine;

    /**
     * ViewDataBinding sizes its array of observers for observable fields from _localFieldCount;
     * the remaining arguments are stored as given.
     */
    public WidgetMarathonCertificateQueryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCertificate, TextView tvAudit, TextView tvContent, TextView tvDate, TextView tvName, TextView tvNumber, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCertificate = ivCertificate;
        this.tvAudit = tvAudit;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.viewLine = viewLine;
    }

    public static WidgetMarathonCertificateQueryLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal goes through DataBindingUtil, so the result is this layout's concrete
        // binding; attachToRoot true also adds the inflated view to root.
        return ViewDataBinding.<WidgetMarathonCertificateQueryLayoutBinding>inflateInternal(inflater, R.layout.widget_marathon_certificate_query_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetMarathonCertificateQueryLayoutBinding inflate(LayoutInflater inflater) {
        // No parent: the view comes back detached and its layout_ attributes wait for a parent.
        return ViewDataBinding.<WidgetMarathonCertificateQueryLayoutBinding>inflateInternal(inflater, R.layout.widget_marathon_certificate_query_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetMarathonCertificateQueryLayoutBinding bind(View view) {
        // Fails unless view is the root of this layout, since the binding is looked up by the
        // layout id; the cast narrows the base return type.
        return (WidgetMarathonCertificateQueryLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_marathon_certificate_query_layout);
    }
}
