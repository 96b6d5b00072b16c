/*
 * Collects string key names for workout, heart rate, target and coaching values, plus the int
 * codes 0 to 4 for sport states. Every member is a public static final literal, so Java inlines it
 * into calling code at compile time, and a changed value reaches callers only after they are
 * rebuilt. The class has no methods and no state.
 */
package com.huawei.hihealthkit.data;

/**
 * The implicit public default constructor is the only one, so the class can be instantiated even
 * though no instance holds anything.
 */
public class HiHealthKitConstant {
    /**
     * The time keys here are camelCase literals, so a lookup by "startTime" never matches the
     * similar "start_time" key in HiHealthDataKey, and the reverse is also true.
     */
    public static final String BUNDLE_KEY_START_TIME = "startTime";

    public static final String BUNDLE_KEY_END_TIME = "endTime";

    public static final String BUNDLE_KEY_DURATION = "duration";

    public static final String BUNDLE_KEY_CALORIE = "calorie";

    public static final String BUNDLE_KEY_DISTANCE = "distance";

    public static final String BUNDLE_KEY_PACE = "pace";

    public static final String BUNDLE_KEY_SPEED = "speed";

    /**
     * The literal mixes capitals, and String equality is case-sensitive, so only the exact text
     * "VO2Max" matches this key.
     */
    public static final String BUNDLE_KEY_VO2MAX = "VO2Max";

    public static final String BUNDLE_KEY_TOTAL_STEPS = "totalSteps";

    public static final String BUNDLE_KEY_STEP_RATE = "stepRate";

    public static final String BUNDLE_KEY_ALTITUDE = "altitude";

    public static final String BUNDLE_KEY_TOTAL_CREEP = "totalCreep";
    public static final String BUNDLE_KEY_TOTAL_DESCENT = "totalDescent";
    public static final String BUNDLE_KEY_SWING_ANGLE = "swingAngle";
    public static final String BUNDLE_KEY_EVERSION_EXCURSION = "eversionExcursion";
    public static final String BUNDLE_KEY_CONTACT_TIME = "contactTime";
    public static final String BUNDLE_KEY_STRIKE_PATTERN = "strikePattern";
    public static final String BUNDLE_KEY_IMPACT_ACC = "impactAcc";
    public static final String BUNDLE_KEY_HEARTRATE = "heartRate";
    public static final String BUNDLE_KEY_HEARTRATE_TIME = "heartRateTime";
    public static final String BUNDLE_KEY_DEVICE_TYPE = "deviceType";
    public static final String BUNDLE_KEY_LAST_VALUE = "lastValue";
    public static final String BUNDLE_KEY_TARGET_VALUE = "targetValue";
    public static final String BUNDLE_KEY_INDOOR_TYPE = "indoorType";
    public static final String BUNDLE_KEY_TRACK_TYPE = "trackType";
    public static final String BUNDLE_KEY_SPORT_TYPE = "sportType";
    /**
     * The key string is "progreeRate", so code should use this constant rather than retype a name
     * from the constant's spelling.
     */
    public static final String BUNDLE_KEY_PROGRESS_RATE = "progreeRate";
    public static final String BUNDLE_KEY_SPORT_STATE = "sportState";
    public static final String BUNDLE_KEY_LINK_TYPE = "linkType";
    public static final String BUNDLE_KEY_CHIEF_TYPE = "chiefType";
    public static final String BUNDLE_KEY_SPORT_START_TIME = "sportStartTime";
    /**
     * Likewise, the literal here is "extroInfo" rather than the constant's own word.
     */
    public static final String BUNDLE_KEY_EXTRA_INFO = "extroInfo";
    /**
     * Unlike its neighbours, this literal is snake_case: "heartrate_zone_type".
     */
    public static final String BUNDLE_KEY_HR_ZONE_TYPE = "heartrate_zone_type";
    public static final String BUNDLE_KEY_GPS = "gps";
    public static final String BUNDLE_KEY_RUNNING_COURSE_NUMBER = "runningCourseNumber";
    public static final String BUNDLE_KEY_RUNNING_ACTION_INDEX = "runningActionIndex";
    public static final String BUNDLE_KEY_RUNNING_ACTION_ID = "runningActionId";
    public static final String BUNDLE_KEY_AEROBIC_EXERCISE = "aerobicExercise";
    public static final String BUNDLE_KEY_ANAEROBIC_EXERCISE = "anaerobicExercise";
    public static final String BUNDLE_KEY_RECOVERY_TIME = "recoveryTime";
    public static final String BUNDLE_KEY_GOAL_TYPE = "goalType";
    public static final String BUNDLE_KEY_DISTANCE_TARGET = "distanceTarget";
    /**
     * The literal "origintarget" is all lowercase, unlike the other target keys such as
     * "distanceTarget".
     */
    public static final String BUNDLE_KEY_ORIGIN_TARGET = "origintarget";
    public static final String BUNDLE_KEY_CALORIE_TARGET = "calorieTarget";
    public static final String BUNDLE_KEY_TIME_TARGET = "timeTarget";
    public static final String BUNDLE_KEY_COUNTDOWN_VALUE = "countdownValue";
    public static final String BUNDLE_KEY_GOAL_GAP_VALUE = "goalGapValue";
    public static final String BUNDLE_KEY_TARGET_TIP = "targetTip";
    public static final String BUNDLE_KEY_PACE_TIP = "paceTip";
    public static final String BUNDLE_KEY_PERFORMANCE_INDICATOR = "performanceIndicator";
    public static final String BUNDLE_KEY_PLAN_PROGRESS = "planProgress";
    public static final String BUNDLE_KEY_INTELLIGENT = "intelligentVoice";
    public static final String BUNDLE_KEY_TARGET_TYPE = "targetType";
    public static final String BUNDLE_KEY_TARGET_PROGRESS = "targetProgress";

    /**
     * This key is separate from BUNDLE_KEY_HR_ZONE_TYPE, because "heartZone" and
     * "heartrate_zone_type" never match each other.
     */
    public static final String BUNDLE_KEY_HEART_RATE_ZONE = "heartZone";

    /**
     * 0
     */
    public static final int SPORT_STATUS_STARTED = 0;
    /**
     * 1
     */
    public static final int SPORT_STATUS_PAUSED = 1;
    /**
     * 2
     */
    public static final int SPORT_STATUS_RUNNING = 2;
    /**
     * 3
     */
    public static final int SPORT_STATUS_RESUMED = 3;
    /**
     * 4
     */
    public static final int SPORT_STATUS_STOPPED = 4;

}
