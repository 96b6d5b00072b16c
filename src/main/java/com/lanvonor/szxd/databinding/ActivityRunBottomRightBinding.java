/*
 * Wraps the activity_run_bottom_right layout, whose root is a FrameLayout with no child views
 * kept, so the binding holds only that root and inflate and bind do little more than build or cast
 * it.
 */
package com.lanvonor.szxd.databinding;

import com.lanvonor.szxd.R;

public final class ActivityRunBottomRightBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootView;

    private ActivityRunBottomRightBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityRunBottomRightBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityRunBottomRightBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attach is left false so bind receives the layout root rather than the parent; addView
        // below does the attaching.
        android.view.View root = inflater.inflate(R.layout.activity_run_bottom_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityRunBottomRightBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Fails at once with a NullPointerException naming rootView instead of building a binding
        // around a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a FrameLayout.
        return new ActivityRunBottomRightBinding((android.widget.FrameLayout) rootView);
    }
}
