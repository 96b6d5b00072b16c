/*
 * Picks the two entries out of the raw map. A null map leaves both fields null, and so does a map
 * missing either key.
 */
package com.lanvonor.szxd.aboveMine;

import java.util.Map;

/**
 * Alipay's answer to PayTask.payV2: resultStatus ("9000" is paid) and result.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
