/*
 * Holds one user's profile, app settings, training zones, running statistics and best results as
 * plain public fields, each starting from a fixed default. Every accessor below reads or writes
 * exactly one of those fields, with no checks, copies or values computed from other fields. Code
 * may read and write through the fields or through the accessors; both reach the same storage, and
 * calls can come in any order. Nothing is synchronized, so threads sharing one instance must
 * coordinate among themselves. Related values, such as BMI beside height and weight, or an average
 * beside its totals, are never kept in step by this class.
 */
package cn.velmerio.keeprunningsdk.runModel.userModels;

/**
 * No constructor is declared, so Java supplies the public no-argument one, and a new instance
 * holds exactly the initializer values below. Every String field starts as "" rather than null. A
 * String getter can only return null after a setter or a direct assignment has stored null.
 */
public class SelfInfo {
    /**
     * Identity and display strings. All default to "", so a caller can test for an unset value
     * with isEmpty() on a fresh object without a null check. The setters store whatever they are
     * given, null included.
     */
    public String userId = "";
    public String nickName = "";
    public String remarkName = "";
    public String groupRemarkName = "";
    public String huipaoName = "";
    public String portraitSmall = "";
    /**
     * sex is a String defaulting to "0", while role and status beside it are ints. A comparison
     * must use a string, as in "0".equals(getSex()); comparing against the int 0 will not match.
     */
    public String sex = "0";
    public int role = 0;
    public String brief = "";
    public String portrait = "";
    public String qrCode = "";
    public String location = "";
    /**
     * birthday and creationDate are doubles defaulting to 0. No conversion or formatting happens
     * here, so the scale of the number is whatever the caller stores.
     */
    public double birthday = 0;
    public String userProfilePicList = "";
    public String userProfilePicListSmall = "";
    public int status = 0;
    public double creationDate = 0;
    /**
     * relationship starts at 8, while the other int codes in this block start at 0. A fresh object
     * is therefore not all-zero for this field, and code that treats 0 as "not set" will not see
     * it as unset.
     */
    public int relationship = 8;
    public String userGradeUrl = "";
    public String relationshipString = "";
    public String language = "";
    public String distanceStyle = "";
    /**
     * isMentor is an int, not a boolean, so its accessors are getIsMentor and setIsMentor rather
     * than an is-prefixed getter. Callers test its value numerically.
     */
    public int isMentor = 0;
    public String achieveMent = "" ;
    public double starLevel = 0;
    public int volunteerFlag = 0;
    public double volunteerStarLevel  = 0;
    public int volunteerGrade = 0;
    public int numberOfStudents = 0;
    public double mentorLevel = 0;
    public String introductionUrl="";
    public String qq = "";
    public String weixin = "";
    public String weibo = "";
    public String phone = "";
    /**
     * These setting fields begin with a capital letter. Their setters assign without this. because
     * the lower-case parameter name differs from the field in case, and Java treats the two as
     * different names. If a parameter were renamed to match its field exactly, the plain
     * assignment would only assign the parameter to itself.
     */
    public boolean AutoPause = false;
    public boolean ShakePause = false;
    public boolean SafeMessage = false;
    /**
     * FemaleSpeaker is the only boolean here that defaults to true. Every other flag in the class,
     * including doNotDisturb, unHappy and anxiety, starts false.
     */
    public boolean FemaleSpeaker = true;
    /**
     * CountDown (3) and AudioInterval (200) are ints. Their setters accept any int, including 0 or
     * negatives, without clamping.
     */
    public int CountDown = 3;
    public int AudioInterval = 200;
    public boolean BroadcastCadence = false;
    public boolean BroadcastAvgPace = false;
    public int openLevel = 0;
    /**
     * BMI is stored, not derived. Changing height or weight leaves it untouched. The defaults
     * agree if height is read in centimetres: 73 / (1.82 × 1.82) ≈ 22.04, which rounds to 22.
     */
    public double height = 182;
    public double weight = 73;
    public double BMI = 22;
    /**
     * The body-composition defaults are written as fractions below 1 (0.12 and 0.35). A caller
     * that stores whole-number values such as 12 and 35 would shift the scale by a factor of 100
     * for any reader expecting the default form.
     */
    public double bodyFatRate = 0.12;
    public double bodyMuscleRate = 0.35;
    public double basalMetabolism = 1870;
    /**
     * cyclePeriod is an int, while the two dates after it are doubles. The three fields are
     * independent, and nothing requires lastEndDate to come after lastBeginDate.
     */
    public int cyclePeriod = 0;
    public double lastBeginDate = 0;
    public double lastEndDate = 0;
    public String currentTarget = "";
    public double tend = 2.2;
    public double bestSlope = 0;
    /**
     * Each of the two mood measures is a boolean flag plus a separate double grade. Setting the
     * flag leaves the grade alone and the reverse, so a reader may see anxiety false with a
     * non-zero anxietyGrade.
     */
    public boolean unHappy = false;
    public double unHappyGrade = 0;
    public boolean anxiety = false;
    public double anxietyGrade = 0;
    /**
     * In each pace pair the Max field holds the larger default: walk 720–1200, run 160–720, bike
     * 90–270. Walk and run share the value 720, so a pace of exactly 720 falls on both ranges'
     * edges. Inclusive checks match both ranges; exclusive checks match neither.
     */
    public double walkPaceMax = 1200;
    public double walkPaceMin = 720;
    public double runPaceMax = 720;
    public double runPaceMin = 160;
    public double bikePaceMax = 270;
    public double bikePaceMin = 90;
    /**
     * MAF180Pace (360) and HR120Pace (480) are single values. They sit beside MAF180HeartRate
     * (140) and HeartRate120 (120) further down, but nothing here links a pace to its heart rate.
     */
    public double MAF180Pace = 360;
    public double HR120Pace = 480;
    /**
     * Named pace bands, Max above Min: LSD 420–540, E 480–600, M 270–420, T 210–360. The E and LSD
     * ranges overlap from 480 to 540, and M and T overlap from 270 to 360. A pace of 500 therefore
     * lies in both E and LSD, so any code sorting a pace into one band must choose which band to
     * test first.
     */
    public double LSDPaceMax = 540;
    public double LSDPaceMin = 420;
    public double EPaceMax = 600;
    public double EPaceMin = 480;
    public double MPaceMax = 420;
    public double MPaceMin = 270;
    public double TPaceMax = 360;
    public double TPaceMin = 210;
    /**
     * Single interval pace values, keyed by the distance in the name. They shrink with that
     * distance: 270, 240, 210, 100, 45 and 21. There is no Min/Max pair for these.
     */
    public double I1600Pace = 270;
    public double I1000Pace = 240;
    public double I800Pace = 210;
    public double I400Pace = 100;
    public double I200Pace = 45;
    public double I100Pace = 21;
    /**
     * HighestHeartRate defaults to 200, the same as the I200 and I100 heart rates. The I1600 to
     * I400 values are 190, so none of the interval defaults exceed HighestHeartRate.
     */
    public double HighestHeartRate = 200;
    public double I1600HeartRate = 190;
    public double I1000HeartRate = 190;
    public double I800HeartRate = 190;
    public double I400HeartRate = 190;
    public double I200HeartRate = 200;
    public double I100HeartRate = 200;
    /**
     * Unlike the pace and cadence pairs, every heart-rate band here has its Min field above its
     * Max field (T 180/160, M 160/140 and so on down to Rest 65/45). Each band's Max also equals
     * the next band's Min. A reading of 150 lies in M (between 140 and 160). A reading of exactly
     * 160 touches both T and M, so a range test must order its bounds and pick a side for shared
     * edges.
     */
    public double THeartRateMin = 180;
    public double THeartRateMax = 160;
    /**
     * MAF180HeartRate (140) equals MHeartRateMax and LSDHeartRateMin. HeartRate120 (120) equals
     * LSDHeartRateMax and EHeartRateMin. The values match only by default; updating one field does
     * not move the others.
     */
    public double MAF180HeartRate = 140;
    public double HeartRate120 = 120;
    public double MHeartRateMin = 160;
    public double MHeartRateMax = 140;
    public double LSDHeartRateMin = 140;
    public double LSDHeartRateMax = 120;
    public double EHeartRateMin = 120;
    public double EHeartRateMax = 110;
    public double QuickWalkHeartRateMin = 110;
    public double QuickWalkHeartRateMax = 100;
    public double WalkHeartRateMin = 100;
    public double WalkHeartRateMax = 90;
    /**
     * The Daily pair is spelled DailyHeartRateMin and DaiylyHeartRateMax, and the accessors follow
     * each spelling. Code reaching the upper field must use the Daiyly form in both the field name
     * and getDaiylyHeartRateMax.
     */
    public double DailyHeartRateMin = 90;
    public double DaiylyHeartRateMax = 65;
    public double RestHeartRateMin = 65;
    public double RestHeartRateMax = 45;
    /**
     * Cadence pairs keep Min at or below Max, the opposite of heart rate. The walk band has only
     * an upper bound, 100, which equals QuickWalkCadenceMin. The M and T pairs are both 180/180,
     * so an inclusive range check on them matches only a cadence of exactly 180, and an exclusive
     * one matches nothing.
     */
    public double WalkCadenceMax = 100;
    public double QuickWalkCadenceMax = 160;
    public double QuickWalkCadenceMin = 100;
    public double ECadenceMax = 180;
    public double ECadenceMin = 130;
    public double LSDCadenceMax = 180;
    public double LSDCadenceMin = 150;
    public double MCadenceMax = 180;
    public double MCadenceMin = 180;
    public double TCadenceMax = 180;
    public double TCadenceMin = 180;
    /**
     * Single interval cadence values. They rise as the named distance shrinks: 200 for 1600, 1000
     * and 800, then 220 for 400 and 200, then 250 for 100.
     */
    public double I1600Cadence = 200;
    public double I1000Cadence = 200;
    public double I800Cadence = 200;
    public double I400Cadence = 220;
    public double I200Cadence = 220;
    public double I100Cadence = 250;
    /**
     * Stride ranges with Min below Max: walk 60–100, quick walk 70–120, E and LSD both 80–100, M
     * 90–110, T 100–120. Because E and LSD are identical, a stride value alone cannot tell those
     * two bands apart.
     */
    public double WalkStrideMax = 100;
    public double WalkStrideMin = 60;
    public double QuickWalkStrideMax = 120;
    public double QuickWalkStrideMin = 70;
    public double EStrideMax = 100;
    public double EStrideMin = 80;
    public double LSDStrideMax = 100;
    public double LSDStrideMin = 80;
    public double MStrideMax = 110;
    public double MStrideMin = 90;
    public double TStrideMax = 120;
    public double TStrideMin = 100;
    /**
     * Single interval stride values, increasing as the named distance shrinks: 120, 130, 140, 150
     * and 200.
     */
    public double I1600Stride = 120;
    public double I800Stride = 130;
    public double I400Stride = 140;
    public double I200Stride = 150;
    public double I100Stride = 200;
    /**
     * Fitness figures stored without any formula. vdot and VO2max both default to 40, but they are
     * separate fields, and setting one does not change the other. iPaceAttenuation defaults to
     * 0.95 and powerFactor to 0.
     */
    public double huipaoRunValue = 0;
    public double iPaceAttenuation = 0.95;
    public double vdot = 40;
    public double powerFactor = 0;
    /**
     * distanceLongest and distanceTotal are independent. Nothing checks that the longest single
     * value stays at or below the total.
     */
    public double distanceLongest = 0;
    public double VO2max = 40;
    public double distanceTotal = 0;
    /**
     * LastId starts with a capital letter and is set through setLastId with an unqualified
     * assignment, for the same case-difference reason as the setting fields above.
     */
    public String LastId = "";
    /**
     * The three lastUserRunRaw fields are updated one at a time by separate setters, so a reader
     * between calls can see a new date beside an old time or type.
     */
    public double lastUserRunRawDate = 0;
    public double lastUserRunRawTime = 0;
    public int lastUserRunRawType = 0;
    /**
     * Weekly and monthly distances and their averages are all plain stored values.
     * averageWeekDistance is not recomputed when lastWeekDistance or thisWeekDistance change.
     */
    public double lastWeekDistance = 0;
    public double lastMonthDistance = 0;
    public double averageWeekDistance = 0;
    public double averageMonthDistance = 0;
    public double thisWeekDistance = 0;
    /**
     * The Times fields count sessions, but they are declared double, so a count of 3 reads back as
     * 3.0. Comparing them with == against a computed double can fail where an int comparison would
     * not.
     */
    public double thisWeekTimes = 0;
    public double last3WeeksDistance = 0;
    public double last12WeeksDistance = 0;
    public double last3WeeksTimes = 0;
    public double thisWeekIntervalTimes = 0;
    public double last3WeeksIntervalTimes = 0;
    public double thisWeekTempoTimes = 0;
    public double last3WeeksTempoTimes = 0;
    public double thisWeekLSDTimes = 0;
    public double last3WeeksLSDTimes = 0;
    public double thisWeekEasyTimes = 0;
    public double last3WeeksEasyTimes = 0;
    public double thisWeekTaskTimes = 0;
    public double last3WeeksTaskTimes = 0;
    /**
     * partner and partnerLevel are ints defaulting to 0. They carry no link to each other or to
     * helpRelationship below.
     */
    public int partner = 0;
    public int partnerLevel = 0;
    /**
     * The three longest-distance windows are set separately. Nothing keeps LastWeek ≤ Last3Weeks ≤
     * Last12Weeks, so a reader cannot rely on that order without checking it.
     */
    public double longestDistanceLastWeek = 0;
    public double longestDistanceLast3Weeks = 0;
    public double longestDistanceLast12Weeks = 0;
    /**
     * lastRunningPace is stored, not computed from lastRunningDistance and lastRunningTime.
     * Updating only distance and time leaves the old pace in place.
     */
    public double lastRunningDate = 0;
    public double lastRunningDistance = 0;
    public double lastRunningTime = 0;
    public double lastRunningPace = 0;
    /**
     * Best results in three scopes (all-time, _YEAR, _SEASON), each defaulting to 0. If a caller
     * keeps a best value with Math.min, a 0 default always wins over any positive result, so 0
     * must be handled first. No ordering between the scopes is enforced.
     */
    public double PB_3KM = 0;
    public double PB_5KM = 0;
    public double PB_10KM = 0;
    public double PB_HalfMarathon = 0;
    public double PB_Marathon = 0;
    public double PB_Distance = 0;
    public double PB_3KM_YEAR = 0;
    public double PB_5KM_YEAR = 0;
    public double PB_10KM_YEAR = 0;
    public double PB_HalfMarathon_YEAR = 0;
    public double PB_Marathon_YEAR = 0;
    public double PB_Distance_YEAR = 0;
    public double PB_3KM_SEASON = 0;
    public double PB_5KM_SEASON = 0;
    public double PB_10KM_SEASON = 0;
    public double PB_HalfMarathon_SEASON = 0;
    public double PB_Marathon_SEASON = 0;
    public double PB_Distance_SEASON = 0;

    /**
     * lastUpdateTime is the only long field in the class. Every other date or time value here is a
     * double, so moving a value between them needs an explicit conversion.
     */
    public long lastUpdateTime = 0;
    public int userRank = 0;
    public boolean doNotDisturb = false;
    public int userGrade = 0;
    /**
     * timeZoneOffset is a double defaulting to 28800. It is stored as given and never applied to
     * the date fields by this class.
     */
    public double timeZoneOffset = 28800;
    public int helpRelationship = 0;



    /**
     * Each getter returns its field as is and each setter overwrites it, with no validation,
     * copying or side effects. Because the fields are also public, a direct write and a setter
     * call have the same effect.
     */
    public String getAchieveMent() {
        return achieveMent;
    }

    public void setAchieveMent(String achieveMent) {
        this.achieveMent = achieveMent;
    }

    public double getAnxietyGrade() {
        return anxietyGrade;
    }

    public void setAnxietyGrade(double anxietyGrade) {
        this.anxietyGrade = anxietyGrade;
    }

    /**
     * Under JavaBeans naming, getAudioInterval and setAudioInterval define a property called
     * audioInterval, while the public field is AudioInterval. Mapping by accessors and mapping by
     * fields therefore see different names for the same value.
     */
    public int getAudioInterval() {
        return AudioInterval;
    }

    /**
     * The unqualified assignment reaches the field only because the parameter audioInterval
     * differs from AudioInterval in case.
     */
    public void setAudioInterval(int audioInterval) {
        AudioInterval = audioInterval;
    }

    public double getAverageMonthDistance() {
        return averageMonthDistance;
    }

    public void setAverageMonthDistance(double averageMonthDistance) {
        this.averageMonthDistance = averageMonthDistance;
    }

    public double getAverageWeekDistance() {
        return averageWeekDistance;
    }

    public void setAverageWeekDistance(double averageWeekDistance) {
        this.averageWeekDistance = averageWeekDistance;
    }

    /**
     * JavaBeans keeps a property name upper-case when its first two letters are capitals, so
     * getBMI maps to the property BMI, matching the field. The returned value is whatever was last
     * stored, not a calculation.
     */
    public double getBMI() {
        return BMI;
    }

    /**
     * Setting BMI does not touch height or weight, and setting those does not touch BMI.
     */
    public void setBMI(double BMI) {
        this.BMI = BMI;
    }

    public double getBasalMetabolism() {
        return basalMetabolism;
    }

    public void setBasalMetabolism(double basalMetabolism) {
        this.basalMetabolism = basalMetabolism;
    }

    public double getBestSlope() {
        return bestSlope;
    }

    public void setBestSlope(double bestSlope) {
        this.bestSlope = bestSlope;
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

    public double getBirthday() {
        return birthday;
    }

    public void setBirthday(double birthday) {
        this.birthday = birthday;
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

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    /**
     * CountDown is returned as stored. A value set to 0 or a negative comes back unchanged.
     */
    public int getCountDown() {
        return CountDown;
    }

    public void setCountDown(int countDown) {
        CountDown = countDown;
    }

    public double getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(double creationDate) {
        this.creationDate = creationDate;
    }

    public String getCurrentTarget() {
        return currentTarget;
    }

    public void setCurrentTarget(String currentTarget) {
        this.currentTarget = currentTarget;
    }

    public int getCyclePeriod() {
        return cyclePeriod;
    }

    public void setCyclePeriod(int cyclePeriod) {
        this.cyclePeriod = cyclePeriod;
    }

    public double getDailyHeartRateMin() {
        return DailyHeartRateMin;
    }

    public void setDailyHeartRateMin(double dailyHeartRateMin) {
        DailyHeartRateMin = dailyHeartRateMin;
    }

    /**
     * This getter's name carries the field's Daiyly spelling, so the JavaBeans property is
     * daiylyHeartRateMax, not a Daily form.
     */
    public double getDaiylyHeartRateMax() {
        return DaiylyHeartRateMax;
    }

    public void setDaiylyHeartRateMax(double daiylyHeartRateMax) {
        DaiylyHeartRateMax = daiylyHeartRateMax;
    }

    public double getDistanceLongest() {
        return distanceLongest;
    }

    public void setDistanceLongest(double distanceLongest) {
        this.distanceLongest = distanceLongest;
    }

    public String getDistanceStyle() {
        return distanceStyle;
    }

    public void setDistanceStyle(String distanceStyle) {
        this.distanceStyle = distanceStyle;
    }

    public double getDistanceTotal() {
        return distanceTotal;
    }

    public void setDistanceTotal(double distanceTotal) {
        this.distanceTotal = distanceTotal;
    }

    /**
     * Because E and C are both capitals, the JavaBeans property for this pair stays ECadenceMax
     * and matches the field name exactly.
     */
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

    public double getEHeartRateMax() {
        return EHeartRateMax;
    }

    public void setEHeartRateMax(double EHeartRateMax) {
        this.EHeartRateMax = EHeartRateMax;
    }

    public double getEHeartRateMin() {
        return EHeartRateMin;
    }

    public void setEHeartRateMin(double EHeartRateMin) {
        this.EHeartRateMin = EHeartRateMin;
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

    public String getGroupRemarkName() {
        return groupRemarkName;
    }

    public void setGroupRemarkName(String groupRemarkName) {
        this.groupRemarkName = groupRemarkName;
    }

    public double getHR120Pace() {
        return HR120Pace;
    }

    public void setHR120Pace(double HR120Pace) {
        this.HR120Pace = HR120Pace;
    }

    public double getHeartRate120() {
        return HeartRate120;
    }

    public void setHeartRate120(double heartRate120) {
        HeartRate120 = heartRate120;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public int getHelpRelationship() {
        return helpRelationship;
    }

    public void setHelpRelationship(int helpRelationship) {
        this.helpRelationship = helpRelationship;
    }

    public double getHighestHeartRate() {
        return HighestHeartRate;
    }

    public void setHighestHeartRate(double highestHeartRate) {
        HighestHeartRate = highestHeartRate;
    }

    public String getHuipaoName() {
        return huipaoName;
    }

    public void setHuipaoName(String huipaoName) {
        this.huipaoName = huipaoName;
    }

    public double getHuipaoRunValue() {
        return huipaoRunValue;
    }

    public void setHuipaoRunValue(double huipaoRunValue) {
        this.huipaoRunValue = huipaoRunValue;
    }

    /**
     * Here the second character is a digit, so JavaBeans lower-cases the first letter: the
     * property is i1000Cadence while the field is I1000Cadence. The same applies to every
     * I-prefixed interval accessor.
     */
    public double getI1000Cadence() {
        return I1000Cadence;
    }

    public void setI1000Cadence(double i1000Cadence) {
        I1000Cadence = i1000Cadence;
    }

    public double getI1000HeartRate() {
        return I1000HeartRate;
    }

    public void setI1000HeartRate(double i1000HeartRate) {
        I1000HeartRate = i1000HeartRate;
    }

    public double getI1000Pace() {
        return I1000Pace;
    }

    public void setI1000Pace(double i1000Pace) {
        I1000Pace = i1000Pace;
    }

    public double getI100Cadence() {
        return I100Cadence;
    }

    public void setI100Cadence(double i100Cadence) {
        I100Cadence = i100Cadence;
    }

    public double getI100HeartRate() {
        return I100HeartRate;
    }

    public void setI100HeartRate(double i100HeartRate) {
        I100HeartRate = i100HeartRate;
    }

    public double getI100Pace() {
        return I100Pace;
    }

    public void setI100Pace(double i100Pace) {
        I100Pace = i100Pace;
    }

    public double getI100Stride() {
        return I100Stride;
    }

    public void setI100Stride(double i100Stride) {
        I100Stride = i100Stride;
    }

    public double getI1600Cadence() {
        return I1600Cadence;
    }

    public void setI1600Cadence(double i1600Cadence) {
        I1600Cadence = i1600Cadence;
    }

    public double getI1600HeartRate() {
        return I1600HeartRate;
    }

    public void setI1600HeartRate(double i1600HeartRate) {
        I1600HeartRate = i1600HeartRate;
    }

    public double getI1600Pace() {
        return I1600Pace;
    }

    public void setI1600Pace(double i1600Pace) {
        I1600Pace = i1600Pace;
    }

    public double getI1600Stride() {
        return I1600Stride;
    }

    public void setI1600Stride(double i1600Stride) {
        I1600Stride = i1600Stride;
    }

    public double getI200Cadence() {
        return I200Cadence;
    }

    public void setI200Cadence(double i200Cadence) {
        I200Cadence = i200Cadence;
    }

    public double getI200HeartRate() {
        return I200HeartRate;
    }

    public void setI200HeartRate(double i200HeartRate) {
        I200HeartRate = i200HeartRate;
    }

    public double getI200Pace() {
        return I200Pace;
    }

    public void setI200Pace(double i200Pace) {
        I200Pace = i200Pace;
    }

    public double getI200Stride() {
        return I200Stride;
    }

    public void setI200Stride(double i200Stride) {
        I200Stride = i200Stride;
    }

    public double getI400Cadence() {
        return I400Cadence;
    }

    public void setI400Cadence(double i400Cadence) {
        I400Cadence = i400Cadence;
    }

    public double getI400HeartRate() {
        return I400HeartRate;
    }

    public void setI400HeartRate(double i400HeartRate) {
        I400HeartRate = i400HeartRate;
    }

    public double getI400Pace() {
        return I400Pace;
    }

    public void setI400Pace(double i400Pace) {
        I400Pace = i400Pace;
    }

    public double getI400Stride() {
        return I400Stride;
    }

    public void setI400Stride(double i400Stride) {
        I400Stride = i400Stride;
    }

    public double getI800Cadence() {
        return I800Cadence;
    }

    public void setI800Cadence(double i800Cadence) {
        I800Cadence = i800Cadence;
    }

    public double getI800HeartRate() {
        return I800HeartRate;
    }

    public void setI800HeartRate(double i800HeartRate) {
        I800HeartRate = i800HeartRate;
    }

    public double getI800Pace() {
        return I800Pace;
    }

    public void setI800Pace(double i800Pace) {
        I800Pace = i800Pace;
    }

    public double getI800Stride() {
        return I800Stride;
    }

    public void setI800Stride(double i800Stride) {
        I800Stride = i800Stride;
    }

    public String getIntroductionUrl() {
        return introductionUrl;
    }

    public void setIntroductionUrl(String introductionUrl) {
        this.introductionUrl = introductionUrl;
    }

    /**
     * Returns the int code directly. Callers must compare it to a number, since there is no
     * boolean form.
     */
    public int getIsMentor() {
        return isMentor;
    }

    public void setIsMentor(int isMentor) {
        this.isMentor = isMentor;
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

    public double getLSDHeartRateMax() {
        return LSDHeartRateMax;
    }

    public void setLSDHeartRateMax(double LSDHeartRateMax) {
        this.LSDHeartRateMax = LSDHeartRateMax;
    }

    public double getLSDHeartRateMin() {
        return LSDHeartRateMin;
    }

    public void setLSDHeartRateMin(double LSDHeartRateMin) {
        this.LSDHeartRateMin = LSDHeartRateMin;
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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public double getLast12WeeksDistance() {
        return last12WeeksDistance;
    }

    public void setLast12WeeksDistance(double last12WeeksDistance) {
        this.last12WeeksDistance = last12WeeksDistance;
    }

    public double getLast3WeeksDistance() {
        return last3WeeksDistance;
    }

    public void setLast3WeeksDistance(double last3WeeksDistance) {
        this.last3WeeksDistance = last3WeeksDistance;
    }

    public double getLast3WeeksEasyTimes() {
        return last3WeeksEasyTimes;
    }

    public void setLast3WeeksEasyTimes(double last3WeeksEasyTimes) {
        this.last3WeeksEasyTimes = last3WeeksEasyTimes;
    }

    public double getLast3WeeksIntervalTimes() {
        return last3WeeksIntervalTimes;
    }

    public void setLast3WeeksIntervalTimes(double last3WeeksIntervalTimes) {
        this.last3WeeksIntervalTimes = last3WeeksIntervalTimes;
    }

    public double getLast3WeeksLSDTimes() {
        return last3WeeksLSDTimes;
    }

    public void setLast3WeeksLSDTimes(double last3WeeksLSDTimes) {
        this.last3WeeksLSDTimes = last3WeeksLSDTimes;
    }

    public double getLast3WeeksTaskTimes() {
        return last3WeeksTaskTimes;
    }

    public void setLast3WeeksTaskTimes(double last3WeeksTaskTimes) {
        this.last3WeeksTaskTimes = last3WeeksTaskTimes;
    }

    public double getLast3WeeksTempoTimes() {
        return last3WeeksTempoTimes;
    }

    public void setLast3WeeksTempoTimes(double last3WeeksTempoTimes) {
        this.last3WeeksTempoTimes = last3WeeksTempoTimes;
    }

    public double getLast3WeeksTimes() {
        return last3WeeksTimes;
    }

    public void setLast3WeeksTimes(double last3WeeksTimes) {
        this.last3WeeksTimes = last3WeeksTimes;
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

    /**
     * The JavaBeans property for this pair is lastId, while the field is LastId, so field-based
     * and accessor-based mapping name it differently.
     */
    public String getLastId() {
        return LastId;
    }

    public void setLastId(String lastId) {
        LastId = lastId;
    }

    public double getLastMonthDistance() {
        return lastMonthDistance;
    }

    public void setLastMonthDistance(double lastMonthDistance) {
        this.lastMonthDistance = lastMonthDistance;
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

    public double getLastRunningPace() {
        return lastRunningPace;
    }

    public void setLastRunningPace(double lastRunningPace) {
        this.lastRunningPace = lastRunningPace;
    }

    public double getLastRunningTime() {
        return lastRunningTime;
    }

    public void setLastRunningTime(double lastRunningTime) {
        this.lastRunningTime = lastRunningTime;
    }

    /**
     * Returns the long field. This is the one accessor pair in the class typed long rather than
     * double or int.
     */
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public double getLastUserRunRawDate() {
        return lastUserRunRawDate;
    }

    public void setLastUserRunRawDate(double lastUserRunRawDate) {
        this.lastUserRunRawDate = lastUserRunRawDate;
    }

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

    public double getLastWeekDistance() {
        return lastWeekDistance;
    }

    public void setLastWeekDistance(double lastWeekDistance) {
        this.lastWeekDistance = lastWeekDistance;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public double getLongestDistanceLast12Weeks() {
        return longestDistanceLast12Weeks;
    }

    public void setLongestDistanceLast12Weeks(double longestDistanceLast12Weeks) {
        this.longestDistanceLast12Weeks = longestDistanceLast12Weeks;
    }

    public double getLongestDistanceLast3Weeks() {
        return longestDistanceLast3Weeks;
    }

    public void setLongestDistanceLast3Weeks(double longestDistanceLast3Weeks) {
        this.longestDistanceLast3Weeks = longestDistanceLast3Weeks;
    }

    public double getLongestDistanceLastWeek() {
        return longestDistanceLastWeek;
    }

    public void setLongestDistanceLastWeek(double longestDistanceLastWeek) {
        this.longestDistanceLastWeek = longestDistanceLastWeek;
    }

    public double getMAF180HeartRate() {
        return MAF180HeartRate;
    }

    public void setMAF180HeartRate(double MAF180HeartRate) {
        this.MAF180HeartRate = MAF180HeartRate;
    }

    public double getMAF180Pace() {
        return MAF180Pace;
    }

    public void setMAF180Pace(double MAF180Pace) {
        this.MAF180Pace = MAF180Pace;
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

    public double getMHeartRateMax() {
        return MHeartRateMax;
    }

    public void setMHeartRateMax(double MHeartRateMax) {
        this.MHeartRateMax = MHeartRateMax;
    }

    public double getMHeartRateMin() {
        return MHeartRateMin;
    }

    public void setMHeartRateMin(double MHeartRateMin) {
        this.MHeartRateMin = MHeartRateMin;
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

    public double getMentorLevel() {
        return mentorLevel;
    }

    public void setMentorLevel(double mentorLevel) {
        this.mentorLevel = mentorLevel;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getNumberOfStudents() {
        return numberOfStudents;
    }

    public void setNumberOfStudents(int numberOfStudents) {
        this.numberOfStudents = numberOfStudents;
    }

    public int getOpenLevel() {
        return openLevel;
    }

    public void setOpenLevel(int openLevel) {
        this.openLevel = openLevel;
    }

    /**
     * The best-result accessors keep the underscores of their fields. Since P and B are both
     * capitals, the JavaBeans property name equals the field name, for example PB_10KM.
     */
    public double getPB_10KM() {
        return PB_10KM;
    }

    public void setPB_10KM(double PB_10KM) {
        this.PB_10KM = PB_10KM;
    }

    public double getPB_10KM_SEASON() {
        return PB_10KM_SEASON;
    }

    public void setPB_10KM_SEASON(double PB_10KM_SEASON) {
        this.PB_10KM_SEASON = PB_10KM_SEASON;
    }

    public double getPB_10KM_YEAR() {
        return PB_10KM_YEAR;
    }

    public void setPB_10KM_YEAR(double PB_10KM_YEAR) {
        this.PB_10KM_YEAR = PB_10KM_YEAR;
    }

    public double getPB_3KM() {
        return PB_3KM;
    }

    public void setPB_3KM(double PB_3KM) {
        this.PB_3KM = PB_3KM;
    }

    public double getPB_3KM_SEASON() {
        return PB_3KM_SEASON;
    }

    public void setPB_3KM_SEASON(double PB_3KM_SEASON) {
        this.PB_3KM_SEASON = PB_3KM_SEASON;
    }

    public double getPB_3KM_YEAR() {
        return PB_3KM_YEAR;
    }

    public void setPB_3KM_YEAR(double PB_3KM_YEAR) {
        this.PB_3KM_YEAR = PB_3KM_YEAR;
    }

    public double getPB_5KM() {
        return PB_5KM;
    }

    public void setPB_5KM(double PB_5KM) {
        this.PB_5KM = PB_5KM;
    }

    public double getPB_5KM_SEASON() {
        return PB_5KM_SEASON;
    }

    public void setPB_5KM_SEASON(double PB_5KM_SEASON) {
        this.PB_5KM_SEASON = PB_5KM_SEASON;
    }

    public double getPB_5KM_YEAR() {
        return PB_5KM_YEAR;
    }

    public void setPB_5KM_YEAR(double PB_5KM_YEAR) {
        this.PB_5KM_YEAR = PB_5KM_YEAR;
    }

    public double getPB_Distance() {
        return PB_Distance;
    }

    public void setPB_Distance(double PB_Distance) {
        this.PB_Distance = PB_Distance;
    }

    public double getPB_Distance_SEASON() {
        return PB_Distance_SEASON;
    }

    public void setPB_Distance_SEASON(double PB_Distance_SEASON) {
        this.PB_Distance_SEASON = PB_Distance_SEASON;
    }

    public double getPB_Distance_YEAR() {
        return PB_Distance_YEAR;
    }

    public void setPB_Distance_YEAR(double PB_Distance_YEAR) {
        this.PB_Distance_YEAR = PB_Distance_YEAR;
    }

    public double getPB_HalfMarathon() {
        return PB_HalfMarathon;
    }

    public void setPB_HalfMarathon(double PB_HalfMarathon) {
        this.PB_HalfMarathon = PB_HalfMarathon;
    }

    public double getPB_HalfMarathon_SEASON() {
        return PB_HalfMarathon_SEASON;
    }

    public void setPB_HalfMarathon_SEASON(double PB_HalfMarathon_SEASON) {
        this.PB_HalfMarathon_SEASON = PB_HalfMarathon_SEASON;
    }

    public double getPB_HalfMarathon_YEAR() {
        return PB_HalfMarathon_YEAR;
    }

    public void setPB_HalfMarathon_YEAR(double PB_HalfMarathon_YEAR) {
        this.PB_HalfMarathon_YEAR = PB_HalfMarathon_YEAR;
    }

    public double getPB_Marathon() {
        return PB_Marathon;
    }

    public void setPB_Marathon(double PB_Marathon) {
        this.PB_Marathon = PB_Marathon;
    }

    public double getPB_Marathon_SEASON() {
        return PB_Marathon_SEASON;
    }

    public void setPB_Marathon_SEASON(double PB_Marathon_SEASON) {
        this.PB_Marathon_SEASON = PB_Marathon_SEASON;
    }

    public double getPB_Marathon_YEAR() {
        return PB_Marathon_YEAR;
    }

    public void setPB_Marathon_YEAR(double PB_Marathon_YEAR) {
        this.PB_Marathon_YEAR = PB_Marathon_YEAR;
    }

    /**
     * partner is an int, so getPartner returns 0 on a fresh object rather than null.
     */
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getPortraitSmall() {
        return portraitSmall;
    }

    public void setPortraitSmall(String portraitSmall) {
        this.portraitSmall = portraitSmall;
    }

    public double getPowerFactor() {
        return powerFactor;
    }

    public void setPowerFactor(double powerFactor) {
        this.powerFactor = powerFactor;
    }

    /**
     * getQq maps to the JavaBeans property qq, which matches its lower-case field.
     */
    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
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

    public double getQuickWalkHeartRateMax() {
        return QuickWalkHeartRateMax;
    }

    public void setQuickWalkHeartRateMax(double quickWalkHeartRateMax) {
        QuickWalkHeartRateMax = quickWalkHeartRateMax;
    }

    public double getQuickWalkHeartRateMin() {
        return QuickWalkHeartRateMin;
    }

    public void setQuickWalkHeartRateMin(double quickWalkHeartRateMin) {
        QuickWalkHeartRateMin = quickWalkHeartRateMin;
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

    public int getRelationship() {
        return relationship;
    }

    public void setRelationship(int relationship) {
        this.relationship = relationship;
    }

    public String getRelationshipString() {
        return relationshipString;
    }

    public void setRelationshipString(String relationshipString) {
        this.relationshipString = relationshipString;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public double getRestHeartRateMax() {
        return RestHeartRateMax;
    }

    public void setRestHeartRateMax(double restHeartRateMax) {
        RestHeartRateMax = restHeartRateMax;
    }

    public double getRestHeartRateMin() {
        return RestHeartRateMin;
    }

    public void setRestHeartRateMin(double restHeartRateMin) {
        RestHeartRateMin = restHeartRateMin;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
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

    /**
     * Returns the String code, "0" by default, or null if null was stored.
     */
    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public double getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(double starLevel) {
        this.starLevel = starLevel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    /**
     * On a fresh object this returns 160, lower than getTHeartRateMin's 180, because the
     * heart-rate bands store their larger bound in the Min field.
     */
    public double getTHeartRateMax() {
        return THeartRateMax;
    }

    public void setTHeartRateMax(double THeartRateMax) {
        this.THeartRateMax = THeartRateMax;
    }

    public double getTHeartRateMin() {
        return THeartRateMin;
    }

    public void setTHeartRateMin(double THeartRateMin) {
        this.THeartRateMin = THeartRateMin;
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

    /**
     * Returns tend as stored, 2.2 by default, with no rounding.
     */
    public double getTend() {
        return tend;
    }

    public void setTend(double tend) {
        this.tend = tend;
    }

    public double getThisWeekDistance() {
        return thisWeekDistance;
    }

    public void setThisWeekDistance(double thisWeekDistance) {
        this.thisWeekDistance = thisWeekDistance;
    }

    public double getThisWeekEasyTimes() {
        return thisWeekEasyTimes;
    }

    public void setThisWeekEasyTimes(double thisWeekEasyTimes) {
        this.thisWeekEasyTimes = thisWeekEasyTimes;
    }

    public double getThisWeekIntervalTimes() {
        return thisWeekIntervalTimes;
    }

    public void setThisWeekIntervalTimes(double thisWeekIntervalTimes) {
        this.thisWeekIntervalTimes = thisWeekIntervalTimes;
    }

    public double getThisWeekLSDTimes() {
        return thisWeekLSDTimes;
    }

    public void setThisWeekLSDTimes(double thisWeekLSDTimes) {
        this.thisWeekLSDTimes = thisWeekLSDTimes;
    }

    public double getThisWeekTaskTimes() {
        return thisWeekTaskTimes;
    }

    public void setThisWeekTaskTimes(double thisWeekTaskTimes) {
        this.thisWeekTaskTimes = thisWeekTaskTimes;
    }

    public double getThisWeekTempoTimes() {
        return thisWeekTempoTimes;
    }

    public void setThisWeekTempoTimes(double thisWeekTempoTimes) {
        this.thisWeekTempoTimes = thisWeekTempoTimes;
    }

    public double getThisWeekTimes() {
        return thisWeekTimes;
    }

    public void setThisWeekTimes(double thisWeekTimes) {
        this.thisWeekTimes = thisWeekTimes;
    }

    /**
     * Returns the stored offset as a double, 28800 by default. It is not derived from the device
     * or the runtime's time zone.
     */
    public double getTimeZoneOffset() {
        return timeZoneOffset;
    }

    public void setTimeZoneOffset(double timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }

    public double getUnHappyGrade() {
        return unHappyGrade;
    }

    public void setUnHappyGrade(double unHappyGrade) {
        this.unHappyGrade = unHappyGrade;
    }

    public int getUserGrade() {
        return userGrade;
    }

    public void setUserGrade(int userGrade) {
        this.userGrade = userGrade;
    }

    public String getUserGradeUrl() {
        return userGradeUrl;
    }

    public void setUserGradeUrl(String userGradeUrl) {
        this.userGradeUrl = userGradeUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public int getUserRank() {
        return userRank;
    }

    public void setUserRank(int userRank) {
        this.userRank = userRank;
    }

    /**
     * VO2max and vdot are read and written independently, so after a call to setVO2max alone,
     * getVdot still returns the previous value.
     */
    public double getVO2max() {
        return VO2max;
    }

    public void setVO2max(double VO2max) {
        this.VO2max = VO2max;
    }

    public double getVdot() {
        return vdot;
    }

    public void setVdot(double vdot) {
        this.vdot = vdot;
    }

    public int getVolunteerFlag() {
        return volunteerFlag;
    }

    public void setVolunteerFlag(int volunteerFlag) {
        this.volunteerFlag = volunteerFlag;
    }

    public int getVolunteerGrade() {
        return volunteerGrade;
    }

    public void setVolunteerGrade(int volunteerGrade) {
        this.volunteerGrade = volunteerGrade;
    }

    public double getVolunteerStarLevel() {
        return volunteerStarLevel;
    }

    public void setVolunteerStarLevel(double volunteerStarLevel) {
        this.volunteerStarLevel = volunteerStarLevel;
    }

    public double getWalkCadenceMax() {
        return WalkCadenceMax;
    }

    public void setWalkCadenceMax(double walkCadenceMax) {
        WalkCadenceMax = walkCadenceMax;
    }

    public double getWalkHeartRateMax() {
        return WalkHeartRateMax;
    }

    public void setWalkHeartRateMax(double walkHeartRateMax) {
        WalkHeartRateMax = walkHeartRateMax;
    }

    public double getWalkHeartRateMin() {
        return WalkHeartRateMin;
    }

    public void setWalkHeartRateMin(double walkHeartRateMin) {
        WalkHeartRateMin = walkHeartRateMin;
    }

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

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    /**
     * With a lower-case i straight after get, JavaBeans reads the property name as
     * iPaceAttenuation, matching the field. A getIPaceAttenuation would instead yield the property
     * IPaceAttenuation, since its first two letters are capitals.
     */
    public double getiPaceAttenuation() {
        return iPaceAttenuation;
    }

    public void setiPaceAttenuation(double iPaceAttenuation) {
        this.iPaceAttenuation = iPaceAttenuation;
    }

    /**
     * Boolean fields use the is prefix, which JavaBeans accepts as the read method for a boolean
     * property, so isAnxiety and setAnxiety together define the property anxiety.
     */
    public boolean isAnxiety() {
        return anxiety;
    }

    public void setAnxiety(boolean anxiety) {
        this.anxiety = anxiety;
    }

    /**
     * isAutoPause and setAutoPause define the JavaBeans property autoPause, while the public field
     * is AutoPause. The setter's unqualified assignment relies on the case difference between
     * parameter and field.
     */
    public boolean isAutoPause() {
        return AutoPause;
    }

    public void setAutoPause(boolean autoPause) {
        AutoPause = autoPause;
    }

    public boolean isBroadcastAvgPace() {
        return BroadcastAvgPace;
    }

    public void setBroadcastAvgPace(boolean broadcastAvgPace) {
        BroadcastAvgPace = broadcastAvgPace;
    }

    public boolean isBroadcastCadence() {
        return BroadcastCadence;
    }

    public void setBroadcastCadence(boolean broadcastCadence) {
        BroadcastCadence = broadcastCadence;
    }

    public boolean isDoNotDisturb() {
        return doNotDisturb;
    }

    public void setDoNotDisturb(boolean doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    /**
     * Returns true on a fresh object, the only flag in the class that does, so code treating false
     * as the unset state will misread this one.
     */
    public boolean isFemaleSpeaker() {
        return FemaleSpeaker;
    }

    public void setFemaleSpeaker(boolean femaleSpeaker) {
        FemaleSpeaker = femaleSpeaker;
    }

    public boolean isSafeMessage() {
        return SafeMessage;
    }

    public void setSafeMessage(boolean safeMessage) {
        SafeMessage = safeMessage;
    }

    public boolean isShakePause() {
        return ShakePause;
    }

    public void setShakePause(boolean shakePause) {
        ShakePause = shakePause;
    }

    /**
     * The flag is independent of unHappyGrade. Setting it to false does not reset the grade, which
     * must be set separately through setUnHappyGrade.
     */
    public boolean isUnHappy() {
        return unHappy;
    }

    public void setUnHappy(boolean unHappy) {
        this.unHappy = unHappy;
    }



}
