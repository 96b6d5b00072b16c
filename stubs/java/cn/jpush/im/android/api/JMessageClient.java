// Stand-in for cn.jpush.im.android.api.JMessageClient (JMessage IM SDK): keeps conversations in memory; no
// IM user is signed in, so account calls answer "user not login", and no server events arrive.
package cn.jpush.im.android.api;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JMessageClient {

    public static final int ERROR_USER_NOT_LOGIN = 871300;

    private static final Map<String, Conversation> CONVERSATIONS = new ConcurrentHashMap<>();

    public static void registerEventReceiver(Object receiver) {
    }

    public static Conversation getSingleConversation(String username, String appKey) {
        return CONVERSATIONS.computeIfAbsent(username + "|" + appKey, key -> new Conversation(username));
    }

    public static void login(String username, String password, BasicCallback callback) {
        callback.gotResult(ERROR_USER_NOT_LOGIN, "user not login");
    }

    public static void logout() {
    }

    public static void updateUserAvatar(File avatar, BasicCallback callback) {
        callback.gotResult(ERROR_USER_NOT_LOGIN, "user not login");
    }
}
