/*
 * Holds typed references to the views of the race search layout, so callers can reach them without
 * doing their own lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind finds ten required children by ID and creates the holder in a single constructor call, and
 * it can also be called directly on a tree that is already inflated. Every field is final and set
 * once, so a binding stays tied to the view tree it was built from. A missing child, or a root
 * that is not a ConstraintLayout, makes bind throw rather than return a partly filled binding.
 */
package com.synonor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.order.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityRaceSearchBinding implements ViewBinding {
    /**
     * Returned by getRoot, and typed as ConstraintLayout because bind casts the root to that class
     * before storing it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundEditText etSearchInput;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivPrompt;

    @NonNull
    public final ImageView ivSearchClear;

    @NonNull
    public final LinearLayout linearNullContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout swipeLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvPrompt;

    @NonNull
    public final TextView tvSearch;

    private ActivityRaceSearchBinding(@NonNull ConstraintLayout rootView, @NonNull RoundEditText etSearchInput,
            @NonNull ImageView ivBack, @NonNull ImageView ivPrompt, @NonNull ImageView ivSearchClear,
            @NonNull LinearLayout linearNullContainer, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout swipeLayout, @NonNull Toolbar toolbar, @NonNull TextView tvPrompt,
            @NonNull TextView tvSearch) {
        // The constructor is private, so instances come only from bind, and only after every
        // lookup has succeeded. None of these arguments can therefore be null.
        this.rootView = rootView;
        this.etSearchInput = etSearchInput;
        this.ivBack = ivBack;
        this.ivPrompt = ivPrompt;
        this.ivSearchClear = ivSearchClear;
        this.linearNullContainer = linearNullContainer;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.toolbar = toolbar;
        this.tvPrompt = tvPrompt;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root gets no layout parameters from a parent
        // and stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRaceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can create fitting layout parameters for the
        // root. attachToRoot is false here, so the returned view is the layout root itself, not
        // the parent.
        View root = inflater.inflate(R.layout.activity_race_search, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        // The single-argument overload always passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before binding, so if bind throws, the view has already been added to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRaceSearchBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed check breaks out of this labeled block with id still holding the ID just
        // tried. Example: if etSearchInput and ivBack are found but ivPrompt is not, the block
        // exits at the third check with id equal to R.id.ivPrompt. The other seven views are never
        // looked up, and the message ends with a name of the form package:id/ivPrompt.
        missingId: {
            id = R.id.etSearchInput;
            RoundEditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
            if (etSearchInput == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivPrompt;
            ImageView ivPrompt = ViewBindings.findChildViewById(rootView, id);
            if (ivPrompt == null) {
                break missingId;
            }

            // The resource entry here is in snake case while the field is in camel case, so a
            // search by field name will not find this ID in the layout.
            id = R.id.iv_search_clear;
            ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchClear == null) {
                break missingId;
            }

            id = R.id.linearNullContainer;
            LinearLayout linearNullContainer = ViewBindings.findChildViewById(rootView, id);
            if (linearNullContainer == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeLayout;
            SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvPrompt;
            TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The cast runs only after all ten lookups succeed. If the root is some other type, it
            // throws ClassCastException, not the missing-view error.
            return new ActivityRaceSearchBinding((ConstraintLayout) rootView, etSearchInput, ivBack, ivPrompt,
                    ivSearchClear, linearNullContainer, recyclerView, swipeLayout, toolbar, tvPrompt, tvSearch);
        }
        // Reached only through a break. getResourceName turns the numeric ID into
        // package:type/entry form, so the exception names the view instead of showing a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
