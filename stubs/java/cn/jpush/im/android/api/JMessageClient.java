// Stand-in for cn.jpush.im.android.api.JMessageClient (JMessage IM SDK): keeps conversations in memory; no
// IM user is signed in, so account calls answer "user not login", and no server events arrive: events reach
// the registered receivers (onEvent / onEventMainThread, as the SDK calls them) only through deliver(...).
// Each login and logout is recorded in CALLS as "login USER PASSWORD" / "logout"; sent messages are kept in SENT.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class JMessageClient {

    public static final int ERROR_USER_NOT_LOGIN = 871300;

    /** Each login and logout the app asked for, in order. */
    public static final List<String> CALLS = new CopyOnWriteArrayList<>();

    /** Each message the app sent, in order. */
    public static final List<Message> SENT = new CopyOnWriteArrayList<>();

    private static final Map<String, Conversation> CONVERSATIONS = new ConcurrentHashMap<>();
    private static final List<Object> RECEIVERS = new CopyOnWriteArrayList<>();

    /** A receiver of the same class registered earlier (a former Application's) is replaced. */
    public static void registerEventReceiver(Object receiver) {
        RECEIVERS.removeIf(r -> r.getClass() == receiver.getClass());
        RECEIVERS.add(receiver);
    }

    /** Hands an event to every registered receiver: onEvent on the calling thread, onEventMainThread on the main looper. */
    public static void deliver(Object event) {
        for (Object receiver : RECEIVERS) {
            for (Method method : receiver.getClass().getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (types.length != 1 || !types[0].isInstance(event)) {
                    continue;
                }
                if (method.getName().equals("onEvent")) {
                    invoke(method, receiver, event);
                } else if (method.getName().equals("onEventMainThread")) {
                    new Handler(Looper.getMainLooper()).post(() -> invoke(method, receiver, event));
                }
            }
        }
    }

    private static void invoke(Method method, Object receiver, Object event) {
        try {
            method.invoke(receiver, event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Conversation getSingleConversation(String username, String appKey) {
        // Creates the conversation when none exists, unlike JMessage, whose getSingleConversation
        // gives null until one has been created.
        return CONVERSATIONS.computeIfAbsent(username + "|" + appKey, key -> new Conversation(ConversationType.single, username, appKey));
    }

    public static Conversation getGroupConversation(long groupId) {
        return CONVERSATIONS.computeIfAbsent("group|" + groupId, key -> new Conversation(ConversationType.group, String.valueOf(groupId), null));
    }

    /**
     * Only recorded: no message is sent and no send-complete callback runs, unlike JMessage.
     */
    public static void sendMessage(Message message) {
        SENT.add(message);
    }

    public static void login(String username, String password, BasicCallback callback) {
        CALLS.add("login " + username + " " + password);
        callback.gotResult(ERROR_USER_NOT_LOGIN, "user not login");
    }

    public static void logout() {
        CALLS.add("logout");
    }

    public static void updateUserAvatar(File avatar, BasicCallback callback) {
        callback.gotResult(ERROR_USER_NOT_LOGIN, "user not login");
    }
}
