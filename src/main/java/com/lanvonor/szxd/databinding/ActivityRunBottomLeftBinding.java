/*
 * Gives typed, final references to the views of the activity_run_bottom_left layout, a
 * ConstraintLayout holding a continue image, a long-press finish button, a chronometer and two
 * guidelines. Both inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up every child by id and throws if any is absent, so a returned binding never
 * holds a null view.
 */
package com.lanvonor.szxd.databinding;

import com.lanvonor.szxd.R;

public final class ActivityRunBottomLeftBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Private so callers reach the root only through getRoot, typed as ConstraintLayout.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivLeftViewContinue;

    @androidx.annotation.NonNull
    public final com.lanvonor.szxd.z_new_szxd.widget.LongPressToFinishButton ivLeftViewFinish;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline leftGuideline;

    @androidx.annotation.NonNull
    public final android.widget.Chronometer leftViewChronometer;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline rightGuideline;

    private ActivityRunBottomLeftBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @androidx.annotation.NonNull android.widget.ImageView ivLeftViewContinue, @androidx.annotation.NonNull com.lanvonor.szxd.z_new_szxd.widget.LongPressToFinishButton ivLeftViewFinish,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline leftGuideline, @androidx.annotation.NonNull android.widget.Chronometer leftViewChronometer,
            @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline rightGuideline) {
        this.rootView = rootView;
        this.ivLeftViewContinue = ivLeftViewContinue;
        this.ivLeftViewFinish = ivLeftViewFinish;
        this.leftGuideline = leftGuideline;
        this.leftViewChronometer = leftViewChronometer;
        this.rightGuideline = rightGuideline;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityRunBottomLeftBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and no attaching, so the returned tree is detached and the caller must
        // add it to a container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityRunBottomLeftBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, even when attaching: with true, inflate would return the
        // parent instead of the layout root, and bind would search the wrong view.
        android.view.View root = inflater.inflate(R.layout.activity_run_bottom_left, parent, false);
        // Attaching needs a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityRunBottomLeftBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the failing
        // id. Control reaches the return inside it only when all five views are found.
        missingId: {
            id = R.id.iv_left_view_continue;
            android.widget.ImageView ivLeftViewContinue = rootView.findViewById(id);
            if (ivLeftViewContinue == null) {
                break missingId;
            }

            id = R.id.iv_left_view_finish;
            com.lanvonor.szxd.z_new_szxd.widget.LongPressToFinishButton ivLeftViewFinish = rootView.findViewById(id);
            if (ivLeftViewFinish == null) {
                break missingId;
            }

            id = R.id.left_guideline;
            androidx.constraintlayout.widget.Guideline leftGuideline = rootView.findViewById(id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = R.id.left_view_chronometer;
            android.widget.Chronometer leftViewChronometer = rootView.findViewById(id);
            if (leftViewChronometer == null) {
                break missingId;
            }

            id = R.id.right_guideline;
            androidx.constraintlayout.widget.Guideline rightGuideline = rootView.findViewById(id);
            if (rightGuideline == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ActivityRunBottomLeftBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    ivLeftViewContinue, ivLeftViewFinish, leftGuideline, leftViewChronometer,
                    rightGuideline);
        }
        // Turns the int id into its full resource name so the exception says which view is
        // missing, for example the chronometer's name when left_view_chronometer was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
