/*
 * Shows a ranking list of running-group members, each with an avatar, nickname, formatted total
 * distance and a bar whose width is proportional to that distance. When myselfRank is 1, the first
 * item uses a separate "myself" layout and the rows after it are numbered from 1; otherwise every
 * item is a ranked member row. setMaxDistance and setMyselfRank do not notify the list, so they
 * only take effect on the next bind, such as the one that setMembers triggers. The bar
 * background's width is measured once after layout and cached in chartWidth, which later binds
 * reuse.
 */
package com.lanvonor.szxd.z_new_szxd.ui.org.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.bean.InnterRunningGroupRankingResultBean;

import app.network.ApiConfig;
import app.run.RunUtils;
import app.image2.ImageLoader;

import java.util.ArrayList;

/**
 * 跑团成员排行榜
 */
public class MembersRankingAdapter extends RecyclerView.Adapter {

    public Context context;
    // 图表宽度
    public int chartWidth = 0;
    // 为 1 时首项显示个人排名，名次按此偏移
    public int myselfRank = 0;
    // 最大距离
    public double maxDistance = 0.0D;

    /**
     * Backing list; setMembers replaces its contents and every bind reads items from it by
     * position.
     */
    public ArrayList<InnterRunningGroupRankingResultBean> members = new ArrayList<>();

    public MembersRankingAdapter(@NonNull Context context){
        this.context = context;
    }

    /**
     * Replaces the contents with a copy of data, which must not be null because addAll needs it,
     * then rebinds every row.
     */
    public void setMembers(ArrayList<InnterRunningGroupRankingResultBean> data){
        this.members.clear();
        this.members.addAll(data);
        notifyDataSetChanged();
    }

    public void setMaxDistance(double distance){
        this.maxDistance = distance;
    }

    public void setMyselfRank(int rank){
        this.myselfRank = rank;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0, the "myself" layout, is used only for position 0 and only when myselfRank is 1;
        // every other row uses type 1.
        if(position == 0 && myselfRank == 1){
            return 0;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyselfRankViewHolder){
            MyselfRankViewHolder h = ((MyselfRankViewHolder)holder);
            ImageLoader.with(context).url(
                    ApiConfig.INSTANCE.resolveImageUrl(members.get(position).getPortraitSmall()))
                    .placeholder(context.getDrawable(R.drawable.ic_user_head_default))
                    .error(context.getDrawable(R.drawable.ic_user_head_default))
                    .into(h.headView);
            h.nameView.setText(members.get(position).getNickName());

            String 强长 = RunUtils.formatDistance(members.get(position).getDistanceSum());
            h.totalView.setText(强长);
            // While chartWidth is still 0 the background has not been measured, so the width is
            // read after layout via post and cached for all later binds.
            if(chartWidth > 0){
                if(maxDistance > 0D && chartWidth > 0){
                    // Example: chartWidth 600, a distance of 5 and maxDistance 20 give a bar 150
                    // px wide; the int cast drops any fraction.
                    double width = chartWidth * members.get(position).getDistanceSum() / maxDistance;
                    h.chartView.setWidth((int)width);
                }
            }
            else {
                h.chartBackground.post(new Runnable() {
                    @Override
                    public void run() {
                        // Written back to the shared field, so later binds size their bars
                        // directly without posting.
                        chartWidth = h.chartBackground.getWidth();
                        if(maxDistance > 0D && chartWidth > 0){
                            double width = chartWidth * members.get(position).getDistanceSum() / maxDistance;
                            h.chartView.setWidth((int)width);
                        }
                    }
                });
            }
        }
        else if(holder instanceof MemberRankViewHolder){
            MemberRankViewHolder h = ((MemberRankViewHolder)holder);

            // myselfRank shifts the numbering: with 1, positions 1, 2 and 3 get the first, second
            // and third icons and position 4 shows "4"; with 0, positions 0 to 2 get the icons and
            // position 3 shows "4".
            if(position == myselfRank){
                h.rankIcon.setImageResource(R.drawable.ic_run_group_the_first);
                h.rankIcon.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the hidden view's space, so the rest of the row
                // does not shift between icon and text ranks.
                h.rankText.setVisibility(View.INVISIBLE);
            }
            else if(position == (myselfRank + 1)){
                h.rankIcon.setImageResource(R.drawable.ic_run_group_the_second);
                h.rankIcon.setVisibility(View.VISIBLE);
                h.rankText.setVisibility(View.INVISIBLE);
            }
            else if(position == (myselfRank + 2)){
                h.rankIcon.setImageResource(R.drawable.ic_run_group_the_third);
                h.rankIcon.setVisibility(View.VISIBLE);
                h.rankText.setVisibility(View.INVISIBLE);
            }
            else {
                h.rankText.setText((position + 1 - myselfRank) + "");
                h.rankIcon.setVisibility(View.INVISIBLE);
                h.rankText.setVisibility(View.VISIBLE);
            }

            ImageLoader.with(context).url(
                    ApiConfig.INSTANCE.resolveImageUrl(members.get(position).getPortraitSmall()))
                    .placeholder(context.getDrawable(R.drawable.ic_user_head_default))
                    .error(context.getDrawable(R.drawable.ic_user_head_default))
                    .into(h.headView);
            h.nameView.setText(members.get(position).getNickName());

            String distanceSumStr = RunUtils.formatDistance(members.get(position).getDistanceSum());
            h.totalView.setText(distanceSumStr);

            // This is the same bar sizing as in the "myself" row, but it applies to chartBar in
            // the member layout.
            if(chartWidth > 0){
                if(maxDistance > 0D && chartWidth > 0){
                    double width = chartWidth * members.get(position).getDistanceSum() / maxDistance;
                    h.chartBar.setWidth((int)width);
                }
            }
            else {
                h.chartBackground.post(new Runnable() {
                    @Override
                    public void run() {
                        chartWidth = h.chartBackground.getWidth();
                        if(maxDistance > 0D && chartWidth > 0){
                            double width = chartWidth * members.get(position).getDistanceSum() / maxDistance;
                            h.chartBar.setWidth((int)width);
                        }
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 inflates the "myself" layout; any other type inflates the ranked member
        // layout.
        if(viewType == 0){
            View view = LayoutInflater.from(context).inflate(
                    R.layout.item_run_group_myself_ranking, parent, false);
            return new MyselfRankViewHolder(view);
        }
        else {
            View view = LayoutInflater.from(context).inflate(
                    R.layout.item_run_group_members_ranking, parent, false);
            return new MemberRankViewHolder(view, viewType);
        }
    }

    /**
     * Holder for the "myself" row: chartBackground gives the full bar width, and chartView is
     * resized to the member's share of it.
     */
    public class MyselfRankViewHolder extends RecyclerView.ViewHolder {
        public ImageView headView;
        public TextView nameView;
        public TextView totalView;
        public TextView chartBackground;
        public TextView chartView;
        public MyselfRankViewHolder(@NonNull View itemView) {
            super(itemView);
            headView = itemView.findViewById(R.id.cniv_myself);
            nameView = itemView.findViewById(R.id.tv_myself_name);
            totalView = itemView.findViewById(R.id.tv_myself_total);
            chartBackground = itemView.findViewById(R.id.tv_myself_background);
            chartView = itemView.findViewById(R.id.tv_myself_chart);
        }
    }

    /**
     * Holder for a ranked member row; each bind shows exactly one of rankIcon and rankText and
     * hides the other.
     */
    public class MemberRankViewHolder extends RecyclerView.ViewHolder {
        public ImageView rankIcon;
        public TextView rankText;
        public ImageView headView;
        public TextView nameView;
        public TextView totalView;
        public TextView chartBar;
        public TextView chartBackground;
        public MemberRankViewHolder(@NonNull View itemView, int type) {
            super(itemView);
            rankIcon = itemView.findViewById(R.id.iv_run_group_member_ranking);
            rankText = itemView.findViewById(R.id.tv_run_group_member_ranking);
            headView = itemView.findViewById(R.id.cniv_run_group_member_head);
            nameView = itemView.findViewById(R.id.tv_run_group_member_name);
            totalView = itemView.findViewById(R.id.tv_run_group_member_total);
            chartBackground = itemView.findViewById(R.id.tv_run_group_member_chart_background);
            chartBar = itemView.findViewById(R.id.tv_run_group_member_total_chart);
        }
    }
}
