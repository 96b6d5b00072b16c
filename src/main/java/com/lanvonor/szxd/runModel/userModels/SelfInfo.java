/*
 * Holds one user's profile, app settings, body measurements, training-zone bounds and running
 * statistics as a single Realm-persisted record keyed by userId. Apart from the constructor's
 * defaults and a toString that dumps the fields for logging, every method is a plain getter or
 * setter that stores or returns one field unchanged. A new instance starts with non-zero seeds for
 * the pace, heart-rate, cadence and stride tables and for the body metrics, while counters, dates
 * and best-result fields start at zero. No setter recalculates any other field, so values that
 * look derived, such as BMI, stay in step only if the caller updates them together. Once an
 * instance is managed by a Realm, its setters must run inside a write transaction.
 */
package com.lanvonor.szxd.runModel.userModels;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 用户个人信息
 */
public class SelfInfo extends RealmObject {

    /**
     * Realm treats this as the object's unique key, so two stored SelfInfo rows cannot share a
     * userId; the constructor gives every new instance the same initial value, so a distinct id
     * has to be set before more than one object is copied into the same Realm.
     */
    @PrimaryKey
    private String userId;
    /**
     * The four display-name fields are independent strings; the constructor sets each to an empty
     * string rather than leaving it null, and nothing here chooses between them when showing a
     * name.
     */
    private String nickName;
    private String remarkName;
    private String groupRemarkName;
    private String huipaoName;

    // 训练时长
    private double totalHours;
    // 头像
    private String portraitSmall;
    // 性别
    private String sex;
    /**
     * Integer code with no range check; the constructor starts it at 0 and only getRole and
     * setRole touch it.
     */
    private int role;
    // 签名
    private String brief;
    /**
     * Stored next to portraitSmall as a separate string; setting one does not update the other, so
     * callers that change a picture must set both if both are shown.
     */
    private String portrait;

    /**
     * Kept as an opaque string; the constructor starts it empty and no method here parses or
     * builds it.
     */
    private String qrCode;
    // 地址
    private String location;
    // 生日
    private double birthday;
    // 照片列表
    private String userProfilePicList;
    // 照片列表
    private String userProfilePicListSmall;
    // 用户状态
    private int status;
    // 注册时间
    private double creationDate;
    /**
     * Integer code that the constructor starts at 8 rather than 0, unlike most other int fields
     * here; relationshipString is stored on its own and is not derived from this value, so the two
     * can disagree unless both are set.
     */
    private int relationship;
    // 总计跑步次数
    private int runTimes;
    // 平均速度
    private double avgSpeed;
    // 距离统计
    private double distanceTotal;
    // 最远距离
    private double distanceLongest;
    /**
     * Unlike most string fields, the constructor never assigns this one, so getSsUserId returns
     * null on a fresh object and callers must handle that.
     */
    private String ssUserId;
    // 跑衔等级URL
    private String userGradeUrl;
    // 关系描述
    private String relationshipString;
    /**
     * Starts as an empty string; stored verbatim with no validation of the value passed to
     * setLanguage.
     */
    private String language;
    // 距离偏好
    private String distanceStyle;
    // 是否是领跑员
    private int isMentor;
    // 成就
    private String achieveMent;
    /**
     * The star and level values are doubles, so fractional ratings survive a round trip through
     * the setters; volunteerStarLevel and mentorLevel follow the same rule.
     */
    private double starLevel;
    // 志愿者标识
    private int volunteerFlag;
    /**
     * Independent of volunteerFlag and volunteerGrade; setting the flag does not reset or compute
     * this value.
     */
    private double volunteerStarLevel;
    // 志愿者等级
    private int volunteerGrade;
    // 学生人数
    private int numberOfStudents;
    /**
     * Stored as a double while isMentor is an int; the two are not linked, so a non-zero level can
     * coexist with isMentor of 0.
     */
    private double mentorLevel;
    /**
     * Opaque string, empty on a new instance; nothing here checks its form.
     */
    private String introductionUrl;
    /**
     * Contact strings all start empty from the constructor, so a caller can test length rather
     * than null for these four fields.
     */
    private String qq;
    private String weixin;
    private String weibo;
    private String phone;
    /**
     * These settings fields start with a capital letter, so their setters assign without this
     * because the parameter names differ in case; renaming a parameter to match the field exactly
     * would make the assignment a no-op self-assignment.
     */
    private boolean AutoPause;
    private boolean ShakePause;
    private boolean SafeMessage;
    private boolean FemaleSpeaker;
    /**
     * Plain int settings; the constructor seeds CountDown with 3 and AudioInterval with 200 and
     * the setters accept any int, including zero or negative values.
     */
    private int CountDown;
    private int AudioInterval;
    private boolean BroadcastCadence;
    private boolean BroadcastAvgPace;
    // 开放等级
    private int openLevel;
    // 用户身高 单位:厘米
    private double height;
    // 用户体重 单位:千克
    private double weight;
    /**
     * Stored on its own: setHeight and setWeight leave it untouched, so after changing either the
     * caller must set BMI too or the three values fall out of step.
     */
    private double BMI;
    // 体脂率
    private double bodyFatRate;
    // 肌肉率
    private double bodyMuscleRate;
    // 基础代谢 单位:Kcal
    private double basalMetabolism;
    // 月经周期 单位:天
    private int cyclePeriod;
    //上一次月经开始
    private double lastBeginDate;
    // 上一次月经结束
    private double lastEndDate;
    // 当前目标
    private String currentTarget;
    // 训练质量趋势
    private double tend;
    // 巅峰坡度
    private double bestSlope;
    /**
     * Int codes with no check linking them; partnerLevel is not cleared when partner changes.
     */
    private int partner;
    private int partnerLevel;

    /**
     * Each mood flag has a separate grade; setting a flag to false leaves its grade as it was, so
     * readers should check the flag before using the grade.
     */
    private boolean unHappy;
    private double unHappyGrade;
    private boolean anxiety;
    private double anxietyGrade;

    /**
     * Pace bounds come in Max and Min pairs; the constructor seeds every pair with Max holding the
     * larger number, and the setters do not enforce that order.
     */
    private double walkPaceMax;
    private double walkPaceMin;
    private double runPaceMax;
    private double runPaceMin;
    private double bikePaceMax;
    private double bikePaceMin;
    /**
     * Single-value targets rather than ranges; the constructor seeds 360.0 and 480.0 for these
     * two.
     */
    private double MAF180Pace;
    private double HR120Pace;
    private double LSDPaceMax;
    private double LSDPaceMin;
    private double EPaceMax;
    private double EPaceMin;
    private double MPaceMax;
    private double MPaceMin;
    private double TPaceMax;
    private double TPaceMin;
    /**
     * Single pace targets per interval length; the constructor seeds them so shorter distances get
     * smaller numbers, from 270.0 for I1600Pace down to 21.0 for I100Pace.
     */
    private double I1600Pace;
    private double I1000Pace;
    private double I800Pace;
    private double I400Pace;
    private double I200Pace;
    private double I100Pace;
    /**
     * Seeded at 200.0, the same as I200HeartRate and I100HeartRate, and no setter checks other
     * heart-rate fields against it.
     */
    private double HighestHeartRate;
    private double I1600HeartRate;
    private double I1000HeartRate;
    private double I800HeartRate;
    private double I400HeartRate;
    private double I200HeartRate;
    private double I100HeartRate;
    /**
     * Heart-rate bounds for each group are stored as two separate doubles; no code here ties a Min
     * to its Max, so callers must decide which of the two is the higher bound from the stored
     * numbers.
     */
    private double THeartRateMin;
    private double THeartRateMax;
    private double MAF180HeartRate;
    private double HeartRate120;
    private double MHeartRateMin;
    private double MHeartRateMax;
    private double LSDHeartRateMin;
    private double LSDHeartRateMax;
    private double EHeartRateMin;
    private double EHeartRateMax;
    private double QuickWalkHeartRateMin;
    private double QuickWalkHeartRateMax;
    private double WalkHeartRateMin;
    private double WalkHeartRateMax;
    private double DailyHeartRateMin;
    private double DaiylyHeartRateMax;
    private double RestHeartRateMin;
    private double RestHeartRateMax;

    /**
     * Cadence bounds, seeded by the constructor; as with the other zone tables, setters store any
     * value without comparing it to its pair.
     */
    private double WalkCadenceMax;
    private double QuickWalkCadenceMax;
    private double QuickWalkCadenceMin;
    private double ECadenceMax;
    private double ECadenceMin;
    private double LSDCadenceMax;
    private double LSDCadenceMin;
    private double MCadenceMax;
    private double MCadenceMin;
    private double TCadenceMax;
    private double TCadenceMin;
    private double I1600Cadence;
    private double I1000Cadence;
    private double I800Cadence;
    private double I400Cadence;
    private double I200Cadence;
    private double I100Cadence;

    /**
     * Stride bounds and single interval values; each pair's Max is seeded larger than its Min, and
     * the setters keep whatever the caller passes.
     */
    private double WalkStrideMax;
    private double WalkStrideMin;
    private double QuickWalkStrideMax;
    private double QuickWalkStrideMin;
    private double EStrideMax;
    private double EStrideMin;
    private double LSDStrideMax;
    private double LSDStrideMin;
    private double MStrideMax;
    private double MStrideMin;
    private double TStrideMax;
    private double TStrideMin;
    private double I1600Stride;
    private double I800Stride;
    private double I400Stride;
    private double I200Stride;
    private double I100Stride;
    /**
     * These five scalars are seeded by the constructor with fixed starting values and never
     * recomputed here from the pace or heart-rate tables.
     */
    private double huipaoRunValue;
    private double iPaceAttenuation;
    private double vdot;
    private double powerFactor;
    /**
     * Seeded at 40, the same starting value as vdot, but the two are stored separately and
     * updating one does not change the other.
     */
    private double VO2max;

    /**
     * Capitalised like the settings fields, so setLastId assigns without this; the constructor
     * starts it as an empty string.
     */
    private String LastId;
    /**
     * The date, time and type of the last raw run are set independently; a caller that records a
     * new run must update all three or they describe different runs.
     */
    private double lastUserRunRawDate;
    private double lastUserRunRawTime;
    private int lastUserRunRawType;

    /**
     * Distance summaries that start at 0 and are never derived here from thisWeekDistance or the
     * other counters; whoever fills them owns their consistency.
     */
    private double lastWeekDistance;
    private double lastMonthDistance;
    private double averageWeekDistance;
    private double averageMonthDistance;

    /**
     * Counts such as thisWeekTimes are stored as doubles, not ints, so fractional values are
     * possible and comparisons should allow for that.
     */
    private double thisWeekDistance;
    private double thisWeekTimes;
    private double last3WeeksDistance;
    private double last12WeeksDistance;
    private double last3WeeksTimes;
    private double thisWeekIntervalTimes;
    private double last3WeeksIntervalTimes;
    private double thisWeekTempoTimes;
    private double last3WeeksTempoTimes;
    private double thisWeekLSDTimes;
    private double last3WeeksLSDTimes;
    private double thisWeekEasyTimes;
    private double last3WeeksEasyTimes;
    private double thisWeekTaskTimes;
    private double last3WeeksTaskTimes;

    /**
     * The three longest-distance windows are stored separately; nothing here enforces that the
     * 12-week value is at least the 3-week or last-week value.
     */
    private double longestDistanceLastWeek;
    private double longestDistanceLast3Weeks;
    private double longestDistanceLast12Weeks;

    /**
     * Describes the most recent run; lastRunningPace is stored as given and is not computed from
     * lastRunningDistance and lastRunningTime.
     */
    private double lastRunningDate;
    private double lastRunningDistance;
    private double lastRunningTime;
    private double lastRunningPace;

    // 历史最好成绩
    private double PB_3KM;
    /**
     * Best results start at 0 from the constructor, so a 0 here on a fresh object means no value
     * has been set rather than a real result.
     */
    private double PB_5KM;
    private double PB_10KM;
    private double PB_HalfMarathon;
    private double PB_Marathon;
    private double PB_Distance;
    // 当年最好成绩
    private double PB_3KM_YEAR;
    /**
     * Same layout as the all-time best fields, restricted to the current year per the comment
     * above; each field is set on its own.
     */
    private double PB_5KM_YEAR;
    private double PB_10KM_YEAR;
    private double PB_HalfMarathon_YEAR;
    private double PB_Marathon_YEAR;
    private double PB_Distance_YEAR;
    // 本赛季最好成绩
    private double PB_3KM_SEASON;
    /**
     * Season best results mirror the yearly block field for field and also start at 0.
     */
    private double PB_5KM_SEASON;
    private double PB_10KM_SEASON;
    private double PB_HalfMarathon_SEASON;
    private double PB_Marathon_SEASON;
    private double PB_Distance_SEASON;

    /**
     * The only long timestamp here; the other date and time fields are doubles, so mixing them in
     * arithmetic needs a conversion.
     */
    private long lastUpdateTime;
    /**
     * Both are plain int codes starting at 0; userGradeUrl is stored separately and is not derived
     * from userGrade.
     */
    private int userRank;
    /**
     * Starts false; the setter stores the flag without side effects.
     */
    private boolean doNotDisturb;
    private int userGrade;

    /**
     * Builds one long string by concatenating field names and values; it reads fields directly and
     * calls no getters.
     */
    @Override
    public String toString() {
        // String values are wrapped in single quotes while numbers and booleans are not, and a
        // null string prints as null; timeZoneOffset and helpRelationship appear last, and
        // detailAddress is not part of the output.
        return "SelfInfo{" +
                "userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", remarkName='" + remarkName + '\'' +
                ", groupRemarkName='" + groupRemarkName + '\'' +
                ", huipaoName='" + huipaoName + '\'' +
                ", portraitSmall='" + portraitSmall + '\'' +
                ", sex='" + sex + '\'' +
                ", role=" + role +
                ", brief='" + brief + '\'' +
                ", portrait='" + portrait + '\'' +
                ", qrCode='" + qrCode + '\'' +
                ", location='" + location + '\'' +
                ", birthday=" + birthday +
                ", userProfilePicList='" + userProfilePicList + '\'' +
                ", userProfilePicListSmall='" + userProfilePicListSmall + '\'' +
                ", status=" + status +
                ", creationDate=" + creationDate +
                ", relationship=" + relationship +
                ", runTimes=" + runTimes +
                ", avgSpeed=" + avgSpeed +
                ", totalHours=" + totalHours +
                ", ssUserId='" + ssUserId + '\'' +
                ", userGradeUrl='" + userGradeUrl + '\'' +
                ", relationshipString='" + relationshipString + '\'' +
                ", language='" + language + '\'' +
                ", distanceStyle='" + distanceStyle + '\'' +
                ", isMentor=" + isMentor +
                ", achieveMent='" + achieveMent + '\'' +
                ", starLevel=" + starLevel +
                ", volunteerFlag=" + volunteerFlag +
                ", volunteerStarLevel=" + volunteerStarLevel +
                ", volunteerGrade=" + volunteerGrade +
                ", numberOfStudents=" + numberOfStudents +
                ", mentorLevel=" + mentorLevel +
                ", introductionUrl='" + introductionUrl + '\'' +
                ", qq='" + qq + '\'' +
                ", weixin='" + weixin + '\'' +
                ", weibo='" + weibo + '\'' +
                ", phone='" + phone + '\'' +
                ", AutoPause=" + AutoPause +
                ", ShakePause=" + ShakePause +
                ", SafeMessage=" + SafeMessage +
                ", FemaleSpeaker=" + FemaleSpeaker +
                ", CountDown=" + CountDown +
                ", AudioInterval=" + AudioInterval +
                ", BroadcastCadence=" + BroadcastCadence +
                ", BroadcastAvgPace=" + BroadcastAvgPace +
                ", openLevel=" + openLevel +
                ", height=" + height +
                ", weight=" + weight +
                ", BMI=" + BMI +
                ", bodyFatRate=" + bodyFatRate +
                ", bodyMuscleRate=" + bodyMuscleRate +
                ", basalMetabolism=" + basalMetabolism +
                ", cyclePeriod=" + cyclePeriod +
                ", lastBeginDate=" + lastBeginDate +
                ", lastEndDate=" + lastEndDate +
                ", currentTarget='" + currentTarget + '\'' +
                ", tend=" + tend +
                ", bestSlope=" + bestSlope +
                ", unHappy=" + unHappy +
                ", unHappyGrade=" + unHappyGrade +
                ", anxiety=" + anxiety +
                ", anxietyGrade=" + anxietyGrade +
                ", walkPaceMax=" + walkPaceMax +
                ", walkPaceMin=" + walkPaceMin +
                ", runPaceMax=" + runPaceMax +
                ", runPaceMin=" + runPaceMin +
                ", bikePaceMax=" + bikePaceMax +
                ", bikePaceMin=" + bikePaceMin +
                ", MAF180Pace=" + MAF180Pace +
                ", HR120Pace=" + HR120Pace +
                ", LSDPaceMax=" + LSDPaceMax +
                ", LSDPaceMin=" + LSDPaceMin +
                ", EPaceMax=" + EPaceMax +
                ", EPaceMin=" + EPaceMin +
                ", MPaceMax=" + MPaceMax +
                ", MPaceMin=" + MPaceMin +
                ", TPaceMax=" + TPaceMax +
                ", TPaceMin=" + TPaceMin +
                ", I1600Pace=" + I1600Pace +
                ", I1000Pace=" + I1000Pace +
                ", I800Pace=" + I800Pace +
                ", I400Pace=" + I400Pace +
                ", I200Pace=" + I200Pace +
                ", I100Pace=" + I100Pace +
                ", HighestHeartRate=" + HighestHeartRate +
                ", I1600HeartRate=" + I1600HeartRate +
                ", I1000HeartRate=" + I1000HeartRate +
                ", I800HeartRate=" + I800HeartRate +
                ", I400HeartRate=" + I400HeartRate +
                ", I200HeartRate=" + I200HeartRate +
                ", I100HeartRate=" + I100HeartRate +
                ", THeartRateMin=" + THeartRateMin +
                ", THeartRateMax=" + THeartRateMax +
                ", MAF180HeartRate=" + MAF180HeartRate +
                ", HeartRate120=" + HeartRate120 +
                ", MHeartRateMin=" + MHeartRateMin +
                ", MHeartRateMax=" + MHeartRateMax +
                ", LSDHeartRateMin=" + LSDHeartRateMin +
                ", LSDHeartRateMax=" + LSDHeartRateMax +
                ", EHeartRateMin=" + EHeartRateMin +
                ", EHeartRateMax=" + EHeartRateMax +
                ", QuickWalkHeartRateMin=" + QuickWalkHeartRateMin +
                ", QuickWalkHeartRateMax=" + QuickWalkHeartRateMax +
                ", WalkHeartRateMin=" + WalkHeartRateMin +
                ", WalkHeartRateMax=" + WalkHeartRateMax +
                ", DailyHeartRateMin=" + DailyHeartRateMin +
                ", DaiylyHeartRateMax=" + DaiylyHeartRateMax +
                ", RestHeartRateMin=" + RestHeartRateMin +
                ", RestHeartRateMax=" + RestHeartRateMax +
                ", WalkCadenceMax=" + WalkCadenceMax +
                ", QuickWalkCadenceMax=" + QuickWalkCadenceMax +
                ", QuickWalkCadenceMin=" + QuickWalkCadenceMin +
                ", ECadenceMax=" + ECadenceMax +
                ", ECadenceMin=" + ECadenceMin +
                ", LSDCadenceMax=" + LSDCadenceMax +
                ", LSDCadenceMin=" + LSDCadenceMin +
                ", MCadenceMax=" + MCadenceMax +
                ", MCadenceMin=" + MCadenceMin +
                ", TCadenceMax=" + TCadenceMax +
                ", TCadenceMin=" + TCadenceMin +
                ", I1600Cadence=" + I1600Cadence +
                ", I1000Cadence=" + I1000Cadence +
                ", I800Cadence=" + I800Cadence +
                ", I400Cadence=" + I400Cadence +
                ", I200Cadence=" + I200Cadence +
                ", I100Cadence=" + I100Cadence +
                ", WalkStrideMax=" + WalkStrideMax +
                ", WalkStrideMin=" + WalkStrideMin +
                ", QuickWalkStrideMax=" + QuickWalkStrideMax +
                ", QuickWalkStrideMin=" + QuickWalkStrideMin +
                ", EStrideMax=" + EStrideMax +
                ", EStrideMin=" + EStrideMin +
                ", LSDStrideMax=" + LSDStrideMax +
                ", LSDStrideMin=" + LSDStrideMin +
                ", MStrideMax=" + MStrideMax +
                ", MStrideMin=" + MStrideMin +
                ", TStrideMax=" + TStrideMax +
                ", TStrideMin=" + TStrideMin +
                ", I1600Stride=" + I1600Stride +
                ", I800Stride=" + I800Stride +
                ", I400Stride=" + I400Stride +
                ", I200Stride=" + I200Stride +
                ", I100Stride=" + I100Stride +
                ", huipaoRunValue=" + huipaoRunValue +
                ", iPaceAttenuation=" + iPaceAttenuation +
                ", vdot=" + vdot +
                ", powerFactor=" + powerFactor +
                ", distanceLongest=" + distanceLongest +
                ", VO2max=" + VO2max +
                ", distanceTotal=" + distanceTotal +
                ", LastId='" + LastId + '\'' +
                ", lastUserRunRawDate=" + lastUserRunRawDate +
                ", lastUserRunRawTime=" + lastUserRunRawTime +
                ", lastUserRunRawType=" + lastUserRunRawType +
                ", lastWeekDistance=" + lastWeekDistance +
                ", lastMonthDistance=" + lastMonthDistance +
                ", averageWeekDistance=" + averageWeekDistance +
                ", averageMonthDistance=" + averageMonthDistance +
                ", thisWeekDistance=" + thisWeekDistance +
                ", thisWeekTimes=" + thisWeekTimes +
                ", last3WeeksDistance=" + last3WeeksDistance +
                ", last12WeeksDistance=" + last12WeeksDistance +
                ", last3WeeksTimes=" + last3WeeksTimes +
                ", thisWeekIntervalTimes=" + thisWeekIntervalTimes +
                ", last3WeeksIntervalTimes=" + last3WeeksIntervalTimes +
                ", thisWeekTempoTimes=" + thisWeekTempoTimes +
                ", last3WeeksTempoTimes=" + last3WeeksTempoTimes +
                ", thisWeekLSDTimes=" + thisWeekLSDTimes +
                ", last3WeeksLSDTimes=" + last3WeeksLSDTimes +
                ", thisWeekEasyTimes=" + thisWeekEasyTimes +
                ", last3WeeksEasyTimes=" + last3WeeksEasyTimes +
                ", thisWeekTaskTimes=" + thisWeekTaskTimes +
                ", last3WeeksTaskTimes=" + last3WeeksTaskTimes +
                ", partner=" + partner +
                ", partnerLevel=" + partnerLevel +
                ", longestDistanceLastWeek=" + longestDistanceLastWeek +
                ", longestDistanceLast3Weeks=" + longestDistanceLast3Weeks +
                ", longestDistanceLast12Weeks=" + longestDistanceLast12Weeks +
                ", lastRunningDate=" + lastRunningDate +
                ", lastRunningDistance=" + lastRunningDistance +
                ", lastRunningTime=" + lastRunningTime +
                ", lastRunningPace=" + lastRunningPace +
                ", PB_3KM=" + PB_3KM +
                ", PB_5KM=" + PB_5KM +
                ", PB_10KM=" + PB_10KM +
                ", PB_HalfMarathon=" + PB_HalfMarathon +
                ", PB_Marathon=" + PB_Marathon +
                ", PB_Distance=" + PB_Distance +
                ", PB_3KM_YEAR=" + PB_3KM_YEAR +
                ", PB_5KM_YEAR=" + PB_5KM_YEAR +
                ", PB_10KM_YEAR=" + PB_10KM_YEAR +
                ", PB_HalfMarathon_YEAR=" + PB_HalfMarathon_YEAR +
                ", PB_Marathon_YEAR=" + PB_Marathon_YEAR +
                ", PB_Distance_YEAR=" + PB_Distance_YEAR +
                ", PB_3KM_SEASON=" + PB_3KM_SEASON +
                ", PB_5KM_SEASON=" + PB_5KM_SEASON +
                ", PB_10KM_SEASON=" + PB_10KM_SEASON +
                ", PB_HalfMarathon_SEASON=" + PB_HalfMarathon_SEASON +
                ", PB_Marathon_SEASON=" + PB_Marathon_SEASON +
                ", PB_Distance_SEASON=" + PB_Distance_SEASON +
                ", lastUpdateTime=" + lastUpdateTime +
                ", userRank=" + userRank +
                ", doNotDisturb=" + doNotDisturb +
                ", userGrade=" + userGrade +
                ", timeZoneOffset=" + timeZoneOffset +
                ", helpRelationship=" + helpRelationship +
                '}';
    }

    /**
     * Accessors from here on each read or write exactly one field with no validation, conversion
     * or side effect, so any value the type allows, including NaN or negative doubles, is stored
     * as given.
     */
    public int getRunTimes() {
        return runTimes;
    }

    public void setRunTimes(int runTimes) {
        this.runTimes = runTimes;
    }


    public double getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(double avgSpeed) {
        this.avgSpeed = avgSpeed;
    }


    public double getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(double totalHours) {
        this.totalHours = totalHours;
    }


    /**
     * Declared among the accessors rather than with the other fields; the constructor never
     * assigns it, so getDetailAddress returns null on a fresh object.
     */
    private String detailAddress;


    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDistanceStyle() {
        return distanceStyle;
    }

    public void setDistanceStyle(String distanceStyle) {
        this.distanceStyle = distanceStyle;
    }

    public String getUserGradeUrl() {
        return userGradeUrl;
    }

    public void setUserGradeUrl(String userGradeUrl) {
        this.userGradeUrl = userGradeUrl;
    }

    public String getRelationshipString() {
        return relationshipString;
    }

    public void setRelationshipString(String relationshipString) {
        this.relationshipString = relationshipString;
    }

    /**
     * Part of the last-raw-run triple; changing this alone does not update lastUserRunRawDate or
     * lastUserRunRawType.
     */
    public double getLastUserRunRawTime() {
        return lastUserRunRawTime;
    }

    public void setLastUserRunRawTime(double lastUserRunRawTime) {
        this.lastUserRunRawTime = lastUserRunRawTime;
    }

    public int getLastUserRunRawType() {
        return lastUserRunRawType;
    }

    public void setLastUserRunRawType(int lastUserRunRawType) {
        this.lastUserRunRawType = lastUserRunRawType;
    }

    /**
     * Boolean getters use the is prefix, so callers and any reflection-based mapping must look for
     * isAnxiety rather than getAnxiety.
     */
    public boolean isAnxiety() {
        return anxiety;
    }

    public void setAnxiety(boolean anxiety) {
        this.anxiety = anxiety;
    }

    public double getAnxietyGrade() {
        return anxietyGrade;
    }

    public void setAnxietyGrade(double anxietyGrade) {
        this.anxietyGrade = anxietyGrade;
    }


    /**
     * Returns a double even though it counts runs, matching the field type.
     */
    public double getLast3WeeksTimes() {
        return last3WeeksTimes;
    }

    public void setLast3WeeksTimes(double last3WeeksTimes) {
        this.last3WeeksTimes = last3WeeksTimes;
    }

    public double getThisWeekIntervalTimes() {
        return thisWeekIntervalTimes;
    }

    public void setThisWeekIntervalTimes(double thisWeekIntervalTimes) {
        this.thisWeekIntervalTimes = thisWeekIntervalTimes;
    }


    public double getLast3WeeksIntervalTimes() {
        return last3WeeksIntervalTimes;
    }

    public void setLast3WeeksIntervalTimes(double last3WeeksIntervalTimes) {
        this.last3WeeksIntervalTimes = last3WeeksIntervalTimes;
    }

    public double getThisWeekTempoTimes() {
        return thisWeekTempoTimes;
    }

    public void setThisWeekTempoTimes(double thisWeekTempoTimes) {
        this.thisWeekTempoTimes = thisWeekTempoTimes;
    }

    public double getLast3WeeksTempoTimes() {
        return last3WeeksTempoTimes;
    }

    public void setLast3WeeksTempoTimes(double last3WeeksTempoTimes) {
        this.last3WeeksTempoTimes = last3WeeksTempoTimes;
    }

    public double getThisWeekLSDTimes() {
        return thisWeekLSDTimes;
    }

    public void setThisWeekLSDTimes(double thisWeekLSDTimes) {
        this.thisWeekLSDTimes = thisWeekLSDTimes;
    }

    public double getLast3WeeksLSDTimes() {
        return last3WeeksLSDTimes;
    }

    public void setLast3WeeksLSDTimes(double last3WeeksLSDTimes) {
        this.last3WeeksLSDTimes = last3WeeksLSDTimes;
    }

    public double getThisWeekEasyTimes() {
        return thisWeekEasyTimes;
    }

    public void setThisWeekEasyTimes(double thisWeekEasyTimes) {
        this.thisWeekEasyTimes = thisWeekEasyTimes;
    }

    public double getLast3WeeksEasyTimes() {
        return last3WeeksEasyTimes;
    }

    public void setLast3WeeksEasyTimes(double last3WeeksEasyTimes) {
        this.last3WeeksEasyTimes = last3WeeksEasyTimes;
    }

    public double getThisWeekTaskTimes() {
        return thisWeekTaskTimes;
    }

    public void setThisWeekTaskTimes(double thisWeekTaskTimes) {
        this.thisWeekTaskTimes = thisWeekTaskTimes;
    }

    public double getLast3WeeksTaskTimes() {
        return last3WeeksTaskTimes;
    }

    public void setLast3WeeksTaskTimes(double last3WeeksTaskTimes) {
        this.last3WeeksTaskTimes = last3WeeksTaskTimes;
    }

    /**
     * Int code starting at 0; the setter accepts any value without range checks.
     */
    public int getOpenLevel() {
        return openLevel;
    }

    public void setOpenLevel(int openLevel) {
        this.openLevel = openLevel;
    }

    public int getPartner() {
        return partner;
    }

    public void setPartner(int partner) {
        this.partner = partner;
    }

    public int getPartnerLevel() {
        return partnerLevel;
    }

    public void setPartnerLevel(int partnerLevel) {
        this.partnerLevel = partnerLevel;
    }

    public double getThisWeekTimes() {
        return thisWeekTimes;
    }

    public void setThisWeekTimes(double thisWeekTimes) {
        this.thisWeekTimes = thisWeekTimes;
    }

    /**
     * Returns the stored value, seeded at 40 by the constructor, with no calculation from vdot or
     * other fields.
     */
    public double getVO2max() {
        return VO2max;
    }

    public void setVO2max(double VO2max) {
        this.VO2max = VO2max;
    }

    public double getThisWeekDistance() {
        return thisWeekDistance;
    }

    public void setThisWeekDistance(double thisWeekDistance) {
        this.thisWeekDistance = thisWeekDistance;
    }

    public double getLast3WeeksDistance() {
        return last3WeeksDistance;
    }

    public void setLast3WeeksDistance(double last3WeeksDistance) {
        this.last3WeeksDistance = last3WeeksDistance;
    }

    public double getLast12WeeksDistance() {
        return last12WeeksDistance;
    }

    public void setLast12WeeksDistance(double last12WeeksDistance) {
        this.last12WeeksDistance = last12WeeksDistance;
    }

    public double getLongestDistanceLastWeek() {
        return longestDistanceLastWeek;
    }

    public void setLongestDistanceLastWeek(double longestDistanceLastWeek) {
        this.longestDistanceLastWeek = longestDistanceLastWeek;
    }

    public double getLongestDistanceLast3Weeks() {
        return longestDistanceLast3Weeks;
    }

    public void setLongestDistanceLast3Weeks(double longestDistanceLast3Weeks) {
        this.longestDistanceLast3Weeks = longestDistanceLast3Weeks;
    }

    public double getLongestDistanceLast12Weeks() {
        return longestDistanceLast12Weeks;
    }

    public void setLongestDistanceLast12Weeks(double longestDistanceLast12Weeks) {
        this.longestDistanceLast12Weeks = longestDistanceLast12Weeks;
    }

    public double getLastRunningDate() {
        return lastRunningDate;
    }

    public void setLastRunningDate(double lastRunningDate) {
        this.lastRunningDate = lastRunningDate;
    }

    public double getLastRunningDistance() {
        return lastRunningDistance;
    }

    public void setLastRunningDistance(double lastRunningDistance) {
        this.lastRunningDistance = lastRunningDistance;
    }

    public double getLastRunningTime() {
        return lastRunningTime;
    }

    public void setLastRunningTime(double lastRunningTime) {
        this.lastRunningTime = lastRunningTime;
    }

    public double getLastRunningPace() {
        return lastRunningPace;
    }

    public void setLastRunningPace(double lastRunningPace) {
        this.lastRunningPace = lastRunningPace;
    }

    /**
     * Returns the offset as a double; the constructor seeds 28800.0, and no method here applies it
     * to any of the stored dates.
     */
    public double getTimeZoneOffset() {
        return timeZoneOffset;
    }

    public void setTimeZoneOffset(double timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }

    public int getHelpRelationship() {
        return helpRelationship;
    }

    public void setHelpRelationship(int helpRelationship) {
        this.helpRelationship = helpRelationship;
    }

    /**
     * Declared after toString and its accessors; Java lets methods refer to fields declared later
     * in the class, so the order has no effect on behaviour.
     */
    private double timeZoneOffset;     //时区偏移秒数

    /**
     * Int code starting at 0, used only by its getter, setter and toString.
     */
    private int helpRelationship;

    public String getGroupRemarkName() {
        return groupRemarkName;
    }

    public void setGroupRemarkName(String groupRemarkName) {
        this.groupRemarkName = groupRemarkName;
    }

    public int getVolunteerFlag() {
        return volunteerFlag;
    }

    public void setVolunteerFlag(int volunteerFlag) {
        this.volunteerFlag = volunteerFlag;
    }

    public double getVolunteerStarLevel() {
        return volunteerStarLevel;
    }

    public void setVolunteerStarLevel(double volunteerStarLevel) {
        this.volunteerStarLevel = volunteerStarLevel;
    }

    public int getVolunteerGrade() {
        return volunteerGrade;
    }

    public void setVolunteerGrade(int volunteerGrade) {
        this.volunteerGrade = volunteerGrade;
    }

    /**
     * Accessor for iPaceAttenuation, whose default of 0.95 comes from the constructor; the setter
     * does not bound it.
     */
    public double getiPaceAttenuation() {
        return iPaceAttenuation;
    }

    public void setiPaceAttenuation(double iPaceAttenuation) {
        this.iPaceAttenuation = iPaceAttenuation;
    }

    public int getUserGrade() {
        return userGrade;
    }

    public void setUserGrade(int userGrade) {
        this.userGrade = userGrade;
    }

    public boolean isDoNotDisturb() {
        return doNotDisturb;
    }

    public void setDoNotDisturb(boolean doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    public int getUserRank() {
        return userRank;
    }

    public void setUserRank(int userRank) {
        this.userRank = userRank;
    }

    /**
     * Returns the voice setting, which the constructor sets to true, unlike the other boolean
     * settings that start false.
     */
    public boolean isFemaleSpeaker() {
        return FemaleSpeaker;
    }

    /**
     * Assigns without this because the field is FemaleSpeaker with a capital letter and the
     * parameter is femaleSpeaker, so both names resolve to different variables.
     */
    public void setFemaleSpeaker(boolean femaleSpeaker) {
        FemaleSpeaker = femaleSpeaker;
    }

    /**
     * Returns the primary-key value; on a fresh object this is the constructor's initial value
     * until setUserId is called.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * On an unmanaged instance this is where the primary key gets its real value before the object
     * is copied into a Realm.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public String getHuipaoName() {
        return huipaoName;
    }

    public void setHuipaoName(String huipaoName) {
        this.huipaoName = huipaoName;
    }

    public String getPortraitSmall() {
        return portraitSmall;
    }

    public void setPortraitSmall(String portraitSmall) {
        this.portraitSmall = portraitSmall;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Dates such as birthday and creationDate are doubles and start at 0; no method here converts
     * them.
     */
    public double getBirthday() {
        return birthday;
    }

    public void setBirthday(double birthday) {
        this.birthday = birthday;
    }

    public String getUserProfilePicList() {
        return userProfilePicList;
    }

    public void setUserProfilePicList(String userProfilePicList) {
        this.userProfilePicList = userProfilePicList;
    }

    public String getUserProfilePicListSmall() {
        return userProfilePicListSmall;
    }

    public void setUserProfilePicListSmall(String userProfilePicListSmall) {
        this.userProfilePicListSmall = userProfilePicListSmall;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(double creationDate) {
        this.creationDate = creationDate;
    }

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    /**
     * Returns an int flag rather than a boolean, so callers compare against a number; the
     * constructor starts it at 0.
     */
    public int getIsMentor() {
        return isMentor;
    }

    public void setIsMentor(int isMentor) {
        this.isMentor = isMentor;
    }

    public String getAchieveMent() {
        return achieveMent;
    }

    public void setAchieveMent(String achieveMent) {
        this.achieveMent = achieveMent;
    }

    public double getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(double starLevel) {
        this.starLevel = starLevel;
    }

    public int getNumberOfStudents() {
        return numberOfStudents;
    }

    public void setNumberOfStudents(int numberOfStudents) {
        this.numberOfStudents = numberOfStudents;
    }

    public double getMentorLevel() {
        return mentorLevel;
    }

    public void setMentorLevel(double mentorLevel) {
        this.mentorLevel = mentorLevel;
    }

    public String getIntroductionUrl() {
        return introductionUrl;
    }

    public void setIntroductionUrl(String introductionUrl) {
        this.introductionUrl = introductionUrl;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isAutoPause() {
        return AutoPause;
    }

    public void setAutoPause(boolean autoPause) {
        AutoPause = autoPause;
    }

    public boolean isShakePause() {
        return ShakePause;
    }

    public void setShakePause(boolean shakePause) {
        ShakePause = shakePause;
    }

    public boolean isSafeMessage() {
        return SafeMessage;
    }

    public void setSafeMessage(boolean safeMessage) {
        SafeMessage = safeMessage;
    }

    public int getCountDown() {
        return CountDown;
    }

    public void setCountDown(int countDown) {
        CountDown = countDown;
    }

    public int getAudioInterval() {
        return AudioInterval;
    }

    public void setAudioInterval(int audioInterval) {
        AudioInterval = audioInterval;
    }

    public boolean isBroadcastCadence() {
        return BroadcastCadence;
    }

    public void setBroadcastCadence(boolean broadcastCadence) {
        BroadcastCadence = broadcastCadence;
    }

    public boolean isBroadcastAvgPace() {
        return BroadcastAvgPace;
    }

    public void setBroadcastAvgPace(boolean broadcastAvgPace) {
        BroadcastAvgPace = broadcastAvgPace;
    }

    /**
     * Height is seeded at 182.0; changing it does not recompute BMI.
     */
    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    /**
     * Weight is seeded at 73.0; like height, setting it leaves BMI unchanged.
     */
    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Returns the stored BMI, not a value computed from height and weight.
     */
    public double getBMI() {
        return BMI;
    }

    public void setBMI(double BMI) {
        this.BMI = BMI;
    }

    public double getBodyFatRate() {
        return bodyFatRate;
    }

    public void setBodyFatRate(double bodyFatRate) {
        this.bodyFatRate = bodyFatRate;
    }

    public double getBodyMuscleRate() {
        return bodyMuscleRate;
    }

    public void setBodyMuscleRate(double bodyMuscleRate) {
        this.bodyMuscleRate = bodyMuscleRate;
    }

    public double getBasalMetabolism() {
        return basalMetabolism;
    }

    public void setBasalMetabolism(double basalMetabolism) {
        this.basalMetabolism = basalMetabolism;
    }

    /**
     * Int count starting at 0; lastBeginDate and lastEndDate are set separately and not checked
     * against it.
     */
    public int getCyclePeriod() {
        return cyclePeriod;
    }

    public void setCyclePeriod(int cyclePeriod) {
        this.cyclePeriod = cyclePeriod;
    }

    public double getLastBeginDate() {
        return lastBeginDate;
    }

    public void setLastBeginDate(double lastBeginDate) {
        this.lastBeginDate = lastBeginDate;
    }

    public double getLastEndDate() {
        return lastEndDate;
    }

    public void setLastEndDate(double lastEndDate) {
        this.lastEndDate = lastEndDate;
    }

    public String getCurrentTarget() {
        return currentTarget;
    }

    public void setCurrentTarget(String currentTarget) {
        this.currentTarget = currentTarget;
    }

    /**
     * Returns the stored trend value, seeded at 2.2 by the constructor.
     */
    public double getTend() {
        return tend;
    }

    public void setTend(double tend) {
        this.tend = tend;
    }

    public double getBestSlope() {
        return bestSlope;
    }

    public void setBestSlope(double bestSlope) {
        this.bestSlope = bestSlope;
    }

    /**
     * Pace accessors return the seeded or stored values; for the walk pair the defaults are 1200.0
     * and 720.0.
     */
    public double getWalkPaceMax() {
        return walkPaceMax;
    }

    public void setWalkPaceMax(double walkPaceMax) {
        this.walkPaceMax = walkPaceMax;
    }

    public double getWalkPaceMin() {
        return walkPaceMin;
    }

    public void setWalkPaceMin(double walkPaceMin) {
        this.walkPaceMin = walkPaceMin;
    }

    public double getRunPaceMax() {
        return runPaceMax;
    }

    public void setRunPaceMax(double runPaceMax) {
        this.runPaceMax = runPaceMax;
    }

    public double getRunPaceMin() {
        return runPaceMin;
    }

    public void setRunPaceMin(double runPaceMin) {
        this.runPaceMin = runPaceMin;
    }

    public double getBikePaceMax() {
        return bikePaceMax;
    }

    public void setBikePaceMax(double bikePaceMax) {
        this.bikePaceMax = bikePaceMax;
    }

    public double getBikePaceMin() {
        return bikePaceMin;
    }

    public void setBikePaceMin(double bikePaceMin) {
        this.bikePaceMin = bikePaceMin;
    }

    public double getMAF180Pace() {
        return MAF180Pace;
    }

    public void setMAF180Pace(double MAF180Pace) {
        this.MAF180Pace = MAF180Pace;
    }

    public double getHR120Pace() {
        return HR120Pace;
    }

    public void setHR120Pace(double HR120Pace) {
        this.HR120Pace = HR120Pace;
    }

    public double getLSDPaceMax() {
        return LSDPaceMax;
    }

    public void setLSDPaceMax(double LSDPaceMax) {
        this.LSDPaceMax = LSDPaceMax;
    }

    public double getLSDPaceMin() {
        return LSDPaceMin;
    }

    public void setLSDPaceMin(double LSDPaceMin) {
        this.LSDPaceMin = LSDPaceMin;
    }

    public double getEPaceMax() {
        return EPaceMax;
    }

    public void setEPaceMax(double EPaceMax) {
        this.EPaceMax = EPaceMax;
    }

    public double getEPaceMin() {
        return EPaceMin;
    }

    public void setEPaceMin(double EPaceMin) {
        this.EPaceMin = EPaceMin;
    }

    public double getMPaceMax() {
        return MPaceMax;
    }

    public void setMPaceMax(double MPaceMax) {
        this.MPaceMax = MPaceMax;
    }

    public double getMPaceMin() {
        return MPaceMin;
    }

    public void setMPaceMin(double MPaceMin) {
        this.MPaceMin = MPaceMin;
    }

    public double getTPaceMax() {
        return TPaceMax;
    }

    public void setTPaceMax(double TPaceMax) {
        this.TPaceMax = TPaceMax;
    }

    public double getTPaceMin() {
        return TPaceMin;
    }

    public void setTPaceMin(double TPaceMin) {
        this.TPaceMin = TPaceMin;
    }

    public double getI1600Pace() {
        return I1600Pace;
    }

    public void setI1600Pace(double i1600Pace) {
        I1600Pace = i1600Pace;
    }

    public double getI1000Pace() {
        return I1000Pace;
    }

    public void setI1000Pace(double i1000Pace) {
        I1000Pace = i1000Pace;
    }

    public double getI800Pace() {
        return I800Pace;
    }

    public void setI800Pace(double i800Pace) {
        I800Pace = i800Pace;
    }

    public double getI400Pace() {
        return I400Pace;
    }

    public void setI400Pace(double i400Pace) {
        I400Pace = i400Pace;
    }

    public double getI200Pace() {
        return I200Pace;
    }

    public void setI200Pace(double i200Pace) {
        I200Pace = i200Pace;
    }

    public double getI100Pace() {
        return I100Pace;
    }

    public void setI100Pace(double i100Pace) {
        I100Pace = i100Pace;
    }

    /**
     * Returns the stored maximum; the constructor seeds 200.0.
     */
    public double getHighestHeartRate() {
        return HighestHeartRate;
    }

    public void setHighestHeartRate(double highestHeartRate) {
        HighestHeartRate = highestHeartRate;
    }

    public double getI1600HeartRate() {
        return I1600HeartRate;
    }

    public void setI1600HeartRate(double i1600HeartRate) {
        I1600HeartRate = i1600HeartRate;
    }

    public double getI1000HeartRate() {
        return I1000HeartRate;
    }

    public void setI1000HeartRate(double i1000HeartRate) {
        I1000HeartRate = i1000HeartRate;
    }

    public double getI800HeartRate() {
        return I800HeartRate;
    }

    public void setI800HeartRate(double i800HeartRate) {
        I800HeartRate = i800HeartRate;
    }

    public double getI400HeartRate() {
        return I400HeartRate;
    }

    public void setI400HeartRate(double i400HeartRate) {
        I400HeartRate = i400HeartRate;
    }

    public double getI200HeartRate() {
        return I200HeartRate;
    }

    public void setI200HeartRate(double i200HeartRate) {
        I200HeartRate = i200HeartRate;
    }

    public double getI100HeartRate() {
        return I100HeartRate;
    }

    public void setI100HeartRate(double i100HeartRate) {
        I100HeartRate = i100HeartRate;
    }

    public double getTHeartRateMin() {
        return THeartRateMin;
    }

    public void setTHeartRateMin(double THeartRateMin) {
        this.THeartRateMin = THeartRateMin;
    }

    public double getTHeartRateMax() {
        return THeartRateMax;
    }

    public void setTHeartRateMax(double THeartRateMax) {
        this.THeartRateMax = THeartRateMax;
    }

    public double getMAF180HeartRate() {
        return MAF180HeartRate;
    }

    public void setMAF180HeartRate(double MAF180HeartRate) {
        this.MAF180HeartRate = MAF180HeartRate;
    }

    public double getHeartRate120() {
        return HeartRate120;
    }

    public void setHeartRate120(double heartRate120) {
        HeartRate120 = heartRate120;
    }

    public double getMHeartRateMin() {
        return MHeartRateMin;
    }

    public void setMHeartRateMin(double MHeartRateMin) {
        this.MHeartRateMin = MHeartRateMin;
    }

    public double getMHeartRateMax() {
        return MHeartRateMax;
    }

    public void setMHeartRateMax(double MHeartRateMax) {
        this.MHeartRateMax = MHeartRateMax;
    }

    public double getLSDHeartRateMin() {
        return LSDHeartRateMin;
    }

    public void setLSDHeartRateMin(double LSDHeartRateMin) {
        this.LSDHeartRateMin = LSDHeartRateMin;
    }

    public double getLSDHeartRateMax() {
        return LSDHeartRateMax;
    }

    public void setLSDHeartRateMax(double LSDHeartRateMax) {
        this.LSDHeartRateMax = LSDHeartRateMax;
    }

    public double getEHeartRateMin() {
        return EHeartRateMin;
    }

    public void setEHeartRateMin(double EHeartRateMin) {
        this.EHeartRateMin = EHeartRateMin;
    }

    public double getEHeartRateMax() {
        return EHeartRateMax;
    }

    public void setEHeartRateMax(double EHeartRateMax) {
        this.EHeartRateMax = EHeartRateMax;
    }

    public double getQuickWalkHeartRateMin() {
        return QuickWalkHeartRateMin;
    }

    public void setQuickWalkHeartRateMin(double quickWalkHeartRateMin) {
        QuickWalkHeartRateMin = quickWalkHeartRateMin;
    }

    public double getQuickWalkHeartRateMax() {
        return QuickWalkHeartRateMax;
    }

    public void setQuickWalkHeartRateMax(double quickWalkHeartRateMax) {
        QuickWalkHeartRateMax = quickWalkHeartRateMax;
    }

    public double getWalkHeartRateMin() {
        return WalkHeartRateMin;
    }

    public void setWalkHeartRateMin(double walkHeartRateMin) {
        WalkHeartRateMin = walkHeartRateMin;
    }

    public double getWalkHeartRateMax() {
        return WalkHeartRateMax;
    }

    public void setWalkHeartRateMax(double walkHeartRateMax) {
        WalkHeartRateMax = walkHeartRateMax;
    }

    public double getDailyHeartRateMin() {
        return DailyHeartRateMin;
    }

    public void setDailyHeartRateMin(double dailyHeartRateMin) {
        DailyHeartRateMin = dailyHeartRateMin;
    }

    public double getDaiylyHeartRateMax() {
        return DaiylyHeartRateMax;
    }

    public void setDaiylyHeartRateMax(double daiylyHeartRateMax) {
        DaiylyHeartRateMax = daiylyHeartRateMax;
    }

    public double getRestHeartRateMin() {
        return RestHeartRateMin;
    }

    public void setRestHeartRateMin(double restHeartRateMin) {
        RestHeartRateMin = restHeartRateMin;
    }

    public double getRestHeartRateMax() {
        return RestHeartRateMax;
    }

    public void setRestHeartRateMax(double restHeartRateMax) {
        RestHeartRateMax = restHeartRateMax;
    }

    public double getWalkCadenceMax() {
        return WalkCadenceMax;
    }

    public void setWalkCadenceMax(double walkCadenceMax) {
        WalkCadenceMax = walkCadenceMax;
    }

    public double getQuickWalkCadenceMax() {
        return QuickWalkCadenceMax;
    }

    public void setQuickWalkCadenceMax(double quickWalkCadenceMax) {
        QuickWalkCadenceMax = quickWalkCadenceMax;
    }

    public double getQuickWalkCadenceMin() {
        return QuickWalkCadenceMin;
    }

    public void setQuickWalkCadenceMin(double quickWalkCadenceMin) {
        QuickWalkCadenceMin = quickWalkCadenceMin;
    }

    public double getECadenceMax() {
        return ECadenceMax;
    }

    public void setECadenceMax(double ECadenceMax) {
        this.ECadenceMax = ECadenceMax;
    }

    public double getECadenceMin() {
        return ECadenceMin;
    }

    public void setECadenceMin(double ECadenceMin) {
        this.ECadenceMin = ECadenceMin;
    }

    public double getLSDCadenceMax() {
        return LSDCadenceMax;
    }

    public void setLSDCadenceMax(double LSDCadenceMax) {
        this.LSDCadenceMax = LSDCadenceMax;
    }

    public double getLSDCadenceMin() {
        return LSDCadenceMin;
    }

    public void setLSDCadenceMin(double LSDCadenceMin) {
        this.LSDCadenceMin = LSDCadenceMin;
    }

    public double getMCadenceMax() {
        return MCadenceMax;
    }

    public void setMCadenceMax(double MCadenceMax) {
        this.MCadenceMax = MCadenceMax;
    }

    public double getMCadenceMin() {
        return MCadenceMin;
    }

    public void setMCadenceMin(double MCadenceMin) {
        this.MCadenceMin = MCadenceMin;
    }

    public double getTCadenceMax() {
        return TCadenceMax;
    }

    public void setTCadenceMax(double TCadenceMax) {
        this.TCadenceMax = TCadenceMax;
    }

    public double getTCadenceMin() {
        return TCadenceMin;
    }

    public void setTCadenceMin(double TCadenceMin) {
        this.TCadenceMin = TCadenceMin;
    }

    public double getI1600Cadence() {
        return I1600Cadence;
    }

    public void setI1600Cadence(double i1600Cadence) {
        I1600Cadence = i1600Cadence;
    }

    public double getI1000Cadence() {
        return I1000Cadence;
    }

    public void setI1000Cadence(double i1000Cadence) {
        I1000Cadence = i1000Cadence;
    }

    public double getI800Cadence() {
        return I800Cadence;
    }

    public void setI800Cadence(double i800Cadence) {
        I800Cadence = i800Cadence;
    }

    public double getI400Cadence() {
        return I400Cadence;
    }

    public void setI400Cadence(double i400Cadence) {
        I400Cadence = i400Cadence;
    }

    public double getI200Cadence() {
        return I200Cadence;
    }

    public void setI200Cadence(double i200Cadence) {
        I200Cadence = i200Cadence;
    }

    public double getI100Cadence() {
        return I100Cadence;
    }

    public void setI100Cadence(double i100Cadence) {
        I100Cadence = i100Cadence;
    }

    public double getWalkStrideMax() {
        return WalkStrideMax;
    }

    public void setWalkStrideMax(double walkStrideMax) {
        WalkStrideMax = walkStrideMax;
    }

    public double getWalkStrideMin() {
        return WalkStrideMin;
    }

    public void setWalkStrideMin(double walkStrideMin) {
        WalkStrideMin = walkStrideMin;
    }

    public double getQuickWalkStrideMax() {
        return QuickWalkStrideMax;
    }

    public void setQuickWalkStrideMax(double quickWalkStrideMax) {
        QuickWalkStrideMax = quickWalkStrideMax;
    }

    public double getQuickWalkStrideMin() {
        return QuickWalkStrideMin;
    }

    public void setQuickWalkStrideMin(double quickWalkStrideMin) {
        QuickWalkStrideMin = quickWalkStrideMin;
    }

    public double getEStrideMax() {
        return EStrideMax;
    }

    public void setEStrideMax(double EStrideMax) {
        this.EStrideMax = EStrideMax;
    }

    public double getEStrideMin() {
        return EStrideMin;
    }

    public void setEStrideMin(double EStrideMin) {
        this.EStrideMin = EStrideMin;
    }

    public double getLSDStrideMax() {
        return LSDStrideMax;
    }

    public void setLSDStrideMax(double LSDStrideMax) {
        this.LSDStrideMax = LSDStrideMax;
    }

    public double getLSDStrideMin() {
        return LSDStrideMin;
    }

    public void setLSDStrideMin(double LSDStrideMin) {
        this.LSDStrideMin = LSDStrideMin;
    }

    public double getMStrideMax() {
        return MStrideMax;
    }

    public void setMStrideMax(double MStrideMax) {
        this.MStrideMax = MStrideMax;
    }

    public double getMStrideMin() {
        return MStrideMin;
    }

    public void setMStrideMin(double MStrideMin) {
        this.MStrideMin = MStrideMin;
    }

    public double getTStrideMax() {
        return TStrideMax;
    }

    public void setTStrideMax(double TStrideMax) {
        this.TStrideMax = TStrideMax;
    }

    public double getTStrideMin() {
        return TStrideMin;
    }

    public void setTStrideMin(double TStrideMin) {
        this.TStrideMin = TStrideMin;
    }

    public double getI1600Stride() {
        return I1600Stride;
    }

    public void setI1600Stride(double i1600Stride) {
        I1600Stride = i1600Stride;
    }

    public double getI800Stride() {
        return I800Stride;
    }

    public void setI800Stride(double i800Stride) {
        I800Stride = i800Stride;
    }

    public double getI400Stride() {
        return I400Stride;
    }

    public void setI400Stride(double i400Stride) {
        I400Stride = i400Stride;
    }

    public double getI200Stride() {
        return I200Stride;
    }

    public void setI200Stride(double i200Stride) {
        I200Stride = i200Stride;
    }

    public double getI100Stride() {
        return I100Stride;
    }

    public void setI100Stride(double i100Stride) {
        I100Stride = i100Stride;
    }

    public double getHuipaoRunValue() {
        return huipaoRunValue;
    }

    public void setHuipaoRunValue(double huipaoRunValue) {
        this.huipaoRunValue = huipaoRunValue;
    }

    public double getVdot() {
        return vdot;
    }

    public void setVdot(double vdot) {
        this.vdot = vdot;
    }

    public double getPowerFactor() {
        return powerFactor;
    }

    public void setPowerFactor(double powerFactor) {
        this.powerFactor = powerFactor;
    }

    public double getDistanceLongest() {
        return distanceLongest;
    }

    public void setDistanceLongest(double distanceLongest) {
        this.distanceLongest = distanceLongest;
    }

    public double getDistanceTotal() {
        return distanceTotal;
    }

    public void setDistanceTotal(double distanceTotal) {
        this.distanceTotal = distanceTotal;
    }

    /**
     * Returns an empty string on a fresh object, not null.
     */
    public String getLastId() {
        return LastId;
    }

    public void setLastId(String lastId) {
        LastId = lastId;
    }

    public double getLastUserRunRawDate() {
        return lastUserRunRawDate;
    }

    public void setLastUserRunRawDate(double lastUserRunRawDate) {
        this.lastUserRunRawDate = lastUserRunRawDate;
    }

    public double getLastWeekDistance() {
        return lastWeekDistance;
    }

    public void setLastWeekDistance(double lastWeekDistance) {
        this.lastWeekDistance = lastWeekDistance;
    }

    public double getLastMonthDistance() {
        return lastMonthDistance;
    }

    public void setLastMonthDistance(double lastMonthDistance) {
        this.lastMonthDistance = lastMonthDistance;
    }

    public double getAverageWeekDistance() {
        return averageWeekDistance;
    }

    public void setAverageWeekDistance(double averageWeekDistance) {
        this.averageWeekDistance = averageWeekDistance;
    }

    public double getAverageMonthDistance() {
        return averageMonthDistance;
    }

    public void setAverageMonthDistance(double averageMonthDistance) {
        this.averageMonthDistance = averageMonthDistance;
    }

    public double getPB_3KM() {
        return PB_3KM;
    }

    public void setPB_3KM(double PB_3KM) {
        this.PB_3KM = PB_3KM;
    }

    public double getPB_5KM() {
        return PB_5KM;
    }

    public void setPB_5KM(double PB_5KM) {
        this.PB_5KM = PB_5KM;
    }

    public double getPB_10KM() {
        return PB_10KM;
    }

    public void setPB_10KM(double PB_10KM) {
        this.PB_10KM = PB_10KM;
    }

    public double getPB_HalfMarathon() {
        return PB_HalfMarathon;
    }

    public void setPB_HalfMarathon(double PB_HalfMarathon) {
        this.PB_HalfMarathon = PB_HalfMarathon;
    }

    public double getPB_Marathon() {
        return PB_Marathon;
    }

    public void setPB_Marathon(double PB_Marathon) {
        this.PB_Marathon = PB_Marathon;
    }

    public double getPB_Distance() {
        return PB_Distance;
    }

    public void setPB_Distance(double PB_Distance) {
        this.PB_Distance = PB_Distance;
    }

    public double getPB_3KM_YEAR() {
        return PB_3KM_YEAR;
    }

    public void setPB_3KM_YEAR(double PB_3KM_YEAR) {
        this.PB_3KM_YEAR = PB_3KM_YEAR;
    }

    public double getPB_5KM_YEAR() {
        return PB_5KM_YEAR;
    }

    public void setPB_5KM_YEAR(double PB_5KM_YEAR) {
        this.PB_5KM_YEAR = PB_5KM_YEAR;
    }

    public double getPB_10KM_YEAR() {
        return PB_10KM_YEAR;
    }

    public void setPB_10KM_YEAR(double PB_10KM_YEAR) {
        this.PB_10KM_YEAR = PB_10KM_YEAR;
    }

    public double getPB_HalfMarathon_YEAR() {
        return PB_HalfMarathon_YEAR;
    }

    public void setPB_HalfMarathon_YEAR(double PB_HalfMarathon_YEAR) {
        this.PB_HalfMarathon_YEAR = PB_HalfMarathon_YEAR;
    }

    public double getPB_Marathon_YEAR() {
        return PB_Marathon_YEAR;
    }

    public void setPB_Marathon_YEAR(double PB_Marathon_YEAR) {
        this.PB_Marathon_YEAR = PB_Marathon_YEAR;
    }

    public double getPB_Distance_YEAR() {
        return PB_Distance_YEAR;
    }

    public void setPB_Distance_YEAR(double PB_Distance_YEAR) {
        this.PB_Distance_YEAR = PB_Distance_YEAR;
    }

    public double getPB_3KM_SEASON() {
        return PB_3KM_SEASON;
    }

    public void setPB_3KM_SEASON(double PB_3KM_SEASON) {
        this.PB_3KM_SEASON = PB_3KM_SEASON;
    }

    public double getPB_5KM_SEASON() {
        return PB_5KM_SEASON;
    }

    public void setPB_5KM_SEASON(double PB_5KM_SEASON) {
        this.PB_5KM_SEASON = PB_5KM_SEASON;
    }

    public double getPB_10KM_SEASON() {
        return PB_10KM_SEASON;
    }

    public void setPB_10KM_SEASON(double PB_10KM_SEASON) {
        this.PB_10KM_SEASON = PB_10KM_SEASON;
    }

    public double getPB_HalfMarathon_SEASON() {
        return PB_HalfMarathon_SEASON;
    }

    public void setPB_HalfMarathon_SEASON(double PB_HalfMarathon_SEASON) {
        this.PB_HalfMarathon_SEASON = PB_HalfMarathon_SEASON;
    }

    public double getPB_Marathon_SEASON() {
        return PB_Marathon_SEASON;
    }

    public void setPB_Marathon_SEASON(double PB_Marathon_SEASON) {
        this.PB_Marathon_SEASON = PB_Marathon_SEASON;
    }

    public double getPB_Distance_SEASON() {
        return PB_Distance_SEASON;
    }

    public void setPB_Distance_SEASON(double PB_Distance_SEASON) {
        this.PB_Distance_SEASON = PB_Distance_SEASON;
    }

    /**
     * Returns a long and starts at 0 on a new object.
     */
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }


    public boolean isUnHappy() {
        return unHappy;
    }

    public void setUnHappy(boolean unHappy) {
        this.unHappy = unHappy;
    }

    public double getUnHappyGrade() {
        return unHappyGrade;
    }


    public void setUnHappyGrade(double unHappyGrade) {
        this.unHappyGrade = unHappyGrade;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    /**
     * Can return null because the constructor never assigns ssUserId.
     */
    public String getSsUserId() {
        return ssUserId;
    }

    public void setSsUserId(String ssUserId) {
        this.ssUserId = ssUserId;
    }

    /**
     * Public no-argument constructor, which Realm needs to create instances; it seeds almost every
     * field so a new profile has usable defaults before any server data is applied.
     */
    public SelfInfo() {
        // Most string fields start as empty strings so readers can call string methods without a
        // null check; ssUserId and detailAddress are the two string fields left null.
        nickName = "";
        userId = "";
        remarkName = "";
        groupRemarkName = "";
        huipaoName = "";
        portraitSmall = "";
        // sex is a string, so the default is the text "0" rather than the number 0; comparisons
        // must use string equality.
        sex = "0";
        role = 0;
        brief = "";
        portrait = "";
        qrCode = "";
        location = "";
        birthday = 0;
        userProfilePicList = "";
        userProfilePicListSmall = "";
        status = 0;
        creationDate = 0;
        // relationship starts at 8 while role, status and the other int codes start at 0.
        relationship = 8;
        runTimes = 0;
        avgSpeed = 0;
        totalHours = 0;
        userGradeUrl = "";
        relationshipString = "";
        language = "";
        distanceStyle = "";
        isMentor = 0;
        achieveMent = "";
        starLevel = 0;
        volunteerFlag = 0;
        volunteerStarLevel = 0;
        volunteerGrade = 0;
        numberOfStudents = 0;
        mentorLevel = 0;
        introductionUrl = "";
        qq = "";
        weixin = "";
        weibo = "";
        phone = "";

        // Settings defaults: the pause, safety and broadcast switches start off.
        AutoPause = false;
        ShakePause = false;
        SafeMessage = false;
        // The voice switch starts on, the only setting in this block that defaults to true.
        FemaleSpeaker = true;
        // CountDown starts at 3; the setter accepts any int afterwards.
        CountDown = 3;
        // AudioInterval starts at 200; no code here uses it in a calculation.
        AudioInterval = 200;
        BroadcastCadence = false;
        BroadcastAvgPace = false;

        openLevel = 0;
        // The body defaults fit together: 73 / (1.82 × 1.82) = 73 / 3.3124 ≈ 22.04, which matches
        // the stored BMI of 22.0 when height is read in the centimetres noted on the field.
        height = 182.0d;
        weight = 73.0d;
        BMI = 22.0d;
        // Rates are fractions rather than percentages: 0.12 and 0.35 here.
        bodyFatRate = 0.12d;
        bodyMuscleRate = 0.35d;
        // Seeded at 1870.0 in the Kcal unit noted on the field.
        basalMetabolism = 1870.0d;

        cyclePeriod = 0;
        lastBeginDate = 0;
        lastEndDate = 0;
        currentTarget = "";
        // The only non-zero starting value in this block; cyclePeriod, the period dates and
        // bestSlope start at 0.
        tend = 2.2;
        bestSlope = 0.0d;


        unHappy = false;
        unHappyGrade = 0;
        anxiety = false;
        anxietyGrade = 0;

        // Pace defaults are written as minutes times 60 plus a remainder, so 20 * 60d gives 1200.0
        // and 12 * 60d gives 720.0; walkPaceMin and runPaceMax share 720.0, so the walk and run
        // bands meet.
        walkPaceMax = 20 * 60d;
        walkPaceMin = 12 * 60d;
        runPaceMax = 12 * 60d;
        // 2 * 60d + 40 evaluates to 160.0; the d suffix makes the product a double before the int
        // 40 is added.
        runPaceMin = 2 * 60d + 40;
        // Bike bounds: 4 * 60d + 30 = 270.0 and 1 * 60d + 30 = 90.0.
        bikePaceMax = 4 * 60d + 30;
        bikePaceMin = 1 * 60d + 30;
        // MAF180Pace is 360.0 and HR120Pace is 480.0.
        MAF180Pace = 6 * 60d;
        HR120Pace = 8 * 60d;
        // Range defaults: LSD 540.0 to 420.0, E 600.0 to 480.0, M 420.0 to 270.0, T 360.0 to
        // 210.0, each written with its Max first.
        LSDPaceMax = 9 * 60d;
        LSDPaceMin = 7 * 60d;
        EPaceMax = 10 * 60d;
        EPaceMin = 8 * 60d;
        MPaceMax = 7 * 60d;
        MPaceMin = 4 * 60d + 30;
        TPaceMax = 6 * 60d;
        TPaceMin = 3 * 60d + 30;
        // Interval paces shrink with distance: 270.0, 240.0, 210.0, then 60d + 40 = 100.0, 45.0
        // and 21.0.
        I1600Pace = 4 * 60d + 30;
        I1000Pace = 4 * 60d;
        I800Pace = 3 * 60d + 30;
        I400Pace = 60d + 40;
        I200Pace = 45d;
        I100Pace = 21d;

        // Interval heart rates are 190.0 for the four longer distances and 200.0 for I200 and
        // I100, equal to HighestHeartRate.
        HighestHeartRate = 200.0d;
        I1600HeartRate = 190.0d;
        I1000HeartRate = 190.0d;
        I800HeartRate = 190.0d;
        I400HeartRate = 190.0d;
        I200HeartRate = 200.0d;
        I100HeartRate = 200.0d;

        // In these defaults each group's Min holds the larger number and its Max equals the next
        // group's Min, so the bands chain downward 180, 160, 140, 120, 110, 100, 90, 65, 45 with
        // no gaps.
        THeartRateMin = 180.0d;
        THeartRateMax = 160.0d;
        // Single-value targets: MAF180HeartRate is 140.0 and HeartRate120 is 120.0.
        MAF180HeartRate = 140.0d;
        HeartRate120 = 120.0d;
        MHeartRateMin = 160.0d;
        MHeartRateMax = 140.0d;
        LSDHeartRateMin = 140.0d;
        LSDHeartRateMax = 120.0d;
        EHeartRateMin = 120.0d;
        EHeartRateMax = 110.0d;
        QuickWalkHeartRateMin = 110.0d;
        QuickWalkHeartRateMax = 100.0d;
        WalkHeartRateMin = 100.0d;
        WalkHeartRateMax = 90.0d;
        DailyHeartRateMin = 90.0d;
        DaiylyHeartRateMax = 65.0d;
        RestHeartRateMin = 65.0d;
        RestHeartRateMax = 45.0d;

        // Cadence defaults: walk tops out at 100.0 where quick walk begins, quick walk runs to
        // 160.0, E spans 130.0 to 180.0 and LSD 150.0 to 180.0.
        WalkCadenceMax = 100.0d;
        QuickWalkCadenceMax = 160.0d;
        QuickWalkCadenceMin = 100.0d;
        ECadenceMax = 180.0d;
        ECadenceMin = 130.0d;
        LSDCadenceMax = 180.0d;
        LSDCadenceMin = 150.0d;
        // For M and T the Max and Min defaults are both 180.0, so each starts as a single value
        // until set otherwise.
        MCadenceMax = 180.0d;
        MCadenceMin = 180.0d;
        TCadenceMax = 180.0d;
        TCadenceMin = 180.0d;
        // Interval cadences rise as distance shrinks: 200.0 for 1600, 1000 and 800, 220.0 for 400
        // and 200, and 250.0 for 100.
        I1600Cadence = 200.0d;
        I1000Cadence = 200.0d;
        I800Cadence = 200.0d;
        I400Cadence = 220.0d;
        I200Cadence = 220.0d;
        I100Cadence = 250.0d;

        // Stride defaults: walk 60.0 to 100.0, quick walk 70.0 to 120.0, E and LSD 80.0 to 100.0,
        // M 90.0 to 110.0, T 100.0 to 120.0.
        WalkStrideMax = 100.0d;
        WalkStrideMin = 60.0d;
        QuickWalkStrideMax = 120.0d;
        QuickWalkStrideMin = 70.0d;
        EStrideMax = 100.0d;
        EStrideMin = 80.0d;
        LSDStrideMax = 100.0d;
        LSDStrideMin = 80.0d;
        MStrideMax = 110.0d;
        MStrideMin = 90.0d;
        TStrideMax = 120.0d;
        TStrideMin = 100.0d;
        // Interval strides grow as distance shrinks, from 120.0 for 1600 to 200.0 for 100.
        I1600Stride = 120.0d;
        I800Stride = 130.0d;
        I400Stride = 140.0d;
        I200Stride = 150.0d;
        I100Stride = 200.0d;

        huipaoRunValue =  0;     //慧跑值
        iPaceAttenuation =  0.95;  //iPace的衰减因子
        vdot = 40;         //VDOT值
        // powerFactor, distanceLongest and distanceTotal start at 0 while vdot and VO2max both
        // start at 40.
        powerFactor = 0;
        distanceLongest = 0;
        VO2max = 40;       //V.O2max
        distanceTotal = 0;

        // The last-raw-run id starts empty and its date, time and type start at 0.
        LastId = "";
        lastUserRunRawDate = 0;
        lastUserRunRawTime = 0;
        lastUserRunRawType = 0;

        // All period distance summaries and counters start at 0 so a fresh profile reports no
        // training history.
        lastWeekDistance = 0;
        lastMonthDistance = 0;
        averageWeekDistance = 0;
        averageMonthDistance = 0;

        thisWeekDistance = 0;
        thisWeekTimes = 0;
        last3WeeksDistance = 0;
        last12WeeksDistance = 0;
        last3WeeksTimes = 0;
        thisWeekIntervalTimes = 0;
        last3WeeksIntervalTimes = 0;
        thisWeekTempoTimes = 0;
        last3WeeksTempoTimes = 0;
        thisWeekLSDTimes = 0;
        last3WeeksLSDTimes = 0;
        thisWeekEasyTimes = 0;
        last3WeeksEasyTimes = 0;
        thisWeekTaskTimes = 0;
        last3WeeksTaskTimes = 0;

        // Partner codes start at 0.
        partner = 0;
        partnerLevel = 0;

        // Longest-distance windows start at 0.
        longestDistanceLastWeek = 0;
        longestDistanceLast3Weeks = 0;
        longestDistanceLast12Weeks = 0;

        // Last-run details start at 0, which callers can read as no recorded run.
        lastRunningDate = 0;
        lastRunningDistance = 0;
        lastRunningTime = 0;
        lastRunningPace = 0;

        // All-time best results start at 0.
        PB_3KM = 0;
        PB_5KM = 0;
        PB_10KM = 0;
        PB_HalfMarathon = 0;
        PB_Marathon = 0;
        PB_Distance = 0;

        // Yearly best results start at 0.
        PB_3KM_YEAR = 0;
        PB_5KM_YEAR = 0;
        PB_10KM_YEAR = 0;
        PB_HalfMarathon_YEAR = 0;
        PB_Marathon_YEAR = 0;
        PB_Distance_YEAR = 0;

        // Season best results start at 0.
        PB_3KM_SEASON = 0;
        PB_5KM_SEASON = 0;
        PB_10KM_SEASON = 0;
        PB_HalfMarathon_SEASON = 0;
        PB_Marathon_SEASON = 0;
        PB_Distance_SEASON = 0;

        // lastUpdateTime and userRank start at 0.
        lastUpdateTime = 0;
        userRank = 0;

        // doNotDisturb starts off and userGrade at 0.
        doNotDisturb = false;
        userGrade = 0;

        // 8 * 60 * 60 is computed in int arithmetic as 28800 and widened to double on assignment,
        // an eight-hour offset in the field's seconds unit.
        timeZoneOffset = 8 * 60 * 60;

        // helpRelationship starts at 0, the last field the constructor sets.
        helpRelationship = 0;

    }
}
