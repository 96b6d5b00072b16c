/*
 * View binding for the activity_match_live_list layout. The binding holds a CommonTabLayout and a
 * ViewPager under a ConstraintLayout root. inflate builds the tree and hands its root to bind.
 * bind looks up tab_layout and then viewPager and throws on the first one missing, naming it in
 * the message.
 */
package com.synonor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.synonor.video.R;

import androidx.viewbinding.ViewBindings;

/**
 * 直播列表
 */
public final class ActivityMatchLiveListBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * CommonTabLayout comes from the flyco tab layout library and is found under the snake_case id
     * tab_layout.
     */
    public final CommonTabLayout tabLayout;
    public final ViewPager viewPager;

    private ActivityMatchLiveListBinding(
        ConstraintLayout rootView,
        CommonTabLayout tabLayout,
        ViewPager viewPager
    ) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMatchLiveListBinding bind(View rootView) {
        int id;
        // Control falls out of this labeled block only when a lookup returns null, leaving id at
        // that lookup; e.g. if tab_layout exists but viewPager does not, id is R.id.viewPager.
        missingId:
        {
            id = R.id.tab_layout;
            CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = R.id.viewPager;
                ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // The root is cast to ConstraintLayout without a check, so a root of another
                    // type throws ClassCastException.
                    return new ActivityMatchLiveListBinding(
                        (ConstraintLayout) rootView,
                        tabLayout,
                        viewPager
                    );
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityMatchLiveListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMatchLiveListBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToParent stays false here so that inflate returns the layout root; attaching is
        // done afterwards with addView, and parent must then be non-null.
        View view = inflater.inflate(R.layout.activity_match_live_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
