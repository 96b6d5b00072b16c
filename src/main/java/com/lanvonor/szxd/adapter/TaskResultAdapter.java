/*
 * Shows the finished result of a run task as a list with one card per section; the first card also
 * carries the task's opening hint. getItemViewType picks the card kind by position, and
 * onCreateViewHolder inflates the shared result layout into a FirstPageHolder or a
 * CustomViewHolder. onBindViewHolder then fills in the name, the status and one row per target.
 * There is no summary card and no partial bind, so the item count equals the section count and
 * each update is a full rebind of the changed position.
 */
package com.lanvonor.szxd.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.runModel.taskModels.SectionViewModel;
import com.lanvonor.szxd.runModel.taskModels.TargetViewModel;
import com.lanvonor.szxd.runModel.taskModels.TaskViewModel;
import com.lanvonor.szxd.utils.LogUtils;

import java.util.List;

public class TaskResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private TaskViewModel taskViewModel;
    private List<SectionViewModel> list;
    private final int TYPE_CUSTOM = 101;
    private final int TYPE_FIRST_PAGE = 100;
    /**
     * Log entries go under the same tag that TaskInfoRecyclerViewAdapter uses, so a filter on that
     * tag shows both adapters.
     */
    private String TAG = "TaskInfoRecyclerViewAdapter";

    public TaskResultAdapter(Context context, TaskViewModel viewModel) {
        this.mContext = context;
        this.taskViewModel = viewModel;
        // Every position, 0 included, indexes this list directly.
        this.list = viewModel.getSections();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // Both card kinds inflate item_task_result_recycler; the holder class alone decides how
        // the bind fills the card.
        switch (viewType){
            case TYPE_FIRST_PAGE:
                view= LayoutInflater.from(mContext).inflate(R.layout.item_task_result_recycler, parent, false);
                holder=new FirstPageHolder(view);
                break;
            case TYPE_CUSTOM:
                view=LayoutInflater.from(mContext).inflate(R.layout.item_task_result_recycler, parent, false);
                holder=new CustomViewHolder(view,viewType);
                break;
            // getItemViewType yields only the two codes above.
            default:
                holder=null;
                view=null;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtils.i(TAG, "onBindViewHolder___" + position);
        if (holder instanceof FirstPageHolder) {
            //第一页数据展示
            ((FirstPageHolder) holder).mNumber.setText(list.get(position).getName()); // 填充数据
            ((FirstPageHolder) holder).mHint.setText(taskViewModel.getBeginHint());  // 填充数据
            // In this result view, status 0 reads as not completed and 1 as executing; any other
            // value is shown as completed.
            if(list.get(position).getStatus()==0)
                ((FirstPageHolder) holder).mStatus.setText("未完成");
            else if(list.get(position).getStatus()==1)
                ((FirstPageHolder) holder).mStatus.setText("执行中");
            else
                ((FirstPageHolder) holder).mStatus.setText("已完成");
            // The targets list must be non-null here, because setChildView iterates it without a
            // check. The middle-card branch below accepts null.
            setChildView(holder,list.get(position).getTargets());
        } else {
            //多段路数据展示
            ((CustomViewHolder) holder).mNumber.setText(String.valueOf(list.get(position).getName()));// 填充数据
            ((CustomViewHolder) holder).mBeginHint.setText(list.get(position).getBeginHint());// 填充数据
            if(list.get(position).getStatus()==0)
                ((CustomViewHolder) holder).mStatus.setText("未完成");
            else if(list.get(position).getStatus()==1)
                ((CustomViewHolder) holder).mStatus.setText("执行中");
            else
                ((CustomViewHolder) holder).mStatus.setText("已完成");
            List<TargetViewModel> targetViewModels = list.get(position).getTargets();
            LinearLayout linearLayout = ((CustomViewHolder) holder).item_ll_task_result_custom;
            // Holders are recycled, so rows from the previous bind are removed before new ones are
            // added.
            linearLayout.removeAllViews();
            if (targetViewModels != null && targetViewModels.size() > 0) {
                for(int i=0;i<targetViewModels.size();i++) {
                    View customView = LayoutInflater.from(mContext).inflate(R.layout.item_task_info_progress_view, null);
                    LinearLayout.LayoutParams params_custom = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);///控件布局，权重为1，均分到每个流里
                    customView.setLayoutParams(params_custom);
                    ProgressBar pb_item_fragment_home_do = (ProgressBar) customView.findViewById(R.id.pb_item_task_info_progress);
                    TextView tv_item_fragment_home_do_left_title1 = (TextView) customView.findViewById(R.id.tv_item_task_info_name);
                    TextView tv_item_fragment_home_do_right_title = (TextView) customView.findViewById(R.id.tv_item_task_info_complete_rate);
                    TextView tv_item_fragment_home_do_bottom_title = (TextView) customView.findViewById(R.id.tv_item_task_info_status);
                    tv_item_fragment_home_do_left_title1.setText(targetViewModels.get(i).getName()+":"+targetViewModels.get(i).getTarget());
                    tv_item_fragment_home_do_right_title.setText(targetViewModels.get(i).getCompleteValue());
                    // setMax is not called here, so the scale is whatever max the inflated bar
                    // carries, and ProgressBar's default is 100. With that default, a rate of 0.5
                    // sets progress 50.
                    pb_item_fragment_home_do.setProgress((int) (targetViewModels.get(i).getCompleteRate()*100));
                    tv_item_fragment_home_do_bottom_title.setText(targetViewModels.get(i).getEvaluate());
                    linearLayout.setTag(this);
                    linearLayout.addView(customView);
                }
            }
        }
    }

    /**
     * Builds the target rows for the first card. Only a rate of exactly -1 gets a plain text row;
     * every other value, including other negatives, gets a progress row.
     */
    private void setChildView(RecyclerView.ViewHolder holder, List<TargetViewModel> targetViewModels) {
        if(holder instanceof FirstPageHolder){
            LinearLayout linearLayout = ((FirstPageHolder) holder).item_ll_task_result_custom;
            linearLayout.removeAllViews();
            for(int i=0;i<targetViewModels.size();i++) {
                // Logs every field of the target before its row is built.
                LogUtils.d(TAG, "getName:" + targetViewModels.get(i).getName() + "--getTarget:" + targetViewModels.get(i).getTarget() + "--getCompleteValue:" + targetViewModels.get(i).getCompleteValue() + "--getCompleteRate:" + targetViewModels.get(i).getCompleteRate() + "--getEvaluate:" + targetViewModels.get(i).getEvaluate());
                // Exact float comparison: -1.0 matches, while -0.5 fails and goes to the progress
                // branch.
                if(targetViewModels.get(i).getCompleteRate()==-1) {
                    // The plain row is built in code rather than inflated: white 12 sp text at
                    // full width and wrapping height, with a 10 px margin above and below, since
                    // setMargins takes pixels.
                    TextView textView = new TextView(mContext);
                    textView.setText(String.valueOf(targetViewModels.get(i).getName() + ":" + targetViewModels.get(i).getTarget()));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 10, 0, 10);
                    textView.setLayoutParams(params);
                    textView.setTextColor(Color.WHITE);//设置字体颜色
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    linearLayout.addView(textView);
                }
                else{
                    View customView = LayoutInflater.from(mContext).inflate(R.layout.item_task_info_progress_view, null);
                    // Progress rows use height 0 with weight 1, while plain rows wrap their
                    // content, so the first card can mix weighted and fixed-height children.
                    LinearLayout.LayoutParams params_custom = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);///控件布局，权重为1，均分到每个流里
                    customView.setLayoutParams(params_custom);
                    ProgressBar pb_item_fragment_home_do = (ProgressBar) customView.findViewById(R.id.pb_item_task_info_progress);
                    TextView tv_item_fragment_home_do_left_title1 = (TextView) customView.findViewById(R.id.tv_item_task_info_name);
                    TextView tv_item_fragment_home_do_right_title = (TextView) customView.findViewById(R.id.tv_item_task_info_complete_rate);
                    TextView tv_item_fragment_home_do_bottom_title = (TextView) customView.findViewById(R.id.tv_item_task_info_status);
                    tv_item_fragment_home_do_left_title1.setText(targetViewModels.get(i).getName()+":"+targetViewModels.get(i).getTarget());
                    tv_item_fragment_home_do_right_title.setText(targetViewModels.get(i).getCompleteValue());
                    pb_item_fragment_home_do.setProgress((int) (targetViewModels.get(i).getCompleteRate()*100));
                    tv_item_fragment_home_do_bottom_title.setText(targetViewModels.get(i).getEvaluate());
                    linearLayout.setTag(this);
                    linearLayout.addView(customView);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One item per section, with no extra summary position.
        return list.size();
    }

    /**
     * 替换数据集中指定元素，并刷新
     */
    public void set(SectionViewModel sectionViewModel, int position) {
        list.set(position, sectionViewModel);
        // Only the changed item is redrawn. No card here shows another section's data, so item 0
        // needs no extra refresh.
        notifyItemChanged(position);//刷新当前条目
    }

    @Override
    public int getItemViewType(int position) {
        //根据位置做判断从而确定条目的类型
        if(position==0){
            // Position 0 is the first card. With an empty list getItemCount is 0, so no type is
            // requested.
            return TYPE_FIRST_PAGE;
        }
        else {
            return TYPE_CUSTOM;
        }
    }

    /**
     * 自定义FirstPageHolder，用于实例化View
     */
    class FirstPageHolder extends RecyclerView.ViewHolder {
        /**
         * mHint holds the task-level opening hint; the middle cards show each section's own hint
         * instead.
         */
        TextView mHint;
        TextView mNumber;
        TextView mStatus;
        LinearLayout item_ll_task_result_custom;

        public FirstPageHolder(View itemView) {
            super(itemView);
            mHint = (TextView) itemView.findViewById(R.id.item_tv_task_result_hint);
            item_ll_task_result_custom = (LinearLayout) itemView.findViewById(R.id.item_ll_task_result_custom);
            mNumber = (TextView) itemView.findViewById(R.id.item_tv_task_result_number);
            mStatus = (TextView) itemView.findViewById(R.id.item_tv_task_result_status);

        }
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {

        /**
         * Stored view type; as created by onCreateViewHolder it is TYPE_CUSTOM.
         */
        private int mType;      // ItemType
        TextView mBeginHint;
        TextView mNumber;
        TextView mStatus;
        LinearLayout item_ll_task_result_custom;

        public int getType() {
            return mType;
        }

        public CustomViewHolder(View itemView, int type) {
            super(itemView);
            // The holder is also stored as the item view's tag, so code holding only the view can
            // reach it.
            itemView.setTag(this);
            this.mType = type;
            mBeginHint = (TextView) itemView.findViewById(R.id.item_tv_task_result_hint);
            mNumber = (TextView) itemView.findViewById(R.id.item_tv_task_result_number);
            mStatus = (TextView) itemView.findViewById(R.id.item_tv_task_result_status);
            item_ll_task_result_custom = (LinearLayout) itemView.findViewById(R.id.item_ll_task_result_custom);
        }
    }

}
