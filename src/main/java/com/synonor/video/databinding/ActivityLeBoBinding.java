/*
 * View binding for the activity_le_bo layout. inflate builds the view tree and passes its root to
 * bind, which looks up the recycler view and the web view by id. bind stores both with the
 * NestedScrollView root. The ids are checked in a fixed order, and the first one that is missing
 * ends the call with an exception that names it.
 */
package com.synonor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synonor.video.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLeBoBinding implements ViewBinding {

    private final NestedScrollView rootView;

    public final RecyclerView recyclerView;
    public final WebView webView;

    private ActivityLeBoBinding(
        NestedScrollView rootView,
        RecyclerView recyclerView,
        WebView webView
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.webView = webView;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ActivityLeBoBinding bind(View rootView) {
        int id;
        // Control leaves this block only by falling past a failed null check, and id then still
        // holds the id being looked up; e.g. if recycler_view exists but web_view does not, id is
        // R.id.web_view.
        missingId:
        {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.web_view;
                WebView webView = ViewBindings.findChildViewById(rootView, id);
                if (webView != null) {
                    // The root is cast without a check, so a root that is not a NestedScrollView
                    // throws ClassCastException.
                    return new ActivityLeBoBinding(
                        (NestedScrollView) rootView,
                        recyclerView,
                        webView
                    );
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityLeBoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLeBoBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // false is always passed so that inflate returns the layout root itself, which bind needs;
        // with true it would return the parent instead.
        View view = inflater.inflate(R.layout.activity_le_bo, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(view);
        }
        return bind(view);
    }
}
