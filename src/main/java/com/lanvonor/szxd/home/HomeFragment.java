/*
 * Shows a four-tab home screen where a row of tab buttons (three text tabs and one image tab)
 * decides which child fragment is visible inside one FrameLayout. After the view is created,
 * children already held by the child FragmentManager are found again by their string tags, all
 * four buttons are wired to this class's onClick, and the first tab is selected. Every selection
 * goes through setSelection, which builds one transaction: it hides each known child, restyles the
 * buttons, then either adds the chosen child under its tag the first time or shows it, and
 * commits. Each child field must stay paired with its tag, because the tag lookup is what stops a
 * restored child from being added a second time.
 */
package com.lanvonor.szxd.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.z_new_szxd.ui.home.fragment.OfficialDataRankingFragment;

public class HomeFragment extends Fragment implements View.OnClickListener {
    //TAG名
    private String TAG = getClass().getSimpleName();
    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Filled from the arguments bundle in onCreate; they stay null when the fragment was created
     * without arguments.
     */
    private String mParam1;
    private String mParam2;
    //fragment管理器
    private FragmentManager fragmentManager;
    //标题栏天气
    private TextView tv_title_bar_weather;
    //子界面Fragment
    private HomeOfficialFragment homeOfficialFragment;//官方发布
    /**
     * Each child field stays null until its tab is first selected or the child is found by tag in
     * onViewCreated; hindFragment and setSelection both test for null.
     */
    private HomeFootprintFragment homeFootprintFragment;//我的足迹
    private HomeAchievementFragment homeAchievementFragment;//我的成就
    private OfficialDataRankingFragment homeRankingFragment;//排行榜名单
    //按钮控件
    private TextView tv_official_homeFragment;//官方发布
    private ImageView iv_footprint_homeFragment;//我的足迹
    private TextView tv_achievement_homeFragment;//我的成就
    private TextView tv_ranking_homeFragment;//排行榜名单
    //FragmentLayout
    private FrameLayout fl_content_homeFragment;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Packs both strings into the arguments bundle rather than fields, so the values are read
     * again in onCreate after the system recreates the fragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child manager ties the tab fragments to this fragment's lifecycle, so they are saved
        // and restored with it.
        fragmentManager = getChildFragmentManager();
        // After recreation the child manager may already hold tab fragments; finding them by the
        // same tags used in setSelection lets later selections show them instead of adding
        // duplicates on top.
        homeOfficialFragment = (HomeOfficialFragment) fragmentManager.findFragmentByTag("Tag_HomeOfficial_Fragment");
        homeFootprintFragment = (HomeFootprintFragment) fragmentManager.findFragmentByTag("Tag_HomeFootprint_Fragment");
        homeAchievementFragment = (HomeAchievementFragment) fragmentManager.findFragmentByTag("Tag_HomeAchievement_Fragment");
        homeRankingFragment = (OfficialDataRankingFragment) fragmentManager.findFragmentByTag("Tag_HomeRanking_Fragment");
        //标题栏天气信息
        tv_title_bar_weather = view.findViewById(R.id.tv_title_bar_weather);
        //按钮控件
        tv_official_homeFragment = view.findViewById(R.id.tv_official_homeFragment);
        iv_footprint_homeFragment = view.findViewById(R.id.iv_footprint_homeFragment);
        tv_achievement_homeFragment = view.findViewById(R.id.tv_achievement_homeFragment);
        tv_ranking_homeFragment = view.findViewById(R.id.tv_ranking_homeFragment);
        //FragmentLayout
        fl_content_homeFragment = view.findViewById(R.id.fl_content_homeFragment);

        // All four buttons share one listener, and onClick only passes the view id on to
        // setSelection.
        tv_official_homeFragment.setOnClickListener(this);
        iv_footprint_homeFragment.setOnClickListener(this);
        tv_achievement_homeFragment.setOnClickListener(this);
        tv_ranking_homeFragment.setOnClickListener(this);
        //主动触发事件
        setSelection(R.id.tv_official_homeFragment);
    }

    @Override
    public void onClick(View v) {
        // Any view id that matches no case still runs setSelection, which then only hides the
        // children and commits.
        setSelection(v.getId());
    }

    /**
     * Switches tabs in one transaction. Example: the footprint image is tapped while the official
     * tab is showing; the official child is hidden, every button is reset, the footprint button is
     * styled as checked, and the footprint child is either created and added or shown again.
     */
    public void setSelection(int checkId) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding comes first in the same transaction, so only the chosen child ends up visible;
        // without it, earlier tabs would stay drawn underneath in the shared container.
        hindFragment(fragmentTransaction);
        switch (checkId) {
            // Each case calls restoreCheckedStatus before styling its own button, so the
            // previously checked button goes back to normal.
            case R.id.tv_official_homeFragment:
                //更新按钮样式
                restoreCheckedStatus();
                tv_official_homeFragment.setTextColor(getResources().getColor(R.color.tab_text_checked));
                tv_official_homeFragment.setBackgroundResource(R.drawable.shape_tab_bg_checked);
                //切换当前按钮
                if (homeOfficialFragment == null) {
                    // On first use the child is created and added under its tag; a newly added
                    // fragment is visible, so no show call is needed here.
                    homeOfficialFragment = new HomeOfficialFragment();
                    fragmentTransaction.add(R.id.fl_content_homeFragment, homeOfficialFragment, "Tag_HomeOfficial_Fragment");
                } else {
                    // The child was already added and then hidden by hindFragment, so it only
                    // needs to be shown.
                    fragmentTransaction.show(homeOfficialFragment);
                }
                break;
            // The image tab has no text, so its checked state is shown by swapping the image
            // resource instead of the text colour.
            case R.id.iv_footprint_homeFragment:
                restoreCheckedStatus();
                iv_footprint_homeFragment.setImageResource(R.mipmap.ic_footprint_checked);
                iv_footprint_homeFragment.setBackgroundResource(R.drawable.shape_tab_bg_checked);
                if (homeFootprintFragment == null) {
                    homeFootprintFragment = new HomeFootprintFragment();
                    fragmentTransaction.add(R.id.fl_content_homeFragment, homeFootprintFragment, "Tag_HomeFootprint_Fragment");
                } else {
                    fragmentTransaction.show(homeFootprintFragment);
                }
                break;
            case R.id.tv_achievement_homeFragment:
                restoreCheckedStatus();
                tv_achievement_homeFragment.setTextColor(getResources().getColor(R.color.tab_text_checked));
                tv_achievement_homeFragment.setBackgroundResource(R.drawable.shape_tab_bg_checked);
                if (homeAchievementFragment == null) {
                    homeAchievementFragment = new HomeAchievementFragment();
                    fragmentTransaction.add(R.id.fl_content_homeFragment, homeAchievementFragment, "Tag_HomeAchievement_Fragment");
                } else {
                    fragmentTransaction.show(homeAchievementFragment);
                }
                break;
            case R.id.tv_ranking_homeFragment:
                restoreCheckedStatus();
                tv_ranking_homeFragment.setTextColor(getResources().getColor(R.color.tab_text_checked));
                tv_ranking_homeFragment.setBackgroundResource(R.drawable.shape_tab_bg_checked);
                if (homeRankingFragment == null) {
                    homeRankingFragment = new OfficialDataRankingFragment();
                    fragmentTransaction.add(R.id.fl_content_homeFragment, homeRankingFragment, "Tag_HomeRanking_Fragment");
                } else {
                    fragmentTransaction.show(homeRankingFragment);
                }
                break;
        }
        // commitAllowingStateLoss commits even after the host's state has been saved, instead of
        // throwing; the change can then be lost if the state is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    //隐藏已打开的页面
    private void hindFragment(FragmentTransaction fragmentTransaction) {
        // Only children that already exist are hidden, because the transaction cannot hide a null
        // fragment.
        if (homeOfficialFragment != null) {
            fragmentTransaction.hide(homeOfficialFragment);
        }
        if (homeFootprintFragment != null) {
            fragmentTransaction.hide(homeFootprintFragment);
        }
        if (homeAchievementFragment != null) {
            fragmentTransaction.hide(homeAchievementFragment);
        }
        if (homeRankingFragment != null) {
            fragmentTransaction.hide(homeRankingFragment);
        }
    }

    //还原按钮状态
    private void restoreCheckedStatus() {
        // Resets the text colour (image for the footprint tab) and the background of all four
        // buttons, whichever one was checked.
        tv_official_homeFragment.setTextColor(getResources().getColor(R.color.tab_text_normal));
        iv_footprint_homeFragment.setImageResource(R.mipmap.ic_footprint_normal);
        tv_achievement_homeFragment.setTextColor(getResources().getColor(R.color.tab_text_normal));
        tv_ranking_homeFragment.setTextColor(getResources().getColor(R.color.tab_text_normal));

        tv_official_homeFragment.setBackgroundResource(R.drawable.shape_tab_bg_normal);
        iv_footprint_homeFragment.setBackgroundResource(R.drawable.shape_tab_bg_normal);
        tv_achievement_homeFragment.setBackgroundResource(R.drawable.shape_tab_bg_normal);
        tv_ranking_homeFragment.setBackgroundResource(R.drawable.shape_tab_bg_normal);
    }
}
