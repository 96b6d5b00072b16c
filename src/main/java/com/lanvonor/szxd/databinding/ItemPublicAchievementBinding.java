/*
 * Holds typed references to the views of the item_public_achievement layout: a rounded constraint
 * layout root with a left and a right block, certificate and medal labels, and several text
 * fields. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated view to bind. Both routes end in bind, which looks up every required child and
 * hands them to the private constructor. Because only bind calls that constructor, and only after
 * all nine lookups succeed, each public field of a returned instance refers to a view found under
 * the root.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.common.widget.view.widget.RoundTextView;

/**
 * 公用领奖栏
 */
public final class ItemPublicAchievementBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot. It is the same view that was passed to bind, cast to
     * RoundConstraintLayout.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    /**
     * 左边部分布局
     */
    @NonNull
    public final RoundLinearLayout linearLayoutLeft;

    /**
     * 右边部分布局
     */
    @NonNull
    public final RoundLinearLayout linearLayoutRight;

    /**
     * tv_certificate
     */
    @NonNull
    public final RoundTextView tvCertificate;

    /**
     * tv_date
     */
    @NonNull
    public final TextView tvDate;

    /**
     * tv_distance
     */
    @NonNull
    public final TextView tvDistance;

    /**
     * tv_label
     */
    @NonNull
    public final TextView tvLabel;

    /**
     * tv_medal
     */
    @NonNull
    public final RoundTextView tvMedal;

    /**
     * tv_time
     */
    @NonNull
    public final TextView tvTime;

    /**
     * tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Only reached from bind after every lookup returned a view, so none of these arguments is
     * null on that path.
     */
    private ItemPublicAchievementBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull RoundLinearLayout linearLayoutLeft, @NonNull RoundLinearLayout linearLayoutRight,
            @NonNull RoundTextView tvCertificate, @NonNull TextView tvDate, @NonNull TextView tvDistance,
            @NonNull TextView tvLabel, @NonNull RoundTextView tvMedal, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.linearLayoutLeft = linearLayoutLeft;
        this.linearLayoutRight = linearLayoutRight;
        this.tvCertificate = tvCertificate;
        this.tvDate = tvDate;
        this.tvDistance = tvDistance;
        this.tvLabel = tvLabel;
        this.tvMedal = tvMedal;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent, LayoutInflater does not turn
     * the layout attributes on the root element into layout parameters.
     */
    @NonNull
    public static ItemPublicAchievementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPublicAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never told to attach. parent only supplies layout parameters here, and
        // attaching is done by the addView below, so attachToParent set to true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_public_achievement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPublicAchievementBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each lookup stores its id in id before searching and breaks out of this block on the
        // first null, so the code after the block reports exactly that id. For example, if
        // linear_layout_left and linear_layout_right are found but tv_certificate is not, id holds
        // R.id.tv_certificate, the remaining six views are never searched, and the exception names
        // tv_certificate.
        missingId: {
            id = R.id.linear_layout_left;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. A rootView that is not a ViewGroup yields null here and ends in the
            // exception.
            RoundLinearLayout linearLayoutLeft = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutLeft == null) {
                break missingId;
            }

            id = R.id.linear_layout_right;
            RoundLinearLayout linearLayoutRight = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutRight == null) {
                break missingId;
            }

            id = R.id.tv_certificate;
            RoundTextView tvCertificate = ViewBindings.findChildViewById(rootView, id);
            if (tvCertificate == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_medal;
            RoundTextView tvMedal = ViewBindings.findChildViewById(rootView, id);
            if (tvMedal == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RoundConstraintLayout, even
            // when every child was found.
            return new ItemPublicAchievementBinding((RoundConstraintLayout) rootView, linearLayoutLeft,
                    linearLayoutRight, tvCertificate, tvDate, tvDistance, tvLabel, tvMedal, tvTime, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // ends in something like id/tv_certificate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
