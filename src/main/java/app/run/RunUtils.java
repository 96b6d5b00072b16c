/*
 * Turns a finished activity record into derived data, builds its text analysis, formats values for
 * display and uploads it. computeRunSegments flattens the recorded GPS points, groups them into
 * zone segments, fills the gaps and merges equal neighbours. It gives each segment figures through
 * computeSegmentStats, which relies on calcPaceSecPerKm, safeDivide and the per-minute helpers,
 * and then scores effort by pace band. splitRunInHalves derives first-half and last-half figures,
 * and buildRunAnalysis reads the split segments to produce pace extremes, a line fit and a
 * message. Several methods read the user profile in AppConfig.currentUser, so it must be set
 * first. uploadRunRecord posts the compressed record, then broadcasts the outcome, may store it in
 * Realm, opens the detail screen and may chain certificate image generation and upload.
 */
package app.run;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.lanvonor.szxd.z_new_szxd.bean.UploadRunRecordBean;
import com.lanvonor.szxd.z_new_szxd.bean.shm.UploadCompletionCertificateParam;
import com.lanvonor.szxd.z_new_szxd.http.AppModule;
import com.lanvonor.szxd.z_new_szxd.ui.personal.bean.CertificateBean;
import com.lanvonor.szxd.z_new_szxd.ui.sports.activity.SportDetailActivity;
import com.lanvonor.szxd.z_new_szxd.utils.BitmapUtils;
import com.lanvonor.szxd.z_new_szxd.widget.CertificateShareHelper;
import com.lanvonor.szxd.z_new_szxd.widget.ImageCertificateHelper;
import com.synonor.common.utils.LoginManager;
import com.synonor.keeprunningsdk.data.bean.SportSegmentBean;
import com.synonor.keeprunningsdk.data.bean.SportShangmaBean;
import com.synonor.keeprunningsdk.util.CompressUtil;
import com.synonor.router.model.match.CertificateParam;

import app.util.AppContext;
import app.util.DateUtils2;
import app.util.DensityUtils;
import app.util.JsonUtils;
import app.util.PriceFormatter;
import util.ToastUtils;

import app.entity.GpsPoint;
import app.entity.RunDataEntity;
import app.entity.RunRecord;
import app.entity.RunSegment;
import app.entity.Segment2;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;

import app.task.Section;
import app.task.Task2;

import app.network.ApiConfig;

import config.AppConfig;

import api.ApiException;
import api.ApiObserver;

import io.realm.Realm;

import java.io.File;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.joda.time.DateTime;

import analysis.AnalysisResult;

import rx.RxSchedulers;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import upload.UploadServiceImpl;

/**
 * Every member is static and the class keeps no per-instance state. buildRunAnalysis,
 * computeRunSegments and classifyPaceZone all read AppConfig.currentUser, so it must not be null
 * when they run.
 */
public class RunUtils {


    /**
     * 构建运动分析
     */
    public static AnalysisResult buildRunAnalysis(RunRecord runRecord, Task2 goal) {
        // The split segments are the only input to the pace statistics. Their count n decides what
        // is computed: n of 0 gives only a too-short message, n of 1 or more adds min, max and
        // average pace, and n above 2 also adds the line fit and the steadiness remark.
        List<RunSegment> nearbySegments = runRecord.getKilometerSegments();
        // runType is the record's activity type code held as a double. It picks the message
        // branch, and isValidZone checks it before the interval-task analysis is used.
        double runType = runRecord.getType();

        String runMode = runRecord.getRunMode();
        int n = nearbySegments.size();
        AnalysisResult analysisResult = new AnalysisResult();
        // The mile and kilometre branches run the same steps. They differ only in the split length
        // given to the finish-time estimate (1609.344 m or 1000 m) and in the unit words and the
        // too-short texts of the running branch.
        if (runRecord.getDistanceStyle().equalsIgnoreCase(AppConfig.DISTANCE_STYLE_MILE))//英里跑
        {
            // An interval-family task (Interval, Pickup, Yasso or Pyramid) on a type accepted by
            // isValidZone is judged from the task's sections instead of the split segments. In
            // that case no line fit is made.
            if (isIntervalTask(goal) && isValidZone(runType)) {
                double t1 = goal.getPaceMin();
                goal.getDistance();
                double n1 = goal.getRepeats();
                // Both extremes start at 0, and 0 also means not set yet, so the first qualifying
                // section seeds t2max and t2min. Later sections can only widen them.
                double t2max = 0;
                double t2min = 0;
                double suma = 0;
                int na = 0;
                for (Section segment : goal.getSections()) {
                    // A section counts only when it has a distance target, a completion rate of
                    // exactly 1, and a completed distance and getCadence value above zero. That
                    // getCadence figure is what feeds the max, min and average pace fields here.
                    if (segment.getTarget().getDistance() > 0 && segment.getCompletionRate() == 1 && segment.getCompletionValue().getDistance() > 0 && segment.getCompletionValue().getCadence() > 0) {
                        if (t2max == 0) {
                            t2max = segment.getCompletionValue().getCadence();
                        } else if (segment.getCompletionValue().getCadence() > t2max) {
                            t2max = segment.getCompletionValue().getCadence();
                        }

                        if (t2min == 0) {
                            t2min = segment.getCompletionValue().getCadence();
                        } else if (segment.getCompletionValue().getCadence() < t2min) {
                            t2min = segment.getCompletionValue().getCadence();
                        }

                        suma += segment.getCompletionValue().getCadence();
                        na++;
                    }
                }
                // With no qualifying section there is nothing to average. A fixed
                // not-enough-sections text is set and the pace fields keep their defaults.
                if (na > 0) {
                    analysisResult.setMaxPace(t2max);
                    analysisResult.setMinPace(t2min);
                    double t2ave = suma / na;
                    analysisResult.setAvgPace(t2ave);

                    // For Pyramid tasks each section with a distance target adds a piece made of a
                    // comma, the distance and the pace. For example, a 400 m section at 240 s adds
                    // ",400米4'00\"", so the joined string starts with a comma.
                    if (isPyramidTask(goal)) {
                        double n2 = goal.getRepeats();
                        String zoom = "";
                        for (Section segment : goal.getSections()) {
                            if (segment.getTarget().getDistance() > 0) {
                                zoom += "," + formatDistanceSmart(segment.getTarget().getDistance()) + formatPaceMinSec(segment.getTarget().getPaceMin());
                            }
                        }
                        analysisResult.setContent("示例运动分析，倒金字塔是速度训练中强度最大的。一共" + formatInteger(n2) + "层，每一层目标分别是" + zoom + "，请对照。");
                    } else {
                        String zoom = "";
                        // Pace is time per distance, so a larger number is slower. An average
                        // above the task's minimum pace t1 is reported as slower than target, and
                        // an equal value counts as reaching it.
                        if (t2ave > t1) {
                            zoom = "实际完成平均配速比目标慢。";
                        } else {
                            zoom = "实际完成平均配速达到目标，非常棒！";
                        }

                        // n1 comes from getRepeats and is the target loop count, while na is the
                        // number of sections that qualified in the loop above. For example, with 6
                        // targets and 5 completed sections the text shows 6 and 5.
                        analysisResult.setContent("示例运动分析，变速跑训练能够很有效率提高速度。该任务的最低配速是" + formatPaceMinSec(t1) + "," + zoom + "目标循环" + formatInteger(n1) + "次，实际完成" + na + "次。");
                    }
                } else {
                    analysisResult.setContent("段落不足，不能显示分析");
                }


            } else if (runMode.equals("Swim")) {
                // Swim records go through the same extremes and line-fit steps as runs. Text is
                // produced only for type 6 or 7, so any other type leaves the content unset.
                double avei = 0;//平均里程编号
                double avet = 0; //平均配速
                if (n > 0) {
                    for (int i = 0; i < n; i++) {
                        // avei adds up the split indices 1 to n and becomes their mean (n+1)/2
                        // after the division below. avet adds up the split paces and becomes their
                        // mean.
                        avei += (i + 1);
                        avet += nearbySegments.get(i).getStatistics().getAveragePace();
                        double t = nearbySegments.get(i).getStatistics().getAveragePace();
                        // The first split seeds both extremes and later splits widen them. minPace
                        // ends as the fastest split (the fewest seconds) and maxPace as the
                        // slowest.
                        if (i == 0) {
                            analysisResult.setMinPace(t);//最快配速
                            analysisResult.setMaxPace(t);//最慢配速
                        } else {
                            if (t < analysisResult.getMinPace()) {
                                analysisResult.setMinPace(t);
                            }
                            if (t > analysisResult.getMaxPace()) {
                                analysisResult.setMaxPace(t);
                            }

                        }

                    }
                    avei /= n;
                    avet /= n;
                    analysisResult.setAvgPace(avet);
                }

                // Fits the least-squares line pace = k·index + dm over split indices 1 to n. k is
                // the change in seconds per split, dm is the intercept, and the residual sum
                // divided by n is stored as the variance. With fewer than three splits the fit is
                // skipped, so slope and variance keep their defaults.
                if (n > 2) { //对各段配速做线性拟合
                    double varian = 0;
                    double numer = 0;
                    for (int i = 0; i < n; i++) {
                        double tempa = (i + 1) - avei;
                        varian += tempa * tempa;
                        numer += tempa * (nearbySegments.get(i).getStatistics().getAveragePace() - avet);
                    }
                    // For example, split paces of 300, 310 and 320 s give avei 2, avet 310, varian
                    // 2 and numer 20, so k is 10 s slower per split and dm is 290. varian cannot
                    // be zero here, because the indices are distinct whenever n exceeds 1.
                    double k = numer / varian; //斜率
                    double dm = avet - k * avei;//截距
                    double sdm = 0; //残差平方和
                    for (int i = 0; i < n; i++) {
                        double tempa = nearbySegments.get(i).getStatistics().getAveragePace();
                        double temp = ((i + 1) * k);
                        // Each term is the squared residual, the split's pace minus the fitted
                        // value k·index + dm. With the example above every residual is 0, so the
                        // variance is 0.
                        sdm += (tempa - temp - dm) * (nearbySegments.get(i).getStatistics().getAveragePace() - temp - dm);
                    }
                    analysisResult.setSlope(k);
                    analysisResult.setIntercept(dm);
                    analysisResult.setVariance(sdm / n);

                }

                if (n == 0)
                {
                    analysisResult.setContent("“示例运动分析：不足一百米，没办法显示公里配速哦”");
                } else {

                    analysisResult.getAvgPace();
                    analysisResult.getMaxPace();
                    analysisResult.getMinPace();


                    String content = "";
                    // Only types 6 and 7 get the swim prefix and the optional steadiness remark. A
                    // swim record of any other type reaches the end of this branch with its
                    // content unset.
                    if (runType == 6 || runType == 7) {
                        content = "示例运动祝您游泳愉快：";
                        if (n > 2) {
                            double k = analysisResult.getSlope(); //斜率
                            double vaa = analysisResult.getVariance(); //方差
                            // A negative slope means later splits were faster. A slope under 2 s
                            // per split still counts as fairly even, and anything steeper gets the
                            // need-to-improve text. A variance above 900 (a spread of about 30 s,
                            // matching the inline comment) adds the warning about pace
                            // fluctuation.
                            if (k < 0) //直接判断快与慢
                            {
                                if (vaa > 900)//30秒
                                {
                                    content += "“您的配速控制得很不错，但要注意控制配速波动！”";
                                } else {
                                    content += "“您的配速控制得太出色了！”";
                                }

                            } else if (k < 2)//小于2秒
                            {
                                if (vaa > 900)//30秒
                                {
                                    content += "“您的配速控制的还不错哦！,但要注意控制配速波动”";
                                } else {
                                    content += "“您的配速控制的还不错哦！”";
                                }

                            } else {
                                content += "“配速的控制是享受游泳的秘诀，您还需要努力哦！”";
                            }
                        }
                        analysisResult.setContent(content);
                    }
                }

            } else {

                // The running branch for mile records first computes the same extremes, averages
                // and line fit as above over mile splits. It then turns the average split pace
                // into an estimated ranking.
                double avei = 0;//平均里程编号
                double avet = 0; //平均配速
                if (n > 0) {
                    for (int i = 0; i < n; i++) {
                        avei += (i + 1);
                        avet += nearbySegments.get(i).getStatistics().getAveragePace();
                        double t = nearbySegments.get(i).getStatistics().getAveragePace();
                        if (i == 0) {
                            analysisResult.setMinPace(t);//最快配速
                            analysisResult.setMaxPace(t);//最慢配速
                        } else {
                            if (t < analysisResult.getMinPace()) {
                                analysisResult.setMinPace(t);
                            }
                            if (t > analysisResult.getMaxPace()) {
                                analysisResult.setMaxPace(t);
                            }

                        }

                    }
                    avei /= n;
                    avet /= n;
                    analysisResult.setAvgPace(avet);
                }

                if (n > 2) { //对各段配速做线性拟合
                    double varian = 0;
                    double numer = 0;
                    for (int i = 0; i < n; i++) {
                        double tempa = (i + 1) - avei;
                        varian += tempa * tempa;
                        numer += tempa * (nearbySegments.get(i).getStatistics().getAveragePace() - avet);
                    }
                    double k = numer / varian; //斜率
                    double dm = avet - k * avei;//截距
                    double sdm = 0; //残差平方和
                    for (int i = 0; i < n; i++) {
                        double tempa = nearbySegments.get(i).getStatistics().getAveragePace();
                        double temp = ((i + 1) * k);
                        sdm += (tempa - temp - dm) * (nearbySegments.get(i).getStatistics().getAveragePace() - temp - dm);
                    }
                    analysisResult.setSlope(k);
                    analysisResult.setIntercept(dm);
                    analysisResult.setVariance(sdm / n);

                }

                if (n == 0)
                {
                    analysisResult.setContent("“示例运动分析：不足一英里，没办法显示英里配速哦”");
                } else {

                    // bottom is the mean split pace, in seconds per mile, and is the reference
                    // time for one split in the finish-time estimate below.
                    double bottom = analysisResult.getAvgPace();
                    analysisResult.getMaxPace();
                    analysisResult.getMinPace();


                    // Types 0 and 1 get the estimated ranking plus the optional steadiness remark.
                    // Types 2, 3, 4, 5 and 8 get fixed texts, and any other type falls to the
                    // default text.
                    if (runType == 0 || runType == 1) {
                        //算预估的时间和排名
                        double time = RunUtils.estimateFinishTime(1000, 0.954, bottom, 1609.344 * n);
                        // The estimate is time = estimateFinishTime(1000, 0.954, bottom, run
                        // length), with the run length taken as n·1609.344 m. For example, a 480 s
                        // mean over 5 miles gives a ratio of about 8.05, an exponent of about
                        // 3.01, and about 417 here.
                        int percent = 0;

                        // The gender value "2" selects the female bands, as the inline comment
                        // marks, and any other value uses the male bands. Each band maps the
                        // estimate onto a percentage, and the int cast truncates toward zero.
                        if (AppConfig.currentUser.getGender().equals("2")) //女性
                        {
                            if (time <= 240) //4分
                            {
                                percent = 99;
                            } else if (time <= 300)
                            {
                                // Between the top limit and 300 s the value falls linearly from 99
                                // to 90. For example, a female estimate of 270 s gives (30·9/60) =
                                // 4.5, cast to 4, plus 90 is 94.
                                double a = (300.0 - time) * 9.0 / 60.0;
                                percent = (int) a + 90;
                            } else if (time <= 390) //6.5
                            {
                                double a = (360.0 - time) / 6;
                                percent = (int) a;
                                percent = percent + 80;
                            } else
                            {
                                // In the slowest female band, an estimate of 420 s gives
                                // (480-420)/6 = 10, plus 60 is 70. A very slow estimate drives the
                                // value negative, and the clamp below then raises it.
                                double a = (480.0 - time) / 6;
                                percent = (int) a + 60;
                            }
                        } else //男性
                        {
                            if (time <= 210) //3.5分
                            {
                                percent = 99;
                            } else if (time <= 270)
                            {
                                double a = (270.0 - time) * 9.0 / 60.0;
                                // In the male bands, the 417 s example above lands past 330 and
                                // gives (450-417)/6 ≈ 5.5, cast to 5, plus 60 is 65. An estimate
                                // of 240 s lands here and gives (30·9/60) = 4.5, cast to 4, plus
                                // 90 is 94.
                                percent = (int) a + 90;
                            } else if (time <= 330) //5.5
                            {
                                double a = (330.0 - time) / 6;
                                percent = (int) a;
                                percent = percent + 80;
                            } else
                            {
                                double a = (450.0 - time) / 6;
                                percent = (int) a + 60;
                            }
                        }
                        // Clamps the percentage to the range 30 to 99. For example, a female
                        // estimate of 700 s gives (480-700)/6 ≈ -36.7, cast to -36, plus 60 is 24,
                        // which is raised to 30.
                        if (percent > 99) {
                            percent = 99;
                        } else if (percent < 30) {
                            percent = 30;
                        }
                        // The text shows n, the number of whole splits, not the exact distance. A
                        // 5.7-mile run with five full mile splits therefore reads as 5 miles.
                        String content;
                        if (AppConfig.currentUser.getGender().equals("2")) {
                            content = "示例运动分析：您在" + n + "英里的成绩上，超过了" + percent + "%的女性跑友。";
                        } else {
                            content = "示例运动分析：您在" + n + "英里的成绩上，超过了" + percent + "%的跑友。";
                        }

                        // The steadiness remark is added only with three or more splits, because
                        // slope and variance are computed only then. It uses the same slope and
                        // variance thresholds as the swim message.
                        if (n > 2) {

                            double k = analysisResult.getSlope(); //斜率
                            double vaa = analysisResult.getVariance(); //方差
                            if (k < 0) //直接判断快与慢
                            {
                                if (vaa > 900)//30秒
                                {
                                    content += "“您的配速控制得很不错，但要注意控制配速波动！”";
                                } else {
                                    content += "“您的配速控制得太出色了！”";
                                }

                            } else if (k < 2)//小于2秒
                            {
                                if (vaa > 900)//30秒
                                {
                                    content += "“您的配速控制的还不错哦！,但要注意控制配速波动”";
                                } else {
                                    content += "“您的配速控制的还不错哦！”";
                                }

                            } else {
                                content += "“配速的控制是享受跑步的秘诀，您还需要努力哦！”";
                            }
                        }
                        analysisResult.setContent(content);
                    } else if (runType == 2 || runType == 3) {
                        // Types 2 and 3 are answered with a walking text and types 4, 5 and 8 with
                        // their own fixed texts. No ranking is computed for any of them.
                        analysisResult.setContent("示例运动分析：您可能是在走步吧？试着跑起来，人生将大不一样！");

                    } else if (runType == 5) {
                        analysisResult.setContent("示例运动分析：登山和越野的都是牛人！");
                    } else if (runType == 4) {//骑车
                        analysisResult.setContent("示例运动分析：自行车骑得不错哦：）");
                    } else if (runType == 8) {//乘坐
                        analysisResult.setContent("示例运动分析：您能告诉我您乘坐的交通工具吗？");
                    } else {
                        analysisResult.setContent("示例运动分析：您的运动模式，我暂时看不懂哎！");
                    }

                }
            }


        } else {//公里跑
            // The kilometre branch repeats the interval-task handling of the mile branch. Sections
            // are filtered the same way, so the results match whatever unit the record uses.
            if (isIntervalTask(goal) && isValidZone(runType)) {
                double t1 = goal.getPaceMin();
                goal.getDistance();
                double n1 = goal.getRepeats();
                double t2max = 0;
                double t2min = 0;
                double suma = 0;
                int na = 0;
                for (Section segment : goal.getSections()) {
                    // The same section filter applies here: the target must have a distance, the
                    // completion rate must equal 1, and both the completed distance and getCadence
                    // must be above zero.
                    if (segment.getTarget().getDistance() > 0 && segment.getCompletionRate() == 1 && segment.getCompletionValue().getDistance() > 0 && segment.getCompletionValue().getCadence() > 0) {
                        if (t2max == 0) {
                            t2max = segment.getCompletionValue().getCadence();
                        } else if (segment.getCompletionValue().getCadence() > t2max) {
                            t2max = segment.getCompletionValue().getCadence();
                        }

                        if (t2min == 0) {
                            t2min = segment.getCompletionValue().getCadence();
                        } else if (segment.getCompletionValue().getCadence() < t2min) {
                            t2min = segment.getCompletionValue().getCadence();
                        }

                        suma += segment.getCompletionValue().getCadence();
                        na++;
                    }
                }
                if (na > 0) {
                    analysisResult.setMaxPace(t2max);
                    analysisResult.setMinPace(t2min);
                    // The average covers only the qualifying sections. For example, values of 240,
                    // 250 and 260 give t2ave 250, which is compared with t1 below when the task is
                    // not a Pyramid.
                    double t2ave = suma / na;
                    analysisResult.setAvgPace(t2ave);

                    if (isPyramidTask(goal)) {
                        // n2 is the layer count shown in the Pyramid text. It is read from
                        // getRepeats, the same source as n1 in the non-Pyramid branch.
                        double n2 = goal.getRepeats();

                        String zoom = "";
                        for (Section segment : goal.getSections()) {
                            if (segment.getTarget().getDistance() > 0) {
                                zoom += "," + formatDistanceSmart(segment.getTarget().getDistance()) + formatPaceMinSec(segment.getTarget().getPaceMin());
                            }
                        }
                        analysisResult.setContent("示例运动分析，倒金字塔是速度训练中强度最大的。一共" + formatInteger(n2) + "层，每一层目标分别是" + zoom + "，请对照。");
                    } else {
                        String zoom = "";
                        if (t2ave > t1) {
                            zoom = "实际完成平均配速比目标慢。";
                        } else {
                            zoom = "实际完成平均配速达到目标，非常棒！";
                        }

                        analysisResult.setContent("示例运动分析，变速跑训练能够很有效率提高速度。该任务的最低配速是" + formatPaceMinSec(t1) + "," + zoom + "目标循环" + formatInteger(n1) + "次，实际完成" + na + "次。");
                    }
                } else {
                    analysisResult.setContent("段落不足，不能显示分析");
                }


            } else if (runMode.equals("Swim")) {

                // Swim records in the kilometre branch behave exactly like those in the mile
                // branch, including the too-short text and the restriction of messages to types 6
                // and 7.
                double avei = 0;//平均里程编号
                double avet = 0; //平均配速
                if (n > 0) {
                    for (int i = 0; i < n; i++) {
                        avei += (i + 1);
                        avet += nearbySegments.get(i).getStatistics().getAveragePace();
                        double t = nearbySegments.get(i).getStatistics().getAveragePace();
                        if (i == 0) {
                            analysisResult.setMinPace(t);//最快配速
                            analysisResult.setMaxPace(t);//最慢配速
                        } else {
                            if (t < analysisResult.getMinPace()) {
                                analysisResult.setMinPace(t);
                            }
                            if (t > analysisResult.getMaxPace()) {
                                analysisResult.setMaxPace(t);
                            }

                        }

                    }
                    // Dividing by n turns the running sums into means. This runs only when n is
                    // above 0, so the division is never by zero.
                    avei /= n;
                    avet /= n;
                    analysisResult.setAvgPace(avet);
                }

                // The line fit needs at least three splits. With two splits the line would pass
                // through both points exactly, and its variance would say nothing.
                if (n > 2) { //对各段配速做线性拟合
                    double varian = 0;
                    double numer = 0;
                    for (int i = 0; i < n; i++) {
                        double tempa = (i + 1) - avei;
                        varian += tempa * tempa;
                        numer += tempa * (nearbySegments.get(i).getStatistics().getAveragePace() - avet);
                    }
                    double k = numer / varian; //斜率
                    double dm = avet - k * avei;//截距
                    double sdm = 0; //残差平方和
                    for (int i = 0; i < n; i++) {
                        double tempa = nearbySegments.get(i).getStatistics().getAveragePace();
                        double temp = ((i + 1) * k);
                        sdm += (tempa - temp - dm) * (nearbySegments.get(i).getStatistics().getAveragePace() - temp - dm);
                    }
                    analysisResult.setSlope(k);
                    analysisResult.setIntercept(dm);
                    analysisResult.setVariance(sdm / n);

                }

                // A swim record without a single completed split gets only this fixed text, and
                // its pace fields stay at their defaults.
                if (n == 0)
                {
                    analysisResult.setContent("“示例运动分析：不足一百米，没办法显示公里配速哦”");
                } else {

                    analysisResult.getAvgPace();
                    analysisResult.getMaxPace();
                    analysisResult.getMinPace();


                    String content = "";
                    // As in the mile branch, only types 6 and 7 produce swim text here.
                    if (runType == 6 || runType == 7) {
                        content = "示例运动祝您游泳愉快：";
                        if (n > 2) {
                            double k = analysisResult.getSlope(); //斜率
                            double vaa = analysisResult.getVariance(); //方差
                            if (k < 0) //直接判断快与慢
                            {
                                if (vaa > 900)//30秒
                                {
                                    content += "“您的配速控制得很不错，但要注意控制配速波动！”";
                                } else {
                                    content += "“您的配速控制得太出色了！”";
                                }

                            } else if (k < 2)//小于2秒
                            {
                                if (vaa > 900)//30秒
                                {
                                    content += "“您的配速控制的还不错哦！,但要注意控制配速波动”";
                                } else {
                                    content += "“您的配速控制的还不错哦！”";
                                }

                            } else {
                                content += "“配速的控制是享受游泳的秘诀，您还需要努力哦！”";
                            }
                        }
                        analysisResult.setContent(content);
                    }

                }

            } else {


                // The running branch for kilometre records computes the extremes, averages and
                // line fit over kilometre splits before estimating the ranking.
                double avei = 0;//平均里程编号
                double avet = 0; //平均配速
                if (n > 0) {
                    for (int i = 0; i < n; i++) {
                        avei += (i + 1);
                        avet += nearbySegments.get(i).getStatistics().getAveragePace();
                        double t = nearbySegments.get(i).getStatistics().getAveragePace();
                        if (i == 0) {
                            analysisResult.setMinPace(t);//最快配速
                            analysisResult.setMaxPace(t);//最慢配速
                        } else {
                            if (t < analysisResult.getMinPace()) {
                                analysisResult.setMinPace(t);
                            }
                            if (t > analysisResult.getMaxPace()) {
                                analysisResult.setMaxPace(t);
                            }

                        }

                    }
                    avei /= n;
                    avet /= n;
                    analysisResult.setAvgPace(avet);
                }

                if (n > 2) { //对各段配速做线性拟合
                    double varian = 0;
                    double numer = 0;
                    for (int i = 0; i < n; i++) {
                        double tempa = (i + 1) - avei;
                        varian += tempa * tempa;
                        numer += tempa * (nearbySegments.get(i).getStatistics().getAveragePace() - avet);
                    }
                    double k = numer / varian; //斜率
                    double dm = avet - k * avei;//截距
                    double sdm = 0; //残差平方和
                    for (int i = 0; i < n; i++) {
                        double tempa = nearbySegments.get(i).getStatistics().getAveragePace();
                        double temp = ((i + 1) * k);
                        sdm += (tempa - temp - dm) * (nearbySegments.get(i).getStatistics().getAveragePace() - temp - dm);
                    }
                    analysisResult.setSlope(k);
                    analysisResult.setIntercept(dm);
                    analysisResult.setVariance(sdm / n);

                }

                if (n == 0)
                {
                    analysisResult.setContent("“示例运动分析：不足一公里，没办法显示公里配速哦”");
                } else {

                    // bottom here is the mean kilometre split pace, in seconds per kilometre.
                    double bottom = analysisResult.getAvgPace();
                    analysisResult.getMaxPace();
                    analysisResult.getMinPace();


                    if (runType == 0 || runType == 1) {
                        //算预估的时间和排名
                        double time = RunUtils.estimateFinishTime(1000, 0.954, bottom, n * 1000.0);
                        // The target distance is n kilometres. For example, a 300 s mean over 10
                        // km gives a ratio of 10 and an exponent log2 10 ≈ 3.32, so time ≈
                        // 300·0.954^3.32 ≈ 257.
                        int percent = 0;

                        if (AppConfig.currentUser.getGender().equals("2")) //女性
                        {
                            if (time <= 240) //4分
                            {
                                percent = 99;
                            } else if (time <= 300)
                            {
                                double a = (300.0 - time) * 9.0 / 60.0;
                                percent = (int) a + 90;
                            } else if (time <= 390) //6.5
                            {
                                double a = (360.0 - time) / 6;
                                percent = (int) a;
                                percent = percent + 80;
                            } else
                            {
                                double a = (480.0 - time) / 6;
                                percent = (int) a + 60;
                            }
                        } else //男性
                        {
                            // With the 257 s example a male runner lands in the band up to 270 s:
                            // (270-257)·9/60 ≈ 2.0, cast to 2, plus 90 is 92. An estimate at or
                            // under 210 s gives 99 directly.
                            if (time <= 210) //3.5分
                            {
                                percent = 99;
                            } else if (time <= 270)
                            {
                                double a = (270.0 - time) * 9.0 / 60.0;
                                percent = (int) a + 90;
                            } else if (time <= 330) //5.5
                            {
                                double a = (330.0 - time) / 6;
                                percent = (int) a;
                                percent = percent + 80;
                            } else
                            {
                                double a = (450.0 - time) / 6;
                                percent = (int) a + 60;
                            }
                        }

                        // The same 30 to 99 clamp keeps the displayed share within a fixed range,
                        // whatever the estimate.
                        if (percent > 99) {
                            percent = 99;
                        } else if (percent < 30) {
                            percent = 30;
                        }
                        String content;
                        if (AppConfig.currentUser.getGender().equals("2")) {
                            content = "示例运动分析：您在" + n + "公里的成绩上，超过了" + percent + "%的女性跑友。";
                        } else {
                            content = "示例运动分析：您在" + n + "公里的成绩上，超过了" + percent + "%的跑友。";
                        }

                        // The steadiness remark again needs n above 2, because slope and variance
                        // keep their defaults for shorter runs.
                        if (n > 2) {
                            double k = analysisResult.getSlope(); //斜率
                            double vaa = analysisResult.getVariance(); //方差
                            if (k < 0) //直接判断快与慢
                            {
                                if (vaa > 900)//30秒
                                {
                                    content += "“您的配速控制得很不错，但要注意控制配速波动！”";
                                } else {
                                    content += "“您的配速控制得太出色了！”";
                                }

                            } else if (k < 2)//小于2秒
                            {
                                if (vaa > 900)//30秒
                                {
                                    content += "“您的配速控制的还不错哦！,但要注意控制配速波动”";
                                } else {
                                    content += "“您的配速控制的还不错哦！”";
                                }

                            } else {
                                content += "“配速的控制是享受跑步的秘诀，您还需要努力哦！”";
                            }
                        }
                        analysisResult.setContent(content);
                    } else if (runType == 2 || runType == 3) {
                        analysisResult.setContent("示例运动分析：您可能是在走步吧？试着跑起来，人生将大不一样！");

                    } else if (runType == 5) {
                        analysisResult.setContent("示例运动分析：登山和越野的都是牛人！");
                    } else if (runType == 4) {//骑车
                        analysisResult.setContent("示例运动分析：自行车骑得不错哦：）");
                    } else if (runType == 8) {//乘坐
                        analysisResult.setContent("示例运动分析：您能告诉我您乘坐的交通工具吗？");
                    } else {
                        analysisResult.setContent("示例运动分析：您的运动模式，我暂时看不懂哎！");
                    }

                }
            }
        }


        // Every path returns the same result object. Fields a branch does not set keep the
        // defaults of AnalysisResult.
        return analysisResult;
    }

    /**
     * Filled by init with the application context rather than the Context passed in, so holding it
     * does not pin an Activity.
     */
    public static Context appContext;

    /**
     * 判断是否是有效跑步段落
     **/
    public static Boolean isValidZone(double stage) {
        // Accepts codes 0 to 3, 5, and 10 to 16 inclusive, and rejects 4, 6 to 9 and anything
        // else. Zone 9, which computeRunSegments gives to filler segments, is outside the set.
        if ((stage >= 0 && stage <= 3) || stage == 5 || (stage >= 10 && stage <= 16)) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

    /**
     * A null task is not an interval task. Otherwise the task type string must equal one of four
     * names exactly, with case counting.
     */
    public static Boolean isIntervalTask(Task2 task) {
        if (task == null) {
            return Boolean.FALSE;
        } else if (task.getTaskType().equals("Interval")
                || task.getTaskType().equals("Pickup")
                || task.getTaskType().equals("Yasso")
                || task.getTaskType().equals("Pyramid")) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Pyramid tasks are a subset of what isIntervalTask accepts, and buildRunAnalysis only asks
     * this after that check passes.
     */
    public static Boolean isPyramidTask(Task2 task) {
        if (task == null) {
            return Boolean.FALSE;
        } else if (task.getTaskType().equals("Pyramid")) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * 换算配速秒/公里
     *
     * @param td 距离
     * @param d  时间
     */
    public static double calcPaceSecPerKm(double td, double d) {
        // Returns seconds per kilometre as 1000·time/distance, so 1500 s over 5000 m gives 300.
        // Results of 5959 or more become 5999.
        double secPerKm = 0;
        if (td > 0) {
            secPerKm = 1000 * d / td;
            if (secPerKm >= 5959.0) {
                return 5999.0;
            } else {
                return secPerKm;
            }
        } else if (d == 0) {
            // Zero distance with zero time gives 0, while zero or negative distance with any
            // nonzero time gives 5999, so a stretch with no distance reads as the slowest pace.
            return 0;
        } else {
            return 5999;
        }
    }

    /**
     * 计算分段的数据
     */
    public static void computeSegmentStats(RunSegment seg) {
        // Every figure is the end point's value minus the start point's, so points must carry
        // running totals. The segment then describes only what happened between its two points.
        double dd = seg.getEnd().getDistance() - seg.getStart().getDistance();
        double td = seg.getEnd().getTime() - seg.getStart().getTime();
        double cc = seg.getEnd().getSteps() - seg.getStart().getSteps();
        double hc = seg.getEnd().getAscent() - seg.getStart().getAscent();
        double ms = seg.getEnd().getDescent() - seg.getStart().getDescent();
        double clor = seg.getEnd().getCalories() - seg.getStart().getCalories();
        // The pace comes from the distance and time differences. For example, 1000 m in 300 s
        // gives 300 s/km.
        double p = calcPaceSecPerKm(dd, td);
        // speed holds the difference in heartbeat counts, which calcRatePerMinute turns into beats
        // per minute. For example, 450 beats over 180 s gives 150.
        double speed = seg.getEnd().getHeartbeats() - seg.getStart().getHeartbeats();
        // The speed and cadence totals are read from both ends, and their differences are divided
        // by elapsed time below.
        double maxSpeedSE = seg.getEnd().getSpeedTotal();
        double maxSpeedSS = seg.getStart().getSpeedTotal();
        double maxCadenceSE = seg.getEnd().getCadenceTotal();
        double maxCadenceSS = seg.getStart().getCadenceTotal();

        double swolf = seg.getEnd().getSwolfTotal() - seg.getStart().getSwolfTotal();
        double hcmax = seg.getEnd().getClimbRateTotal() - seg.getStart().getClimbRateTotal();
        double hrmax = seg.getEnd().getHeartRateTotal() - seg.getStart().getHeartRateTotal();
        double spmax = seg.getEnd().getStrokeRateTotal() - seg.getStart().getStrokeRateTotal();
        double pmax = seg.getEnd().getPowerTotal() - seg.getStart().getPowerTotal();


        seg.getStatistics().setDistance(dd);
        seg.getStatistics().setTime(td);
        seg.getStatistics().setSteps(cc);
        seg.getStatistics().setCalories(clor);
        seg.getStatistics().setAveragePace(p);
        // calcPacePer100m(distance, steps) returns distance·100/steps with its caps. For example,
        // 1000 m over 1250 steps gives 80.
        seg.getStatistics().setAverageStride(RunUtils.calcPacePer100m(dd, cc));
        // calcPacePerMinuteCapped(steps, time) gives steps per minute. For example, 1250 steps in
        // 420 s gives about 178.6.
        seg.getStatistics().setAverageCadence(RunUtils.calcPacePerMinuteCapped(cc, td));
        seg.getStatistics().setAscent(hc);
        seg.getStatistics().setDescent(ms);
        seg.getStatistics().setAverageHeartRate(RunUtils.calcRatePerMinute(speed, td));

        // safeDivide returns 0 when time is not positive or the difference is negative. A
        // zero-length segment or a total that went down therefore yields 0 instead of an infinite
        // or negative average.
        double cff = safeDivide(maxCadenceSE - maxCadenceSS, td);
        seg.getStatistics().setAvgCadence(cff);
        double ssec = safeDivide(maxSpeedSE - maxSpeedSS, td);
        seg.getStatistics().setAvgSpeed(ssec);
        seg.getStatistics().setAvgSwolf(safeDivide(swolf, td));
        seg.getStatistics().setAvgClimbRate(safeDivide(hcmax, td));
        seg.getStatistics().setAvgHeartRate(safeDivide(hrmax, td));

        seg.getStatistics().setAvgStrokeRate(safeDivide(spmax, td));
        seg.getStatistics().setAvgPower(safeDivide((pmax), td));

    }

    /**
     * 按速度区间切分跑步段落，并统计各区间时间和能量积分
     */
    public static void computeRunSegments(RunRecord runRecord) {
        int i;

        // p, the pace over the whole run, is the reference that classifyPaceZone compares each
        // point against.
        double p = 0; //全程的平均配速

        // Collects every position of every recorded segment, in order, into one list. listStack
        // and the segment boundaries refer to indices into this list.
        List<GpsPoint> allSeg = new ArrayList<>();
        if (runRecord.getSegments().isEmpty()) {
            return;
        }

        for (Segment2 segment : runRecord.getSegments()) {
            for (GpsPoint segmentP : segment.getPositions()) {
                allSeg.add(segmentP);
            }
        }

        // With two or fewer points there is nothing to segment. The method returns without
        // touching the record's type segments or effort statistics, as it also does when no
        // segments are recorded.
        if (allSeg.size() <= 2) {
            return;
        }
        int nn = allSeg.size();
        // Uses the last point's running distance and time, so 10000 m in 3000 s gives a whole-run
        // pace of 300.
        p = calcPaceSecPerKm(allSeg.get(nn - 1).getDistance(), allSeg.get(nn - 1).getTime()); //全程的平均配速


        List<RunSegment> segments = new ArrayList<>();
        // listStack holds the indices of the points in the group currently open, all sharing zone
        // zoom.
        List<Integer> listStack = new ArrayList<>();

        // zoom is the zone of the open group, and -1 means no group is open, so the next point
        // starts one.
        double zoom = -1;
        // For types 0 and 1 each point is classified by its pace against the whole-run average.
        // Other types group points by the type stored on each point.
        if (runRecord.getType() == 0 || runRecord.getType() == 1) {
            segments.clear();
            for (i = 0; i < nn; i++) {
                if (zoom < 0) {
                    zoom = classifyPaceZone(allSeg.get(i).getPace(), p);
                    listStack.clear();
                    listStack.add(i);
                } else if (classifyPaceZone(allSeg.get(i).getPace(), p) == zoom) {
                    // A point in the same zone joins the open group. A point in another zone
                    // closes the group only when it comes more than 30 s after the group's last
                    // point, so shorter excursions are skipped and the group stays open.
                    listStack.add(i);
                } else //区间发生变化，判断时间是否超过30秒超过则转换
                {
                    if (allSeg.get(i).getTime() - allSeg.get(listStack.get(listStack.size() - 1)).getTime() > 30) {
                        // A closed group becomes a segment only with more than 10 points and more
                        // than 90 m between its first and last point. Shorter groups are dropped
                        // here, and the gaps they leave are covered by filler segments later.
                        if (listStack.size() > 10 && allSeg.get(listStack.get(listStack.size() - 1)).getDistance() - allSeg.get(listStack.get(0)).getDistance() > 90) {
                            RunSegment seg = new RunSegment();
                            seg.setStart(allSeg.get(listStack.get(0)));
                            seg.setEnd(allSeg.get(listStack.get(listStack.size() - 1)));
                            computeSegmentStats(seg);
                            seg.setZone(zoom);
                            segments.add(seg);
                        }


                        // Resets i to the group's last index, so the loop's i++ restarts at the
                        // very next point. Points skipped during short excursions are then
                        // classified again as the start of a new group.
                        i = listStack.get(listStack.size() - 1);
                        listStack.clear();
                        zoom = -1;

                    }
                }
            }
            // The group still open when the points run out gets the same size and distance test,
            // so the final stretch is not lost.
            if (listStack.size() > 10 && allSeg.get(listStack.get(listStack.size() - 1)).getDistance() - allSeg.get(listStack.get(0)).getDistance() > 90) {
                RunSegment seg = new RunSegment();
                seg.setStart(allSeg.get(listStack.get(0)));
                seg.setEnd(allSeg.get(listStack.get(listStack.size() - 1)));
                computeSegmentStats(seg);
                seg.setZone(zoom);
                segments.add(seg);
            }
        } else {
            // This path groups by each point's own type instead of its pace, using the same 30 s
            // rule, restart step and size test.
            for (i = 0; i < allSeg.size(); i++) { //区间发生变化，判断时间是否超过30秒超过则转换
                if (zoom < 0) {
                    zoom = allSeg.get(i).getType();
                    listStack.clear();
                    listStack.add(i);
                } else if (allSeg.get(i).getType() == zoom) {
                    listStack.add(i);
                } else {
                    if (allSeg.get(i).getTime() - allSeg.get(listStack.get(listStack.size() - 1)).getTime() > 30) {
                        if (listStack.size() > 10 && allSeg.get(listStack.get(listStack.size() - 1)).getDistance() - allSeg.get(listStack.get(0)).getDistance() > 90) {
                            RunSegment seg = new RunSegment();
                            seg.setStart(allSeg.get(listStack.get(0)));
                            seg.setEnd(allSeg.get(listStack.get(listStack.size() - 1)));
                            computeSegmentStats(seg);
                            seg.setZone(zoom);
                            segments.add(seg);
                        }

                        i = listStack.get(listStack.size() - 1);
                        listStack.clear();
                        zoom = -1;

                    }
                }
            }

            if (listStack.size() > 10 && allSeg.get(listStack.get(listStack.size() - 1)).getDistance() - allSeg.get(listStack.get(0)).getDistance() > 90) {
                RunSegment seg = new RunSegment();
                seg.setStart(allSeg.get(listStack.get(0)));
                seg.setEnd(allSeg.get(listStack.get(listStack.size() - 1)));
                computeSegmentStats(seg);
                seg.setZone(zoom);
                segments.add(seg);
            }
        }


        // Rebuilds the timeline with the gaps filled. A gap under 50 m and under 15 s is absorbed
        // by moving a boundary, and a larger gap gets a filler segment marked zone 9, whose real
        // zone is chosen below.
        List<RunSegment> segments2 = new ArrayList<>(); //增加补分片的步骤

        for (i = 0; i < segments.size(); i++) {
            if (i == 0) {
                // The first segment is compared with the first GPS point. For example, a segment
                // starting 30 m and 10 s in is stretched back to the start, but one starting 60 m
                // in gets a filler before it.
                if ((segments.get(i).getStart().getDistance() - allSeg.get(0).getDistance()) < 50 && (segments.get(i).getStart().getTime() - allSeg.get(0).getTime()) < 15) {
                    segments.get(i).setStart(allSeg.get(0));
                } else {
                    RunSegment seg = new RunSegment();
                    seg.setStart(allSeg.get(0));
                    seg.setEnd(segments.get(i).getStart());
                    seg.setZone(9);

                    segments2.add(seg);
                }
            } else {
                // Between neighbours, a small gap pulls this segment's start back to the previous
                // segment's end. The two then share a point, and no distance falls between them.
                if ((segments.get(i).getStart().getDistance() - segments.get(i - 1).getEnd().getDistance()) < 50 && (segments.get(i).getStart().getTime() - segments.get(i - 1).getEnd().getTime()) < 15) {
                    segments.get(i).setStart(segments.get(i - 1).getEnd());
                } else {
                    RunSegment seg = new RunSegment();
                    seg.setStart(segments.get(i - 1).getEnd());
                    seg.setEnd(segments.get(i).getStart());
                    seg.setZone(9);

                    segments2.add(seg);
                }
            }

            // The kept segment is appended after any filler that precedes it, so segments2 stays
            // in time order.
            segments2.add(segments.get(i));
            if (i == segments.size() - 1) {
                // The last segment is extended to the final point, or followed by a filler, under
                // the same 50 m and 15 s rule.
                if ((allSeg.get(nn - 1).getDistance() - segments.get(i).getEnd().getDistance()) < 50 && (allSeg.get(nn - 1).getTime() - segments.get(i).getEnd().getTime()) < 15) {
                    segments.get(i).setEnd(allSeg.get(nn - 1));
                } else {
                    RunSegment seg = new RunSegment();
                    seg.setStart(segments.get(i).getEnd());
                    seg.setEnd(allSeg.get(nn - 1));
                    seg.setZone(9);

                    segments2.add(seg);
                }
            }

        }

        // Recomputes statistics for every entry, fillers included. Moved starts and ends therefore
        // get fresh figures before any zone decision reads them.
        for (i = 0; i < segments2.size(); i++) {
            computeSegmentStats(segments2.get(i));


            if (segments2.get(i).getZone() == 9) //补出的未定段落
            {
                if ((runRecord.getType() == 0 || runRecord.getType() == 1)) //户外跑步，只分速度区间
                {
                    // Outdoor runs (types 0 and 1) send the filler's own pace through the same
                    // classifier, against the whole-run average.
                    segments2.get(i).setZone(classifyPaceZone(segments2.get(i).getStatistics().getAveragePace(), p));
                } else if (isValidZone(runRecord.getType()))
                {
                    if ((segments2.get(i).getStatistics().getAveragePace() < AppConfig.currentUser.getMinPace()))
                    {
                    } else if ((segments2.get(i).getStatistics().getAveragePace() < AppConfig.currentUser.getMidPace()))
                    {
                        // An ascent times 25 that exceeds the distance means climbing more than 4
                        // m per 100 m, which gives zone 5. For example, 50 m up over 1000 m gives
                        // 1250 > 1000.
                        if ((segments2.get(i).getStatistics().getAscent() * 25) > (segments2.get(i).getStatistics().getDistance()))
                        {
                            segments2.get(i).setZone(5);
                        } else {

                            // Between the user's min and mid paces, type 3 maps to zone 1 and
                            // every other accepted type to zone 0.
                            if (runRecord.getType() == 2)
                            {
                                segments2.get(i).setZone(0);
                            } else if (runRecord.getType() == 3)
                            {
                                segments2.get(i).setZone(1);
                            } else {
                                segments2.get(i).setZone(0);
                            }

                        }
                    } else
                    {
                        if ((segments2.get(i).getStatistics().getAscent() * 25) > (segments2.get(i).getStatistics().getDistance()))
                        {
                            segments2.get(i).setZone(5);
                        } else {

                            // At or above the user's mid pace, type 3 maps to zone 3 and every
                            // other accepted type to zone 2.
                            if (runRecord.getType() == 2)
                            {
                                segments2.get(i).setZone(2);
                            } else if (runRecord.getType() == 3)
                            {
                                segments2.get(i).setZone(3);
                            } else {
                                segments2.get(i).setZone(2);
                            }

                        }
                    }

                } else {
                    // Types that isValidZone rejects give their filler the record's own type as
                    // its zone.
                    segments2.get(i).setZone(runRecord.getType());
                }

            }

        }

        //合并相同的段落
        segments.clear();
        // Merges neighbours that have equal zones forward: the later segment takes the earlier
        // one's start and is recomputed, and the earlier one is dropped. A run of three equal
        // zones therefore collapses into its last entry, spanning all three.
        for (i = 0; i < segments2.size(); i++) {
            if (i < (segments2.size() - 1)) {
                if (segments2.get(i).getZone() != segments2.get(i + 1).getZone()) {
                    segments.add(segments2.get(i));
                } else {
                    segments2.get(i + 1).setStart(segments2.get(i).getStart());
                    RunUtils.computeSegmentStats(segments2.get(i + 1));
                }
            } else {
                segments.add(segments2.get(i));
            }
        }

        //修正首尾段落的区间
        if (segments.size() > 1) {
            // With at least two segments, a first segment in zone 13 or 14 becomes zone 10, and a
            // last one in zone 13 or 14 becomes zone 16. A single segment keeps its zone.
            if (segments.get(0).getZone() == 13 || segments.get(0).getZone() == 14) {
                segments.get(0).setZone(10);
            }
            if (segments.get(segments.size() - 1).getZone() == 13 || segments.get(segments.size() - 1).getZone() == 14) {
                segments.get(segments.size() - 1).setZone(16);
            }
        }


        // If no segment survived, one segment spanning the whole list with the record's type is
        // stored instead.
        if (segments.size() <= 0) {
            RunSegment segment = new RunSegment();
            segment.setStart(allSeg.get(0));
            segment.setEnd(allSeg.get(nn - 1));
            segment.setZone(runRecord.getType());
            segments.add(segment);

        }

        // The same list is stored and then read by the effort loop below, so both see identical
        // segments.
        runRecord.setTypeSegments(segments);


        //算所有段落的能量积分
        double atemp;

        // allt adds up distance and suma adds up time over the counted segments, while allp is the
        // weighted effort. The six time buckets are the pace bands below.
        double timeTempo = 0, timeCruise = 0, timeRecovery = 0, timeEasy = 0, timeFast = 0, timeSlow = 0, allt = 0, suma = 0, allp = 0;
        for (RunSegment segment : segments) {
            // Segments whose zone isValidZone rejects add neither time nor effort.
            if (isValidZone(segment.getZone()) == false) {
                continue;
            }
            atemp = segment.getStatistics().getAveragePace();

            allt += segment.getStatistics().getDistance();
            suma += segment.getStatistics().getTime();

            // Pace is seconds per kilometre, so a larger value is slower and the bands run from
            // slowest to fastest: tempo, cruise, recovery, the mean of easy and slow, above limit,
            // then the rest. Each band adds weight × time × band pace / pace, with weights 1 to 5,
            // so within a band a faster pace adds more.
            if (atemp >= AppConfig.currentUser.getTempoPace()) {
                timeTempo += segment.getStatistics().getTime();

                allp += 1 * segment.getStatistics().getTime() * AppConfig.currentUser.getTempoPace() / atemp;
            } else if (atemp >= AppConfig.currentUser.getCruisePace()) {
                timeCruise += segment.getStatistics().getTime();

                allp += 2 * segment.getStatistics().getTime() * AppConfig.currentUser.getCruisePace() / atemp;
            } else if (atemp >= AppConfig.currentUser.getRecoveryPace())
            {
                timeRecovery += segment.getStatistics().getTime();

                allp += 3 * segment.getStatistics().getTime() * AppConfig.currentUser.getRecoveryPace() / atemp;
            } else if (atemp >= ((AppConfig.currentUser.getEasyPace() + AppConfig.currentUser.getSlowPace()) / 2))
            {
                timeEasy += segment.getStatistics().getTime();

                allp += 4 * segment.getStatistics().getTime() * ((AppConfig.currentUser.getEasyPace() + AppConfig.currentUser.getSlowPace()) / 2) / atemp;
            } else if (atemp > AppConfig.currentUser.getLimitPace())
            {
                timeSlow += segment.getStatistics().getTime();

                allp += 5 * segment.getStatistics().getTime() * AppConfig.currentUser.getSlowPace() / atemp;
            } else
            {
                timeFast += segment.getStatistics().getTime();

                // The fastest band uses weight 6 and grows exponentially with speed past the
                // limit. For example, a limit of 200 and a pace of 180 give 2^((1.111-1)·10) ≈
                // 2.16, so 60 s adds about 6·60·2.16 ≈ 777.
                allp += 6 * segment.getStatistics().getTime() * Math.pow(2, ((AppConfig.currentUser.getLimitPace() / atemp) - 1) * 10);
            }

        }

        runRecord.getStatistics().setTPaceTime(timeTempo);
        runRecord.getStatistics().setMPaceTime(timeCruise);
        runRecord.getStatistics().setWalkTime(timeRecovery);
        runRecord.getStatistics().setEPaceTime(timeEasy);
        runRecord.getStatistics().setLPaceTime(timeSlow);
        runRecord.getStatistics().setIPaceTime(timeFast);

        // Only runs with counted time get results, which avoids dividing by zero. With no valid
        // segment the power and intensity fields keep whatever they held before.
        if (suma > 0) {
            runRecord.getStatistics().setAvgPower(allp / suma);
            if (AppConfig.currentUser.getEnduranceDistance() > 0) {
                // Intensity scales effort by 2 raised to the ratio of distance to endurance
                // distance, so covering exactly the endurance distance doubles it. Without an
                // endurance distance the factor is fixed at 6.
                runRecord.getStatistics().setIntensity(allp * Math.pow(2, allt / AppConfig.currentUser.getEnduranceDistance()));
            } else {
                runRecord.getStatistics().setIntensity(allp * 6);
            }
        }
    }

    /**
     * 计算步幅（厘米/步），超出范围时封顶
     *
     * @param td 距离
     * @param d  步数
     */
    public static double calcPacePer100m(double td, double d) {
        // Returns td·100/d, which is centimetres per step when td is metres and d is steps.
        double p = 0;


        if (d > 0) {
            p = td * 100 / d;
            // The caps are checked from the largest: results above 1000 become 1000, those in
            // (750, 1000] become 750, and those in (300, 750] become 300. For example, 400 becomes
            // 300 and 800 becomes 750.
            if (p > 1000) {
                p = 1000;
            } else if (p > 750) {
                p = 750;
            } else if (p > 300) {
                p = 300;
            }

        } else {
            // With no steps, zero distance gives 0, and any other distance gives 1000.
            if (td == 0) {
                p = 0;
            } else {
                p = 1000;
            }
        }

        return p;
    }

    /**
     * 预测跑步成绩
     *
     * @param d1 参考距离
     * @param Br 衰减系数
     * @param t1 参考时间
     * @param d2 预测距离
     */
    public static double estimateFinishTime(double d1, double Br, double t1, double d2)
    {

        // Clamps the decay factor Br to the range 0.88 to 0.98.
        if (Br < 0.88) {
            Br = 0.88;
        } else if (Br > 0.98) {
            Br = 0.98;
        }
        double t2; // finish time
        // A reference distance under 100 m returns a fixed 300 instead of extrapolating.
        if (d1 < 100) {
            return 300;
        }

        double x2 = d2 / d1;

        // Each doubling of distance multiplies the time by Br, through t2 = t1·Br^(log2(d2/d1)).
        // For example, t1 300 with d2 twice d1 and Br 0.954 gives 286.2.
        t2 = t1 * Math.pow(Br, Math.log(x2) / Math.log(2));

        return t2;
    }

    /**
     * 判断跑步速度指标
     *
     * @param p         配速
     * @param runAvePac 平均配速
     * @return 跑步速度区间标记
     */
    public static double classifyPaceZone(double p, double runAvePac) {
        // Paces below the user's min pace return 8 when under 90 and 4 otherwise. All other paces
        // are banded against the run average. For example, with an average of 300, a pace of 230
        // gives 15, 260 gives 11, 320 gives 12, 400 gives 13 and 450 gives 14.
        if (p < (AppConfig.currentUser.getMinPace())) {
            if (p < 90) {
                return 8;
            } else {
                return 4;
            }
        } else {
            if (p < runAvePac / 1.25) {
                return 15;
            } else if (p < runAvePac / 1.1) {
                return 11;
            } else if (p < runAvePac * 1.1) {
                return 12;
            } else if ((p < runAvePac * 1.4)) {
                return 13;
            } else {
                return 14;
            }
        }
    }

    /**
     * 计算每分钟次数，最大300
     */
    public static double calcPacePerMinuteCapped(double td, double d)
    {
        // Returns td·60/d capped at 300, so 1250 over 420 gives about 178.6. A zero or negative d,
        // or a negative td, gives 0.
        if (d > 0) {
            if (td < 0) {
                return 0;
            }
            double a = td * 60.0 / d;
            if (a > 300) {
                return 300;
            } else {
                return a;
            }

        } else {
            return 0;
        }
    }

    public static double calcSpeedKmh(double td, double d)
    {
        // Treats td as metres and d as seconds and returns km/h, so 1000 m in 300 s gives 12.
        // Times under 1 give 0, and results over 1000 are capped.
        if (d >= 1) {
            double vv = td * 3.6 / d; //计算速度
            if (vv > 1000) {
                return 1000;
            } else {
                return vv;
            }
        } else {
            return 0;
        }
    }


    /**
     * 计算每分钟频次
     */
    public static double calcRatePerMinute(double td, double d)
    {
        // Same rate as calcPacePerMinuteCapped but with no upper cap. For example, 450 beats in
        // 180 s gives 150.
        if (d > 0) {
            if (td < 0) {
                return 0;
            }

            return 60.0 * td / d;

        } else {
            return 0;
        }
    }

    /**
     * @param deno 被除数
     * @param nume 除数
     */
    public static double safeDivide(double deno, double nume) {
        // Returns the first argument divided by the second. A divisor that is zero or negative, or
        // a negative first argument, gives 0.
        if (nume > 0) {
            if (deno < 0) {
                return 0;
            }
            return deno / nume;
        } else {
            return 0;
        }
    }

    public static void splitRunInHalves(RunRecord runRecord) {
        // Needs a positive total distance and at least one recorded segment, and otherwise leaves
        // both halves untouched.
        if (runRecord.getStatistics().getDistance() <= 0) {
            return;
        }
        if (runRecord.getSegments().isEmpty()) {
            return;
        }
        // dh is the halfway distance. The scan below picks the point nearest to it.
        double dh = runRecord.getStatistics().getDistance() / 2.0;
        GpsPoint splitPoint = new GpsPoint();
        double dd = 0;
        double hr = 0, hsum = 0; //前半程心率采样数与心率和

        // Points below halfway each become the candidate, with dd as their shortfall. The first
        // point at or past halfway replaces the candidate only if it is closer, and then the break
        // ends this segment's inner loop. The outer loop still runs, so each later recorded
        // segment's first point is compared the same way.
        for (Segment2 segment : runRecord.getSegments()) {
            for (GpsPoint point : segment.getPositions()) {
                if (point.getDistance() < dh) {
                    dd = dh - point.getDistance();

                    // Heart-rate samples are counted only for points taken as the candidate, that
                    // is up to the split, and zero readings are skipped.
                    if (point.getHeartRate() > 0) {
                        hr += 1.0;
                        hsum += point.getHeartRate();
                    }
                    splitPoint = point;
                } else {
                    if (point.getDistance() - dh < dd) {

                        if (point.getHeartRate() > 0) {
                            hr += 1.0;
                            hsum += point.getHeartRate();
                        }
                        splitPoint = point;
                    }
                    break;
                }
            }
        }


        // With no usable split point (distance 0 or the full distance), totals are halved,
        // averages are copied, and the last half is set from the first half.
        if (splitPoint.getDistance() == 0 || splitPoint.getDistance() == runRecord.getStatistics().getDistance()) { //没有分点
            runRecord.getFirstHalf().setDistance(runRecord.getStatistics().getDistance() / 2);
            runRecord.getFirstHalf().setTime(runRecord.getStatistics().getTime() / 2);
            runRecord.getFirstHalf().setAveragePace(runRecord.getStatistics().getAveragePace());
            runRecord.getFirstHalf().setAverageStride(runRecord.getStatistics().getAverageStride());
            runRecord.getFirstHalf().setAverageCadence(runRecord.getStatistics().getAverageCadence());
            runRecord.getFirstHalf().setSteps(runRecord.getStatistics().getSteps() / 2.0);
            runRecord.getFirstHalf().setAverageHeartRate(runRecord.getStatistics().getHeartRate());
            runRecord.getFirstHalf().setAscent(runRecord.getStatistics().getAscent() / 2.0);
            runRecord.getFirstHalf().setDescent(runRecord.getStatistics().getDescent() / 2.0);
            runRecord.setLastHalf(runRecord.getFirstHalf());


            return;
        }
        runRecord.getFirstHalf().setDistance(runRecord.getStatistics().getDistance() / 2.0);
        // rr scales the split point's running totals to exactly halfway. For example, a split
        // point at 4900 m with dh 5000 gives rr ≈ 1.0204, so 1470 s becomes 1500 s.
        double rr = dh / splitPoint.getDistance();
        runRecord.getFirstHalf().setTime(splitPoint.getTime() * rr);
        runRecord.getFirstHalf().setSteps(splitPoint.getSteps() * rr);
        runRecord.getFirstHalf().setAscent(splitPoint.getAscent() * rr);
        runRecord.getFirstHalf().setDescent(splitPoint.getDescent() * rr);
        runRecord.getFirstHalf().setAveragePace(calcPaceSecPerKm(runRecord.getFirstHalf().getDistance(), runRecord.getFirstHalf().getTime()));
        runRecord.getFirstHalf().setAverageStride(calcPacePer100m(runRecord.getFirstHalf().getDistance(), runRecord.getFirstHalf().getSteps()));
        runRecord.getFirstHalf().setAverageCadence(calcPacePerMinuteCapped(runRecord.getFirstHalf().getSteps(), runRecord.getFirstHalf().getTime()));

        runRecord.getLastHalf().setDistance(runRecord.getStatistics().getDistance() / 2.0);
        // The last half takes what the first half leaves of each total, so the two halves always
        // add up to the whole run.
        runRecord.getLastHalf().setTime(runRecord.getStatistics().getTime() - runRecord.getFirstHalf().getTime());
        runRecord.getLastHalf().setSteps(runRecord.getStatistics().getSteps() - runRecord.getFirstHalf().getSteps());
        runRecord.getLastHalf().setAscent(runRecord.getStatistics().getAscent() - runRecord.getFirstHalf().getAscent());
        runRecord.getLastHalf().setDescent(runRecord.getStatistics().getDescent() - runRecord.getFirstHalf().getDescent());
        runRecord.getLastHalf().setAveragePace(calcPaceSecPerKm(runRecord.getLastHalf().getDistance(), runRecord.getLastHalf().getTime()));
        runRecord.getLastHalf().setAverageStride(calcPacePer100m(runRecord.getLastHalf().getDistance(), runRecord.getLastHalf().getSteps()));
        runRecord.getLastHalf().setAverageCadence(calcPacePerMinuteCapped(runRecord.getLastHalf().getSteps(), runRecord.getLastHalf().getTime()));

        // The overall heart rate is treated as the mean of the two halves, so the last half is
        // 2·overall minus the first. For example, an overall 150 and a first half of 145 give 155.
        if (hr > 0) {
            double hr1 = hsum / hr;
            runRecord.getFirstHalf().setAverageHeartRate(hr1);
            // Without any nonzero heart-rate sample in the first half, that half gets 0 and the
            // last half the overall value.
            runRecord.getLastHalf().setAverageHeartRate(runRecord.getStatistics().getHeartRate() * 2.0 - hr1);
        } else {
            runRecord.getFirstHalf().setAverageHeartRate(0);
            runRecord.getLastHalf().setAverageHeartRate(runRecord.getStatistics().getHeartRate());
        }


    }

    public static boolean isGpsEnabled(Context context) {
        // Reports only whether the GPS location provider is switched on, not whether a position
        // fix exists.
        LocationManager locationManager = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static String formatKmTwo(double dd) {
        // Metres to kilometres with two decimals rounded half up, so 5678 gives "5.68".
        DecimalFormat df = new DecimalFormat("#0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);

        return df.format(dd / 1000);
    }

    public static String formatDistanceSmart(double dd) {
        DecimalFormat df1 = new DecimalFormat("#0.00");
        df1.setRoundingMode(RoundingMode.HALF_UP);

        // Under 1000 m shows whole metres. Values within 0.1 of the half or full marathon length
        // show those names, and anything else shows kilometres with two decimals.
        if (dd < 1000) //小于1公里，显示米
        {
            DecimalFormat dft = new DecimalFormat("#0");
            dft.setRoundingMode(RoundingMode.HALF_UP);

            return dft.format(dd) + "米";

        } else if (Math.abs(dd - 21097.5) < 0.1) {
            return "半马";
        } else if (Math.abs(dd - 42195) < 0.1) {
            return "全马";
        } else {
            return df1.format(dd / 1000) + "公里";
        }

    }

    public static String formatRaceDistance(double dd) {
        // Only exact equality matches the two names. Other values are divided by 1000 and passed
        // to PriceFormatter.format.
        if (dd == 21097.0) {
            return "半马";
        }
        if (dd == 42195.0) {
            return "全马";
        }
        return PriceFormatter.format(dd / 1000.0);
    }

    public static String formatKmWithUnit(double dd) {
        return PriceFormatter.format(dd / 1000.0) + "KM";
    }

    public static String formatDistanceWithUnit(double dd) {
        // Only values strictly above 1000 show kilometres, so exactly 1000 prints "1000米". The int
        // cast truncates, so 999.9 gives "999米".
        if (dd > 1000.0) {
            DecimalFormat df1 = new DecimalFormat("#0.00");
            df1.setRoundingMode(RoundingMode.HALF_UP);
            return df1.format(dd / 1000.0) + "公里";
        }
        return (int) dd + "米";
    }

    public static String formatMiles(double dd) {
        DecimalFormat df1 = new DecimalFormat("#0.00");
        df1.setRoundingMode(RoundingMode.HALF_UP);
        // Metres to miles with two decimals rounded half up, so 3218.688 gives "2.00".
        return df1.format(dd / 1609.344);
    }

    public static String formatMilesLabel(double dd) {
        // The 0.1 tolerance treats a value within 0.1 m under one mile as a full mile.
        if (0.1 + dd < 1609.344) {
            return formatInteger(dd) + "米";
        }
        return formatMileDistance(dd);
    }

    public static String formatMileDistance(double dd) {
        // A whole mile count is shown when dd lies between 0.1 under and 0.4 over a multiple of a
        // mile. For example, 3218.688 gives "2英里". This check runs before the marathon names.
        if ((0.1 + dd) % 1609.344 < 0.5) {
            return wholeMiles(dd) + "英里";
        }
        if (Math.abs(21097.5 - dd) < 0.5) {
            return "半马";
        }
        if (Math.abs(42195.0 - dd) < 0.5) {
            return "全马";
        }
        return formatMiles(dd) + "英里";
    }

    public static int wholeMiles(double dd) {
        // Adding 0.1 keeps a value a hair under a whole mile from truncating down, so 1609.3 gives
        // 1.
        return (int) ((dd + 0.1) / 1609.344);
    }

    //整英里之外剩余的米数
    public static double mileRemainder(double dd) {
        // Metres beyond the whole-mile count from wholeMiles: 2000 gives 390.656. 1609.3 would
        // give -0.044 and is clamped to 0.
        double rest = dd - (int) ((0.1 + dd) / 1609.344) * 1609.344;
        if (rest < 0.0) {
            return 0.0;
        }
        return rest;
    }

    public static double milesToKm(double miles) {
        return miles * 1.609344;
    }

    public static double speedToPaceMile(double v) //换算英里配速
    {
        // Computes 3600/v·1000/1609.344, so v of 10 gives about 223.7. A v of 0 gives infinity,
        // because double division does not throw.
        double p = 3600.0 / v * 1000.0 / 1609.344; //秒/英里
        return p;
    }

    public static String formatDecimal(double dd) {
        // Up to two decimals with DecimalFormat's default half-even rounding, and trailing zeros
        // are dropped, so 3.0 gives "3" and 2.5 gives "2.5".
        return new DecimalFormat("#.##").format(dd);
    }

    public static String formatTwoDecimals(double dd) {
        DecimalFormat df1 = new DecimalFormat("#0.00");
        df1.setRoundingMode(RoundingMode.HALF_UP);
        return df1.format(dd);
    }

    public static String formatOneDecimal(double dd) {
        DecimalFormat df1 = new DecimalFormat("#0.0");
        df1.setRoundingMode(RoundingMode.HALF_UP);
        return df1.format(dd);
    }

    public static String formatInteger(double dd) {
        DecimalFormat df1 = new DecimalFormat("#0");
        df1.setRoundingMode(RoundingMode.HALF_UP);
        return df1.format(dd);
    }

    public static String formatKm(double dd) {
        // Metres to kilometres with fewer decimals as the value grows: 12345 gives "12.35", 123456
        // gives "123.5" and 1234567 gives "1235".
        double d = dd / 1000;
        if (d < 100) {
            return formatTwoDecimals(d);
        } else if (d < 1000) {
            return formatOneDecimal(d);
        } else {
            return formatInteger(d);
        }
    }

    public static String formatKmAuto(double dd) {
        // The 100000 m threshold is 100 km. Below it two decimals are shown, and from it one.
        if (dd < 100000) {
            DecimalFormat df1 = new DecimalFormat("#0.00");
            df1.setRoundingMode(RoundingMode.HALF_UP);
            return df1.format(dd / 1000);
        } else {
            DecimalFormat df1 = new DecimalFormat("#0.0");
            df1.setRoundingMode(RoundingMode.HALF_UP);
            return df1.format(dd / 1000);
        }
    }

    public static String formatDistance(double dd) {
        // Values above 1000 m use the same kilometre precision steps as formatKm plus a unit, and
        // others show whole metres. For example, 999.6 rounds to "1000米".
        if (dd > 1000) {
            double d = dd / 1000;
            if (d < 100) {
                return RunUtils.formatTwoDecimals(d) + "公里";
            } else if (d < 1000) {
                return RunUtils.formatOneDecimal(d) + "公里";
            } else {
                return RunUtils.formatInteger(d) + "公里";
            }
        } else {
            return String.valueOf(RunUtils.formatInteger(dd) + "米");
        }
    }

    public static String formatCount(long c) {
        // Counts above one million show "100w+". Counts above ten thousand show tens of thousands
        // with one decimal rounded down, so 12345 gives "1.2w". 10000 itself prints as "10000".
        if (c > 1000000) {
            return "100w+";
        } else if (c > 10000) {
            DecimalFormat df1 = new DecimalFormat("#.#");
            df1.setRoundingMode(RoundingMode.DOWN);
            return df1.format(c / 10000.0) + "w";
        } else {
            return String.valueOf(c);
        }

    }

    //根据报名开始、报名截止、比赛结束时间生成倒计时文案，86400000毫秒为一天
    public static String formatCountdown(Long signUpStart, Long signUpEnd, Long raceEnd, int type) {
        // Stages are checked in order: sign-up start, sign-up end, race end. Each stays current
        // until a day after its timestamp. Day counts round up from milliseconds over the float
        // constant 8.64E07, so 36 hours ahead shows 2 days.
        Long now = Calendar.getInstance().getTimeInMillis();
        if (signUpStart - now >= -86400000L) {
            if (DateUtils2.isToday(signUpStart)) {
                if (type == 0) {
                    // On the day sign-up opens, type 0 shows the days left until sign-up closes,
                    // and other types show that sign-up opens today.
                    return (int) Math.ceil((signUpEnd - now) / 8.64E07F) + "天后截止报名";
                }
                return "今天开始报名";
            }
            return (int) Math.ceil((signUpStart - now) / 8.64E07F) + "天后开始报名";
        }
        if (signUpEnd - now >= -86400000L) {
            if (DateUtils2.isToday(signUpEnd)) {
                if (type == 0) {
                    return "今天报名截止";
                }
                // On the day sign-up closes, type 0 says it closes today, and other types count
                // the days to the race end instead.
                return (int) Math.ceil((raceEnd - now) / 8.64E07F) + "天后比赛结束";
            }
            return (int) Math.ceil((signUpEnd - now) / 8.64E07F) + "天后截止报名";
        }
        if (raceEnd - now >= -86400000L) {
            if (DateUtils2.isToday(raceEnd)) {
                return "今天比赛结束";
            }
            return (int) Math.ceil((raceEnd - now) / 8.64E07F) + "天后比赛结束";
        }
        // Once more than a day has passed since the race end, the fixed finished text is returned.
        return "已结束";
    }

    public static String formatCountdownByDate(String signUpStart, String signUpEnd, String raceEnd, int type) {
        // All three dates must use the "yyyy.MM.dd" pattern before being passed to formatCountdown
        // as millisecond timestamps.
        long start = DateUtils2.parseTime(signUpStart, "yyyy.MM.dd");
        long end = DateUtils2.parseTime(signUpEnd, "yyyy.MM.dd");
        long race = DateUtils2.parseTime(raceEnd, "yyyy.MM.dd");
        return formatCountdown(start, end, race, type);
    }

    public static boolean isPhoneNumber(String phone) {
        // Null or blank input gives false. Trimming is used only for that check, so a number with
        // surrounding spaces fails the match.
        if (phone != null && !phone.trim().equals("")) {
            // Matches exactly 11 digits: a 1, then any digit from 1 to 9, then nine more digits.
            return Pattern.compile("^1(1[0-9]|2[0-9]|3[0-9]|4[0-9]|5[0-9]|6[0-9]|7[0-9]|8[0-9]|9[0-9])\\d{8}$")
                    .matcher(phone).matches();
        }
        return false;
    }

    //将秒换算为00'00"
    public static String formatPaceMinSec(double p) {
        // Rounds to the nearest second. Negative input gives a dash placeholder, and more than
        // 5959 shows "99'59\"".
        int p1 = (int) (p + 0.5);
        if (p1 < 0) {
            return "-'-\"";
        } else if (p1 > 5959) {
            return "99'59\"";
        }
        DecimalFormat df0 = new DecimalFormat("#0");
        DecimalFormat df1 = new DecimalFormat("#00");
        int m, s;
        s = p1 % 60;
        m = p1 / 60;


        // Minutes under 10 are not zero-padded: 245 gives "4'05\"" and 725 gives "12'05\"".
        if (m < 10) {
            return df0.format(m) + "'" + df1.format(s) + "\"";
        } else {
            return df1.format(m) + "'" + df1.format(s) + "\"";
        }

    }

    //将秒换算为00:00:00
    public static String formatDurationHms(double t) {
        // Rounds to the nearest second, and anything above 359999 (99:59:59) is capped at that
        // value.
        int p1 = (int) (t + 0.5);
        if (p1 < 0) {
            return "--:--:--";
        } else if (p1 > 359999) {
            return "99:59:59";
        }
        DecimalFormat df0 = new DecimalFormat("#00");
        DecimalFormat df1 = new DecimalFormat("#00");
        int h = 0, m = 0, s = 0;


        // Hours, minutes and seconds are always two digits, so 3725 gives "01:02:05" and 75 gives
        // "00:01:15".
        if (p1 >= 3600) {
            h = p1 / 3600;
            m = ((p1 / 60) % 60);
            s = p1 % 60;
        } else if (p1 >= 60) {
            m = p1 / 60;
            s = p1 % 60;
        } else {
            s = p1;
        }
        return df0.format(h) + ":" + df1.format(m) + ":" + df1.format(s);

    }

    public static String formatTime(long millis, String pattern) {
        // Uses the device's default time zone and locale, and builds a new formatter on each call.
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    public static String formatTimestamp(double seconds, String pattern) {
        // Takes seconds, not milliseconds, so 1.5 gives the instant 1500 ms after the epoch.
        return new SimpleDateFormat(pattern).format(new Date((long) (seconds * 1000.0)));
    }

    public static boolean isToday(DateTime date) {
        // Compares calendar dates in the default time zone, so any two times on the same local day
        // are equal.
        DateTime currentDate = new DateTime();
        return currentDate.toLocalDate().equals(date.toLocalDate());
    }

    public static String getDisplayName(String userId, String defaultName) {
        // The signed-in account is always shown as "我", with no database lookup.
        if (userId.equals(LoginManager.INSTANCE.getAccountId())) {
            return "我";
        }
        Realm realm = Realm.getDefaultInstance();
        // The Realm instance is closed on both paths before returning, which is why the found
        // object is copied out of Realm first.
        UserBasicInfo cached = realm.where(UserBasicInfo.class).equalTo("userId", userId).findFirst();
        if (cached == null) {
            realm.close();
            if (!"".equals(defaultName)) {
                return defaultName;
            }
            // Without a cached user and without a non-empty default name, a masked name is built
            // from the last three characters of userId, so userId needs at least three characters.
            return "示例运动用户***" + userId.substring(userId.length() - 3, userId.length());
        }
        UserBasicInfo userInfo = realm.copyFromRealm(cached);
        realm.close();
        // Names are tried in order: the remark name, then the nickname, then the account name with
        // a prefix, then the masked id.
        String remarkName = userInfo.getRemarkName();
        if (remarkName != null && !"".equals(remarkName)) {
            return remarkName;
        }
        String nickName = userInfo.getNickName();
        if (nickName != null && !"".equals(nickName)) {
            return nickName;
        }
        String accountNo = userInfo.getHuipaoName();
        if (accountNo != null && !"".equals(accountNo)) {
            return "示例运动用户" + accountNo;
        }
        return "示例运动用户***" + userId.substring(userId.length() - 3, userId.length());
    }

    public static void init(Context context) {
        // Keeps the application context rather than the Context passed in.
        appContext = context.getApplicationContext();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            // Needs an active network that reports both connected and the CONNECTED state.
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    public static float getDefaultDimension() {
        // 4.5 dp converted to pixels for the current screen density.
        return DensityUtils.dpToPx(4.5f);
    }
    /**
     * 上传跑步记录
     **/
    public static void uploadRunRecord(final Activity activity, final RunRecord runRecord, final boolean save) {
        // runData is taken before userId is filled in, and later supplies only the start date for
        // the detail screen.
        final RunDataEntity runData = runRecord.toDataEntity();
        // realmInstance is used only when save is true, and the async transaction's success or
        // error callback then closes it.
        final Realm realmInstance = Realm.getDefaultInstance();
        // An empty user id is replaced with the signed-in account id before the dictionary is
        // built, so the upload carries an owner.
        if (runRecord.getUserId().isEmpty()) {
            runRecord.setUserId(LoginManager.INSTANCE.getAccountId());
        }
        Map<String, Object> dic = runRecord.toDict();
        // An empty dictionary means there is nothing to send, so no request, broadcast or screen
        // change happens.
        if (dic.size() == 0) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The whole record travels as one compressed JSON string under rawDataCompress, while the
        // keys added below sit next to it uncompressed.
        map.put("rawDataCompress", CompressUtil.compress(JsonUtils.toJson(dic)));

        if (runRecord.getBusinessType() != null && !runRecord.getBusinessType().isEmpty()) {
            map.put("businessType", runRecord.getBusinessType());
        }

        // subBusinessType is always put, unlike businessType and userRegistrationRecordId, which
        // are added only when non-empty.
        map.put("subBusinessType", runRecord.getSubBusinessType());

        String id = runRecord.getUserRegistrationRecordId();
        if (id != null && !id.isEmpty()) {
            map.put("userRegistrationRecordId", id);
        }

        if (runRecord.getTaskData() != null && !runRecord.getTaskData().isEmpty()) {
            // Task type 5 reads subSegmentId from SportShangmaBean, and type 2 reads segmentId
            // from SportSegmentBean. Both are sent under the same subSegmentId key.
            int taskType = (int) runRecord.getTaskType();
            if (taskType == 5) {
                SportShangmaBean shangmaBean = JsonUtils.fromJson(runRecord.getTaskData(), SportShangmaBean.class);
                if (shangmaBean.getSubSegmentId() != null && !"".equals(shangmaBean.getSubSegmentId())) {
                    map.put("subSegmentId", shangmaBean.getSubSegmentId());
                }
            } else if (taskType == 2) {
                SportSegmentBean segmentBean = JsonUtils.fromJson(runRecord.getTaskData(), SportSegmentBean.class);
                if (segmentBean != null && segmentBean.getSegmentId() != null && !segmentBean.getSegmentId().isEmpty()) {
                    map.put("subSegmentId", segmentBean.getSegmentId());
                }
            }
        }

        // The map is sent as a UTF-8 JSON body, and the response arrives through the schedulers
        // applied by RxSchedulers.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JsonUtils.toJson(map));
        AppModule.newService.postRunRecord(body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<UploadRunRecordBean>() {
                    @Override
                    public void onSuccess(final UploadRunRecordBean result) {
                        // Certificates are handled only for finished races. Sub-business type 101
                        // and types 100 or 102 each take their own path, and any other type skips
                        // this step.
                        if (result.getFinish()) {
                            //生成证书图片
                            if (result.getSubBusinessType() == 101) {
                                // For type 101 the request carries only the item id, and the
                                // certificate is drawn locally only when the returned image URL is
                                // empty.
                                CertificateParam certificateParam = new CertificateParam(result.getItemId(), null, null, null);
                                AppModule.newService.getCertificate(certificateParam)
                                        .compose(RxSchedulers.applySchedulers())
                                        .subscribe(new ApiObserver<CertificateBean>() {

                                            @Override
                                            public void onSuccess(CertificateBean bean) {
                                                if (bean != null && TextUtils.isEmpty(bean.getCertificateImgUrl())) {
                                                    CertificateShareHelper.showCertificate(AppContext.get(), bean, true,
                                                                    bitmap -> generateCertificate(activity, result, bitmap));
                                                }
                                            }

                                            @Override
                                            public void onFailure(ApiException e) {

                                            }
                                        });

                            } else if (result.getSubBusinessType() == 100 || result.getSubBusinessType() == 102) {
                                // For types 100 and 102 the entry number is sent too, and a
                                // locally drawn image goes to generateMedal.
                                CertificateParam certificateParam = new CertificateParam(result.getItemId(), result.getEntryNumber(), null, null);
                                AppModule.newService.getCertificate(certificateParam)
                                        .compose(RxSchedulers.applySchedulers())
                                        .subscribe(new ApiObserver<CertificateBean>() {
                                            @Override
                                            public void onSuccess(CertificateBean bean) {
                                                if (bean != null && TextUtils.isEmpty(ApiConfig.INSTANCE.resolveImageUrl(bean.getCertificateImgUrl()))) {
                                                    ImageCertificateHelper.INSTANCE.generateCertificate(AppContext.get(), bean.getImgCertificate(), bean, true,
                                                            bitmap -> generateMedal(activity, result, bitmap));
                                                }
                                            }

                                            @Override
                                            public void onFailure(ApiException e) {

                                            }
                                        });
                            }
                        }
                        // The run id from the server is stored on the record and broadcast whether
                        // or not the race was finished.
                        runRecord.setRunId(result.getRunId());
                        Intent broadcastIntent = new Intent();
                        broadcastIntent.setAction("com.velmerio.uploadRunRecord.success");
                        broadcastIntent.putExtra("upload", true);
                        broadcastIntent.putExtra("id", result.getRunId());
                        broadcastIntent.putExtra("startTime", runRecord.getStartTime());
                        // Listeners get the success action with upload true, the run id and the
                        // start time. The failure path uses the same action with upload false.
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(broadcastIntent);
                        if (save) {
                            final RunDataEntity entity = runRecord.toDataEntity();
                            // Saving is asynchronous and uses the record as it is now, including
                            // the run id just set.
                            realmInstance.executeTransactionAsync(realm -> realm.insertOrUpdate(entity), () -> realmInstance.close(), error -> realmInstance.close());
                        }
                        // The detail screen opens only for records with a nonzero distance, and
                        // gets the race and result fields from the response.
                        if (runRecord.getStatistics().getDistance() != 0) {
                            Intent intent = new Intent(activity, SportDetailActivity.class);
                            intent.putExtra("RunStartTime", runData.getDate());
                            intent.putExtra(AppConfig.EXTRA_PAGE_TYPE, "RunDetail");
                            intent.putExtra("isFinishedRace", result.getFinish());
                            intent.putExtra("finishInfo", result.getFinishInfo());
                            intent.putExtra("userName", result.getUserName());
                            intent.putExtra("itemName", result.getItemName() + result.getItemDistance());
                            intent.putExtra("finishPictureUrl", result.getFinishPictureUrl());
                            intent.putExtra("subBusinessType", result.getSubBusinessType());
                            intent.putExtra("itemId", result.getItemId());
                            intent.putExtra("raceId", result.getRaceId());
                            intent.putExtra("needTrialRunReport", result.getNeedTrialRunReport());
                            intent.putExtra("questionnaireId", result.getQuestionnaireId());
                            intent.putExtra(AppConfig.EXTRA_RUN_ID, result.getRunId());
                            intent.putExtra("entryNumber", result.getEntryNumber());
                            intent.putExtra("lotteryFlag", result.getLotteryFlag());
                            intent.putExtra("lotteryUrl", result.getLotteryUrl());
                            intent.putExtra("userRegistrationRecordId", result.getUserRegistrationRecordId());
                            activity.startActivity(intent);
                        }

                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // On failure only a message and the upload-false broadcast happen. The
                        // record is not written to Realm here and no screen opens.
                        ToastUtils.show("跑步记录上传失败，数据已保存到本地！");
                        Intent broadcastIntent = new Intent();
                        broadcastIntent.setAction("com.velmerio.uploadRunRecord.success");
                        broadcastIntent.putExtra("upload", false);
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(broadcastIntent);
                    }
                });
    }

    private static Unit uploadCompletionCertificate(UploadRunRecordBean result, String it) {
        if (!TextUtils.isEmpty(it)) {
            // The item id must parse as an int, and an empty upload result skips the request.
            // Success and failure are both ignored.
            UploadCompletionCertificateParam param = new UploadCompletionCertificateParam(Integer.parseInt(result.getItemId()), it);
            AppModule.service.submitCompletionCertificate(param)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        public void onSuccess(Object dataBean) {

                        }

                        @Override
                        public void onFailure(ApiException e) {

                        }
                    });
        }
        // Returning Unit lets this serve as a Kotlin function-type callback, and the value
        // returned is null.
        return null;
    }

    private static Unit generateCertificate(Activity activity, UploadRunRecordBean result, Bitmap bitmap) {
        if (bitmap != null) {
            // The bitmap is written under a fixed file name in the app's files directory, so each
            // call overwrites the previous image before the upload reads it.
            BitmapUtils.INSTANCE.saveBitmapToFile(activity, bitmap, "generate_sm_completion_certificate.jpg");
            // Once the upload finishes, its callback passes the returned string to
            // uploadCompletionCertificate together with this response.
            new UploadServiceImpl().upload(new File(activity.getFilesDir(), "generate_sm_completion_certificate.jpg"), activity, it -> uploadCompletionCertificate(result, it));
        }
        return null;
    }

    private static Unit uploadScoreCertificate(UploadRunRecordBean result, String it) {
        if (!TextUtils.isEmpty(it)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("scoreCertPath", it);
            // The score id from the upload response ties the uploaded image path to the score
            // record, and the reply is ignored.
            params.put("id", result.getScoreId());
            AppModule.newService.updateScoreCertificate(params)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ApiObserver<Object>() {
                        @Override
                        public void onSuccess(Object dataBean) {

                        }

                        @Override
                        public void onFailure(ApiException e) {

                        }
                    });
        }
        return null;
    }

    private static Unit generateMedal(Activity activity, UploadRunRecordBean result, Bitmap bitmap) {
        if (bitmap != null) {
            // Uses its own fixed file name, separate from the completion certificate's, and the
            // uploaded result is passed to uploadScoreCertificate.
            BitmapUtils.INSTANCE.saveBitmapToFile(activity, bitmap, "event_medal.jpg");
            new UploadServiceImpl().upload(new File(activity.getFilesDir(), "event_medal.jpg"), activity, it -> uploadScoreCertificate(result, it));
        }
        return null;
    }

}
