// Stand-in for the QN smart-scale BLE SDK, a private SDK that no registry serves: the result codes its callbacks report.
package com.yolanda.health.qnblesdk.constant;

public enum CheckStatus {
    OK(0, "成功"),
    ERROR_ILLEGAL_ARGUMENT(1, "参数错误"),
    ERROR_NOCOMPLETE_MEASURE(2, "未完成测量"),
    ERROR_NOSUPPORT_MODIFY(3, "不支持修改"),
    ERROR_BLUETOOTH_CLOSED(4, "蓝牙未开启");

    private final int code;
    private final String msg;

    CheckStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
