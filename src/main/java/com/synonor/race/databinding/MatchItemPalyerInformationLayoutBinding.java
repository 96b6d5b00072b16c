/*
 * Gives typed access to the views of the match_item_palyer_information_layout resource so callers
 * need not look each one up by id. A caller either calls inflate, which inflates that layout and
 * hands its root to bind, or calls bind on a root it already has. bind looks up every required id
 * among the root's descendants in a fixed order. It then either builds the object with all
 * references filled or throws, naming the first id it could not find. The object holds nothing but
 * these references and never changes the views itself.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundConstraintLayout;
import com.synonor.common.widget.view.widget.RoundTextView;
import com.synonor.race.R;

/**
 * The constructor is private, so an instance only comes from bind, and every field of any instance
 * a caller holds refers to a view that was present.
 */
public final class MatchItemPalyerInformationLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot and held privately, so callers reach the root only through that method
     * or through parentContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundConstraintLayout constraintLayoutSelection;
    /**
     * A ConstraintLayout Group has no children of its own; setting its visibility applies to the
     * views it references.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivEditPlayerInfo;
    @NonNull
    public final ImageView ivSelection;
    @NonNull
    public final RoundTextView ivSelf;
    @NonNull
    public final ImageView ivSelfPic;
    /**
     * Taken from the root itself rather than found by id, so it is the very view getRoot returns.
     */
    @NonNull
    public final ConstraintLayout parentContainer;
    @NonNull
    public final RoundTextView tvAdultMarker;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvIdNumber;
    @NonNull
    public final TextView tvIdNumberTitle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSelf;

    private MatchItemPalyerInformationLayoutBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull RoundConstraintLayout constraintLayoutSelection,
                                                    @NonNull Group group, @NonNull ImageView ivArrow,
                                                    @NonNull ImageView ivEditPlayerInfo,
                                                    @NonNull ImageView ivSelection,
                                                    @NonNull RoundTextView ivSelf, @NonNull ImageView ivSelfPic,
                                                    @NonNull ConstraintLayout parentContainer,
                                                    @NonNull RoundTextView tvAdultMarker, @NonNull TextView tvDelete,
                                                    @NonNull TextView tvIdNumber,
                                                    @NonNull TextView tvIdNumberTitle, @NonNull TextView tvName,
                                                    @NonNull TextView tvSelf) {
        this.rootView = rootView;
        this.constraintLayoutSelection = constraintLayoutSelection;
        this.group = group;
        this.ivArrow = ivArrow;
        this.ivEditPlayerInfo = ivEditPlayerInfo;
        this.ivSelection = ivSelection;
        this.ivSelf = ivSelf;
        this.ivSelfPic = ivSelfPic;
        this.parentContainer = parentContainer;
        this.tvAdultMarker = tvAdultMarker;
        this.tvDelete = tvDelete;
        this.tvIdNumber = tvIdNumber;
        this.tvIdNumberTitle = tvIdNumberTitle;
        this.tvName = tvName;
        this.tvSelf = tvSelf;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout
     * parameters and the root is left detached for the caller to place.
     */
    @NonNull
    public static MatchItemPalyerInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchItemPalyerInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for that container, while
        // attachToRoot false makes it return the layout's own root, which bind needs, instead of
        // the parent.
        View root = inflater.inflate(R.layout.match_item_palyer_information_layout, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A required view that is absent ends in a NullPointerException carrying its resource name,
     * never in a null field; a root or found view of an unexpected class ends in a
     * ClassCastException at its cast or assignment.
     */
    @NonNull
    public static MatchItemPalyerInformationLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step stores its id before looking it up, so a break carries out exactly that id;
        // if, say, both tvDelete and tvName are absent, the message names tvDelete because it is
        // checked first.
        missingId:
        {
            id = R.id.constraintLayoutSelection;
            RoundConstraintLayout constraintLayoutSelection = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutSelection == null) {
                break missingId;
            }

            id = R.id.group;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivEditPlayerInfo;
            ImageView ivEditPlayerInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivEditPlayerInfo == null) {
                break missingId;
            }

            id = R.id.ivSelection;
            ImageView ivSelection = ViewBindings.findChildViewById(rootView, id);
            if (ivSelection == null) {
                break missingId;
            }

            id = R.id.ivSelf;
            RoundTextView ivSelf = ViewBindings.findChildViewById(rootView, id);
            if (ivSelf == null) {
                break missingId;
            }

            id = R.id.ivSelfPic;
            ImageView ivSelfPic = ViewBindings.findChildViewById(rootView, id);
            if (ivSelfPic == null) {
                break missingId;
            }

            // This view is the root, so it is cast here rather than searched for among the root's
            // descendants.
            ConstraintLayout parentContainer = (ConstraintLayout) rootView;

            id = R.id.tvAdultMarker;

            RoundTextView tvAdultMarker = ViewBindings.findChildViewById(rootView, id);
            if (tvAdultMarker == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvIdNumber;
            TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNumber == null) {
                break missingId;
            }

            id = R.id.tvIdNumberTitle;
            TextView tvIdNumberTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIdNumberTitle == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSelf;
            TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
            if (tvSelf == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view; parentContainer and the private
            // root both point at rootView.
            return new MatchItemPalyerInformationLayoutBinding((ConstraintLayout) rootView,
                    constraintLayoutSelection, group, ivArrow, ivEditPlayerInfo, ivSelection, ivSelf,
                    ivSelfPic, parentContainer, tvAdultMarker, tvDelete, tvIdNumber, tvIdNumberTitle,
                    tvName, tvSelf);
        }
        // getResourceName gives the full package:type/entry form of the id, so the message tells
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
