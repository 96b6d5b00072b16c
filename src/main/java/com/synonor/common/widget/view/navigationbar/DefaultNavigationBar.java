/*
 * Inflates the title bar, inserts it as the first child of a parent view and wires its back,
 * title, left and right parts from the Builder's settings. Without an explicit parent,
 * contentParent finds or makes a vertical LinearLayout under the activity's content view, and
 * followContent keeps watching that content view so the bar moves when the layout is replaced
 * later. The Builder keeps the last bar it made, so create() can swap a fresh bar into the old
 * one's position.
 */
package com.synonor.common.widget.view.navigationbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.synonor.common.R;
import com.synonor.common.databinding.PlatformDefaultheadLayoutBinding;

/**
 * Title bar put on top of a screen: back icon, title, optional left and right text or icon.
 * Built with {@link Builder}; create() adds the bar to the activity's layout, and a builder's next create() puts
 * its bar in place of the one that builder made.
 */
public class DefaultNavigationBar {

    /**
     * Its root is the whole bar view; followContent and getNavigationView move or return it after
     * construction.
     */
    private final PlatformDefaultheadLayoutBinding binding;

    public final Toolbar toolbar;
    public final TextView titleView;
    public final TextView leftTextView;
    public final TextView rightTextView;

    private DefaultNavigationBar(Builder builder) {
        // With no parent given, the context must be an Activity, since contentParent and
        // followContent cast it.
        ViewGroup parent = builder.parent != null ? builder.parent : contentParent(builder.context);
        binding = PlatformDefaultheadLayoutBinding.inflate(LayoutInflater.from(builder.context), parent, false);
        // Inflated unattached, then added at index 0 so it sits above every existing child of a
        // vertical parent.
        parent.addView(binding.getRoot(), 0);
        // An explicit parent means the caller owns placement, so the content view is watched only
        // in the automatic case.
        if (builder.parent == null) {
            followContent((Activity) builder.context);
        }
        toolbar = binding.defaultToolbar;
        titleView = binding.tvToolbarTitle;
        leftTextView = binding.tvLeftText;
        rightTextView = binding.tvRightText;

        binding.tvToolbarTitle.setText(builder.title);

        // Either setBackVisible(false) or setLeftIcon(0) removes the icon; it shows only with a
        // true flag and a nonzero resource.
        if (builder.backVisible && builder.leftIcon != 0) {
            toolbar.setNavigationIcon(builder.leftIcon);
        } else {
            toolbar.setNavigationIcon(null);
        }
        // Without a caller listener the left side finishes the activity; with a non-Activity
        // context the default click does nothing.
        View.OnClickListener leftClick = builder.leftClickListener != null ? builder.leftClickListener
                : v -> {
                    if (builder.context instanceof Activity) {
                        ((Activity) builder.context).finish();
                    }
                };
        toolbar.setNavigationOnClickListener(leftClick);

        setText(binding.tvLeftText, builder.leftText);
        binding.tvLeftText.setOnClickListener(leftClick);

        setText(binding.tvRightText, builder.rightText);
        // A rightIcon of 0 hides the image button instead of loading a resource.
        binding.ivRightBt.setVisibility(builder.rightIcon != 0 ? View.VISIBLE : View.GONE);
        if (builder.rightIcon != 0) {
            binding.ivRightBt.setImageResource(builder.rightIcon);
        }
        // Text and icon share one listener; a null listener leaves both without a click handler.
        binding.tvRightText.setOnClickListener(builder.rightClickListener);
        binding.ivRightBt.setOnClickListener(builder.rightClickListener);

        binding.viewLine.setVisibility(builder.showDivider ? View.VISIBLE : View.GONE);

        // Light mode keeps the layout's own colours; only the dark variant overrides them.
        if (!builder.lightMode) {
            binding.getRoot().setBackgroundColor(Color.TRANSPARENT);
            toolbar.setBackgroundColor(Color.TRANSPARENT);
            binding.tvToolbarTitle.setTextColor(Color.WHITE);
        }
    }

    /**
     * The bar goes above the activity's own root view, in a vertical LinearLayout; on a screen with no layout
     * (a fragment put into android.R.id.content later) it goes above that container, in the window's column.
     */
    private static ViewGroup contentParent(Context context) {
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        if (root == null) {
            return (ViewGroup) content.getParent();
        }
        // An existing vertical LinearLayout root takes the bar directly, with no extra wrapper.
        if (root instanceof LinearLayout && ((LinearLayout) root).getOrientation() == LinearLayout.VERTICAL) {
            return (ViewGroup) root;
        }
        LinearLayout wrapper = new LinearLayout(context);
        wrapper.setOrientation(LinearLayout.VERTICAL);
        // The root leaves content first because a view can have only one parent.
        content.removeView(root);
        // Height 0 with weight 1 gives the root all the height left under the bar.
        wrapper.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(wrapper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return wrapper;
    }

    /**
     * A screen whose binding sets its layout after initHead replaces the content the bar was put on:
     * the bar then goes above the layout the screen finally shows.
     */
    private void followContent(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A ViewGroup holds only one hierarchy listener, so a later bar's followContent on the
        // same activity replaces this one.
        content.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                View bar = binding.getRoot();
                ViewParent barParent = bar.getParent();
                // A bar parent that itself still has a parent is still attached, so nothing moves;
                // only a parent left detached, when content's child was replaced, triggers a move.
                if (barParent != null && barParent.getParent() != null) {
                    return;
                }
                // Cleared while moving because contentParent may add a wrapper to content, which
                // would call this listener again mid-move; set again afterwards so later
                // replacements are followed too.
                content.setOnHierarchyChangeListener(null);
                if (barParent != null) {
                    ((ViewGroup) barParent).removeView(bar);
                }
                // contentParent now sees the new child and puts the bar above it, wrapping the
                // child if needed.
                contentParent(activity).addView(bar, 0);
                content.setOnHierarchyChangeListener(this);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        // Empty or null text hides the view, so unset left or right text takes no space.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public View getNavigationView() {
        return binding.getRoot();
    }

    public static class Builder {

        private final Context context;
        private final ViewGroup parent;
        private CharSequence title;
        private CharSequence leftText;
        private int leftIcon = R.drawable.icon_back_default;
        private View.OnClickListener leftClickListener;
        private CharSequence rightText;
        private int rightIcon;
        private View.OnClickListener rightClickListener;
        private boolean backVisible = true;
        private boolean showDivider = true;
        private boolean lightMode = true;
        /**
         * Last bar this builder made; create() uses it to find the position to reuse.
         */
        private DefaultNavigationBar bar;

        public Builder(Context context) {
            this(context, null);
        }

        public Builder(Context context, ViewGroup parent) {
            this.context = context;
            this.parent = parent;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setLeftText(CharSequence leftText) {
            this.leftText = leftText;
            return this;
        }

        /**
         * 0 takes the back icon away.
         */
        public Builder setLeftIcon(int leftIcon) {
            this.leftIcon = leftIcon;
            return this;
        }

        public Builder setLeftClickListener(View.OnClickListener leftClickListener) {
            this.leftClickListener = leftClickListener;
            return this;
        }

        public Builder setRightText(CharSequence rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setRightIcon(int rightIcon) {
            this.rightIcon = rightIcon;
            return this;
        }

        public Builder setRightClickListener(View.OnClickListener rightClickListener) {
            this.rightClickListener = rightClickListener;
            return this;
        }

        public Builder setBackVisible(boolean backVisible) {
            this.backVisible = backVisible;
            return this;
        }

        public Builder setShowDivider(boolean showDivider) {
            this.showDivider = showDivider;
            return this;
        }

        /**
         * false: transparent bar with a white title, for screens with a dark top.
         */
        public Builder setLightMode(boolean lightMode) {
            this.lightMode = lightMode;
            return this;
        }

        public DefaultNavigationBar create() {
            // Taken before the constructor runs, because the constructor already adds the new bar
            // and reassigning bar loses the old reference.
            View old = bar != null ? bar.getNavigationView() : null;
            bar = new DefaultNavigationBar(this);
            // Children [old, page] become [new, old, page] after construction; removing new,
            // re-adding it at old's index and then removing old leaves [new, page]. A detached old
            // bar skips the swap.
            if (old != null && old.getParent() != null) {
                View view = bar.getNavigationView();
                ((ViewGroup) view.getParent()).removeView(view);
                ViewGroup parent = (ViewGroup) old.getParent();
                parent.addView(view, parent.indexOfChild(old));
                parent.removeView(old);
            }
            return bar;
        }

        public DefaultNavigationBar build() {
            return create();
        }
    }
}
