/*
 * Holds everything recorded for one run and converts it to and from a Map<String, Object>. toDict
 * copies a field into the map only when it differs from its empty or zero default, and it turns
 * segments, statistics, the task and the pace analysis into nested maps through their own toDict.
 * fromMap reads the same keys back and leaves the defaults for absent ones. toDataEntity
 * serializes toDict to JSON with fastjson, compresses it and stores it in a RunDataEntity beside
 * summary columns. RunDataEntity.toRunRecord later parses it with Gson and calls fromMap, so key
 * names must match between these two methods.
 */
package app.entity;

import analysis.AnalysisResult;
import app.task.Task2;
import com.alibaba.fastjson.JSON;
import com.synonor.keeprunningsdk.util.CompressUtil;
import com.synonor.keeprunningsdk.util.FormatUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户一次运动的数据封装
 */
public class RunRecord {

    /**
     * Written to the map under "id", not "runId"; fromMap accepts either key.
     */
    public String runId = "";
    /**
     * toDict skips type only when it is -1, so the default 0 is always written.
     */
    public double type = 0;
    /**
     * startTime and stopTime are left out of the map when 0. toDataEntity also uses startTime as
     * the RunDataEntity date, cut to a whole long.
     */
    public double startTime = 0;
    public double stopTime = 0;
    public String userId = "";
    public String name = "";
    public String city = "";
    /**
     * These lists start empty rather than null, so toDict can call isEmpty on them and fromMap can
     * append through the getters without a null check.
     */
    public List<Segment2> segments = new ArrayList<Segment2>();
    public List<RunSegment> kilometerSegments = new ArrayList<>();
    /**
     * toDataEntity reads distance, time and average pace from this object, so it must not be null
     * when the record is stored.
     */
    public Statistics statistics = new Statistics();
    public String taskId = "";
    public Task2 runTask = new Task2();
    public List<RunSegment> taskSegments = new ArrayList<>();
    public List<RunSegment> typeSegments = new ArrayList<>();
    public List<RunSegment> lapSegments = new ArrayList<>();
    public List<RunSegment> marathonSegments = new ArrayList<>();
    public List<SessionEvent> operations = new ArrayList<>();
    public AnalysisResult paceAnalysis = new AnalysisResult();
    /**
     * runMode, runAnalysis, source, portrait and portraitSmall start as "" and are written only
     * when set to something else.
     */
    public String runMode = "";
    public String runAnalysis = "";
    /**
     * Because the default is non-empty, every map from toDict carries a dataVersion unless the
     * field is cleared to "".
     */
    public String dataVersion = "Android:1.0";
    public String source = "";
    /**
     * invalid is left out of the map when 0.
     */
    public int invalid = 0;
    public String portrait = "";
    public String portraitSmall = "";
    /**
     * The default is ten zeros, and toDict writes any non-null, non-empty array, so even the
     * default array is serialized.
     */
    public double[] runTypes = new double[10];
    public double sportType = 0.0;
    /**
     * raceSource and subBusinessType default to "0" and "100", so toDict writes them unless they
     * are cleared to "".
     */
    public String raceSource = "0";
    public String subBusinessType = "100";
    /**
     * taskType and sportType are left out of the map when 0.
     */
    public double taskType = 0.0;
    /**
     * This field has no initializer and is null until set. RunDataEntity.toRunRecord puts the
     * row's column value into the map before fromMap runs, so a record read back from the database
     * takes it from there.
     */
    public String userRegistrationRecordId;

    /**
     * firstHalf and lastHalf are written only when their own toDict output is not empty.
     */
    public Statistics firstHalf = new Statistics();
    public Statistics lastHalf = new Statistics();
    public String distanceStyle = "";
    /**
     * best3, best5, best10, bestHalfMarathon and bestMarathon are written only when getValue() is
     * above 0.
     */
    public RunSegment best3 = new RunSegment();
    public RunSegment best5 = new RunSegment();
    public RunSegment best10 = new RunSegment();
    public String shanghaiMarathonDataStr;
    public String raceId = "";
    public String raceName;
    public String businessType;
    public String taskData;
    /**
     * runDistance is written only when nonzero; fromMap casts it with (double), so the map value
     * must be a Double.
     */
    public double runDistance;
    public double limitDistance;
    public RunSegment bestHalfMarathon = new RunSegment();

    /**
     * 全马
     */
    public RunSegment bestMarathon = new RunSegment();

    /**
     * runRouteId and deviceName are written only when not "". toDict calls equals on them, so they
     * must stay non-null.
     */
    public String runRouteId = "";
    public String deviceName = "";
    //天气
    public String runWeatherCondition;
    /**
     * These fields are named weatherTemp and weatherHumidity in memory but use the map keys
     * "runWeatherTemp" and "runWeatherHumidity". setRunWeatherTemp and setRunWeatherHumidity write
     * them.
     */
    public String weatherTemp;
    public String weatherHumidity;

    public String getTaskData() {
        return taskData;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setUserRegistrationRecordId(String userRegistrationRecordId) {
        this.userRegistrationRecordId = userRegistrationRecordId;
    }

    public List<RunSegment> getTaskSegments() {
        return taskSegments;
    }

    //将本类对象转换为Dictionary对象。
    public Map<String, Object> toDict() {
        // Each field goes in only when it differs from its default: strings when not "", numbers
        // when not 0, lists when not empty, and nested objects when their own map is not empty.
        Map<String, Object> dict = new HashMap<>();
        // Fields compared as this.x.equals("") must not be null, because equals is called on the
        // field itself.
        if (!this.userId.equals(""))
            dict.put("userId", this.userId);
        if (!this.name.equals(""))
            dict.put("name", this.name);
        // The key is "id", the name fromMap checks before "runId".
        if (!this.runId.equals(""))
            dict.put("id", this.runId);
        if (this.type != -1)
            dict.put("type", this.type);
        if (!this.city.equals(""))
            dict.put("city", this.city);
        if (this.startTime != 0)
            dict.put("startTime", this.startTime);
        if (this.stopTime != 0)
            dict.put("stopTime", this.stopTime);

        if (!this.distanceStyle.equals(""))
            dict.put("distanceStyle", this.distanceStyle);

        // From here on, several string checks put the literal first, so a null field is compared
        // without throwing.
        if (!"".equals(this.shanghaiMarathonDataStr))
            dict.put("shanghaiMarathonDataStr", this.shanghaiMarathonDataStr);

        if(!"".equals(raceId)){
            dict.put("raceId", this.raceId);
        }
        if(!"".equals(userRegistrationRecordId)){
            dict.put("userRegistrationRecordId", this.userRegistrationRecordId);
        }
        if(!"".equals(limitDistance)){
            dict.put("limitDistance", this.limitDistance);
        }
        if(!"".equals(raceName)){
            dict.put("raceName", this.raceName);
        }
        if(!"".equals(businessType)){
            dict.put("businessType", this.businessType);
        }
        if(!"".equals(taskData)){
            dict.put("taskData", this.taskData);
        }

        if (sportType != 0)
            dict.put("sportType", this.sportType);

        if (runDistance != 0)
            dict.put("runDistance", this.runDistance);

        if(!"".equals(subBusinessType)){
            dict.put("subBusinessType", this.subBusinessType);
        }

        if(taskType != 0){
            dict.put("taskType", this.taskType);
        }

        if(!"".equals(raceSource)){
            dict.put("raceSource", this.raceSource);
        }

        // Each Segment2 becomes its own nested map, giving a list of maps that fromMap turns back
        // into objects with Segment2.fromDict.
        if (!segments.isEmpty()) {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Segment2 segment : segments)
                l.add(segment.toDict());
            dict.put("segments", l);
        }

        if (!kilometerSegments.isEmpty()) {
            List<Map<String, Object>> l = new ArrayList<>();
            for (RunSegment segment : kilometerSegments)
                l.add(segment.toDict());
            dict.put("kilometerSegments", l);
        }
        if (!this.statistics.toDict().isEmpty())
            dict.put("statistics", this.statistics.toDict());

        if (!this.firstHalf.toDict().isEmpty())
            dict.put("firstHalf", this.firstHalf.toDict());
        if (!this.lastHalf.toDict().isEmpty())
            dict.put("lastHalf", this.lastHalf.toDict());

        if (!this.taskId.equals(""))
            dict.put("taskId", this.taskId);
        if (!this.runTask.toDict().isEmpty())
            dict.put("runTask", this.runTask.toDict());

        // taskSegments, typeSegments, lapSegments and marathonSegments follow one pattern: left
        // out when empty, otherwise a list of RunSegment maps under a key named like the field.
        if (!this.taskSegments.isEmpty()) {
            List<Map<String, Object>> l = new ArrayList<>();
            for (RunSegment segment : taskSegments)
                l.add(segment.toDict());
            dict.put("taskSegments", l);
        }

        if (!this.typeSegments.isEmpty()) {
            List<Map<String, Object>> l = new ArrayList<>();
            for (RunSegment segment : typeSegments)
                l.add(segment.toDict());
            dict.put("typeSegments", l);
        }

        if (!this.lapSegments.isEmpty()) {
            List<Map<String, Object>> l = new ArrayList<>();
            for (RunSegment segment : lapSegments)
                l.add(segment.toDict());
            dict.put("lapSegments", l);
        }

        if (!this.marathonSegments.isEmpty()) {
            List<Map<String, Object>> l = new ArrayList<>();
            for (RunSegment segment : marathonSegments)
                l.add(segment.toDict());
            dict.put("marathonSegments", l);
        }

        // Operations make the round trip through SessionEvent.toDict here and
        // SessionEvent.fromDict in fromMap.
        if (!this.operations.isEmpty()) {
            List<Map<String, Object>> l = new ArrayList<>();
            for (SessionEvent op : operations)
                l.add(op.toDict());
            dict.put("operations", l);
        }
        if (!this.paceAnalysis.toDict().isEmpty())
            dict.put("paceAnalysis", this.paceAnalysis.toDict());

        if (!this.runMode.equals(""))
            dict.put("runMode", this.runMode);
        if (!this.runAnalysis.equals(""))
            dict.put("runAnalysis", this.runAnalysis);

        if (!this.dataVersion.equals(""))
            dict.put("dataVersion", this.dataVersion);
        if (!this.source.equals(""))
            dict.put("source", this.source);
        if (this.invalid != 0)
            dict.put("invalid", this.invalid);

        if (!this.portraitSmall.equals(""))
            dict.put("portraitSmall", this.portraitSmall);
        if (!this.portrait.equals(""))
            dict.put("portrait", this.portrait);

        // The double[] is put into the map as the same array, not a copy. After fastjson writes it
        // as a JSON array and Gson reads it back, it arrives as a List of Double, which fromMap
        // handles in its List branch.
        if (runTypes != null && runTypes.length != 0)
            dict.put("runTypes", runTypes);

        // A best segment whose value is 0 or less is left out, so fromMap keeps the default
        // RunSegment for it.
        if (best3.getValue() > 0)
            dict.put("best3", best3.toDict());
        if (best5.getValue() > 0)
            dict.put("best5", best5.toDict());
        if (best10.getValue() > 0)
            dict.put("best10", best10.toDict());

        if (bestHalfMarathon.getValue() > 0)
            dict.put("bestHalfMarathon", bestHalfMarathon.toDict());
        if (bestMarathon.getValue() > 0)
            dict.put("bestMarathon", bestMarathon.toDict());

        if (!runRouteId.equals("")) {
            dict.put("runRouteId", runRouteId);
        }

        if (!deviceName.equals("")) {
            dict.put("deviceName", deviceName);
        }

        if(!"".equals(runWeatherCondition)){
            dict.put("runWeatherCondition", this.runWeatherCondition);
        }

        if(!"".equals(weatherTemp)){
            dict.put("runWeatherTemp", this.weatherTemp);
        }

        if(!"".equals(weatherHumidity)){
            dict.put("runWeatherHumidity", this.weatherHumidity);
        }
        return dict;
    }

    public double getTaskType() {
        return taskType;
    }

    /**
     * Copies the summary columns from this record and its statistics, then stores the compressed
     * JSON of toDict in compressData and its compressed size in cacheLength.
     */
    public RunDataEntity toDataEntity() {
        RunDataEntity data = new RunDataEntity();
        data.setRunId(getRunId());
        data.setUserId(getUserId());
        data.setTaskId(getTaskId());
        // The cast drops any fraction, so a startTime of 1500.75 becomes a date of 1500.
        data.setDate((long) getStartTime());
        data.setDistance(getStatistics().getDistance());
        data.setTime(getStatistics().getTime());
        data.setRaceId(raceId);
        data.setUserRegistrationRecordId(getUserRegistrationRecordId());
        data.setAveragePace(getStatistics().getAveragePace());
        data.setType(getType());
        try {
            // If compress throws IOException, the trace is printed and the entity is still
            // returned with compressData null and cacheLength 0. RunDataEntity.toRunRecord answers
            // such a row with null.
            data.setCompressData(CompressUtil.compress(JSON.toJSONString(toDict()), "UTF-8"));
            data.setCacheLength(data.getCompressData().length);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    public double getType() {
        return type;
    }

    public List<RunSegment> getTypeSegments() {
        return typeSegments;
    }

    /**
     * 从 Map 创建这个类的对象。
     *
     * @param dict 数据映射
     */
    public static RunRecord fromMap(final Map<String, Object> dict) {
        // Builds a new record and sets only the fields whose keys are present, so absent keys keep
        // the field initializers' defaults. Numeric values are cast with (double), which unboxes
        // only a Double. Gson-parsed maps supply a Double for every JSON number, while an Integer
        // or Long value here would throw ClassCastException.
        RunRecord run = new RunRecord();
        if (dict.containsKey("userId"))
            run.setUserId((String) dict.get("userId"));
        if (dict.containsKey("name"))
            run.setName((String) dict.get("name"));
        // Either key is accepted, and "id" wins when both are present; RunDataEntity.toRunRecord
        // always supplies "id".
        if (dict.containsKey("id") || dict.containsKey("runId"))
            run.setRunId((String) (dict.containsKey("id") ? dict.get("id") : dict.get("runId")));
        if (dict.containsKey("type"))
            run.setType((double) dict.get("type"));
        if (dict.containsKey("city"))
            run.setCity((String) dict.get("city"));
        if (dict.containsKey("startTime"))
            run.setStartTime((double) dict.get("startTime"));
        if (dict.containsKey("taskType")) {
            run.setTaskType((double) dict.get("taskType"));
        }

        if (dict.containsKey("stopTime"))
            run.setStopTime((double) dict.get("stopTime"));
        // Each list element must be a map. It is rebuilt with Segment2.fromDict and appended to
        // the new record's initially empty list.
        if (dict.containsKey("segments")) {
            List<Map<String, Object>> l = (List<Map<String, Object>>) dict.get("segments");
            for (Object object : l) {
                Segment2 segment = new Segment2();
                segment = Segment2.fromDict((Map<String, Object>) object);
                run.getSegments().add(segment);
            }
        }
        if (dict.containsKey("kilometerSegments")) {
            List<Map<String, Object>> l = (List<Map<String, Object>>) dict.get("kilometerSegments");
            for (Object object : l) {
                RunSegment segment = new RunSegment();
                segment = RunSegment.fromDict((Map<String, Object>) object);
                run.getKilometerSegments().add(segment);
            }
        }

        // A present key replaces the default Statistics object entirely with the one rebuilt from
        // the nested map; firstHalf and lastHalf work the same way.
        if (dict.containsKey("statistics")) {
            Statistics statistics = new Statistics();
            statistics = Statistics.fromDict((Map<String, Object>) dict.get("statistics"));
            run.setStatistics(statistics);
        }

        if (dict.containsKey("firstHalf")) {
            Statistics statistics = new Statistics();
            statistics = Statistics.fromDict((Map<String, Object>) dict.get("firstHalf"));
            run.setFirstHalf(statistics);
        }
        if (dict.containsKey("lastHalf")) {
            Statistics statistics = new Statistics();
            statistics = Statistics.fromDict((Map<String, Object>) dict.get("lastHalf"));
            run.setLastHalf(statistics);
        }

        if (dict.containsKey("taskId"))
            run.setTaskId((String) dict.get("taskId"));
        // Task2.fromDict rebuilds runTask from its nested map, replacing the default Task2.
        if (dict.containsKey("runTask"))
            run.setRunTask(Task2.fromDict((Map<String, Object>) dict.get("runTask")));

        if (dict.containsKey("taskSegments")) {
            List<Map<String, Object>> l = (List<Map<String, Object>>) dict.get("taskSegments");
            for (Map<String, Object> map : l) {
                RunSegment segment = RunSegment.fromDict(map);
                run.getTaskSegments().add(segment);
            }
        }

        if (dict.containsKey("typeSegments")) {
            List<Map<String, Object>> l = (List<Map<String, Object>>) dict.get("typeSegments");
            for (Map<String, Object> map : l) {
                RunSegment segment = RunSegment.fromDict(map);
                run.getTypeSegments().add(segment);
            }
        }

        if (dict.containsKey("lapSegments")) {
            List<Map<String, Object>> l = (List<Map<String, Object>>) dict.get("lapSegments");
            for (Map<String, Object> map : l) {
                RunSegment segment = RunSegment.fromDict(map);
                run.getLapSegments().add(segment);
            }
        }

        if (dict.containsKey("marathonSegments")) {
            List<Map<String, Object>> l = (List<Map<String, Object>>) dict.get("marathonSegments");
            for (Map<String, Object> map : l) {
                RunSegment segment = RunSegment.fromDict(map);
                run.getMarathonSegments().add(segment);
            }
        }

        if (dict.containsKey("operations")) {
            List<Map<String, Object>> l = (List<Map<String, Object>>) dict.get("operations");
            for (Map<String, Object> map : l) {
                SessionEvent op = SessionEvent.fromDict(map);
                run.getOperations().add(op);
            }
        }

        // paceAnalysis is replaced by the result of AnalysisResult.fromDict on the nested map.
        if (dict.containsKey("paceAnalysis"))
            run.setPaceAnalysis(AnalysisResult.fromDict((Map<String, Object>) dict.get("paceAnalysis")));

        if (dict.containsKey("runMode"))
            run.setRunMode((String) dict.get("runMode"));
        if (dict.containsKey("runAnalysis"))
            run.setRunAnalysis((String) dict.get("runAnalysis"));

        if (dict.containsKey("dataVersion"))
            run.setDataVersion((String) dict.get("dataVersion"));
        if (dict.containsKey("source"))
            run.setSource((String) dict.get("source"));
        // invalid is read through its string form, so a Double, an Integer or a numeric string all
        // work. For example, 1.0 gives "1.0", which parses to 1.0 and is cast to 1; an Integer 1
        // gives "1" and also ends as 1.
        if (dict.containsKey("invalid"))
            run.setInvalid((int) Double.parseDouble((dict.get("invalid")).toString()));

        if (dict.containsKey("sportType"))
            run.setSportType((double) dict.get("sportType"));

        if (dict.containsKey("distanceStyle"))
            run.setDistanceStyle((String) dict.get("distanceStyle"));

        if (dict.containsKey("shanghaiMarathonDataStr"))
            run.setShanghaiMarathonDataStr((String) dict.get("shanghaiMarathonDataStr"));

        if (dict.containsKey("raceId")) {
            run.setRaceId((String) dict.get("raceId"));
        }
        if (dict.containsKey("userRegistrationRecordId")) {
            run.setUserRegistrationRecordId((String) dict.get("userRegistrationRecordId"));
        }
        // limitDistance and runDistance are cast with (double), so both need Double values in the
        // map.
        if (dict.containsKey("limitDistance")) {
            run.setLimitDistance((double) dict.get("limitDistance"));
        }
        if (dict.containsKey("runDistance")) {
            run.setRunDistance((double) dict.get("runDistance"));
        }

        if(dict.containsKey("raceName")){
            run.setRaceName((String) dict.get("raceName"));
        }
        if(dict.containsKey("businessType")){
            run.setBusinessType((String) dict.get("businessType"));
        }

        if(dict.containsKey("taskData")){
            run.setTaskData((String) dict.get("taskData"));
        }

        if(dict.containsKey("raceSource")){
            run.setRaceSource((String) dict.get("raceSource"));
        }

        if (dict.containsKey("portraitSmall"))
            run.setPortraitSmall((String) dict.get("portraitSmall"));
        if (dict.containsKey("portrait"))
            run.setPortrait((String) dict.get("portrait"));

        // runTypes may arrive as a double[] when the map comes straight from toDict, as an int[],
        // or as a List after a JSON round trip. Each form becomes a double[], for example int[]{2,
        // 3} becomes {2.0, 3.0}. Any other type leaves the ten-zero default in place.
        if (dict.containsKey("runTypes"))
            if (dict.get("runTypes") instanceof double[]) {
                run.setRunTypes((double[]) dict.get("runTypes"));
            } else if (dict.get("runTypes") instanceof int[]) {
                int[] arrs = (int[]) dict.get("runTypes");
                double[] mRunTypes = new double[arrs.length];
                for (int i = 0; i < arrs.length; i++) {
                    mRunTypes[i] = arrs[i];
                }
                run.setRunTypes(mRunTypes);
            } else if (dict.get("runTypes") instanceof List) {
                List<Double> arrs = (ArrayList<Double>) dict.get("runTypes");
                double[] mRunTypes = new double[arrs.size()];
                for (int i = 0; i < arrs.size(); i++) {
                    mRunTypes[i] = FormatUtil.toDouble(arrs.get(i));
                }
                run.setRunTypes(mRunTypes);
            }

        // Each best segment is rebuilt by RunSegment.fromDict from its nested map.
        if (dict.containsKey("best3")) {
            run.setBest3(RunSegment.fromDict((Map<String, Object>) dict.get("best3")));
        }
        if (dict.containsKey("best5")) {
            run.setBest5(RunSegment.fromDict((Map<String, Object>) dict.get("best5")));
        }
        if (dict.containsKey("best10")) {
            run.setBest10(RunSegment.fromDict((Map<String, Object>) dict.get("best10")));
        }
        if (dict.containsKey("bestHalfMarathon")) {
            run.setBestHalfMarathon(RunSegment.fromDict((Map<String, Object>) dict.get("bestHalfMarathon")));
        }
        if (dict.containsKey("bestMarathon")) {
            run.setBestMarathon(RunSegment.fromDict((Map<String, Object>) dict.get("bestMarathon")));
        }

        if (dict.containsKey("runRouteId")) {
            run.setRunRouteId((String) dict.get("runRouteId"));
        }

        if (dict.containsKey("deviceName")) {
            run.setDeviceName((String) dict.get("deviceName"));
        }

        if (dict.containsKey("subBusinessType")) {
            run.setSubBusinessType((String) dict.get("subBusinessType"));
        }

        if (dict.containsKey("runWeatherCondition")) {
            run.setRunWeatherCondition((String) dict.get("runWeatherCondition"));
        }

        // Reads the keys toDict writes for the weather fields, so "runWeatherTemp" lands in
        // weatherTemp and "runWeatherHumidity" in weatherHumidity.
        if (dict.containsKey("runWeatherTemp")) {
            run.setRunWeatherTemp((String) dict.get("runWeatherTemp"));
        }
        if (dict.containsKey("runWeatherHumidity")) {
            run.setRunWeatherHumidity((String) dict.get("runWeatherHumidity"));
        }
        return run;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserRegistrationRecordId() {
        return userRegistrationRecordId;
    }

    public void setBest10(RunSegment best10) {
        this.best10 = best10;
    }

    public void setBest3(RunSegment best3) {
        this.best3 = best3;
    }

    public void setBest5(RunSegment best5) {
        this.best5 = best5;
    }

    public void setBestHalfMarathon(RunSegment bestHalfMarathon) {
        this.bestHalfMarathon = bestHalfMarathon;
    }

    public void setBestMarathon(RunSegment bestMarathon) {
        this.bestMarathon = bestMarathon;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDistanceStyle(String distanceStyle) {
        this.distanceStyle = distanceStyle;
    }

    public void setFirstHalf(Statistics firstHalf) {
        this.firstHalf = firstHalf;
    }

    public void setRunId(String runId) {
        this.runId = runId;
    }

    public void setInvalid(int invalid) {
        this.invalid = invalid;
    }

    public void setLastHalf(Statistics lastHalf) {
        this.lastHalf = lastHalf;
    }

    public void setLimitDistance(double limitDistance) {
        this.limitDistance = limitDistance;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaceAnalysis(AnalysisResult paceAnalysis) {
        this.paceAnalysis = paceAnalysis;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setPortraitSmall(String portraitSmall) {
        this.portraitSmall = portraitSmall;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setRaceId(String raceId) {
        this.raceId = raceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setRaceName(String raceName) {
        this.raceName = raceName;
    }

    public String getDistanceStyle() {
        return distanceStyle;
    }

    public void setRaceSource(String raceSource) {
        this.raceSource = raceSource;
    }

    public Statistics getFirstHalf() {
        return firstHalf;
    }

    public void setRunAnalysis(String runAnalysis) {
        this.runAnalysis = runAnalysis;
    }

    public String getRunId() {
        return runId;
    }

    public void setRunDistance(double runDistance) {
        this.runDistance = runDistance;
    }

    public List<RunSegment> getKilometerSegments() {
        return kilometerSegments;
    }

    public void setRunMode(String runMode) {
        this.runMode = runMode;
    }

    public List<RunSegment> getLapSegments() {
        return lapSegments;
    }

    public void setRunRouteId(String runRouteId) {
        this.runRouteId = runRouteId;
    }

    public Statistics getLastHalf() {
        return lastHalf;
    }

    public void setRunTask(Task2 runTask) {
        this.runTask = runTask;
    }

    public double getLimitDistance() {
        return limitDistance;
    }

    /**
     * Stores the array reference as given; toDict later puts that same array into its map.
     */
    public void setRunTypes(double[] runTypes) {
        this.runTypes = runTypes;
    }

    public List<RunSegment> getMarathonSegments() {
        return marathonSegments;
    }

    public void setRunWeatherCondition(String runWeatherCondition) {
        this.runWeatherCondition = runWeatherCondition;
    }

    public List<SessionEvent> getOperations() {
        return operations;
    }

    /**
     * Writes weatherHumidity; the setter is named after the map key, not the field.
     */
    public void setRunWeatherHumidity(String runWeatherHumidity) {
        this.weatherHumidity = runWeatherHumidity;
    }

    public AnalysisResult getPaceAnalysis() {
        return paceAnalysis;
    }

    /**
     * Writes weatherTemp; the setter is named after the map key, not the field.
     */
    public void setRunWeatherTemp(String runWeatherTemp) {
        this.weatherTemp = runWeatherTemp;
    }

    public String getRaceId() {
        return raceId;
    }

    public void setSegments(List<Segment2> segments) {
        this.segments = segments;
    }

    public void setShanghaiMarathonDataStr(String shanghaiMarathonDataStr) {
        this.shanghaiMarathonDataStr = shanghaiMarathonDataStr;
    }

    public String getRaceName() {
        return raceName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public double getRunDistance() {
        return runDistance;
    }

    public void setSportType(double sportType) {
        this.sportType = sportType;
    }

    public String getRunMode() {
        return runMode;
    }

    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    public Task2 getRunTask() {
        return runTask;
    }

    /**
     * Replaces the whole Statistics object; toDataEntity reads its columns from whatever is set
     * here.
     */
    public void setStatistics(Statistics statistics) {
        this.statistics = statistics;
    }

    public double[] getRunTypes() {
        return runTypes;
    }

    public void setStopTime(double stopTime) {
        this.stopTime = stopTime;
    }

    public List<Segment2> getSegments() {
        return segments;
    }

    public void setSubBusinessType(String subBusinessType) {
        this.subBusinessType = subBusinessType;
    }

    public String getSource() {
        return source;
    }

    public void setTaskData(String taskData) {
        this.taskData = taskData;
    }

    public double getSportType() {
        return sportType;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public double getStartTime() {
        return startTime;
    }

    public void setTaskType(double taskType) {
        this.taskType = taskType;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public void setType(double type) {
        this.type = type;
    }

    public double getStopTime() {
        return stopTime;
    }

    public void setTypeSegments(List<RunSegment> typeSegments) {
        this.typeSegments = typeSegments;
    }

    public String getSubBusinessType() {
        return subBusinessType;
    }


    @Override
    public String toString() {
        // Leaves out the race fields, firstHalf, lastHalf, the best segments, operations and
        // several other fields, so it does not show everything toDict writes.
        return "Run{" +
                "userId='" + userId + '\'' +
                ", name='" + name + '\'' +
                ", id='" + runId + '\'' +
                ", type=" + type +
                ", city='" + city + '\'' +
                ", startTime=" + startTime +
                ", stopTime=" + stopTime +
                ", segments=" + segments +
                ", kilometerSegments=" + kilometerSegments +
                ", statistics=" + statistics +
                ", taskId='" + taskId + '\'' +
                ", runTask=" + runTask +
                ", taskSegments=" + taskSegments +
                ", typeSegments=" + typeSegments +
                ", lapSegments=" + lapSegments +
                ", marathonSegments=" + marathonSegments +
                ", paceAnalysis=" + paceAnalysis +
                ", runMode='" + runMode + '\'' +
                ", runAnalysis='" + runAnalysis + '\'' +
                ", dataVersion='" + dataVersion + '\'' +
                ", source='" + source + '\'' +
                ", portrait='" + portrait + '\'' +
                ", portraitSmall='" + portraitSmall + '\'' +
                ", runTypes=" + Arrays.toString(runTypes) +
                ", sportType=" + sportType +
                ", subBusinessType='" + subBusinessType + '\'' +
                ", taskType=" + taskType +
                ", runWeatherCondition='" + runWeatherCondition + '\'' +
                ", runWeatherTemp='" + weatherTemp + '\'' +
                ", runWeatherHumidity='" + weatherHumidity + '\'' +
                ", userRegistrationRecordId='" + userRegistrationRecordId + '\'' +
                '}';
    }
}
