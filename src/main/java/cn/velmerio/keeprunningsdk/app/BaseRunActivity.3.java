package cn.velmerio.keeprunningsdk.app;

import keeprun.common.util.format.RunFormatUtil;
import android.annotation.SuppressLint;

import support.text.concat.util.StringBuilderFactory;
import cn.velmerio.keeprunningsdk.runModel.Fragment;
import cn.velmerio.keeprunningsdk.runModel.Position;
import cn.velmerio.keeprunningsdk.runModel.Run;
import cn.velmerio.keeprunningsdk.runModel.Segment;
import cn.velmerio.keeprunningsdk.runModel.runModels.PaceAnalysis;
import cn.velmerio.keeprunningsdk.runModel.taskModels.Section;
import cn.velmerio.keeprunningsdk.runModel.taskModels.Task;
import com.amap.api.location.AMapLocationListener;
import java.util.List;

@SuppressLint("SetTextI18n")
public abstract class BaseRunActivity extends SDKBasePermissionActivity
        implements AMapLocationListener {

    public Run currentRun;     // 当前记录状态信息
    public Task currentTask;
    public int sportsType;
    public List<Segment> currentSegments;
    public String runMode;
    public double wholeSteps;
    public double initialSteps;
    public double mobileSteps;
    public double pausedTime;
    public double paceMin;
    public double stepCount;
    public double strideMax;
    public double cadenceMax;
    public double altitudeMax;
    public double altitudeMin;
    public double heartRateMax;//最大心率
    public double heartRateSum;
    public double heartRateCounts;//心率总次数
    public double[] runTypes;

    /**
     * This method copies the final totals from the last recorded position into currentRun. It then
     * classifies the activity, builds the pace analysis, and finally applies the statistics. It
     * does nothing while currentSegments is empty. currentRun, runTypes and KeepRunConfig.SELFINFO
     * must be set before it is called.
     */
    private void Statistics() {
        int segmentCount = currentSegments.size();
        if (segmentCount > 0) {
            // Takes the last position of the last segment as the source of the final totals. This
            // throws if that segment has no positions.
            Position position =
                    currentSegments.get(segmentCount - 1).getPositions().get(currentSegments.get
                            (segmentCount - 1).getPositions().size() - 1);

            // The position's whole steps are initialSteps + wholeSteps, while the run's whole
            // steps below use mobileSteps + initialSteps.
            position.setWholeSteps(initialSteps + wholeSteps);

            position.setSteps(stepCount);
            // pausedTime is added onto the last segment's stored pause time. Calling this method
            // twice adds it twice.
            currentSegments.get(segmentCount - 1).setPauseTime(currentSegments.get(segmentCount -
                    1).getPauseTime() + pausedTime);

            currentRun.getStatistics().setDistance(position.getDistance());

            currentRun.getStatistics().setTime(position.getTime());

            currentRun.getStatistics().setAveragePace(RunFormatUtil.averagePace(position
                            .getDistance(),
                    position.getTime()));

            currentRun.getStatistics().setAverageStride(RunFormatUtil.averageStride(position
                            .getDistance(),
                    position.getSteps()));
            currentRun.getStatistics().setAverageCadence(RunFormatUtil
                    .averageCadence(position.getSteps(), position.getTime()));
            currentRun.getStatistics().setSteps(position.getSteps());

            currentRun.getStatistics().setCalories(position.getCalories());

            currentRun.getStatistics().setAscent(position.getAscent());

            currentRun.getStatistics().setDescent(position.getDescent());

            currentRun.getStatistics().setWholeDistance(position.getWholeDistance());
            currentRun.getStatistics().setWholeSteps(mobileSteps+initialSteps);
            currentRun.getStatistics().setWholeTime(position.getWholeTime());

            // runTypes is stored before the classification reads it. Both use the same array.
            currentRun.setRunTypes(runTypes);

            //按各类型所占比例判断本次运动类型
            double dTypeTotal = 0f;
            int highestTypeIndex = 0;
            double highestTypeValue = 0f;
            // Finds the type with the largest share, and the total used for the ratios. Ties keep
            // the lower index because the comparison is strict. If every entry is 0 the index
            // stays 0 and dTypeTotal is 0, so the ratios below become NaN, and every comparison
            // against NaN is false.
            for (int i = 0; i < runTypes.length; i++) {
                dTypeTotal = dTypeTotal + runTypes[i];
                if (runTypes[i] > highestTypeValue) {
                    highestTypeValue = runTypes[i];
                    highestTypeIndex = i;
                }
            }
            int t = 0;
            // currentRun.getRunMode() must be non-null, since equals is called on it. Only the
            // exact string "Swim" selects the swim rules.
            if (currentRun.getRunMode().equals("Swim")) {
                // The swim check reads runTypes[6], so runTypes needs at least 7 entries here. If
                // dTypeTotal is 0, the NaN ratio fails the test and the result is type 9.
                if (runTypes[6] / dTypeTotal >= 0.8) {
                    t = 6;
                } else {
                    t = 9;
                }
            } else {
                // For non-swim runs t starts at 5, and the override chain below is tried in order.
                // A 10 % share of index 8 takes priority over everything else, and index 4 can
                // still win inside that branch if it holds at least half.
                t = 5;
                if ((runTypes.length >= 9 && runTypes[8] / dTypeTotal >= 0.10)) {
                    if (runTypes[4] / dTypeTotal >= 0.5) {
                        highestTypeIndex = 4;
                    } else {
                        highestTypeIndex = 8;
                    }
                } else if (runTypes.length >= 5 && runTypes[4] / dTypeTotal >= 0.4) {
                    highestTypeIndex = 4;
                } else if ((currentRun.getStatistics().getAscent() * 25 >= currentRun.getStatistics().getDistance() &&
                        currentRun.getStatistics().getAveragePace() > 180)
                        || (runTypes.length >= 6 && runTypes[5] / dTypeTotal > 0.15)) {
                    highestTypeIndex = 5;
                } else if ((runTypes.length < 6 || !((runTypes[0] + runTypes[1] + runTypes[2] + runTypes[3] + runTypes[5]) / dTypeTotal >= 0.8)) && highestTypeIndex / dTypeTotal < 0.6) {
                    highestTypeIndex = 9;
                }

                // Only type 9 is re-examined against the user's own pace, cadence and stride
                // limits. Every other index becomes the type unchanged.
                if (highestTypeIndex == 9) {
                    double p = currentRun.getStatistics().getAveragePace();
                    double s = currentRun.getStatistics().getAverageStride();
                    double c = currentRun.getStatistics().getAverageCadence();
                    // This block only runs when the average pace is above the user's run-pace
                    // minimum. Cadence and stride must both fall inside the walk-to-I100 window,
                    // or the type stays 9.
                    if (p > KeepRunConfig.SELFINFO.getRunPaceMin()) {
                        if (c > KeepRunConfig.SELFINFO.getWalkCadenceMax() - 20 && c < KeepRunConfig.SELFINFO.getI100Cadence()
                                && s > KeepRunConfig.SELFINFO.getWalkStrideMin() && s < KeepRunConfig.SELFINFO.getI100Stride()) {
                            if (currentRun.getStatistics().getAscent() * 25 >= currentRun.getStatistics().getDistance() &&
                                    currentRun.getStatistics().getAveragePace() > 180) {
                                //爬升，保持类型5
                            } else if (p < KeepRunConfig.SELFINFO.getWalkPaceMin()) {
                                // Types 0/1 and 2/3 are split by comparing runTypes[0]+[2] against
                                // [1]+[3]. On a tie the second value of each pair is chosen.
                                if (runTypes[0] + runTypes[2] > runTypes[1] + runTypes[3]) {
                                    t = 0;
                                } else {
                                    t = 1;
                                }
                            } else {
                                if (runTypes[0] + runTypes[2] > runTypes[1] + runTypes[3]) {
                                    t = 2;
                                } else {
                                    t = 3;
                                }
                            }
                        } else {
                            t = highestTypeIndex;
                        }
                        if (!(currentRun.getStatistics().getAverageCadence() > KeepRunConfig.SELFINFO.getWalkCadenceMax() - 20 &&
                                currentRun.getStatistics().getAverageCadence() < KeepRunConfig.SELFINFO.getI100Cadence() &&
                                currentRun.getStatistics().getAverageStride() > KeepRunConfig.SELFINFO.getWalkStrideMin()
                                && currentRun.getStatistics().getAverageStride() < KeepRunConfig.SELFINFO.getWalkStrideMin())) {
                        }
                    } else {
                        t = highestTypeIndex;
                    }
                } else {
                    t = highestTypeIndex;
                }

                // When the task records a completed average pace below the walk-pace minimum, type
                // 1 is moved to 0 and type 3 to 2. The pace test requires a completed pace above
                // 0.
                if (RunFormatUtil.isValidTask(currentRun.getRunTask()) && currentRun.getRunTask().getCompletionValue().getAveragePace() > 0) {
                    if (t == 1) {
                        if (currentRun.getRunTask().getCompletionValue().getAveragePace() < KeepRunConfig.SELFINFO.getWalkPaceMin()) {
                            t = 0;
                        }
                    } else if (t == 3) {
                        if (currentRun.getRunTask().getCompletionValue().getAveragePace() < KeepRunConfig.SELFINFO.getWalkPaceMin()) {
                            t = 2;
                        }
                    }
                }
            }

            // The type must be set before the pace analysis below, because that analysis branches
            // on currentRun.getType().
            currentRun.setType(t);

            Task task = currentTask;//给配速分析使用
            double runType = this.currentRun.getType();
            List<Fragment> kilometerSegments = currentRun.getKilometerSegments();
            String runMode = currentRun.getRunMode();
            PaceAnalysis paceAnalysis = new PaceAnalysis();
            //配速分析
            //填充runModel
            if(currentRun.getDistanceStyle().equalsIgnoreCase(KeepRunConfig.STYLE_MILE)){//英里
                if(RunFormatUtil.isValidTask(task) && RunFormatUtil.isSpeedType(runType)) {//目标跑 设定各种数据
                    double targetPace = task.getPaceMin();//目标配速
                    double targetDistance = task.getDistance();//目标距离
                    double targetRepeats = task.getRepeats();//目标循环次数
                    double maxPace = 0;
                    double minPace = 0;
                    double averagePace = 0;
                    int count = 0;
                    for (Section section:task.getSections()) {
                        // Only sections that were fully completed (rate exactly 1.0) and have a
                        // positive target, distance and pace are counted. Because every counted
                        // pace is above 0, 0 can safely mean "not set yet" for maxPace and
                        // minPace.
                        if(section.getTarget().getDistance()>0 && section.getCompletionRate() == 1.0 && section.getCompletionValue().getDistance()>0 && section.getCompletionValue().getAveragePace()>0){
                            if(maxPace == 0){
                                maxPace = section.getCompletionValue().getAveragePace();
                            }else if(section.getCompletionValue().getAveragePace() > maxPace){
                                maxPace = section.getCompletionValue().getAveragePace();
                            }

                            if(minPace == 0){
                                minPace = section.getCompletionValue().getAveragePace();
                            }else if(section.getCompletionValue().getAveragePace() < minPace){
                                minPace = section.getCompletionValue().getAveragePace();
                            }
                            averagePace = averagePace + section.getCompletionValue().getAveragePace();

                            count++;
                        }
                    }
                    // With no qualifying section, none of the pace fields are set and only the
                    // "not enough sections" text is stored.
                    if(count>0){
                        paceAnalysis.setPaceMax(maxPace);
                        paceAnalysis.setPaceMin(minPace);
                        averagePace = averagePace/count;
                        paceAnalysis.setAveragePace(averagePace);
                        if(RunFormatUtil.isPyramidTask(task)){
                            task.getRepeats();
                            String desc = "";
                            for (Section section:task.getSections()) {
                                if(section.getTarget().getDistance()>0){
                                    // Each target is prefixed with a comma, so desc starts with
                                    // one. For example, two layers give ",<d1><p1>,<d2><p2>".
                                    desc = desc + "," + RunFormatUtil.formatDistance(section.getTarget().getDistance())+RunFormatUtil.formatPace(section.getTarget().getPaceMin());
                                }
                            }
                            paceAnalysis.setAnalysisString(StringBuilderFactory.create("小会分析，倒金字塔是速度训练中强度最大的。一共")
                                    .append(RunFormatUtil.formatCount(targetRepeats))
                                    .append("层，每一层目标分别是").append(desc).append("，请对照。").toString());
                        }else{
                            String desc = "";
                            // Pace is time per distance, so a larger average than the target means
                            // the sections were run slower.
                            if(averagePace > targetPace){
                                desc = "实际完成平均配速比目标慢。";
                            }else{
                                desc = "实际完成平均配速达到目标，非常棒！";
                            }
                            paceAnalysis.setAnalysisString(StringBuilderFactory.create("小会分析，变速跑训练能够很有效率提高速度。该任务的最低配速是")
                                    .append(RunFormatUtil.formatPace(targetPace))
                                    .append(",").append(desc).append("目标循环").append(RunFormatUtil.formatCount(targetRepeats))
                                    .append("次，实际完成").append(count).append("次。").toString());
                        }
                    }else{//无效任务
                        paceAnalysis.setAnalysisString("段落不足，不能显示分析");
                    }
                }else if(runMode.equals("Swim")){//游泳
                    int n = kilometerSegments.size();
                    double xSum = 0.0;//配速之和
                    double xySum = 0.0;
                    double xxSum = 0.0;
                    double ax = 0;
                    double by = 0;
                    double varianceSum = 0;
                    double xNumSum = 0;
                    if(n>0) {
                        for (int i = 0 ; i < n; i++) {
                            xNumSum = xNumSum + (i+1);
                            xSum = xSum + kilometerSegments.get(i).getStatistics().getAveragePace();
                            //将数据分类 最快段和最慢段
                            double speed = kilometerSegments.get(i).getStatistics().getAveragePace();
                            if(i == 0){
                                paceAnalysis.setPaceMin(speed);
                                paceAnalysis.setPaceMax(speed);
                            }else{
                                if(speed < paceAnalysis.getPaceMin()){
                                    paceAnalysis.setPaceMin(speed);
                                }
                                if(speed > paceAnalysis.getPaceMax()){
                                    paceAnalysis.setPaceMax(speed);
                                }
                            }
                        }
                        xNumSum = xNumSum/n;
                        xSum = xSum/n;
                        paceAnalysis.setAveragePace(xSum);
                    }
                    if(n > 2){
                        //线性回归：配速随分段序号的变化趋势及其方差
                        for (int i = 0 ; i < n;i++){
                            xySum += (kilometerSegments.get(i).getStatistics().getAveragePace() - xSum)*((i+1)-xNumSum);
                            xxSum += ((i+1)-xNumSum)*((i+1)-xNumSum);
                        }

                        ax = xySum/xxSum;
                        by = xSum - (ax*xNumSum);

                        for (int i = 0 ; i < n;i++){
                            double newX = (kilometerSegments.get(i).getStatistics().getAveragePace() - (i+1)*ax - by) * (kilometerSegments.get(i).getStatistics().getAveragePace() - (i+1)*ax - by);
                            varianceSum = varianceSum + newX;
                        }
                        varianceSum = varianceSum/n;
                        paceAnalysis.setAx(ax);
                        paceAnalysis.setBy(by);
                        paceAnalysis.setVarianceSum(varianceSum);
                    }
                    if(n==0){//无效任务
                        paceAnalysis.setAnalysisString( "“小会说：不足一百米，没办法显示公里配速哦”");
                    }else{
                        double average = paceAnalysis.getAveragePace();
                        double fastest = paceAnalysis.getPaceMax();
                        double lowest = paceAnalysis.getPaceMin();
                        // For swims the analysis string is set only for types 0 and 1. Any other
                        // type keeps PaceAnalysis's initial value.
                        if(runType == 0 || runType == 1){
                            String aim = "小会祝您游泳愉快：";
                            if(n > 2){
                                double aiming = paceAnalysis.getAx();
                                double topPace = paceAnalysis.getVarianceSum();
                                if(aiming < 0){
                                    if(topPace > 30*30){
                                        aim = StringBuilderFactory.concat(aim, "“您的配速控制得很不错，但要注意控制配速波动！”");
                                    }else {
                                        aim = StringBuilderFactory.concat(aim, "“您的配速控制得太出色了！”");
                                    }
                                }else if(aiming < 2){
                                    if(topPace > 30*30){
                                        aim = StringBuilderFactory.concat(aim, "“您的配速控制的还不错哦！,但要注意控制配速波动”");
                                    }else {
                                        aim = StringBuilderFactory.concat(aim, "“您的配速控制的还不错哦！”");
                                    }
                                }else {
                                    aim = StringBuilderFactory.concat(aim, "“配速的控制是享受游泳的秘诀，您还需要努力哦！”");
                                }
                            }
                            paceAnalysis.setAnalysisString(aim);
                        }
                    }
                }else{
                    int n = kilometerSegments.size();
                    double xSum = 0.0;//配速之和
                    double xySum = 0.0;
                    double xxSum = 0.0;
                    double ax = 0;
                    double by = 0;
                    double varianceSum = 0;
                    double xNumSum = 0;
                    if(n>0) {
                        for (int i = 0 ; i < n; i++) {
                            xNumSum = xNumSum + (i+1);
                            xSum = xSum + kilometerSegments.get(i).getStatistics().getAveragePace();
                            //将数据分类 最快段和最慢段
                            double speed = kilometerSegments.get(i).getStatistics().getAveragePace();
                            if(i == 0){
                                paceAnalysis.setPaceMin(speed);
                                paceAnalysis.setPaceMax(speed);
                            }else{
                                if(speed < paceAnalysis.getPaceMin()){
                                    paceAnalysis.setPaceMin(speed);
                                }
                                if(speed > paceAnalysis.getPaceMax()){
                                    paceAnalysis.setPaceMax(speed);
                                }
                            }
                        }
                        xNumSum = xNumSum/n;
                        xSum = xSum/n;
                        paceAnalysis.setAveragePace(xSum);
                    }
                    if(n > 2){
                        //线性回归：配速随分段序号的变化趋势及其方差
                        for (int i = 0 ; i < n;i++){
                            xySum += (kilometerSegments.get(i).getStatistics().getAveragePace() - xSum)*((i+1)-xNumSum);
                            xxSum += ((i+1)-xNumSum)*((i+1)-xNumSum);
                        }

                        ax = xySum/xxSum;
                        by = xSum - (ax*xNumSum);

                        for (int i = 0 ; i < n;i++){
                            double newX = (kilometerSegments.get(i).getStatistics().getAveragePace() - (i+1)*ax - by) * (kilometerSegments.get(i).getStatistics().getAveragePace() - (i+1)*ax - by);
                            varianceSum = varianceSum + newX;
                        }
                        varianceSum = varianceSum/n;
                        paceAnalysis.setAx(ax);
                        paceAnalysis.setBy(by);
                        paceAnalysis.setVarianceSum(varianceSum);
                    }
                    if(n==0){//无效任务
                        paceAnalysis.setAnalysisString( "“小会说：不足一英里，没办法显示英里配速哦”");
                    }else{
                        double average = paceAnalysis.getAveragePace();
                        double fastest = paceAnalysis.getPaceMax();
                        double lowest = paceAnalysis.getPaceMin();
                        if(runType == 0 || runType == 1) {//整体配速分析
                            // The mile pace curve uses the same thresholds as the kilometre one,
                            // but the distance passed is n miles in metres (1609.344 per mile).
                            // For example, n = 3 gives 4828.032 m.
                            double p = RunFormatUtil.equivalentTime(1000.0, 0.954, average, n * 1609.344);
                            int outRate = 40;
                            if (KeepRunConfig.SELFINFO.getSex().equals("2")) {//女性
                                if (p <= 240) {//4:00
                                    outRate = 99;
                                } else if (p <= 300) {//5:00
                                    outRate = 90 + (int) ((300 - p) * 9 / 60);
                                } else if (p <= 390) {//6:30
                                    outRate = 80 + (int) ((360 - p) / 6);
                                } else {
                                    outRate = 60 + (int) ((480 - p) / 6);
                                }
                            } else {
                                if (p <= 210) {//3:30
                                    outRate = 99;
                                } else if (p <= 270) {//4:30
                                    outRate = 90 + (int) ((270 - p) * 9 / 60);
                                } else if (p <= 330) {//5:30
                                    outRate = 80 + (int) ((330 - p) / 6);
                                } else {
                                    outRate = 60 + (int) ((450 - p) / 6);
                                }
                            }
                            if (outRate > 99) {
                                outRate = 99;
                            } else if (outRate < 30) {
                                outRate = 30;
                            }
                            String aim = "";
                            if (KeepRunConfig.SELFINFO.getSex().equals("2")) {
                                aim = "小会分析：您在" + n + "英里的成绩上，超过了" + outRate + "%的女性跑友。";
                            } else {
                                aim = "小会分析：您在" + n + "英里的成绩上，超过了" + outRate + "%的跑友。";
                            }
                            if (n > 2) {
                                double aiming = paceAnalysis.getAx();
                                double topPace = paceAnalysis.getVarianceSum();
                                if (aiming < 0) {
                                    if (topPace > 30 * 30) {
                                        aim = StringBuilderFactory.concat(aim, "“您的配速控制得很不错，但要注意控制配速波动！”");
                                    } else {
                                        aim = StringBuilderFactory.concat(aim, "“您的配速控制得太出色了！”");
                                    }
                                } else if (aiming < 2) {
                                    if (topPace > 30 * 30) {
                                        aim = StringBuilderFactory.concat(aim, "“您的配速控制的还不错哦！,但要注意控制配速波动”");
                                    } else {
                                        aim = StringBuilderFactory.concat(aim, "“您的配速控制的还不错哦！”");
                                    }
                                } else {
                                    aim = StringBuilderFactory.concat(aim, "“配速的控制是享受跑步的秘诀，您还需要努力哦！”");
                                }
                            }
                            paceAnalysis.setAnalysisString(aim);
                        }else if(runType == 2 || runType == 3){//快走
                            paceAnalysis.setAnalysisString("小会说：您可能是在走步吧？试着跑起来，人生将大不一样！");
                        }else if(runType == 5){//登山 越野
                            paceAnalysis.setAnalysisString("小会说：登山和越野的都是牛人！");
                        }else if(runType == 4){//自行车
                            paceAnalysis.setAnalysisString("小会说：自行车骑得不错哦：）");
                        }else if(runType == 8){//交通工具
                            paceAnalysis.setAnalysisString("小会说：您能告诉我您乘坐的交通工具吗？");
                        }else{//未知运动
                            paceAnalysis.setAnalysisString( "小会说：您的运动模式，我暂时看不懂哎！");
                        }
                    }
                }
            }else{//公里
                // A pace breakdown per task section is used only for a valid task whose type
                // counts as a speed type. Otherwise the run is analysed per unit segment.
                if(RunFormatUtil.isValidTask(task) && RunFormatUtil.isSpeedType(runType)) {//目标跑 设定各种数据
                    double targetPace = task.getPaceMin();//目标配速
                    double targetDistance = task.getDistance();//目标距离
                    double targetRepeats = task.getRepeats();//目标循环次数
                    double maxPace = 0;
                    double minPace = 0;
                    double averagePace = 0;
                    int count = 0;
                    for (Section section:task.getSections()) {
                        if(section.getTarget().getDistance()>0 && section.getCompletionRate() == 1.0 && section.getCompletionValue().getDistance()>0 && section.getCompletionValue().getAveragePace()>0){
                            if(maxPace == 0){
                                maxPace = section.getCompletionValue().getAveragePace();
                            }else if(section.getCompletionValue().getAveragePace() > maxPace){
                                maxPace = section.getCompletionValue().getAveragePace();
                            }

                            if(minPace == 0){
                                minPace = section.getCompletionValue().getAveragePace();
                            }else if(section.getCompletionValue().getAveragePace() < minPace){
                                minPace = section.getCompletionValue().getAveragePace();
                            }
                            averagePace = averagePace + section.getCompletionValue().getAveragePace();

                            count++;
                        }
                    }
                    if(count>0){
                        paceAnalysis.setPaceMax(maxPace);
                        paceAnalysis.setPaceMin(minPace);
                        averagePace = averagePace/count;
                        paceAnalysis.setAveragePace(averagePace);
                        if(RunFormatUtil.isPyramidTask(task)){
                            task.getRepeats();
                            String desc = "";
                            for (Section section:task.getSections()) {
                                if(section.getTarget().getDistance()>0){
                                    desc = desc + "," + RunFormatUtil.formatDistance(section.getTarget().getDistance())+RunFormatUtil.formatPace(section.getTarget().getPaceMin());
                                }
                            }
                            paceAnalysis.setAnalysisString(StringBuilderFactory.create("小会分析，倒金字塔是速度训练中强度最大的。一共")
                                    .append(RunFormatUtil.formatCount(targetRepeats))
                                    .append("层，每一层目标分别是").append(desc).append("，请对照。").toString());
                        }else{
                            String desc = "";
                            if(averagePace > targetPace){
                                desc = "实际完成平均配速比目标慢。";
                            }else{
                                desc = "实际完成平均配速达到目标，非常棒！";
                            }
                            paceAnalysis.setAnalysisString(StringBuilderFactory.create("小会分析，变速跑训练能够很有效率提高速度。该任务的最低配速是")
                                    .append(RunFormatUtil.formatPace(targetPace))
                                    .append(",").append(desc).append("目标循环").append(RunFormatUtil.formatCount(targetRepeats))
                                    .append("次，实际完成").append(count).append("次。").toString());
                        }
                    }else{//无效任务
                        paceAnalysis.setAnalysisString("段落不足，不能显示分析");
                    }
                }else if(runMode.equals("Swim")){//游泳
                    int n = kilometerSegments.size();
                    double xSum = 0.0;//配速之和
                    double xySum = 0.0;
                    double xxSum = 0.0;
                    double ax = 0;
                    double by = 0;
                    double varianceSum = 0;
                    double xNumSum = 0;
                    if(n>0) {
                        for (int i = 0 ; i < n; i++) {
                            xNumSum = xNumSum + (i+1);
                            xSum = xSum + kilometerSegments.get(i).getStatistics().getAveragePace();
                            //将数据分类 最快段和最慢段
                            double speed = kilometerSegments.get(i).getStatistics().getAveragePace();
                            if(i == 0){
                                paceAnalysis.setPaceMin(speed);
                                paceAnalysis.setPaceMax(speed);
                            }else{
                                if(speed < paceAnalysis.getPaceMin()){
                                    paceAnalysis.setPaceMin(speed);
                                }
                                if(speed > paceAnalysis.getPaceMax()){
                                    paceAnalysis.setPaceMax(speed);
                                }
                            }
                        }
                        xNumSum = xNumSum/n;
                        xSum = xSum/n;
                        paceAnalysis.setAveragePace(xSum);
                    }
                    if(n > 2){
                        //线性回归：配速随分段序号的变化趋势及其方差
                        for (int i = 0 ; i < n;i++){
                            xySum += (kilometerSegments.get(i).getStatistics().getAveragePace() - xSum)*((i+1)-xNumSum);
                            xxSum += ((i+1)-xNumSum)*((i+1)-xNumSum);
                        }

                        ax = xySum/xxSum;
                        by = xSum - (ax*xNumSum);

                        for (int i = 0 ; i < n;i++){
                            double newX = (kilometerSegments.get(i).getStatistics().getAveragePace() - (i+1)*ax - by) * (kilometerSegments.get(i).getStatistics().getAveragePace() - (i+1)*ax - by);
                            varianceSum = varianceSum + newX;
                        }
                        varianceSum = varianceSum/n;
                        paceAnalysis.setAx(ax);
                        paceAnalysis.setBy(by);
                        paceAnalysis.setVarianceSum(varianceSum);
                    }
                    if(n==0){//无效任务
                        paceAnalysis.setAnalysisString( "“小会说：不足一百米，没办法显示公里配速哦”");
                    }else{
                        double average = paceAnalysis.getAveragePace();
                        double fastest = paceAnalysis.getPaceMax();
                        double lowest = paceAnalysis.getPaceMin();
                        if(runType == 0 || runType == 1){
                            String aim = "小会祝您游泳愉快：";
                            if(n > 2){
                                double aiming = paceAnalysis.getAx();
                                double topPace = paceAnalysis.getVarianceSum();
                                if(aiming < 0){
                                    if(topPace > 30*30){
                                        aim = StringBuilderFactory.concat(aim, "“您的配速控制得很不错，但要注意控制配速波动！”");
                                    }else {
                                        aim = StringBuilderFactory.concat(aim, "“您的配速控制得太出色了！”");
                                    }
                                }else if(aiming < 2){
                                    if(topPace > 30*30){
                                        aim = StringBuilderFactory.concat(aim, "“您的配速控制的还不错哦！,但要注意控制配速波动”");
                                    }else {
                                        aim = StringBuilderFactory.concat(aim, "“您的配速控制的还不错哦！”");
                                    }
                                }else {
                                    aim = StringBuilderFactory.concat(aim, "“配速的控制是享受游泳的秘诀，您还需要努力哦！”");
                                }
                            }
                            paceAnalysis.setAnalysisString(aim);
                        }
                    }
                }else{
                    int n = kilometerSegments.size();
                    double xSum = 0.0;//配速之和
                    double xySum = 0.0;
                    double xxSum = 0.0;
                    double ax = 0;
                    double by = 0;
                    double varianceSum = 0;
                    double xNumSum = 0;
                    // The paces are averaged over all n segments, and the fastest (smallest) and
                    // slowest (largest) are kept. When n is 0 nothing is set and the "under one
                    // kilometre" message is used instead.
                    if(n>0) {
                        for (int i = 0 ; i < n; i++) {
                            xNumSum = xNumSum + (i+1);
                            xSum = xSum + kilometerSegments.get(i).getStatistics().getAveragePace();
                            //将数据分类 最快段和最慢段
                            double speed = kilometerSegments.get(i).getStatistics().getAveragePace();
                            if(i == 0){
                                paceAnalysis.setPaceMin(speed);
                                paceAnalysis.setPaceMax(speed);
                            }else{
                                if(speed < paceAnalysis.getPaceMin()){
                                    paceAnalysis.setPaceMin(speed);
                                }
                                if(speed > paceAnalysis.getPaceMax()){
                                    paceAnalysis.setPaceMax(speed);
                                }
                            }
                        }
                        xNumSum = xNumSum/n;
                        xSum = xSum/n;
                        paceAnalysis.setAveragePace(xSum);
                    }
                    // The fit needs at least three segments. With fewer, ax and the variance stay
                    // 0 and no trend sentence is appended. Requiring n > 2 also keeps xxSum above
                    // zero.
                    if(n > 2){
                        //线性回归：配速随分段序号的变化趋势及其方差
                        for (int i = 0 ; i < n;i++){
                            // This is a least-squares fit of pace (y) against the 1-based segment
                            // number (x). Both sums are centred on the means computed above, so
                            // they must come after xSum and xNumSum have been divided by n. For
                            // example, paces 300, 310 and 320 give xy = 20 and xx = 2, so ax = 10
                            // and by = 290.
                            xySum += (kilometerSegments.get(i).getStatistics().getAveragePace() - xSum)*((i+1)-xNumSum);
                            xxSum += ((i+1)-xNumSum)*((i+1)-xNumSum);
                        }

                        ax = xySum/xxSum;
                        by = xSum - (ax*xNumSum);

                        // varianceSum is the mean squared residual around the fitted line. In the
                        // 300/310/320 example every point sits on the line, so it is 0.
                        for (int i = 0 ; i < n;i++){
                            double newX = (kilometerSegments.get(i).getStatistics().getAveragePace() - (i+1)*ax - by) * (kilometerSegments.get(i).getStatistics().getAveragePace() - (i+1)*ax - by);
                            varianceSum = varianceSum + newX;
                        }
                        varianceSum = varianceSum/n;
                        paceAnalysis.setAx(ax);
                        paceAnalysis.setBy(by);
                        paceAnalysis.setVarianceSum(varianceSum);
                    }
                    // An empty kilometre list means less than one full unit was covered, so only
                    // this message is stored.
                    if(n==0){//无效任务
                        paceAnalysis.setAnalysisString( "“小会说：不足一公里，没办法显示公里配速哦”");
                    }else{
                        double average = paceAnalysis.getAveragePace();
                        double fastest = paceAnalysis.getPaceMax();
                        double lowest = paceAnalysis.getPaceMin();
                        if(runType == 0 || runType == 1) {//整体配速分析
                            // The pace-to-rank curve below reads p in seconds per kilometre. The
                            // comments 4:00, 5:00 and so on are those same values written as m:ss.
                            double p = RunFormatUtil.equivalentTime(1000.0, 0.954, average, n * 1000.0);
                            int outRate = 40;
                            if (KeepRunConfig.SELFINFO.getSex().equals("2")) {//女性
                                if (p <= 240) {//4:00
                                    outRate = 99;
                                } else if (p <= 300) {//5:00
                                    // Each band maps linearly onto a percentile. For example, a
                                    // woman with p = 270 gets 90 + (int)(30 * 9 / 60) = 90 + 4 =
                                    // 94, because the cast truncates 4.5 down to 4.
                                    outRate = 90 + (int) ((300 - p) * 9 / 60);
                                } else if (p <= 390) {//6:30
                                    outRate = 80 + (int) ((360 - p) / 6);
                                } else {
                                    outRate = 60 + (int) ((480 - p) / 6);
                                }
                            } else {
                                if (p <= 210) {//3:30
                                    outRate = 99;
                                } else if (p <= 270) {//4:30
                                    // Men use thresholds shifted 30 s faster than women's. For
                                    // example, p = 240 gives 90 + (int)(30 * 9 / 60) = 94.
                                    outRate = 90 + (int) ((270 - p) * 9 / 60);
                                } else if (p <= 330) {//5:30
                                    outRate = 80 + (int) ((330 - p) / 6);
                                } else {
                                    // Any pace slower than 450 s goes below 60 and relies on the
                                    // clamp that follows. For example, p = 700 gives 60 +
                                    // (int)(-41.67) = 19, which is then raised to 30.
                                    outRate = 60 + (int) ((450 - p) / 6);
                                }
                            }
                            // Caps the percentile to the range 30..99, whatever the band formula
                            // produced.
                            if (outRate > 99) {
                                outRate = 99;
                            } else if (outRate < 30) {
                                outRate = 30;
                            }
                            String aim = "";
                            if (KeepRunConfig.SELFINFO.getSex().equals("2")) {
                                aim = "小会分析：您在" + n + "公里的成绩上，超过了" + outRate + "%的女性跑友。";
                            } else {
                                aim = "小会分析：您在" + n + "公里的成绩上，超过了" + outRate + "%的跑友。";
                            }
                            if (n > 2) {
                                double aiming = paceAnalysis.getAx();
                                double topPace = paceAnalysis.getVarianceSum();
                                // ax is seconds of pace gained per segment. A negative value means
                                // later segments were faster, and a value of 2 or more means a
                                // steady slowdown. The threshold 30 * 30 = 900 compares the
                                // residual variance with a 30-second spread.
                                if (aiming < 0) {
                                    if (topPace > 30 * 30) {
                                        aim = StringBuilderFactory.concat(aim, "“您的配速控制得很不错，但要注意控制配速波动！”");
                                    } else {
                                        aim = StringBuilderFactory.concat(aim, "“您的配速控制得太出色了！”");
                                    }
                                } else if (aiming < 2) {
                                    if (topPace > 30 * 30) {
                                        aim = StringBuilderFactory.concat(aim, "“您的配速控制的还不错哦！,但要注意控制配速波动”");
                                    } else {
                                        aim = StringBuilderFactory.concat(aim, "“您的配速控制的还不错哦！”");
                                    }
                                } else {
                                    aim = StringBuilderFactory.concat(aim, "“配速的控制是享受跑步的秘诀，您还需要努力哦！”");
                                }
                            }
                            paceAnalysis.setAnalysisString(aim);
                        }else if(runType == 2 || runType == 3){//快走
                            paceAnalysis.setAnalysisString("小会说：您可能是在走步吧？试着跑起来，人生将大不一样！");
                        }else if(runType == 5){//登山 越野
                            paceAnalysis.setAnalysisString("小会说：登山和越野的都是牛人！");
                        }else if(runType == 4){//自行车
                            paceAnalysis.setAnalysisString("小会说：自行车骑得不错哦：）");
                        }else if(runType == 8){//交通工具
                            // The runType labels are 2/3 walk, 4 bike, 5 climbing or trail, and 8
                            // vehicle. Any other value falls through to the "unknown" text.
                            paceAnalysis.setAnalysisString("小会说：您能告诉我您乘坐的交通工具吗？");
                        }else{//未知运动
                            paceAnalysis.setAnalysisString( "小会说：您的运动模式，我暂时看不懂哎！");
                        }
                    }
                }
            }
            currentRun.setPaceAnalysis(paceAnalysis);

            // The peak values are taken from the tracking fields as they are, not from the
            // position.
            this.currentRun.getStatistics().setPaceMin(paceMin);
            this.currentRun.getStatistics().setStrideMax(strideMax);
            this.currentRun.getStatistics().setCadenceMax(cadenceMax);
            this.currentRun.getStatistics().setHeartRateMax(heartRateMax);
            this.currentRun.getStatistics().setAltitudeMax(altitudeMax);
            this.currentRun.getStatistics().setAltitudeMin(altitudeMin);
            // These calorie overrides must follow setCalories at the top, which they replace. Type
            // 4 gets half of the position's value and type 8 gets 0.
            if(currentRun.getType() == 4){
                this.currentRun.getStatistics().setCalories(position.getCalories()/2);
            }else if(currentRun.getType() == 8){
                this.currentRun.getStatistics().setCalories(0);
            }else if(currentRun.getType() == 6){
                /**
                 * 游泳 消耗热量=游泳时间*13.0*体重/60分钟
                 */
                currentRun.getStatistics().setCalories(currentRun.getStatistics().getTime()*(KeepRunConfig.SELFINFO.getWeight()*13.0)/3600);
            }
            // The task is attached and adjusted only when sportsType is 0. This happens after the
            // type has been decided.
            if (this.sportsType == 0) {
                currentRun.setRunTask(currentTask);
                adjustTaskData();
            }
            // Uses 0 when no heart-rate samples were counted, which avoids 0/0.
            if (heartRateCounts != 0) {
                currentRun.getStatistics().setAverageHeartRate(heartRateSum / heartRateCounts);
            } else {
                currentRun.getStatistics().setAverageHeartRate(0);
            }
            if (!currentSegments.isEmpty()) {
                currentRun.setSegments(currentSegments);
            }
            // Must stay last so that it sees every field set above.
            RunFormatUtil.applyStatistics(currentRun);
        }
    }
}
