/*
 * 把整数状态码映射为名称：1、2、3 各对应一个名称，其他值返回字符串 "null"，而不是空引用。
 */
package status;

public final class StatusText {
    public static String statusName(int status) {
        if (status == 1) {
            return "SUCCESS";
        } else if (status == 2) {
            return "CHEEKING";
        } else if (status == 3) {
            return "FAILED";
        } else {
            return "null";
        }
    }
}
