/*
 * Binds a run group's mileage ranking to a RecyclerView, drawing each member's total as a bar
 * scaled against the largest distance. When rankOffset is 1 the first row shows the current user
 * in its own layout, and the ranks of the rows below are shifted by that offset. The width of the
 * chart background is measured once, after layout, and cached in chartWidth for all later rows of
 * both kinds. Callers set the offset and maximum distance before setRankings, since only
 * setRankings triggers a rebind.
 */
package com.lanvonor.szxd.adapter;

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

import core.media.loader.ImageLoader;
import core.framework.base.util.DisplayNameUtils;
import core.framework.base.kit.image.ImageUrlHelper;

import java.util.ArrayList;

public class MembersRankingAdapter extends RecyclerView.Adapter {

    // 图表背景的宽度
    private int chartWidth = 0;
    // 排名偏移量（首部显示自己时为1）
    private int rankOffset = 0;
    // 最大距离
    private double maxDistance = 0;

    private Context context;
    // 成员排名（里程）列表
    private ArrayList<InnterRunningGroupRankingResultBean> rankings = new ArrayList<>();

    public MembersRankingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * reach the rows.
     */
    public void setRankings(ArrayList<InnterRunningGroupRankingResultBean> rankings) {
        this.rankings.clear();
        this.rankings.addAll(rankings);
        notifyDataSetChanged();
    }

    // 设置最大距离
    public void setMaxDistance(double maxDistance) {
        this.maxDistance = maxDistance;
    }

    // 设置偏移量
    public void setRankOffset(int rankOffset) {
        this.rankOffset = rankOffset;
    }

    @Override
    public int getItemCount() {
        return rankings.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 (the user's own row) is used only at position 0 with rankOffset 1; every other
        // row is type 1.
        return (position == 0 && rankOffset == 1) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyselfHolder) {
            final MyselfHolder myselfHolder = (MyselfHolder) holder;
            ImageLoader.with(context).load(ImageUrlHelper.Companion.getFullUrl(rankings.get(position).getPortraitSmall()))
                    .placeholder(context.getDrawable(R.drawable.ic_user_head_default))
                    .error(context.getDrawable(R.drawable.ic_user_head_default))
                    .into(myselfHolder.getPortrait());
            myselfHolder.getNameView().setText(rankings.get(position).getNickName());
            String distance = DisplayNameUtils.formatDistance(
                    rankings.get(position).getDistanceSum());
            myselfHolder.getTotalView().setText(distance);
            // Bar width is chartWidth times distance over maxDistance, e.g. 600 px times 5 over 20
            // gives a 150 px bar.
            if (chartWidth > 0) {
                if (maxDistance > 0) {
                    double result = chartWidth * rankings.get(position).getDistanceSum() / maxDistance;
                    myselfHolder.getChartView().setWidth((int) result);
                }
            } else {
                // Before the first layout the background has no width, so the measurement is
                // posted to run after layout and then stored in chartWidth for every later bind.
                myselfHolder.getChartBackground().post(new Runnable() {
                    @Override
                    public void run() {
                        chartWidth = myselfHolder.getChartBackground().getWidth();
                        if (maxDistance > 0 && chartWidth > 0) {
                            // The posted task reads rankings at the position captured at bind
                            // time, when it runs.
                            double result = chartWidth * rankings.get(position).getDistanceSum() / maxDistance;
                            myselfHolder.getChartView().setWidth((int) result);
                        }
                    }
                });
            }
        } else if (holder instanceof MemberHolder) {
            final MemberHolder memberHolder = (MemberHolder) holder;
            // The top three ranks start at rankOffset, so with offset 1 positions 1 to 3 get the
            // first, second and third icons.
            if (position == rankOffset) {
                memberHolder.getRankIcon().setImageResource(R.drawable.ic_run_group_the_first);
                memberHolder.getRankIcon().setVisibility(View.VISIBLE);
                memberHolder.getRankText().setVisibility(View.INVISIBLE);
            } else if (position == rankOffset + 1) {
                memberHolder.getRankIcon().setImageResource(R.drawable.ic_run_group_the_second);
                memberHolder.getRankIcon().setVisibility(View.VISIBLE);
                memberHolder.getRankText().setVisibility(View.INVISIBLE);
            } else if (position == rankOffset + 2) {
                memberHolder.getRankIcon().setImageResource(R.drawable.ic_run_group_the_third);
                memberHolder.getRankIcon().setVisibility(View.VISIBLE);
                memberHolder.getRankText().setVisibility(View.INVISIBLE);
            } else {
                // Lower ranks show as numbers, e.g. position 4 with offset 1 shows 4, and with
                // offset 0 it shows 5.
                memberHolder.getRankText().setText(String.valueOf(position + 1 - rankOffset));
                memberHolder.getRankIcon().setVisibility(View.INVISIBLE);
                memberHolder.getRankText().setVisibility(View.VISIBLE);
            }
            ImageLoader.with(context).load(ImageUrlHelper.Companion.getFullUrl(rankings.get(position).getPortraitSmall()))
                    .placeholder(context.getDrawable(R.drawable.ic_user_head_default))
                    .error(context.getDrawable(R.drawable.ic_user_head_default))
                    .into(memberHolder.getPortrait());
            memberHolder.getNameView().setText(rankings.get(position).getNickName());
            String distance = DisplayNameUtils.formatDistance(
                    rankings.get(position).getDistanceSum());
            memberHolder.getTotalView().setText(distance);
            // Same scaling and deferred measurement as the user's row, sharing the one cached
            // chartWidth.
            if (chartWidth > 0) {
                if (maxDistance > 0) {
                    double result = chartWidth * rankings.get(position).getDistanceSum() / maxDistance;
                    memberHolder.getChartView().setWidth((int) result);
                }
            } else {
                memberHolder.getChartBackground().post(new Runnable() {
                    @Override
                    public void run() {
                        chartWidth = memberHolder.getChartBackground().getWidth();
                        if (maxDistance > 0 && chartWidth > 0) {
                            double result = chartWidth * rankings.get(position).getDistanceSum() / maxDistance;
                            memberHolder.getChartView().setWidth((int) result);
                        }
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_run_group_myself_ranking, parent, false);
            return new MyselfHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_run_group_members_ranking, parent, false);
            // viewType is always 1 here and MemberHolder does not use it.
            return new MemberHolder(view, viewType);
        }
    }

    // 位于首部的自己的view
    private class MyselfHolder extends RecyclerView.ViewHolder {

        private TextView chartBackground;

        /**
         * Returns the view found by tv_myself_chart, the bar whose width is set;
         * getChartBackground returns the view found by tv_myself_background, whose width is
         * measured. The field names are crossed relative to these getters.
         */
        public TextView getChartView() {
            return chartBackground;
        }

        private ImageView portrait;

        public ImageView getPortrait() {
            return portrait;
        }

        private TextView nameView;

        public TextView getNameView() {
            return nameView;
        }

        private TextView totalView;

        public TextView getTotalView() {
            return totalView;
        }

        private TextView chartView;

        public TextView getChartBackground() {
            return chartView;
        }

        /**
         * Each view is looked up once here and reused on every bind of this holder.
         */
        MyselfHolder(@NonNull View itemView) {
            super(itemView);
            portrait = itemView.findViewById(R.id.cniv_myself);
            nameView = itemView.findViewById(R.id.tv_myself_name);
            totalView = itemView.findViewById(R.id.tv_myself_total);
            chartView = itemView.findViewById(R.id.tv_myself_background);
            chartBackground = itemView.findViewById(R.id.tv_myself_chart);
        }
    }

    // 成员名称和成绩列表项
    private class MemberHolder extends RecyclerView.ViewHolder {

        private ImageView rankIcon;

        public ImageView getRankIcon() {
            return rankIcon;
        }

        private TextView rankText;

        public TextView getRankText() {
            return rankText;
        }

        private ImageView portrait;

        public ImageView getPortrait() {
            return portrait;
        }

        private TextView nameView;

        public TextView getNameView() {
            return nameView;
        }

        private TextView totalView;

        public TextView getTotalView() {
            return totalView;
        }

        private TextView chartView;

        public TextView getChartView() {
            return chartView;
        }

        private TextView chartBackground;

        public TextView getChartBackground() {
            return chartBackground;
        }


        /**
         * The bar (chartView) and the background it is measured against (chartBackground) are
         * separate views in this layout; the position argument is not used.
         */
        MemberHolder(@NonNull View itemView, int position) {
            super(itemView);
            rankIcon = itemView.findViewById(R.id.iv_run_group_member_ranking);
            rankText = itemView.findViewById(R.id.tv_run_group_member_ranking);
            portrait = itemView.findViewById(R.id.cniv_run_group_member_head);
            nameView = itemView.findViewById(R.id.tv_run_group_member_name);
            totalView = itemView.findViewById(R.id.tv_run_group_member_total);
            chartBackground = itemView.findViewById(R.id.tv_run_group_member_chart_background);
            chartView = itemView.findViewById(R.id.tv_run_group_member_total_chart);
        }
    }

}
