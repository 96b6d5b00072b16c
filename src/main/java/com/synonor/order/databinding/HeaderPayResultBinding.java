/*
 * Wraps the header_pay_result layout so callers get its root and three required children as typed,
 * non-null fields. Callers either inflate the layout, which hands the new view to bind, or call
 * bind on a view already built from that layout. bind checks every child before the constructor
 * runs, so a built object never holds a missing view.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.order.R;

public final class HeaderPayResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final TextView tvPayDescribe;

    @NonNull
    public final TextView tvPayStatus;

    private HeaderPayResultBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat linearLayout, @NonNull TextView tvPayDescribe,
            @NonNull TextView tvPayStatus) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.tvPayDescribe = tvPayDescribe;
        this.tvPayStatus = tvPayStatus;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated with attachToRoot false, so the parent only supplies layout
     * parameters and the call returns the layout's own root. Attaching, when asked, is done
     * afterwards by addView, and attachToParent true with a null parent throws
     * NullPointerException there.
     */
    @NonNull
    public static HeaderPayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if it throws, the inflated view has already been added to
        // the parent.
        return bind(root);
    }

    /**
     * Looks the children up in the order linearLayout, tv_pay_describe, tv_pay_status and reports
     * only the first one that is absent. The root is cast to LinearLayoutCompat only once all
     * three are found, so a root of another type gives ClassCastException.
     */
    @NonNull
    public static HeaderPayResultBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            id = R.id.linearLayout;
            LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.tv_pay_describe;
            TextView tvPayDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvPayDescribe == null) {
                break missingId;
            }

            id = R.id.tv_pay_status;
            TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPayStatus == null) {
                break missingId;
            }

            return new HeaderPayResultBinding((LinearLayoutCompat) rootView, linearLayout,
                    tvPayDescribe, tvPayStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
