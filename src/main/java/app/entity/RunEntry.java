/*
 * Converts a RunRecord to a database row and back through JSON.
 */
package app.entity;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.HashMap;
import java.util.Map;

/**
 * 未结束的运动（数据库对象），整条记录以 toDict 的 JSON 保存，重启后可恢复
 */
public class RunEntry extends RealmObject {
    @PrimaryKey
    public String runId = "";
    public String userId = "";
    public String data = "";

    public void fromRecord(RunRecord record) {
        runId = record.getRunId();
        userId = record.getUserId();
        data = JSON.toJSONString(record.toDict());
    }

    /**
     * Gson reads every JSON number in an Object map as a Double, so fromMap receives doubles even
     * for integers that fastjson wrote.
     */
    public RunRecord toRecord() {
        Map<String, Object> map = new Gson().fromJson(data, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        return RunRecord.fromMap(map);
    }
}
