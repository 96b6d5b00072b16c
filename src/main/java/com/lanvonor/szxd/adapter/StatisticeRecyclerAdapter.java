/*
 * Feeds a RecyclerView that shows one summary header followed by rows of name/value pairs
 * describing a single Run. The constructor and changedAll both call initStatisticsData, which
 * rebuilds runDetails from the Run's statistics, segments and pace analysis. As it goes, it picks
 * swim, mile or kilometre labels and units. Position 0 is always the header, and each later
 * position p shows runDetails entry p - 1, so getItemCount is the list size plus one. The header
 * reads mRun and the optional selfInfo at bind time, so notifyHeadView can refresh position 0
 * alone after the user info changes.
 */
package com.lanvonor.szxd.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanvonor.szxd.R;
import com.lanvonor.szxd.app.AppConfig;
import com.lanvonor.szxd.app.ServerUrl;
import com.lanvonor.szxd.bean.RunDetail;
import com.lanvonor.szxd.runModel.Run;
import com.lanvonor.szxd.runModel.Segment;
import com.lanvonor.szxd.runModel.Statistics;
import com.lanvonor.szxd.runModel.userModels.SelfInfo;
import com.lanvonor.szxd.utils.LogUtils;
import com.lanvonor.szxd.utils.Utils;
import com.lanvonor.szxd.view.SparkleTextView;

import java.util.ArrayList;

/**
 * 数据统计的adapter
 */
@SuppressLint("SetTextI18n")
public class StatisticeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * View type codes. getItemViewType returns HEAD_ITEM only for position 0, and
     * onCreateViewHolder compares against HEAD_ITEM alone, so any other value produces a content
     * row.
     */
    public static final int HEAD_ITEM = 0;
    public static final int CONTENT_ITEM = 1;

    private Context mContext;
    /**
     * Current run. changedAll replaces it, and the header reads it again on every bind, so the
     * header always reflects the latest assignment.
     */
    private Run mRun;
    /**
     * May be null. The header then hides the QR code image and does not load either image.
     */
    private SelfInfo selfInfo;
    /**
     * Loaded once from the assets in the constructor and applied to the key text of every content
     * row, so rows do not reload the font file.
     */
    private Typeface fangheiTTF;

    /**
     * Backing data for positions 1 onward. initStatisticsData clears and refills it in display
     * order, and onBindViewHolder reads it with an offset of one because the header takes position
     * 0.
     */
    private ArrayList<RunDetail> runDetails = new ArrayList<>();

    /**
     * 构造
     *
     * @param context  上下文
     * @param run      一个Run
     * @param selfInfo 用户信息
     */
    public StatisticeRecyclerAdapter(Context context, Run run, SelfInfo selfInfo) {
        // Only context, run and selfInfo are stored. All display rows are derived from run in
        // initStatisticsData rather than kept as separate state.
        this.mContext = context;
        this.mRun = run;
        this.selfInfo = selfInfo;
        // Reads the font file from the app assets at construction time. If the asset path does not
        // exist, Typeface.createFromAsset fails here instead of during binding.
        fangheiTTF = Typeface.createFromAsset(context.getAssets(),
                "fonts/MF-FangHei-Noncommercial-Regular.ttf");

        // Fills runDetails before the adapter is attached, so the first getItemCount call already
        // counts every row.
        initStatisticsData(run);
    }

    /**
     * Inflates with attachToRoot false, so RecyclerView attaches the row itself. The layout choice
     * depends only on whether viewType is HEAD_ITEM.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater infater = LayoutInflater.from(mContext);
        View view;
        // HEAD_ITEM comes only from position 0 in getItemViewType. Every other position falls
        // through to the detail layout.
        if (viewType == HEAD_ITEM) {

            view = infater.inflate(R.layout.item_rv_result_statistics_head, parent, false);
            viewHolder = new HeadItemViewHolder(view);

        } else {

            view = infater.inflate(R.layout.item_rv_result_statistics_detail, parent, false);
            viewHolder = new ContentItemViewHolder(view);

        }

        return viewHolder;
    }

    /**
     * Dispatches on the holder class rather than on position. The header fills its views straight
     * from mRun and selfInfo, while a content row takes its text from runDetails at position - 1.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeadItemViewHolder) {
            HeadItemViewHolder headItemViewHolder = (HeadItemViewHolder) holder;
            // The sparkle text view is hidden on every header bind. Nothing in this adapter makes
            // it visible again.
            headItemViewHolder.stv_result_statistics.setVisibility(View.GONE);

            // The QR code is made visible again here because an earlier bind with null selfInfo
            // may have hidden it. Both image paths are appended to ServerUrl.BASE_URL before Glide
            // loads them.
            if (selfInfo != null) {
                headItemViewHolder.iv_result_statistics_qrcode.setVisibility(View.VISIBLE);
                // 二维码
                Glide.with(mContext).load(ServerUrl.BASE_URL + selfInfo.getQrCode()).into(headItemViewHolder.iv_result_statistics_qrcode);
                // 头像
                Glide.with(mContext).load(ServerUrl.BASE_URL + selfInfo.getPortraitSmall()).into(headItemViewHolder.iv_result_statistics_portrait);
            } else {
                // Only the QR code is hidden when selfInfo is null. The portrait view is left
                // untouched.
                headItemViewHolder.iv_result_statistics_qrcode.setVisibility(View.GONE);
            }

            // Only the two swim modes take the swim branch. Every other mode falls into the
            // distance-style branch below.
            String runType = mRun.getRunMode();
            Statistics singleRunStatistics = mRun.getStatistics();
            // Swim rows show distance, pace and speed in metres: pace goes through Utils.swimPace,
            // and speed is scaled to per-minute metres.
            if (runType.equals("Swim") || runType.equals("IndoorSwim")) {
                headItemViewHolder.tv_result_statistics_distance.setText(Utils.keepZero(singleRunStatistics.getDistance()));
                headItemViewHolder.tv_statistics_pace.setText(Utils.secondsToPace(Utils.swimPace(singleRunStatistics.getAveragePace())));
                // Speed comes from net distance and net time, then is multiplied by 1000/60 to
                // match the m/min label set below. For example, a speedCal result of 3 displays as
                // 50.
                double average_speed = (Utils.speedCal(singleRunStatistics.getDistance(), singleRunStatistics.getTime()) * 1000d) / 60d;
                headItemViewHolder.tv_statistics_velocity.setText(Utils.keepZero(average_speed));

                // All five unit labels are rewritten on each bind, so a header first bound for a
                // run and later for a swim cannot keep the other sport's wording.
                headItemViewHolder.tv_result_statistics_distance_unit.setText("净距离(m)");
                headItemViewHolder.tv_result_statistics_pace_unit.setText("平均配速(/100m)");
                headItemViewHolder.tv_result_statistics_velocity_unit.setText("平均速度(m/min)");
                headItemViewHolder.tv_result_statistics_frequency_unit.setText("平均划频(次/min)");
                headItemViewHolder.tv_result_statistics_stride_unit.setText("平均划幅(cm)");

            } else {

                // The mile check is case-insensitive against AppConfig.STYLE_MILE. Any other style
                // string, including an unexpected one, uses kilometres.
                if (mRun.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                    headItemViewHolder.tv_result_statistics_distance.setText(Utils.getMile(singleRunStatistics.getDistance()));
                    headItemViewHolder.tv_statistics_pace.setText(Utils.secondsToPace(Utils.milePace(singleRunStatistics.getAveragePace())));
                    // In mile mode, speed is derived from average pace through paceToSpeedMPH, not
                    // from distance and time as in the other two branches.
                    double speed = Utils.paceToSpeedMPH(singleRunStatistics.getAveragePace());
                    headItemViewHolder.tv_statistics_velocity.setText(Utils.keepOne(speed));

                    headItemViewHolder.tv_result_statistics_distance_unit.setText("净距离(mile(s))");
                    headItemViewHolder.tv_result_statistics_pace_unit.setText("平均配速(/mile)");
                    headItemViewHolder.tv_result_statistics_velocity_unit.setText("平均速度(MPH)");
                } else {
                    // Kilometre mode formats distance with getHistoryLength and shows raw average
                    // pace. Speed is computed from net distance over net time.
                    headItemViewHolder.tv_result_statistics_distance.setText(Utils.getHistoryLength(singleRunStatistics.getDistance()));
                    headItemViewHolder.tv_statistics_pace.setText(Utils.secondsToPace(singleRunStatistics.getAveragePace()));
                    double average_speed = Utils.speedCal(singleRunStatistics.getDistance(), singleRunStatistics.getTime());
                    headItemViewHolder.tv_statistics_velocity.setText(Utils.keepOne(average_speed));

                    headItemViewHolder.tv_result_statistics_distance_unit.setText("净距离(km)");
                    headItemViewHolder.tv_result_statistics_pace_unit.setText("平均配速(/km)");
                    headItemViewHolder.tv_result_statistics_velocity_unit.setText("平均速度(km/h)");
                }

                // Running labels for cadence and stride are set in both running sub-branches,
                // replacing any swim wording left from an earlier bind.
                headItemViewHolder.tv_result_statistics_frequency_unit.setText("平均步频(步/min)");
                headItemViewHolder.tv_result_statistics_stride_unit.setText("平均步幅(cm)");
            }

            // These six values are filled the same way for every mode. Cadence and stride
            // therefore show stroke figures for swims and step figures otherwise, matching the
            // unit labels set above.
            headItemViewHolder.tv_statistics_calorie.setText(Utils.keepOne(singleRunStatistics.getCalories()));
            headItemViewHolder.tv_statistics_time.setText(Utils.secondsToString(singleRunStatistics.getTime()));
            headItemViewHolder.tv_statistics_heart_rate.setText(Utils.keepZero(singleRunStatistics.getAverageHeartRate()));
            // tv_statistics_height is bound to the altitude view and receives the cumulative
            // ascent.
            headItemViewHolder.tv_statistics_height.setText(Utils.keepOne(singleRunStatistics.getAscent()));
            headItemViewHolder.tv_statistics_frequency.setText(Utils.keepZero(singleRunStatistics.getAverageCadence()));
            headItemViewHolder.tv_statistics_stride.setText(Utils.keepZero(singleRunStatistics.getAverageStride()));

        } else if (holder instanceof ContentItemViewHolder) {

            // Content rows rely on position being at least 1, which getItemViewType guarantees by
            // reserving position 0 for the header.
            ContentItemViewHolder contentItemViewHolder = (ContentItemViewHolder) holder;
            // Applies the shared font on every bind, because a recycled holder may have been
            // created earlier from any row.
            contentItemViewHolder.key.setTypeface(fangheiTTF);

            // 分组标题高亮显示
            switch (runDetails.get(position - 1).getName()) {
                case "运动过程":
                case "强度分析":
                case "暂停总时间":
                case "圈数":
                case "运动类型":

                    // These names are the group header rows built in initStatisticsData. If a
                    // header's name is renamed there but not here, it loses its highlight colour.
                    // Every other row is reset to grey so that recycled holders do not keep the
                    // highlight.
                    contentItemViewHolder.key.setTextColor(0xFFFF514E);
                    break;
                default:
                    contentItemViewHolder.key.setTextColor(0xFF666666);
            }

            // Name and detail come from the same list entry. Group headers such as "运动过程" and
            // "强度分析" are added without a detail.
            contentItemViewHolder.key.setText(runDetails.get(position - 1).getName());
            contentItemViewHolder.value.setText(runDetails.get(position - 1).getDetail());
            contentItemViewHolder.key.setVisibility(View.VISIBLE);
            contentItemViewHolder.value.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Only position 0 is the header, so the header appears exactly once even when runDetails is
     * empty.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEAD_ITEM : CONTENT_ITEM;
    }

    /**
     * The extra one accounts for the header row, so an empty runDetails still yields one item.
     */
    @Override
    public int getItemCount() {
        // Logs the list size on every call. RecyclerView calls this often, so the log can be
        // frequent.
        LogUtils.d("StatisticeRecyclerAdapter", "runDetails.size()：" + runDetails.size());
        return runDetails.size() + 1;
    }

    /**
     * Caches the header's views once per holder. Values and unit labels are paired by view id,
     * with distance, pace, velocity, frequency and stride each having a separate unit view.
     */
    public static class HeadItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_statistics_calorie;
        TextView tv_result_statistics_distance;
        TextView tv_statistics_time;
        TextView tv_statistics_pace;
        TextView tv_statistics_velocity;
        TextView tv_statistics_heart_rate;
        TextView tv_statistics_height;
        TextView tv_statistics_frequency;
        TextView tv_statistics_stride;

        TextView tv_result_statistics_distance_unit;
        TextView tv_result_statistics_pace_unit;
        TextView tv_result_statistics_velocity_unit;
        TextView tv_result_statistics_frequency_unit;
        TextView tv_result_statistics_stride_unit;

        SparkleTextView stv_result_statistics;

        ImageView iv_result_statistics_qrcode;
        ImageView iv_result_statistics_portrait;

        /**
         * Every lookup must match an id in item_rv_result_statistics_head, because this holder is
         * only created for that layout in onCreateViewHolder.
         */
        public HeadItemViewHolder(View itemView) {
            super(itemView);
            tv_statistics_calorie = (TextView) itemView.findViewById(R.id.tv_result_statistics_calorie);
            tv_result_statistics_distance = (TextView) itemView.findViewById(R.id.tv_result_statistics_distance);
            tv_statistics_time = (TextView) itemView.findViewById(R.id.tv_result_statistics_time);
            tv_statistics_pace = (TextView) itemView.findViewById(R.id.tv_result_statistics_pace);
            tv_statistics_velocity = (TextView) itemView.findViewById(R.id.tv_result_statistics_velocity);
            tv_statistics_heart_rate = (TextView) itemView.findViewById(R.id.tv_result_statistics_heart_rate);
            tv_statistics_height = (TextView) itemView.findViewById(R.id.tv_result_statistics_altitude);
            tv_statistics_frequency = (TextView) itemView.findViewById(R.id.tv_result_statistics_frequency);
            tv_statistics_stride = (TextView) itemView.findViewById(R.id.tv_result_statistics_stride);

            tv_result_statistics_distance_unit = (TextView) itemView.findViewById(R.id.tv_result_statistics_distance_unit);
            tv_result_statistics_pace_unit = (TextView) itemView.findViewById(R.id.tv_result_statistics_pace_unit);
            tv_result_statistics_velocity_unit = (TextView) itemView.findViewById(R.id.tv_result_statistics_velocity_unit);
            tv_result_statistics_frequency_unit = (TextView) itemView.findViewById(R.id.tv_result_statistics_frequency_unit);
            tv_result_statistics_stride_unit = (TextView) itemView.findViewById(R.id.tv_result_statistics_stride_unit);

            stv_result_statistics = (SparkleTextView) itemView.findViewById(R.id.stv_result_statistics);

            iv_result_statistics_qrcode = (ImageView) itemView.findViewById(R.id.iv_result_statistics_qrcode);
            iv_result_statistics_portrait = (ImageView) itemView.findViewById(R.id.iv_result_statistics_portrait);
        }

    }


    /**
     * Holds the key and value text views for one detail row, plus the row's container layout.
     */
    public static class ContentItemViewHolder extends RecyclerView.ViewHolder {
        TextView key;
        TextView value;
        RelativeLayout backgroundColor;

        /**
         * Ids must exist in item_rv_result_statistics_detail, the layout inflated for every
         * non-header view type.
         */
        public ContentItemViewHolder(View itemView) {
            super(itemView);
            key = itemView.findViewById(R.id.tv_result_statistics_detail_key);
            value = itemView.findViewById(R.id.tv_result_statistics_detail_value);
            backgroundColor = itemView.findViewById(R.id.rl_result_statistics_detail);
        }

    }

    /**
     * 修改全部信息刷新UI
     *
     * @param run run完整解析数据
     */
    public void changedAll(Run run) {
        // The run is replaced before the list is rebuilt and before notifyDataSetChanged. The
        // header then binds to the new run, and the item count already matches the new rows.
        mRun = run;
        initStatisticsData(run);
        // A full refresh is used because the number of rows can change between runs. Optional rows
        // depend on cadence, heart rate, segments and pauses.
        notifyDataSetChanged();
    }

    /**
     * 修改头像二维码信息，刷新UI
     *
     * @param selfInfo 用户信息
     */
    public void notifyHeadView(SelfInfo selfInfo) {
        // Only the stored user info changes. The detail list does not depend on selfInfo, so it is
        // not rebuilt.
        this.selfInfo = selfInfo;
        // Rebinding position 0 alone is enough, because selfInfo is read only by the header branch
        // of onBindViewHolder.
        notifyItemChanged(0);
    }


    /**
     * 初始化数据列表
     */
    private void initStatisticsData(Run run) {

        // Clearing first keeps repeated calls from changeAll from appending a second copy of every
        // row.
        runDetails.clear();

        // Any type not listed below stays "Outdoor", and a swim mode from the run replaces either
        // value. The value is cast to int first, so a fractional part is dropped before the match.
        String runMode = "Outdoor";
        switch ((int) run.getType()) {

            case 1:
            case 3:
            case 7:
            case 9:
                runMode = "Indoor";
                break;

            default:
                break;
        }
        // The swim modes come from getRunMode rather than from the numeric type. Later steps
        // compare runMode only against the two swim names.
        if ("Swim".equals(run.getRunMode()) || "IndoorSwim".equals(run.getRunMode())) {
            runMode = run.getRunMode();
        }

        // Rows are added in display order, and each row gets a new RunDetail object. Reusing one
        // object would make several list entries point to the same row.
        RunDetail runDetail = new RunDetail();
        runDetail.setName("开始时间");
        runDetail.setDetail(Utils.setTimeFormat(run.getStartTime(), "MM月dd日 HH:mm"));
        runDetails.add(runDetail);

        runDetail = new RunDetail();
        runDetail.setName("结束时间");
        // A stop time of 0 is shown as an empty value rather than being formatted as a timestamp.
        if (run.getStopTime() == 0) {
            runDetail.setDetail("");
        } else {
            runDetail.setDetail(Utils.setTimeFormat(run.getStopTime(), "MM月dd日 HH:mm"));
        }
        runDetails.add(runDetail);

        // The city row is skipped when the city is the empty string, so the rows after it move up
        // by one position.
        if (!"".equals(run.getCity())) {
            runDetail = new RunDetail();
            runDetail.setName("城市");
            runDetail.setDetail(run.getCity());
            runDetails.add(runDetail);
        }

        // Whole distance includes the portion excluded from the net distance shown next. Swims
        // append metres to keepZero, mile style uses getMileString, and anything else uses getKMU.
        runDetail = new RunDetail();
        runDetail.setName("总距离");
        // Each swim check here tests runMode, not run.getRunMode() directly. Both swim modes
        // therefore also take the metre branches.
        if (runMode.equals("Swim") || runMode.equals("IndoorSwim")) {
            runDetail.setDetail(Utils.keepZero(run.getStatistics().getWholeDistance()) + "米");
        } else {
            if (run.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                runDetail.setDetail(Utils.getMileString(run.getStatistics().getWholeDistance()));
            } else {
                runDetail.setDetail(Utils.getKMU(run.getStatistics().getWholeDistance()));
            }
        }

        runDetails.add(runDetail);

        runDetail = new RunDetail();
        runDetail.setName("净距离");
        if (runMode.equals("Swim") || runMode.equals("IndoorSwim")) {
            runDetail.setDetail(Utils.keepZero(run.getStatistics().getDistance()) + "米");
        } else {
            if (run.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                runDetail.setDetail(Utils.getMileString(run.getStatistics().getDistance()));
            } else {
                runDetail.setDetail(Utils.getKMU(run.getStatistics().getDistance()));
            }
        }
        runDetails.add(runDetail);

        // Whole time and net time are both plain seconds formatted by secondsToString, shown as
        // two separate rows.
        runDetail = new RunDetail();
        runDetail.setName("总时间");
        runDetail.setDetail(Utils.secondsToString(run.getStatistics().getWholeTime()));
        runDetails.add(runDetail);

        runDetail = new RunDetail();
        runDetail.setName("净时间");
        runDetail.setDetail(Utils.secondsToString(run.getStatistics().getTime()));
        runDetails.add(runDetail);

        // Pace rows reuse the header's conversions: swimPace for swims and milePace for miles.
        // Each one appends the matching per-distance suffix.
        runDetail = new RunDetail();
        runDetail.setName("平均配速");
        if (runMode.equals("Swim") || runMode.equals("IndoorSwim")) {
            // Converts the stored average pace to a per-100 m value before formatting, which is
            // why the suffix reads "/百米".
            double swimPace = Utils.swimPace(run.getStatistics().getAveragePace());
            runDetail.setDetail(Utils.secondsToPace(swimPace) + "/百米");
        } else {
            if (run.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                runDetail.setDetail(Utils.secondsToPace(Utils.milePace(run.getStatistics().getAveragePace())) + "/英里");
            } else {
                runDetail.setDetail(Utils.secondsToPace(run.getStatistics().getAveragePace()) + "/公里");
            }
        }
        runDetails.add(runDetail);

        // Speed rows derive from average pace rather than from distance over time. speedCal is
        // given 1000 as the distance with the pace as the time.
        runDetail = new RunDetail();
        runDetail.setName("平均速度");
        if (runMode.equals("Swim") || runMode.equals("IndoorSwim")) {
            // The swim value is scaled by 1000/60 to produce metres per minute. For example, a
            // speedCal result of 2.4 displays as 40.
            runDetail.setDetail(Utils.keepZero(1000 * Utils.speedCal(1000, run.getStatistics().getAveragePace()) / 60d) + "米/分钟");
        } else {
            if (run.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                double speed = Utils.paceToSpeedMPH(run.getStatistics().getAveragePace());
                runDetail.setDetail(Utils.keepTwo(speed) + "MPH");

            } else {
                runDetail.setDetail(Utils.keepTwo(Utils.speedCal(1000, run.getStatistics().getAveragePace())) + "公里/小时");
            }
        }
        runDetails.add(runDetail);

        // Calories are always listed, with one decimal place from keepOne.
        runDetail = new RunDetail();
        runDetail.setName("能量消耗");
        runDetail.setDetail(Utils.keepOne(run.getStatistics().getCalories()) + "大卡");
        runDetails.add(runDetail);

        // Only the label switches between strokes and steps. Both cases read the same whole and
        // net step counters.
        runDetail = new RunDetail();
        if (runMode.equals("Swim") || runMode.equals("IndoorSwim")) {
            runDetail.setName("总划水次数");
        } else {
            runDetail.setName("总步数");
        }
        runDetail.setDetail(Utils.keepZero(run.getStatistics().getWholeSteps()));
        runDetails.add(runDetail);

        runDetail = new RunDetail();
        if (runMode.equals("Swim") || runMode.equals("IndoorSwim")) {
            runDetail.setName("净划水次数");
        } else {
            runDetail.setName("净步数");
        }
        runDetail.setDetail(Utils.keepZero(run.getStatistics().getSteps()));
        runDetails.add(runDetail);
        // Average and maximum cadence rows appear as a pair, and only when the average is above
        // zero. The maximum is therefore hidden when no average was recorded.
        if (run.getStatistics().getAverageCadence() > 0) {
            runDetail = new RunDetail();
            if (runMode.equals("Swim") || runMode.equals("IndoorSwim")) {
                runDetail.setName("平均划频");
                runDetail.setDetail(Utils.keepZero(run.getStatistics().getAverageCadence()) + "次/分钟");
            } else {
                runDetail.setName("平均步频");
                runDetail.setDetail(Utils.keepZero(run.getStatistics().getAverageCadence()) + "步/分钟");
            }
            runDetails.add(runDetail);

            runDetail = new RunDetail();
            if (runMode.equals("Swim") || runMode.equals("IndoorSwim")) {
                runDetail.setName("最高划频");
                runDetail.setDetail(Utils.keepZero(run.getStatistics().getCadenceMax()) + "次/分钟");
            } else {
                runDetail.setName("最高步频");
                runDetail.setDetail(Utils.keepZero(run.getStatistics().getCadenceMax()) + "步/分钟");
            }
            runDetails.add(runDetail);
        }
        // Stride rows follow the same rule as cadence: average and maximum are added only when the
        // average stride is positive. The unit is centimetres for both swims and runs.
        if (run.getStatistics().getAverageStride() > 0) {
            runDetail = new RunDetail();
            if (runMode.equals("Swim") || runMode.equals("IndoorSwim")) {
                runDetail.setName("平均划幅");
            } else {
                runDetail.setName("平均步幅");
            }
            runDetail.setDetail(Utils.keepZero(run.getStatistics().getAverageStride()) + "厘米");
            runDetails.add(runDetail);

            runDetail = new RunDetail();
            if (runMode.equals("Swim") || runMode.equals("IndoorSwim")) {
                runDetail.setName("最高划幅");
            } else {
                runDetail.setName("最高步幅");
            }
            runDetail.setDetail(Utils.keepZero(run.getStatistics().getStrideMax()) + "厘米");
            runDetails.add(runDetail);
        }

        // Heart rate rows are skipped entirely when the average is 0 or below, which hides runs
        // recorded without a heart rate source.
        if (run.getStatistics().getAverageHeartRate() > 0) {
            runDetail = new RunDetail();
            runDetail.setName("平均心率");
            runDetail.setDetail(Utils.keepZero(run.getStatistics().getAverageHeartRate()) + "次/分");
            runDetails.add(runDetail);

            runDetail = new RunDetail();
            runDetail.setName("最高心率");
            runDetail.setDetail(Utils.keepZero(run.getStatistics().getHeartRateMax()) + "次/分");
            runDetails.add(runDetail);
        }

        // Ground contact time and vertical oscillation are never listed for swims. For other
        // modes, each appears only when its average is positive.
        if (!(runMode.equals("Swim") || runMode.equals("IndoorSwim"))) {
            if (run.getStatistics().getAverageTouchDownTime() > 0) {
                runDetail = new RunDetail();
                runDetail.setName("平均触地时间");
                runDetail.setDetail(Utils.keepZero(run.getStatistics().getAverageTouchDownTime()) + "毫秒");
                runDetails.add(runDetail);
            }

            if (run.getStatistics().getAverageVerticalSwing() > 0) {
                runDetail = new RunDetail();
                runDetail.setName("平均离地间隙");
                runDetail.setDetail(Utils.keepZero(run.getStatistics().getAverageVerticalSwing()) + "厘米");
                runDetails.add(runDetail);
            }

        }

        // Ascent and descent are always listed, even when both are zero.
        runDetail = new RunDetail();
        runDetail.setName("累计爬升");
        runDetail.setDetail(Utils.keepOne(run.getStatistics().getAscent()) + "米");
        runDetails.add(runDetail);

        runDetail = new RunDetail();
        runDetail.setName("累计下降");
        runDetail.setDetail(Utils.keepOne(run.getStatistics().getDescent()) + "米");
        runDetails.add(runDetail);

        // The split count, fastest, slowest, average, slope, fluctuation and best-distance rows
        // all depend on at least one kilometre segment existing.
        if (run.getKilometerSegments().size() > 0) {

            runDetail = new RunDetail();
            if (runMode.equals("Swim") || runMode.equals("IndoorSwim")) {
                runDetail.setName("百米段落");
            } else {
                if (run.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                    runDetail.setName("英里段落");
                } else {
                    runDetail.setName("公里段落");
                }
            }
            // The count comes straight from the kilometre segment list size. Only its label
            // changes between hundred-metre, mile and kilometre wording.
            runDetail.setDetail("" + run.getKilometerSegments().size());
            runDetails.add(runDetail);

            runDetail = new RunDetail();
            if (runMode.equals("Swim") || runMode.equals("IndoorSwim")) {
                runDetail.setName("百米最快");
            } else {
                if (run.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                    runDetail.setName("英里最快");
                } else {
                    runDetail.setName("公里最快");
                }
            }
            // Fastest and slowest splits come from getPaceMin and getPaceMax of the pace analysis,
            // formatted as pace. They are not converted by milePace or swimPace.
            runDetail.setDetail(Utils.secondsToPace(run.getPaceAnalysis().getPaceMin()));
            runDetails.add(runDetail);

            runDetail = new RunDetail();
            if (runMode.equals("Swim") || runMode.equals("IndoorSwim")) {
                runDetail.setName("百米最慢");
            } else {
                if (run.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                    runDetail.setName("英里最慢");
                } else {
                    runDetail.setName("公里最慢");
                }
            }
            runDetail.setDetail(Utils.secondsToPace(run.getPaceAnalysis().getPaceMax()));
            runDetails.add(runDetail);

            runDetail = new RunDetail();
            if (runMode.equals("Swim") || runMode.equals("IndoorSwim")) {
                runDetail.setName("百米平均");
            } else {
                if (run.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                    runDetail.setName("英里平均");
                } else {
                    runDetail.setName("公里平均");
                }
            }
            runDetail.setDetail(Utils.secondsToPace(run.getPaceAnalysis().getAveragePace()));
            runDetails.add(runDetail);

            // Slope and fluctuation are printed as raw numbers with two and one decimal places.
            // The values come unchanged from the pace analysis.
            runDetail = new RunDetail();
            runDetail.setName("配速斜率");
            runDetail.setDetail(Utils.keepTwo(run.getPaceAnalysis().getAx()));
            runDetails.add(runDetail);

            runDetail = new RunDetail();
            runDetail.setName("配速波动");
            runDetail.setDetail(Utils.keepOne(run.getPaceAnalysis().getVarianceSum()));
            runDetails.add(runDetail);

            // Each best-distance row is added only when that best segment has a positive distance.
            // Its detail is the segment time, then the start distance, "~" and the stop distance.
            if (run.getBest3().getDistance() > 0) {
                runDetail = new RunDetail();
                runDetail.setName("3公里最快");
                runDetail.setDetail(Utils.secondsToStringMMSS(run.getBest3().getTime()) + "," +
                        Utils.getKM(run.getBest3().getStartPosition().getDistance()) + "~" +
                        Utils.getKMU(run.getBest3().getStopPosition().getDistance()));
                runDetails.add(runDetail);
            }

            if (run.getBest5().getDistance() > 0) {
                runDetail = new RunDetail();
                runDetail.setName("5公里最快");
                runDetail.setDetail(Utils.secondsToStringMMSS(run.getBest5().getTime()) + "," +
                        Utils.getKM(run.getBest5().getStartPosition().getDistance()) + "~" +
                        Utils.getKMU(run.getBest5().getStopPosition().getDistance()));
                runDetails.add(runDetail);
            }

            if (run.getBest10().getDistance() > 0) {
                runDetail = new RunDetail();
                runDetail.setName("10公里最快");
                runDetail.setDetail(Utils.secondsToStringMMSS(run.getBest10().getTime()) + "," +
                        Utils.getKM(run.getBest10().getStartPosition().getDistance()) + "~" +
                        Utils.getKMU(run.getBest10().getStopPosition().getDistance()));
                runDetails.add(runDetail);
            }

            if (run.getBestHalfMarathon().getDistance() > 0) {
                runDetail = new RunDetail();
                runDetail.setName("半马最快");
                runDetail.setDetail(Utils.secondsToStringMMSS(run.getBestHalfMarathon().getTime()) + "," +
                        Utils.getKM(run.getBestHalfMarathon().getStartPosition().getDistance()) + "~" +
                        Utils.getKMU(run.getBestHalfMarathon().getStopPosition().getDistance()));
                runDetails.add(runDetail);
            }

            if (run.getBestMarathon().getDistance() > 0) {
                runDetail = new RunDetail();
                runDetail.setName("全马最快");
                runDetail.setDetail(Utils.secondsToStringMMSS(run.getBestMarathon().getTime()) + "," +
                        Utils.getKM(run.getBestMarathon().getStartPosition().getDistance()) + "~" +
                        Utils.getKMU(run.getBestMarathon().getStopPosition().getDistance()));
                runDetails.add(runDetail);
            }
        }

        // This group header carries the overall type text and is one of the names highlighted in
        // onBindViewHolder.
        runDetail = new RunDetail();
        runDetail.setName("运动类型");
        runDetail.setDetail(Utils.runTypeToString((int) run.getType(), run));
        runDetails.add(runDetail);

        // Sums every per-type amount, and the shares below are computed against this sum. Each
        // index j of getRunTypes is passed to runTypeToString as the type code.
        double total = 0;
        for (double var : run.getRunTypes()) {
            total += var;
        }
        for (int j = 0; j < run.getRunTypes().length; j++) {
            double p = run.getRunTypes()[j] / total;
            // Types under 1% of the total get no row. For amounts {900, 95, 5}, the total is 1000,
            // so the shares are 0.9, 0.095 and 0.005, and only the first two rows appear.
            if (p >= 0.01) {
                runDetail = new RunDetail();
                runDetail.setName("  " + Utils.runTypeToString(j, run));
                // The percentage is recomputed as amount × 100 / total rather than reusing p. For
                // the 95 entry above, keepZero receives 9.5.
                runDetail.setDetail("占比：" + Utils.keepZero(run.getRunTypes()[j] * 100 / total) + "%");
                runDetails.add(runDetail);
            }
        }

        // The "运动过程" header, the per-segment rows and the whole intensity block all appear only
        // when type segments exist.
        if (run.getTypeSegments().size() > 0) {
            runDetail = new RunDetail();
            runDetail.setName("运动过程");
            runDetails.add(runDetail);

            for (int i = 0; i < run.getTypeSegments().size(); i++) {
                runDetail = new RunDetail();
                // The two leading spaces indent child rows under their group header. Segment type
                // codes are turned into text by getRunTypeString, not by runTypeToString.
                runDetail.setName("  " + Utils.getRunTypeString(run.getTypeSegments().get(i).getType()));

                String detail;
                if (run.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                    detail = Utils.getMileString(run.getTypeSegments().get(i).getStatistics().getDistance()) + "，" +
                            Utils.secondsToStringMMSS(run.getTypeSegments().get(i).getStatistics().getTime()) + "，" +
                            Utils.secondsToPace(Utils.milePace(run.getTypeSegments().get(i).getStatistics().getAveragePace()));
                } else {
                    detail = Utils.getKMU(run.getTypeSegments().get(i).getStatistics().getDistance()) + "，" +
                            Utils.secondsToStringMMSS(run.getTypeSegments().get(i).getStatistics().getTime()) + "，" +
                            Utils.secondsToPace(run.getTypeSegments().get(i).getStatistics().getAveragePace());
                }

                // Cadence/stride is appended only for a stride below 250 and a cadence above 50. A
                // segment with cadence 170 and stride 120 gains ", 170/120", while cadence 40 adds
                // nothing.
                if (run.getTypeSegments().get(i).getStatistics().getAverageStride() < 250
                        && run.getTypeSegments().get(i).getStatistics().getAverageCadence() > 50) {
                    detail += "，" + Utils.keepZero(run.getTypeSegments().get(i).getStatistics().getAverageCadence()) + "/" + Utils.keepZero(run.getTypeSegments().get(i).getStatistics().getAverageStride());
                }

                // Heart rate is appended last and only when positive, so a detail string has
                // three, four or five comma-separated parts.
                if (run.getTypeSegments().get(i).getStatistics().getAverageHeartRate() > 0) {
                    detail += "，" + Utils.keepZero(run.getTypeSegments().get(i).getStatistics().getAverageHeartRate());
                }
                runDetail.setDetail(detail);
                runDetails.add(runDetail);
            }
            // Sums the six pace zone times to get the base for each zone's percentage.
            double all = run.getStatistics().getWalkTime() + run.getStatistics().getEPaceTime() + run.getStatistics().getLPaceTime()
                    + run.getStatistics().getMPaceTime() + run.getStatistics().getTPaceTime() + run.getStatistics().getIPaceTime();
            // Requiring a positive sum keeps the divisions below from dividing by zero. Without
            // it, the intensity header would not be shown either.
            if (all > 0) {
                runDetail = new RunDetail();
                runDetail.setName("强度分析");
                runDetails.add(runDetail);

                // Each zone row is added only when that zone's time is positive. With a walk time
                // of 600 and a sum of 2400, the row reads the formatted time followed by 25.0%.
                if (run.getStatistics().getWalkTime() > 0) {
                    runDetail = new RunDetail();
                    runDetail.setName("  WalkPace区间");
                    runDetail.setDetail(Utils.secondsToString(run.getStatistics().getWalkTime()) + "，" +
                            Utils.keepOne(run.getStatistics().getWalkTime() / all * 100.0) + "%");
                    runDetails.add(runDetail);
                }
                if (run.getStatistics().getEPaceTime() > 0) {
                    runDetail = new RunDetail();
                    runDetail.setName("  EPace区间");
                    runDetail.setDetail(Utils.secondsToString(run.getStatistics().getEPaceTime()) + "，" +
                            Utils.keepOne(run.getStatistics().getEPaceTime() / all * 100.0) + "%");
                    runDetails.add(runDetail);
                }
                if (run.getStatistics().getLPaceTime() > 0) {
                    runDetail = new RunDetail();
                    runDetail.setName("  LPace区间");
                    runDetail.setDetail(Utils.secondsToString(run.getStatistics().getLPaceTime()) + "，" +
                            Utils.keepOne(run.getStatistics().getLPaceTime() / all * 100.0) + "%");
                    runDetails.add(runDetail);
                }
                if (run.getStatistics().getMPaceTime() > 0) {
                    runDetail = new RunDetail();
                    runDetail.setName("  MPace区间");
                    runDetail.setDetail(Utils.secondsToString(run.getStatistics().getMPaceTime()) + "，" +
                            Utils.keepOne(run.getStatistics().getMPaceTime() / all * 100.0) + "%");
                    runDetails.add(runDetail);
                }
                if (run.getStatistics().getTPaceTime() > 0) {
                    runDetail = new RunDetail();
                    runDetail.setName("  TPace区间");
                    runDetail.setDetail(Utils.secondsToString(run.getStatistics().getTPaceTime()) + "，" +
                            Utils.keepOne((run.getStatistics().getTPaceTime() / all) * 100.0) + "%");
                    runDetails.add(runDetail);
                }
                if (run.getStatistics().getIPaceTime() > 0) {
                    runDetail = new RunDetail();
                    runDetail.setName("  IPace区间");
                    runDetail.setDetail(Utils.secondsToString(run.getStatistics().getIPaceTime()) + "，" +
                            Utils.keepOne((run.getStatistics().getIPaceTime() / all) * 100.0) + "%");
                    runDetails.add(runDetail);
                }
                // Total intensity and suggested rest time sit inside the zone block. They are only
                // listed when zone times exist and the run has type segments.
                if (run.getStatistics().getIntensity() > 0) {
                    runDetail = new RunDetail();
                    runDetail.setName("  总强度");
                    runDetail.setDetail(Utils.keepTwo(run.getStatistics().getIntensity()));
                    runDetails.add(runDetail);
                }
                if (run.getStatistics().getSuggestRestTime() > 0) {
                    runDetail = new RunDetail();
                    runDetail.setName("  恢复时间");
                    runDetail.setDetail(Utils.secondsToString(run.getStatistics().getSuggestRestTime()));
                    runDetails.add(runDetail);
                }
            }
        }
        // The lap header shows the lap count, followed by one indented row per lap in list order.
        if (run.getLapSegments().size() > 0) {
            runDetail = new RunDetail();
            runDetail.setName("圈数");
            runDetail.setDetail("" + run.getLapSegments().size());
            runDetails.add(runDetail);
            // k starts at 1 so the label reads lap 1 for the first lap. Every list access
            // therefore uses k - 1.
            for (int k = 1; k <= run.getLapSegments().size(); k++) {
                runDetail = new RunDetail();
                runDetail.setName("  第" + k + "圈");

                String detail;
                if (run.getDistanceStyle().equalsIgnoreCase(AppConfig.STYLE_MILE)) {
                    detail = Utils.getMileString(run.getLapSegments().get(k - 1).getStatistics().getDistance()) + "，" +
                            Utils.secondsToStringMMSS(run.getLapSegments().get(k - 1).getStatistics().getTime()) + "，" +
                            Utils.secondsToPace(Utils.milePace(run.getLapSegments().get(k - 1).getStatistics().getAveragePace()));
                } else {

                    detail = Utils.getKMU(run.getLapSegments().get(k - 1).getStatistics().getDistance()) + "，" +
                            Utils.secondsToStringMMSS(run.getLapSegments().get(k - 1).getStatistics().getTime()) + "，" +
                            Utils.secondsToPace(run.getLapSegments().get(k - 1).getStatistics().getAveragePace());
                }

                // The same stride-below-250 and cadence-above-50 filter used for type segments
                // decides whether a lap shows cadence/stride.
                if (run.getLapSegments().get(k - 1).getStatistics().getAverageStride() < 250
                        && run.getLapSegments().get(k - 1).getStatistics().getAverageCadence() > 50) {
                    detail += "，" + Utils.keepZero(run.getLapSegments().get(k - 1).getStatistics().getAverageCadence()) +
                            "/" + Utils.keepZero(run.getLapSegments().get(k - 1).getStatistics().getAverageStride());
                }
                if (run.getLapSegments().get(k - 1).getStatistics().getAverageHeartRate() > 0) {
                    detail += "，" + Utils.keepZero(run.getLapSegments().get(k - 1).getStatistics().getAverageHeartRate());
                }
                runDetail.setDetail(detail);
                runDetails.add(runDetail);
            }
        }

        // The pause row is built before its total is known and is only added at the end when the
        // total is non-zero.
        runDetail = new RunDetail();
        runDetail.setName("暂停总时间");
        double totalPauseTime = 0;
        // Adds up the pause time of every segment. A run with no segments gives 0, so no pause row
        // is added.
        for (Segment segment : run.getSegments()) {
            totalPauseTime += segment.getPauseTime();
        }
        runDetail.setDetail(Utils.secondsToString(totalPauseTime));
        // An exact comparison with 0 is used, so any non-zero sum, even a tiny one, adds the row
        // as the last entry.
        if (totalPauseTime != 0) {
            runDetails.add(runDetail);
        }
    }

}
