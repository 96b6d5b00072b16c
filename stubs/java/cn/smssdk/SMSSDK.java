// Stand-in for cn.smssdk.SMSSDK (MobTech SMS verification): no SMS can be sent or checked here, so getting
// and submitting a code both answer RESULT_ERROR with a plain exception.
package cn.smssdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {

    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    private static final List<EventHandler> HANDLERS = new CopyOnWriteArrayList<>();

    public static void registerEventHandler(EventHandler handler) {
        HANDLERS.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        HANDLERS.remove(handler);
    }

    public static void unregisterAllEventHandler() {
        HANDLERS.clear();
    }

    public static void getVerificationCode(String country, String phone) {
        fail(EVENT_GET_VERIFICATION_CODE, new Throwable("SMS verification is not available"));
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        fail(EVENT_SUBMIT_VERIFICATION_CODE, new Throwable("SMS verification is not available"));
    }

    private static void fail(int event, Throwable error) {
        // Handlers get the error at once, on the calling thread, before the request returns.
        // SMSSDK calls afterEvent later, from a background thread.
        for (EventHandler handler : HANDLERS) {
            handler.afterEvent(event, RESULT_ERROR, error);
        }
    }
}
