/*
 * Abstract data binding for widget_public_level_certificate_layout: the certificate image, three
 * text views and two dividers are final fields set by the concrete subclass, and inflate and bind
 * obtain that subclass through ViewDataBinding with DataBindingUtil.getDefaultComponent().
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
 * Abstract base for widget_public_level_certificate_layout; the views with ids are final fields.
 */
public abstract class WidgetPublicLevelCertificateLayoutBinding extends ViewDataBinding {

    public final ImageView ivCertificate;

    public final TextView tvContent;

    public final TextView tvDate;

    public final TextView tvName;

    /**
     * viewLine and viewLine1 are typed as plain View, so only View methods apply without a cast.
     */
    public final View viewLine;

    public final View viewLine1;

    public WidgetPublicLevelCertificateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCertificate, TextView tvContent, TextView tvDate, TextView tvName, View viewLine, View viewLine1) {
        // ViewDataBinding sizes its observer array for observable fields from _localFieldCount,
        // and _root becomes the binding's root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCertificate = ivCertificate;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
    }

    public static WidgetPublicLevelCertificateLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the concrete binding for this layout; with attachToRoot true the inflated view
        // is also added to root.
        return ViewDataBinding.<WidgetPublicLevelCertificateLayoutBinding>inflateInternal(inflater, R.layout.widget_public_level_certificate_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetPublicLevelCertificateLayoutBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<WidgetPublicLevelCertificateLayoutBinding>inflateInternal(inflater, R.layout.widget_public_level_certificate_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetPublicLevelCertificateLayoutBinding bind(View view) {
        // view must be the root of an inflated widget_public_level_certificate_layout, as the
        // binding is found by that layout id; the cast narrows the base return type.
        return (WidgetPublicLevelCertificateLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_public_level_certificate_layout);
    }
}
