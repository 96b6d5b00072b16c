/*
 * Binds the item_run_group_members layout, a relative layout row for one team member. It holds a
 * head image, a gender icon, introduction text, a more-options icon, a name container, a divider,
 * and role labels for manager, mentor and volunteer. Both inflate methods build the tree and pass
 * it to bind. bind finds the ten children in a fixed order and passes them to the private
 * constructor. The first missing child stops the lookups and is named in a NullPointerException.
 */
package com.lanvonor.szxd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvonor.szxd.R;
import com.synonor.common.widget.view.widget.RoundedImageView;

/**
 * 队伍队员列表
 */
public final class ItemRunGroupMembersBinding implements ViewBinding {
    /**
     * Row root, cast from the view passed to bind and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 队员头像
     */
    @NonNull
    public final RoundedImageView cnivMemberHead;

    /**
     * 性别图标
     */
    @NonNull
    public final ImageView ivMemberGender;

    /**
     * 简单介绍
     */
    @NonNull
    public final TextView ivMemberIntroduction;

    /**
     * 更多选项
     */
    @NonNull
    public final ImageView ivMoreChoose;

    /**
     * 队员名字布局
     */
    @NonNull
    public final LinearLayout llMemberName;

    /**
     * 分割线
     */
    @NonNull
    public final TextView tvDividerLine;

    /**
     * 管理员
     */
    @NonNull
    public final TextView tvMemberManager;

    /**
     * 队伍导师
     */
    @NonNull
    public final TextView tvMemberMentor;

    /**
     * 队员名字
     */
    @NonNull
    public final TextView tvMemberName;

    /**
     * 队伍志愿者
     */
    @NonNull
    public final TextView tvMemberVolunteer;

    /**
     * Arguments follow the same order as the lookups in bind. Only bind calls this, and only after
     * every lookup succeeded.
     */
    private ItemRunGroupMembersBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView cnivMemberHead, @NonNull ImageView ivMemberGender,
            @NonNull TextView ivMemberIntroduction, @NonNull ImageView ivMoreChoose,
            @NonNull LinearLayout llMemberName, @NonNull TextView tvDividerLine,
            @NonNull TextView tvMemberManager, @NonNull TextView tvMemberMentor,
            @NonNull TextView tvMemberName, @NonNull TextView tvMemberVolunteer) {
        this.rootView = rootView;
        this.cnivMemberHead = cnivMemberHead;
        this.ivMemberGender = ivMemberGender;
        this.ivMemberIntroduction = ivMemberIntroduction;
        this.ivMoreChoose = ivMoreChoose;
        this.llMemberName = llMemberName;
        this.tvDividerLine = tvDividerLine;
        this.tvMemberManager = tvMemberManager;
        this.tvMemberMentor = tvMemberMentor;
        this.tvMemberName = tvMemberName;
        this.tvMemberVolunteer = tvMemberVolunteer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the layout attributes on the root element are not turned into
     * layout parameters.
     */
    @NonNull
    public static ItemRunGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRunGroupMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating never attaches. When attachToParent is true, the addView below does it, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_run_group_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRunGroupMembersBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Ten lookups run in declaration order, each setting id before it searches. For example, a
        // layout missing iv_member_introduction passes cniv_member_head and iv_member_gender,
        // leaves id at R.id.iv_member_introduction, and skips the seven remaining searches.
        missingId: {
            id = R.id.cniv_member_head;
            // findChildViewById returns whatever type the assignment asks for, so a view of
            // another class at this id would throw ClassCastException on assignment rather than
            // break out.
            RoundedImageView cnivMemberHead = ViewBindings.findChildViewById(rootView, id);
            if (cnivMemberHead == null) {
                break missingId;
            }

            id = R.id.iv_member_gender;
            ImageView ivMemberGender = ViewBindings.findChildViewById(rootView, id);
            if (ivMemberGender == null) {
                break missingId;
            }

            id = R.id.iv_member_introduction;
            TextView ivMemberIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (ivMemberIntroduction == null) {
                break missingId;
            }

            id = R.id.iv_more_choose;
            ImageView ivMoreChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreChoose == null) {
                break missingId;
            }

            id = R.id.ll_member_name;
            LinearLayout llMemberName = ViewBindings.findChildViewById(rootView, id);
            if (llMemberName == null) {
                break missingId;
            }

            id = R.id.tv_divider_line;
            TextView tvDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (tvDividerLine == null) {
                break missingId;
            }

            id = R.id.tv_member_manager;
            TextView tvMemberManager = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberManager == null) {
                break missingId;
            }

            id = R.id.tv_member_mentor;
            TextView tvMemberMentor = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberMentor == null) {
                break missingId;
            }

            id = R.id.tv_member_name;
            TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberName == null) {
                break missingId;
            }

            id = R.id.tv_member_volunteer;
            TextView tvMemberVolunteer = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberVolunteer == null) {
                break missingId;
            }

            // The RelativeLayout cast throws ClassCastException for any other root type.
            return new ItemRunGroupMembersBinding((RelativeLayout) rootView, cnivMemberHead, ivMemberGender,
                    ivMemberIntroduction, ivMoreChoose, llMemberName, tvDividerLine, tvMemberManager,
                    tvMemberMentor, tvMemberName, tvMemberVolunteer);
        }
        // getResourceName gives the package:id/entry form of the id, so the message points to the
        // exact view, ending in something like id/tv_member_mentor.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
