/*
 * Gives typed access to the views of the match_item_participants_list_layout resource, whose root
 * is a RoundLinearLayout. inflate inflates that layout and passes the root on to bind; bind can
 * also be called on a root that already exists. bind looks up fifteen required ids among the
 * root's descendants, one after another. It returns an object holding all of them or throws as
 * soon as one is absent. No public field refers to the root itself; it is reachable only through
 * getRoot.
 */
package com.synonor.race.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synonor.common.widget.view.widget.RoundEditText;
import com.synonor.common.widget.view.widget.RoundLinearLayout;
import com.synonor.race.R;

/**
 * Because the constructor is private and bind returns early on any null lookup, every field of an
 * instance refers to a view that existed when bind ran.
 */
public final class MatchItemParticipantsListLayoutBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot, typed as RoundLinearLayout so callers get
     * that class without casting.
     */
    @NonNull
    private final RoundLinearLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayoutContainerRegistrationScheme;
    /**
     * Declared with the RoundEditText class, so bind needs the view with this id to be that class
     * or a subclass.
     */
    @NonNull
    public final RoundEditText etRemarks;
    @NonNull
    public final LinearLayoutCompat linearQuestionnaire;
    @NonNull
    public final LinearLayoutCompat linearRegistrationInformation;
    @NonNull
    public final LinearLayoutCompat linearRemarks;
    @NonNull
    public final TextView tvAdultMark;
    @NonNull
    public final TextView tvIdNumber;
    @NonNull
    public final TextView tvIdNumberTitle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameTitle;
    @NonNull
    public final TextView tvQuestionnaire;
    @NonNull
    public final TextView tvRegistrationInformation;
    @NonNull
    public final TextView tvRemarks;
    @NonNull
    public final TextView tvSexTitle;
    /**
     * Typed as plain View, so any view class with this id is accepted.
     */
    @NonNull
    public final View viewLine;

    /**
     * Stores the sixteen references in the order bind passes them; it does no checking of its own.
     */
    private MatchItemParticipantsListLayoutBinding(@NonNull RoundLinearLayout rootView,
                                                   @NonNull ConstraintLayout constraintLayoutContainerRegistrationScheme,
                                                   @NonNull RoundEditText etRemarks,
                                                   @NonNull LinearLayoutCompat linearQuestionnaire,
                                                   @NonNull LinearLayoutCompat linearRegistrationInformation,
                                                   @NonNull LinearLayoutCompat linearRemarks,
                                                   @NonNull TextView tvAdultMark, @NonNull TextView tvIdNumber,
                                                   @NonNull TextView tvIdNumberTitle, @NonNull TextView tvName,
                                                   @NonNull TextView tvNameTitle,
                                                   @NonNull TextView tvQuestionnaire,
                                                   @NonNull TextView tvRegistrationInformation,
                                                   @NonNull TextView tvRemarks, @NonNull TextView tvSexTitle,
                                                   @NonNull View viewLine) {
        this.rootView = rootView;
        this.constraintLayoutContainerRegistrationScheme = constraintLayoutContainerRegistrationScheme;
        this.etRemarks = etRemarks;
        this.linearQuestionnaire = linearQuestionnaire;
        this.linearRegistrationInformation = linearRegistrationInformation;
        this.linearRemarks = linearRemarks;
        this.tvAdultMark = tvAdultMark;
        this.tvIdNumber = tvIdNumber;
        this.tvIdNumberTitle = tvIdNumberTitle;
        this.tvName = tvName;
        this.tvNameTitle = tvNameTitle;
        this.tvQuestionnaire = tvQuestionnaire;
        this.tvRegistrationInformation = tvRegistrationInformation;
        this.tvRemarks = tvRemarks;
        this.tvSexTitle = tvSexTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RoundLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach, which leaves the root detached and
     * without layout parameters from a container.
     */
    @NonNull
    public static MatchItemParticipantsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MatchItemParticipantsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout's root, which bind
        // needs; parent still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.match_item_participants_list_layout, parent, false);
        // A true attachToParent needs a non-null parent, because the root is then added to it with
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's root, a RoundLinearLayout whose descendants carry all fifteen
     * ids; anything else ends in a NullPointerException or ClassCastException.
     */
    @NonNull
    public static MatchItemParticipantsListLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // A break from any check skips the return and reaches the code after the block with id
        // still holding the failed lookup; for instance, a tree lacking only tvRemarks yields a
        // message naming tvRemarks, after the twelve earlier lookups succeed.
        missingId:
        {
            id = R.id.constraintLayoutContainerRegistrationScheme;
            // The lookup's generic type is inferred from this variable, so a view with the right
            // id but another class causes a ClassCastException at this assignment rather than a
            // null.
            ConstraintLayout constraintLayoutContainerRegistrationScheme = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutContainerRegistrationScheme == null) {
                break missingId;
            }

            id = R.id.etRemarks;
            RoundEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
            if (etRemarks == null) {
                break missingId;
            }

            id = R.id.linearQuestionnaire;
            LinearLayoutCompat linearQuestionnaire = ViewBindings.findChildViewById(rootView, id);
            if (linearQuestionnaire == null) {
                break missingId;
            }

            id = R.id.linearRegistrationInformation;
            LinearLayoutCompat linearRegistrationInformation = ViewBindings.findChildViewById(rootView, id);
            if (linearRegistrationInformation == null) {
                break missingId;
            }

            id = R.id.linearRemarks;
            LinearLayoutCompat linearRemarks = ViewBindings.findChildViewById(rootView, id);
            if (linearRemarks == null) {
                break missingId;
            }

            id = R.id.tvAdultMark;
            TextView tvAdultMark = ViewBindings.findChildViewById(rootView, id);
            if (tvAdultMark == null) {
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

            id = R.id.tvNameTitle;
            TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTitle == null) {
                break missingId;
            }

            id = R.id.tvQuestionnaire;
            TextView tvQuestionnaire = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionnaire == null) {
                break missingId;
            }

            id = R.id.tvRegistrationInformation;
            TextView tvRegistrationInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistrationInformation == null) {
                break missingId;
            }

            id = R.id.tvRemarks;
            TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarks == null) {
                break missingId;
            }

            id = R.id.tvSexTitle;
            TextView tvSexTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSexTitle == null) {
                break missingId;
            }

            id = R.id.viewLine;
            // Searched like the others even though its type is plain View, so its absence still
            // makes bind fail.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast only after all lookups, so a root of the wrong class fails here
            // with ClassCastException, not with the missing-view message.
            return new MatchItemParticipantsListLayoutBinding((RoundLinearLayout) rootView,
                    constraintLayoutContainerRegistrationScheme, etRemarks, linearQuestionnaire,
                    linearRegistrationInformation, linearRemarks, tvAdultMark, tvIdNumber,
                    tvIdNumberTitle, tvName, tvNameTitle, tvQuestionnaire, tvRegistrationInformation,
                    tvRemarks, tvSexTitle, viewLine);
        }
        // The resource name of the failed id, in package:type/entry form, becomes part of the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
