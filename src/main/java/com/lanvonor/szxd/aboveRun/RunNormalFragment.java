/*
 * Builds the run tab's normal view: a friend list read straight from
 * AppConfig.RECOMMEND_USERS_ARRAY, a pager of day pages and a praise icon. The host sets
 * scheduleIndex and calls refreshReadFriend to dim that friend. It also toggles the list and shows
 * or hides the praise icon with its liked state. These methods use views found in onCreateView, so
 * they need it to have run first. The read set belongs to this instance and starts empty in a new
 * one.
 */
package com.lanvonor.szxd.aboveRun;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * The run tab's normal view: a page per day (RunNormalViewPagerFragment, today in the middle), the
 * recommended friends' list (AppConfig.RECOMMEND_USERS_ARRAY) with the one shown at scheduleIndex
 * marked read, and the praise button of the shown run.
 */
public class RunNormalFragment extends Fragment {
    /**
     * The pager reports 1000 pages and opens on page 500, so there are about 500 pages to swipe
     * each way. getItem passes position minus 500, so page 500 gives 0, page 498 gives -2 and page
     * 503 gives 3.
     */
    private static final int VIEWPAGER_COUNT = 1000;
    private static final int VIEWPAGER_COUNT_INITPOSITION = 500;
    /**
     * Position in RECOMMEND_USERS_ARRAY of the friend to mark, set by the caller before
     * refreshReadFriend.
     */
    public int scheduleIndex = 0;
    public int currentPage = 0;
    private RecyclerView rv_run_normal_friends;
    private ImageView iv_run_normal_praise;
    /**
     * Holds user ids rather than positions, so a friend stays dimmed if the list order changes.
     */
    private final Set<String> readFriends = new HashSet<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_run_normal, container, false);
        rv_run_normal_friends = view.findViewById(R.id.rv_run_normal_friends);
        iv_run_normal_praise = view.findViewById(R.id.iv_run_normal_praise);
        rv_run_normal_friends.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_run_normal_friends.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is a bare TextView. The anonymous subclass is there because ViewHolder
                // is abstract.
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Reads the shared list on every bind, so the list must not shrink after
                // getItemCount without the adapter being notified.
                UserBasicInfo userBasicInfo = AppConfig.RECOMMEND_USERS_ARRAY.get(position);
                ((TextView) holder.itemView).setText(userBasicInfo.getNickName());
                // Read friends are drawn at half opacity, all others at full.
                holder.itemView.setAlpha(readFriends.contains(userBasicInfo.getUserId()) ? 0.5f : 1f);
            }

            @Override
            public int getItemCount() {
                return AppConfig.RECOMMEND_USERS_ARRAY.size();
            }
        });
        ViewPager vp_run_normal = view.findViewById(R.id.vp_run_normal);
        // The child fragment manager ties the day pages to this fragment. The state adapter keeps
        // only pages near the current one alive and saves the rest, so 1000 pages stay cheap.
        vp_run_normal.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return RunNormalViewPagerFragment.newInstance(position - VIEWPAGER_COUNT_INITPOSITION);
            }

            @Override
            public int getCount() {
                return VIEWPAGER_COUNT;
            }
        });
        // Set after the adapter, so the pager opens at offset 0 instead of page 0.
        vp_run_normal.setCurrentItem(VIEWPAGER_COUNT_INITPOSITION);
        return view;
    }

    public void showConcernedFriendList() {
        // Flips between visible and gone. An invisible list counts as not visible and becomes
        // visible.
        rv_run_normal_friends.setVisibility(rv_run_normal_friends.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void refreshReadFriend() {
        // The range check turns an out-of-range index into a no-op instead of an exception. That
        // includes the starting 0 when the list is empty.
        if (scheduleIndex >= 0 && scheduleIndex < AppConfig.RECOMMEND_USERS_ARRAY.size()) {
            readFriends.add(AppConfig.RECOMMEND_USERS_ARRAY.get(scheduleIndex).getUserId());
            // Only that row rebinds, picking up its new alpha.
            rv_run_normal_friends.getAdapter().notifyItemChanged(scheduleIndex);
        }
    }

    public void setBottomViewShow(boolean isLiked) {
        // The image is set before the icon is shown, so it never appears with the previous liked
        // state.
        iv_run_normal_praise.setImageResource(isLiked ? R.drawable.ic_praised : R.drawable.ic_no_praise);
        iv_run_normal_praise.setVisibility(View.VISIBLE);
    }

    public void setBottomViewHidden() {
        iv_run_normal_praise.setVisibility(View.GONE);
    }
}
