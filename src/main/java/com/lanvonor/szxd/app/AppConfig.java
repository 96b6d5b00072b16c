/*
 * AppConfig is a holder of static members with no instance state. Some fields are mutable,
 * process-wide state: update info, login flags, the user's id, token and machine code, profile and
 * control settings, cached user lists, timestamps and last location. Any code can read or
 * overwrite these directly. The rest are constants: run-mode and task-type strings, Intent extra
 * keys, distances in meters, two colors, and integer codes for requests and edit screens.
 */
package com.lanvonor.szxd.app;

import android.graphics.Color;

import com.amap.api.location.AMapLocation;
import com.lanvonor.szxd.runModel.ControlSettings.ControlSetting;
import com.lanvonor.szxd.runModel.userModels.SelfInfo;
import com.lanvonor.szxd.runModel.userModels.UserBasicInfo;

import java.util.ArrayList;

import org.json.JSONArray;

public class AppConfig
{
    public static int UPDATE_APP_STATE = 0;
    public static String APP_DOWNLOAD_URL = "";
    public static String LATEST_VERSION = "";
    public static String VERSION_UPDATE_INFO = "";
    public static String FREEGO = "normal";
    /**
     * Both lists and SELFINFO and CTLSETTING start as empty objects rather than null, so callers
     * can iterate or read them before any data is loaded.
     */
    public static ArrayList<UserBasicInfo> RECOMMEND_USERS_ARRAY = new ArrayList<UserBasicInfo>();
    public static ArrayList<UserBasicInfo> GUIDE_FRIEND_ARRAY = new ArrayList<UserBasicInfo>();
    public static SelfInfo SELFINFO = new SelfInfo();
    public static ControlSetting CTLSETTING = new ControlSetting();
    /**
     * APP_STATUS starts at -1, not 0, so its initial value differs from a zeroed int.
     */
    public static int APP_STATUS = -1;
    public static int OPEN_TIMES = 1;
    public static boolean IS_LOGIN = false;
    public static boolean IS_UPDATE_RECOMMEND = false;
    public static String USER_ID = "";
    public static String USER_TOKEN = "";
    public static String USER_MACHINECODE = "";
    /**
     * Both timestamps start at 0L until real update times are stored.
     */
    public static long USER_LASTUPDATETIME = 0L;
    public static long CTLSETTING_LASTUPDATETIME = 0L;
    /**
     * Stays null until a location is assigned, so every reader must check for null before use.
     */
    public static AMapLocation USER_AMAPLOCATION = null;
    public static int SETTING_COUNTDOWN_DURATION = 1;   //秒
    //运动模式--类型
    public static final String MODEL_RUN_DEFAULT = "Default";       //默认模式
    public static final String MODEL_RUN_INDOOR = "Indoor";         //室内模式
    public static final String MODEL_RUN_OUTDOOR = "Outdoor";       //户外模式
    public static final String MODEL_RUN_RACE = "Race";             //比赛模式
    public static final String MODEL_RUN_BICYCLE = "Bicycle";       //骑行模式
    public static final String MODEL_RUN_POWER_SAVE = "PowerSave";    //省电模式
    public static final String MODEL_RUN_SWIM = "Swim";             //游泳模式
    public static final String MODEL_RUN_INDOOR_SWIM = "IndoorSwim";  //室内游泳模式
    public static final String MODEL_RUN_AUTO = "Auto";             //智能模式



    //Intent传入参数
    public static String EXTRA_PARAM = "Extra_Param";
    /**
     * These Intent keys are not final, so any code can reassign them. A sender and a receiver only
     * match if both read the same value at the time of use.
     */
    public static String ACTION_KEY = "action_key";
    public static String ID_KEY = "actionId_key";
    public static String FROM_KEY = "From";

    //跑圈相关变量
    public static JSONArray UNREADNEWS_RUNCIRCLE_ARRAY = new JSONArray();

    //运动距离计算
    public static final double MILE = 1609.344;
    /**
     * Distances are in meters; for example, MARATHON / KILOMETER gives 42.195 km, and MARATHON /
     * MILE gives about 26.22 miles. HALF_MARATHON is exactly half of MARATHON.
     */
    public static final double KILOMETER = 1000;
    public static final double HALF_MARATHON = 21097.5;
    public static final double MARATHON = 42195;
    public static final double KilometerStartCal = 50;
    /**
     * Color.argb packs the channels into one int with alpha 255, so both colors are fully opaque;
     * for example, STARTCOLOR is 0xFF8751A8.
     */
    public static final int STARTCOLOR = Color.argb(255, 135, 81, 168);
    public static final int ENDCOLOR = Color.argb(255, 246, 100, 135);
    /**
     * Unlike the run-mode constants, this style key is not final and can be reassigned at runtime.
     */
    public static  String STYLE_MILE = "Mile";


    /**
     * Request codes 100 to 105 are small distinct integers, so each result can be matched to the
     * request that started it.
     */
    public static final int REQUESTCODE_PICK = 100;
    public static final int REQUESTCODE_TAKE = 101;
    public static final int REQUESTCODE_CUTTING = 102;
    public static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 103;

    public static final int ADD_EVENTS_DESCRIPTION = 104;
    public static final int ADD_EVENTS_RULES = 105;
    /**
     * FEEDBACK extends the 10001 series begun by NIKENAME and PERSONAL_SIGN below.
     */
    public static final int FEEDBACK = 10003;

    /**
     * 任务类型
     */
    public static class taskTypeConfig {
        public static final String EASY_TYPE = "Easy";
        public static final String LSD_TYPE = "LSD";
        public static final String TEMPO_TYPE = "Tempo";
        public static final String STRIDE_TYPE = "Stride";
        public static final String YASSO_TYPE = "Yasso";
        public static final String INTERVAL_TYPE = "Interval";
        public static final String PYRAMID_TYPE = "Pyramid";
        public static final String SCORE_TYPE = "Achievement";
        public static final String SPECIAL_TYPE = "Special";
        public static final String TIME_TYPE = "Time";
        public static final String DISTANCE_TYPE = "Distance";
        public static final String PICKUP_TYPE = "Pickup";
        public static final String CLIMB_TYPE = "Hill";
        public static final String RELAX_TYPE = "Rest";

    }

    public static final int NIKENAME = 10001;
    public static final int PERSONAL_SIGN = 10002;

    /**
     * The 30001 to 30003 codes form a separate series from the 10001, 20001, 40001 and 50001
     * series.
     */
    public static final int NOTIFY_GROUPNAME = 30001;
    public static final int GROUP_NIKENAME = 30002;
    public static final int GROUP_INTRODUCTION = 30003;

    public static final int FRIEND_REMARKNAME = 20001;

    public static final int GROUP_ADDRESS = 40001;
    public static final int GROUP_MEMBER = 40002;

    public static final int ORG_NAME = 50001;
    public static final int ORG_DETAIL = 50002;
    public static final int ORG_NOTICE = 50003;
    public static final int ORG_ADDRESS = 50004;
    public static final int ORG_MEMBER = 50005;
    public static final int GROUP_CHANGE_OWNER = 50006;
    public static final int ORG_CHANGE_OWNER = 50006;


    public static final int ADAPTER_TYPE_EVENTS = 2000;
    public static final int OTHER_ACTIVITY_TITLE = 60001;
    public static final int OTHER_ACTIVITY_DETAIL = 60002;
    public static final int OTHER_ACTIVITY_COST = 60003;
    public static final int OTHER_ACTIVITY_NUM = 60004;     //人数限制
    public static final int RUN_ACTIVITY_DETAIL = 60007;
    public static final int SET_RUNNAME = 60008;
    public static final String EVENTS_ITEM_TITLE = "阅读人数";

    public static final int SET_HONOUR_NAME = 60009;
    public static final int SET_DETAIL_ADDRESS = 60010;
    public static final String EVENT_IMAGE_FILE_NAME = "eventImage.jpg";

    public static final int ADD_RELATION_TYPE0 = 7000;
    public static final int ADD_RELATION_TYPE1 = 7001;
    public static final int ADD_RELATION_TYPE3 = 7003;

    /**
     * Chat types are the ints 1 and 2.
     */
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;

    /**
     * This action string must match exactly on the sending and receiving sides of the broadcast.
     */
    public static final String HEARTRATE_BROADCAST ="com.lanvonor.szxd.heartRateBroadcast";

    /**
     * Every member is static, so an instance carries no state.
     */
    public AppConfig() {
    }

}//End AppConfig
