/*
 * Displays a run task as a list of cards. The first card pairs section 0 with the task's opening
 * hint, each later section gets its own card, and one extra summary card follows the last section.
 * getItemViewType picks the card kind from the position alone, onCreateViewHolder inflates the
 * matching holder, and the full bind fills in each section's name, status, hints and one row per
 * target. Live run data reaches the summary card only through partial binds: a Position payload
 * refreshes its figures, and an Integer status sent by setTime starts, pauses, resumes or stops
 * its Chronometer. Pause and resume share recordingTime, so a resume continues from the paused
 * value only when a pause came first.
 */
package com.lanvonor.szxd.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvonor.szxd.R;
import com.lanvonor.szxd.runModel.Position;
import com.lanvonor.szxd.runModel.taskModels.SectionViewModel;
import com.lanvonor.szxd.runModel.taskModels.TargetViewModel;
import com.lanvonor.szxd.runModel.taskModels.TaskViewModel;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.Utils;

import java.util.List;

public class TaskInfoRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private TaskViewModel taskViewModel;
    private List<SectionViewModel> list;
    /**
     * View-type codes returned by getItemViewType. Their values only need to differ from each
     * other, because onCreateViewHolder returns null for any other code.
     */
    private final int TYPE_LAST_PAGE = 102;
    private final int TYPE_CUSTOM = 101;
    private final int TYPE_FIRST_PAGE = 100;
    private String TAG = "TaskInfoRecyclerViewAdapter";

    /**
     * Chronometer commands that arrive as Integer payloads. STOP_STATUS is never compared
     * directly: any value other than start, restart or pause falls into the stop branch.
     */
    private static final int START_STATUS = 31;
    private static final int PAUSE_STATUS = 32;
    private static final int RESTART_STATUS = 33;
    private static final int STOP_STATUS = 34;
    /**
     * Milliseconds the chronometer showed at the last pause, kept so a restart can resume from
     * that reading. It stays 0 until the first pause.
     */
    private long recordingTime = 0;
    /**
     * SystemClock.elapsedRealtime stamps, in milliseconds since boot, taken at start, pause and
     * restart. Only the pause stamp feeds a later calculation.
     */
    private long timeStartFlag;
    private long timePauseFlag;
    private long timeReStartFlag;
    /**
     * Last status received. Both setTime and the payload bind write it.
     */
    private int status;

    /**
     * 构造器，从任务数据中取出分段列表
     *
     * @param mContext      上下文
     * @param taskViewModel 任务数据
     **/
    public TaskInfoRecyclerViewAdapter(Context mContext, TaskViewModel taskViewModel) {
        this.mContext = mContext; // 初始化上下文
        this.taskViewModel = taskViewModel;
        // Every position indexes into this list, and its size decides where the summary card sits.
        this.list = taskViewModel.getSections();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        // First and middle cards inflate the same layout. Only the holder class differs, and that
        // class decides how onBindViewHolder fills the card.
        switch (viewType) {
            case TYPE_FIRST_PAGE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_task_info_recycler, parent, false);
                holder = new FirstPageHolder(view);
                break;
            case TYPE_LAST_PAGE:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_task_info_last_page, parent, false);
                holder = new LastPageHolder(view);
                break;
            case TYPE_CUSTOM:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_task_info_recycler, parent, false);
                holder = new CustomViewHolder(view, viewType);
                break;
            // getItemViewType yields only the three codes above, so this branch is not reached for
            // its types.
            default:
                view = null;
                holder = null;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        LogUtils.i(TAG, "__LastPageHolder___  onBindViewHolder");
        if (payloads.isEmpty()) {
            LogUtils.i(TAG, "__else___payloads为null");
            onBindViewHolder(holder, position);
        } else {
            if (holder instanceof LastPageHolder) {
                if (payloads.get(0) instanceof Position) {
                    // Distance is divided by 1000 before display. The chronometer base is set back
                    // by the run time: with p.getTime() of 90 s the base becomes now minus 90 000
                    // ms, so it reads 01:30 and keeps counting.
                    Position p = (Position) payloads.get(0);
                    LogUtils.i(TAG, "__LastPageHolder___" + p.toString());
                    //UI相关业务逻辑
                    ((LastPageHolder) holder).distance.setText(Utils.keepTwo(p.getDistance() / 1000.0));
                    ((LastPageHolder) holder).tv_task_run_average_pace.setText(Utils.secondsToPace(Utils.paceCal(p.getDistance(), p.getTime())));
                    ((LastPageHolder) holder).currentPace.setText(Utils.secondsToPace(p.getPace()));
                    ((LastPageHolder) holder).stride.setText(Utils.keepZero(p.getStride()));
                    ((LastPageHolder) holder).cadence.setText(Utils.keepZero(p.getCadence()));
                    ((LastPageHolder) holder).calorie.setText(Utils.keepOne(p.getCalories()));
                    ((LastPageHolder) holder).climb.setText(Utils.keepOne(p.getAscent()));
                    ((LastPageHolder) holder).pace.setText(Utils.secondsToPace(p.getKilometerPace()));
                    ((LastPageHolder) holder).time.setBase((long) (SystemClock.elapsedRealtime() - p.getTime() * 1000.0));
                    ((LastPageHolder) holder).time.start();//开始计时
                } else if (payloads.get(0) instanceof Integer) {
                    // setTime boxes the status into an Integer, which routes it to this branch;
                    // the cast unboxes it.
                    status = (int) payloads.get(0);
                    if (status == START_STATUS) {
                        LogUtils.i(TAG, "start");
                        // Setting the base to the current time makes the display read 00:00.
                        timeStartFlag = SystemClock.elapsedRealtime();
                        ((LastPageHolder) holder).time.setBase(timeStartFlag);//计时器清零
                        ((LastPageHolder) holder).time.start();
                    } else if (status == RESTART_STATUS) {
                        // A restart shifts the base back by the paused reading. If the display
                        // showed 60 000 ms at the pause and the restart happens at elapsed 100
                        // 000, the base becomes 40 000, so the display resumes at 01:00 without
                        // counting the paused gap.
                        timeReStartFlag = SystemClock.elapsedRealtime();
                        ((LastPageHolder) holder).time.setBase(timeReStartFlag - recordingTime);
                        ((LastPageHolder) holder).time.start();
                    } else if (status == PAUSE_STATUS) {
                        ((LastPageHolder) holder).time.stop();
                        // The pause stamp minus the base is what the display showed. For example,
                        // base 1 000 and a pause at 61 000 store 60 000 in recordingTime, which
                        // the next restart reads.
                        timePauseFlag = SystemClock.elapsedRealtime();
                        recordingTime = timePauseFlag - ((LastPageHolder) holder).time.getBase();
                    } else {//stop
                        ((LastPageHolder) holder).time.stop();
                    }
                }

            }

        }
    }

    /**
     * Full bind. Position 0 and the middle positions both read list.get(position), so item 0 shows
     * section 0. The summary position list.size() is never used as a list index.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogUtils.i(TAG, "onBindViewHolder___" + position);
        if (holder instanceof FirstPageHolder) {
            //第一页数据展示
            ((FirstPageHolder) holder).mNumber.setText(list.get(position).getName()); // 填充数据
            ((FirstPageHolder) holder).mHint.setText(taskViewModel.getBeginHint());  // 填充数据
            // The bottom line previews the next section's begin hint; on the last section it tells
            // the user to keep scrolling to the summary.
            if (position + 1 < list.size()) {
                ((FirstPageHolder) holder).mBottom.setText("下一段:" + list.get(position + 1).getBeginHint());// 填充数据
            } else {
                ((FirstPageHolder) holder).mBottom.setText("这是任务的最后一段，继续上拉，看整体跑步情况");// 填充数据
            }
            // Status 0 and status 1 have their own labels. Any other value, including a negative
            // one, is shown as completed.
            if (list.get(position).getStatus() == 0)
                ((FirstPageHolder) holder).mStatus.setText("未执行");
            else if (list.get(position).getStatus() == 1)
                ((FirstPageHolder) holder).mStatus.setText("执行中");
            else
                ((FirstPageHolder) holder).mStatus.setText("已完成");
            // The targets list must be non-null here, because setChildView calls size() on it
            // without a check.
            setChildView(holder, list.get(position).getTargets());
            LogUtils.i(TAG, "firstPageHolder--->>>>" + list.get(position).getTargets());
        } else if (holder instanceof LastPageHolder) {
            //无数据展示
        } else {
            //多段路数据展示
            ((CustomViewHolder) holder).mNumber.setText(String.valueOf(list.get(position).getName()));// 填充数据
            ((CustomViewHolder) holder).mBeginHint.setText(list.get(position).getBeginHint());// 填充数据
            if (position + 1 < list.size()) {
                ((CustomViewHolder) holder).mEndHint.setText("下一段:" + list.get(position + 1).getBeginHint());// 填充数据
            } else {
                ((CustomViewHolder) holder).mEndHint.setText("这是任务的最后一段，继续上拉，看整体跑步情况");// 填充数据
            }
            if (list.get(position).getStatus() == 0)
                ((CustomViewHolder) holder).mStatus.setText("未执行");
            else if (list.get(position).getStatus() == 1)
                ((CustomViewHolder) holder).mStatus.setText("执行中");
            else
                ((CustomViewHolder) holder).mStatus.setText("已完成");
            // Middle cards build their target rows inline. A null or empty targets list leaves the
            // container empty.
            List<TargetViewModel> targetViewModels = list.get(position).getTargets();
            LinearLayout linearLayout = ((CustomViewHolder) holder).linearLayout;
            // Holders are recycled, so old rows are removed first; otherwise each rebind would
            // append another set of rows.
            linearLayout.removeAllViews();
            if (targetViewModels != null && targetViewModels.size() > 0) {
                for (int i = 0; i < targetViewModels.size(); i++) {
                    View customView = LayoutInflater.from(mContext).inflate(R.layout.item_task_info_progress_view, null);
                    LinearLayout.LayoutParams params_custom = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);///控件布局，权重为1，均分到每个流里
                    customView.setLayoutParams(params_custom);
                    ProgressBar pb_item_fragment_home_do = (ProgressBar) customView.findViewById(R.id.pb_item_task_info_progress);
                    TextView tv_item_fragment_home_do_left_title1 = (TextView) customView.findViewById(R.id.tv_item_task_info_name);
                    TextView tv_item_fragment_home_do_right_title = (TextView) customView.findViewById(R.id.tv_item_task_info_complete_rate);
                    TextView tv_item_fragment_home_do_bottom_title = (TextView) customView.findViewById(R.id.tv_item_task_info_status);
                    tv_item_fragment_home_do_left_title1.setText(targetViewModels.get(i).getName()+":"+targetViewModels.get(i).getTarget());
                    tv_item_fragment_home_do_right_title.setText(targetViewModels.get(i).getCompleteValue());
                    pb_item_fragment_home_do.setMax(100);
                    // The rate is a fraction scaled to the max of 100. For example, 0.756 becomes
                    // 75 after the int cast truncates it.
                    pb_item_fragment_home_do.setProgress((int) (targetViewModels.get(i).getCompleteRate() * 100));
                    tv_item_fragment_home_do_bottom_title.setText(targetViewModels.get(i).getEvaluate());
                    linearLayout.setTag(this);
                    linearLayout.addView(customView);
                }
            }
        }
    }

    /**
     * Builds the target rows for the first card. A negative completeRate, such as -1, gets a
     * two-text row showing name:target and the evaluation. Any other rate, 0 included, gets the
     * same progress row the middle cards use.
     */
    private void setChildView(RecyclerView.ViewHolder holder, List<TargetViewModel> targetViewModels) {

        if (holder instanceof FirstPageHolder) {

            LinearLayout linearLayout = ((FirstPageHolder) holder).linearLayout;
            // Clears rows left over from the last bind of this recycled holder.
            linearLayout.removeAllViews();
            for (int i = 0; i < targetViewModels.size(); i++) {
                if (targetViewModels.get(i).getCompleteRate() < 0) {

                    View customView = LayoutInflater.from(mContext).inflate(R.layout.item_task_info_first_page, null);
                    LinearLayout.LayoutParams params_custom = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);///控件布局，权重为1，均分到每个流里
                    customView.setLayoutParams(params_custom);
                    TextView tv_item_fragment_home_do_left_title1 = (TextView) customView.findViewById(R.id.tv_item_task_first_page_left);
                    TextView tv_item_fragment_home_do_right_title = (TextView) customView.findViewById(R.id.tv_item_task_first_page_right);
                    tv_item_fragment_home_do_left_title1.setText(String.valueOf(targetViewModels.get(i).getName() + ":" + targetViewModels.get(i).getTarget()));
                    tv_item_fragment_home_do_right_title.setText(targetViewModels.get(i).getEvaluate());
                    linearLayout.addView(customView);
                } else {
                    View customView = LayoutInflater.from(mContext).inflate(R.layout.item_task_info_progress_view, null);
                    LinearLayout.LayoutParams params_custom = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);///控件布局，权重为1，均分到每个流里
                    customView.setLayoutParams(params_custom);
                    ProgressBar pb_item_fragment_home_do = (ProgressBar) customView.findViewById(R.id.pb_item_task_info_progress);
                    TextView tv_item_fragment_home_do_left_title1 = (TextView) customView.findViewById(R.id.tv_item_task_info_name);
                    TextView tv_item_fragment_home_do_right_title = (TextView) customView.findViewById(R.id.tv_item_task_info_complete_rate);
                    TextView tv_item_fragment_home_do_bottom_title = (TextView) customView.findViewById(R.id.tv_item_task_info_status);
                    tv_item_fragment_home_do_left_title1.setText(targetViewModels.get(i).getName() + ":" + targetViewModels.get(i).getTarget());
                    tv_item_fragment_home_do_right_title.setText(targetViewModels.get(i).getCompleteValue());
                    pb_item_fragment_home_do.setMax(100);
                    pb_item_fragment_home_do.setProgress((int) (targetViewModels.get(i).getCompleteRate() * 100));
                    tv_item_fragment_home_do_bottom_title.setText(targetViewModels.get(i).getEvaluate());
                    linearLayout.setTag(this);
                    linearLayout.addView(customView);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One item more than there are sections; the extra last position is the summary card.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        //根据位置做判断从而确定条目的类型
        if (position == 0) {//第一排
            // Position 0 is tested first, so with an empty section list the single item is typed
            // as the first page, not the summary. With 3 sections, position 0 is the first page, 1
            // and 2 are middle cards, and 3 is the summary.
            return TYPE_FIRST_PAGE;
        } else if (position == list.size()) {//最后一排
            return TYPE_LAST_PAGE;
        } else {//中间多段路
            return TYPE_CUSTOM;
        }
    }

    /**
     * 替换数据集中指定元素，并刷新
     */
    public void set(SectionViewModel sectionViewModel, int position) {
        list.set(position, sectionViewModel);
        // Item 0 shows section 1's begin hint on its bottom line, so item 0 is redrawn along with
        // the changed position. When position is 0, the same item is notified twice.
        notifyItemChanged(0);//刷新第一栏
        notifyItemChanged(position);//刷新当前条目
    }

    /**
     * Sends a chronometer command to the summary card as a partial update. The status should be
     * one of the status constants; any other value stops the chronometer.
     */
    public void setTime(int status) {
        this.status = status;
        // Position list.size() is the summary page. The status is passed as an Integer payload so
        // the partial bind drives the summary page's Chronometer.
        notifyItemChanged(list.size(), status);
    }

    /**
     * 自定义FirstPageHolder，用于实例化View
     */
    class FirstPageHolder extends RecyclerView.ViewHolder {
        /**
         * mHint holds the task-level opening hint, not the section's hint, and mBottom holds the
         * next-section preview.
         */
        TextView mHint;
        TextView mNumber;
        TextView mStatus;
        TextView mBottom;
        LinearLayout linearLayout;

        public FirstPageHolder(View itemView) {
            super(itemView);
            mHint = (TextView) itemView.findViewById(R.id.item_tv_task_info_hint);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.item_ll_task_info_custom);
            mNumber = (TextView) itemView.findViewById(R.id.item_tv_task_info_number);
            mStatus = (TextView) itemView.findViewById(R.id.item_tv_task_info_status);
            mBottom = (TextView) itemView.findViewById(R.id.item_tv_task_info_bottom);
        }
    }

    class CustomViewHolder extends RecyclerView.ViewHolder {

        /**
         * Stored view type; as created by onCreateViewHolder it is TYPE_CUSTOM.
         */
        private int mType;      // ItemType
        TextView mBeginHint;
        TextView mEndHint;
        TextView mNumber;
        TextView mStatus;
        LinearLayout linearLayout;

        public int getType() {
            return mType;
        }

        public CustomViewHolder(View itemView, int type) {
            super(itemView);
            // The holder is also stored as the item view's tag, so code holding only the view can
            // reach it.
            itemView.setTag(this);
            this.mType = type;
            mBeginHint = (TextView) itemView.findViewById(R.id.item_tv_task_info_hint);
            mEndHint = (TextView) itemView.findViewById(R.id.item_tv_task_info_bottom);
            mNumber = (TextView) itemView.findViewById(R.id.item_tv_task_info_number);
            mStatus = (TextView) itemView.findViewById(R.id.item_tv_task_info_status);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.item_ll_task_info_custom);
        }
    }

    public class LastPageHolder extends RecyclerView.ViewHolder {
        public Chronometer time;
        TextView distance;
        TextView tv_task_run_average_pace;
        TextView pace;
        TextView BPM;
        TextView cadence;
        TextView currentPace;
        TextView calorie;
        TextView climb;
        TextView stride;

        public LastPageHolder(View itemView) {
            super(itemView);
            // Each view is looked up once per holder, so the frequent payload binds reuse these
            // references without searching again.
            time = (Chronometer) itemView.findViewById(R.id.task_run_result_run_chronometer);
            distance = (TextView) itemView.findViewById(R.id.tv_task_run_result_standard_km_value);
            tv_task_run_average_pace = (TextView) itemView.findViewById(R.id.tv_task_run_average_pace);
            pace = (TextView) itemView.findViewById(R.id.tv_task_run_result_pace);
            BPM = (TextView) itemView.findViewById(R.id.tv_task_run_result_BPM);
            cadence = (TextView) itemView.findViewById(R.id.tv_task_run_result_cadence);
            currentPace = (TextView) itemView.findViewById(R.id.tv_task_run_result_current_pace);
            calorie = (TextView) itemView.findViewById(R.id.tv_task_run_result_calorie);
            climb = (TextView) itemView.findViewById(R.id.tv_task_run_result_climb);
            stride = (TextView) itemView.findViewById(R.id.tv_task_run_result_stride);
        }
    }
}
