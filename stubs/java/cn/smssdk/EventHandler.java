// Stand-in for cn.smssdk.EventHandler (MobTech SMSSDK): receives the result of an SMS-code request.
package cn.smssdk;

public class EventHandler {

    public void afterEvent(int event, int result, Object data) {
    }
}
