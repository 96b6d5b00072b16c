/*
 * Takes incoming chat messages in three forms: single proto records, sync batches and raw content
 * records. Each is parsed with MessageParser, a media download is started when the content carries
 * media, and the message then goes to a delivery step that either queues it or prepares it.
 * Preparation fetches missing user or group info, stamps the conversation with server time, posts
 * a message event on the EventBus and, for received messages with notify set, posts a system
 * notification. A shared running flag and SyncQueue tie this together: while stopped, delivered
 * messages wait in the queue and start() drains them on a new thread. When a download starts,
 * MediaDownloadCallback resumes delivery for that message once it finishes.
 */
package cn.zensaro.biz.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.zensaro.core.task.Router;
import cn.zensaro.core.task.TaskResult;
import log.Logger;
import cn.zensaro.core.event.EventBus;
import cn.zensaro.util.SyncQueue;
import cn.zensaro.biz.ConversationCache;
import cn.zensaro.biz.ClientContext;
import cn.zensaro.biz.cache.ConversationStore;
import cn.zensaro.biz.cache.GroupCache;
import cn.zensaro.biz.cache.UserInfoManager;
import cn.zensaro.biz.download.MediaDownloader;
import cn.zensaro.biz.model.BizMessage;
import cn.zensaro.biz.model.Conversation;
import cn.zensaro.biz.model.GroupInfo2;
import cn.zensaro.biz.model.UserInfo2;
import cn.zensaro.biz.proto.parser.message.MessageParser;
import cn.zensaro.biz.util.CacheUtils;
import cn.zensaro.biz.httptask.task.GetGroupInfoTask;
import cn.zensaro.biz.httptask.task.GetGroupMembersTask;
import cn.zensaro.biz.httptask.task.GetUserInfoTask;
import cn.zensaro.biz.proto.MessageProtos2;
import cn.zensaro.biz.proto.ProtoMessages;
import cn.zensaro.biz.proto.ProtoMessages4;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.CompoundContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.event.MessageBaseEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.GroupBasicInfo;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.helpers.IMReceiver;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide singleton reached through getInstance(). Its methods are called from task
 * executors, the drain thread and download callbacks, so the running flag is atomic and all
 * mutable delivery state lives in the queue.
 */
public final class MessageNotifier {

    /**
     * Decoded text indexed by position, used as log tags and log text, feature keys for
     * CacheUtils, intent extra keys, a format pattern, resource names and the class and method
     * names resolved by reflection.
     */
    private static final String[] strings;

    // the string table is stored XOR-encoded and decoded once when the class loads
    static {
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", ""
        };
        strings = new String[encoded.length];
        // Each entry is decoded character by character, with position modulo 5 choosing one of
        // five key values. intern() makes equal decoded strings share one instance.
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            int position = 0;
            do {
                int slot = position % 5;
                chars[position] = (char) (chars[position]
                        ^ (slot == 0 ? 5 : slot == 1 ? 75 : slot == 2 ? 21 : slot == 3 ? 125 : 101));
                position++;
            } while (position < chars.length);
            strings[index] = new String(chars).intern();
        }
    }

    /**
     * True between start() and stop(). deliverMessage reads it to choose between queuing and
     * immediate preparation, and it is atomic so a change made on one thread is seen by the
     * others.
     */
    private AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Created lazily under the class lock in getInstance() and never reset, so stop() and start()
     * act on the same object.
     */
    private static MessageNotifier instance = null;

    /**
     * Looked up once in the constructor using the service name from the table, then shared by
     * cancel, cancelAll and notify calls and by reflective channel registration.
     */
    private NotificationManager notificationManager;
    /**
     * Wall-clock time in milliseconds of the last notification that kept its sound, vibrate and
     * light flags. Notifications within 5000 ms of it are posted with a setting of 0.
     */
    private long lastNotifyTime = 0;

    /**
     * Holds PendingMessage objects delivered while not running. start() drains it on a new thread
     * and stop() clears it, so anything still queued at stop is dropped and never prepared.
     */
    private SyncQueue messageQueue = new SyncQueue();

    private MessageNotifier() {
        // ClientContext.context must already be set when getInstance() is first called, or this
        // lookup fails.
        notificationManager = (NotificationManager) ClientContext.context
                .getSystemService(strings[9]);
    }

    /**
     * Synchronized so two threads making the first call at once still create only one instance.
     */
    public static synchronized MessageNotifier getInstance() {
        if (instance == null) {
            instance = new MessageNotifier();
        }

        return instance;
    }


    /**
     * cancelAll removes every notification this app has posted through the manager, not only
     * message ones, and the queue is emptied after the flag is cleared.
     */
    public void stop() {
        notificationManager.cancelAll();

        running.set(false);
        messageQueue.clear();
    }

    /**
     * Each call sets the flag and starts a fresh drain thread, even when the queue is empty or a
     * drain is already running.
     */
    public void start() {
        running.set(true);

        if (running.get()) {
            Logger.debug(strings[4], strings[18] + messageQueue.count);

            // The drain runs off the caller's thread so a long backlog of queued messages does not
            // block start().
            new Thread(new Runnable() {
                private static final String[] strings;

                static {
                    // Same per-character decoding as the outer table, with its own five-value
                    // cycle, run once when this nested class loads.
                    String[] encoded = {"", ""};
                    strings = new String[encoded.length];
                    for (int index = 0; index < encoded.length; index++) {
                        char[] chars = encoded[index].toCharArray();
                        int position = 0;
                        do {
                            int slot = position % 5;
                            chars[position] = (char) (chars[position]
                                    ^ (slot == 0 ? 49 : slot == 1 ? 8 : slot == 2 ? 30 : slot == 3 ? 90 : 105));
                            position++;
                        } while (position < chars.length);
                        strings[index] = new String(chars).intern();
                    }
                }

                @Override
                public void run() {
                    // The loop ends as soon as the queue reports no items, and the thread then
                    // exits.
                    while (messageQueue.hasItems()) {
                        Logger.debug(strings[0], strings[1] + messageQueue.count);
                        // messages queued while the notifier was not running
                        PendingMessage pending = (PendingMessage) messageQueue.dequeue();
                        // prepareMessage is called directly instead of deliverMessage, so a
                        // message taken from the queue is not put back into it even if stop() has
                        // cleared the flag meanwhile.
                        prepareMessage(pending.message, pending.notify, pending.saveToConversation);
                    }
                }
            }).start();
        }
    }

    /**
     * Keeps a message with the notify and save flags it was delivered with, so a queued message is
     * later prepared exactly as it would have been at delivery time.
     */
    public final class PendingMessage {
        public BizMessage message;
        boolean notify;
        boolean saveToConversation;

        public PendingMessage(BizMessage message, boolean notify, boolean saveToConversation) {
            this.message = message;
            this.notify = notify;
            this.saveToConversation = saveToConversation;
        }
    }


    /**
     * Returns null only when the feature check fails. Otherwise returns the parsed message at
     * once, even if its media download and delivery are still pending; retry is passed through to
     * the parser.
     */
    public final BizMessage receiveMessage(ProtoMessages.QuadRecord record, boolean notify, boolean saveToConversation, int retry) {
        if (!CacheUtils.isEnabled(strings[17])) {
            Logger.fatal(strings[4], strings[15]);
            return null;
        }

        // The payload is decoded as UTF-8 only for the debug log; parsing below reads the record
        // itself.
        String str = record.getPayload().toStringUtf8();
        Logger.debug(strings[4], strings[16] + str);

        BizMessage message = (BizMessage) MessageParser.parse(record, retry);
        // When this returns true a download has started and MediaDownloadCallback will deliver the
        // message, so delivering here as well would prepare it twice.
        boolean downLoad = autoDownloadMedia(message, notify, saveToConversation, false);
        if (!downLoad) {
            deliverMessage(message, notify, saveToConversation);
        }

        return message;
    }

    /**
     * Runs receiveMessage on TaskResult's executor with notify and save both on and retry 0. The
     * returned message is ignored by the caller.
     */
    public final void receiveAsync(final ProtoMessages.QuadRecord record) {
        TaskResult.submit(new Callable<Object>() {

            public Object call() {
                return receiveMessage(record, true, true, 0);
            }
        });
    }

    /**
     * Uses the same key as buildAndShowNotification, the hash of target ID followed by app key, so
     * only a matching pair removes that conversation's notification.
     */
    public final void cancelNotification(String targetId, String targetAppKey) {
        if ((targetId != null) && (targetAppKey != null)) {
            notificationManager.cancel((targetId + targetAppKey).hashCode());
        }
    }

    /**
     * Parses a batch through MessageParser.sync, then in a continuation starts downloads or
     * delivery for its messages. The TaskResult holds the whole parsed collection, or null when
     * the feature check fails or parsing yields null.
     */
    public final TaskResult<Collection<BizMessage>> syncMessages(final long id,
            List<MessageProtos2.Item3> messageList,
            Map<Long, ProtoMessages4.Item2> groupInfos,
            final Collection<Long> ids, Collection<Long> infos) {
        if ((!CacheUtils.isEnabled(strings[20]))) {
            Logger.fatal(strings[4], strings[19]);
            return TaskResult.of(null);
        } else {
            return MessageParser.sync(id, messageList, groupInfos, ids, infos)
                    .then(new Router() {
                        @Override
                        public Object then(TaskResult result) throws Exception {
                            List<BizMessage> msgs = (List<BizMessage>) result.getResult();
                            BizMessage message = null;
                            if (msgs == null) {
                                return null;
                            }

                            Object[] messageArr = msgs.toArray();
                            // An empty ids collection turns userLogin off, and then nothing in the
                            // batch is delivered or notified.
                            boolean userLogin = true;
                            if (ids.isEmpty()) {
                                userLogin = false;
                            }

                            int size = messageArr.length;
                            for (int i = 0; i < size; i++) {
                                BizMessage msg = (BizMessage) messageArr[i];

                                // Tracks the last message so far whose options ask for a
                                // notification. It stays null when none do, and it is the one
                                // delivered when the last item is reached.
                                if (msg.getNotificationOptions().isShowNotification()) {
                                    message = msg;
                                }

                                // Only the newest 20 items of a large batch get a download. With
                                // 25 items, 25 - 20 = 5 > i skips i from 0 to 4, while i from 5 to
                                // 24 are downloaded if their content asks for it; batches of 20 or
                                // fewer skip only by content.
                                boolean skipDownload = (size > 20 && size - 20 > i) || !msg.getContent().needAutoDownloadWhenRecv();
                                boolean lastItem = size - 1 == i;
                                if (!skipDownload) {
                                    // The notify flag is on only for the last item when userLogin
                                    // holds. autoDownloadMediaFor turns saving off, so the
                                    // callback's delivery can at most notify.
                                    autoDownloadMediaFor(MessageNotifier.this, msg, userLogin && lastItem);
                                } else if (userLogin && lastItem) {
                                    // current item is the last unread message
                                    deliverMessageFor(MessageNotifier.this, message, true, false);
                                }
                            }

                            // Returns the complete parsed collection, including messages that were
                            // neither downloaded nor delivered.
                            return (Collection<BizMessage>) result.getResult();
                        }
                    });
        }
    }


    /**
     * Handles one raw record on TaskResult's executor with notify on; the result is discarded.
     */
    public final void processAsync(final MessageProtos2.Item3 messageRecord, final int retry) {
        TaskResult.submit(new Callable<BizMessage>() {
            @Override
            public BizMessage call() {
                return MessageNotifier.processRawMessageFor(MessageNotifier.this,
                        messageRecord, true, retry);
            }
        });
    }


    /**
     * Same flow as receiveMessage for a content record, except saving is always on. Returns null
     * when the feature check fails or parsing returns null.
     */
    private BizMessage processRawMessage(MessageProtos2.Item3 record, boolean notify,
            int retry) {
        if (!CacheUtils.isEnabled(strings[1])) {
            Logger.fatal(strings[4], strings[3]);
            return null;
        }

        MessageProtos2.ContentMessage contentMessage = record.getInfo();
        Logger.debug(strings[4], strings[5]
                + contentMessage.getHeader().toStringUtf8());
        Logger.debug(strings[4], strings[0]
                + record.getExtra().getMessageId() + strings[2]
                + record.getExtra().getMessageType() + strings[6]
                + record.getExtra().getCreateTime());

        BizMessage message = (BizMessage) MessageParser.parse(record, retry);
        // A null parse result must stop here, because autoDownloadMedia reads the message's
        // content without a check.
        if (message == null) {
            return message;
        }
        boolean downLoad = autoDownloadMedia(message, notify, true, false);
        if (!downLoad) {
            deliverMessage(message, notify, true);
        }

        return message;
    }

    /**
     * Decides whether a notification may be shown, builds title, text and click intent, sets up
     * sound, vibrate and light options and posts it. In debug mode nothing is shown at all.
     */
    private void buildAndShowNotification(BizMessage message) {
        if (ClientContext.debug) {
            Logger.debug(strings[4], strings[35]);
            return;
        }
        boolean isMessageReceived = false;
        // Global do-not-disturb applies when the notify mode equals 1.
        boolean isDoNotDisturbOn = 1 == ConversationCache.getNotifyMode();
        String targetInfoStr = "";
        boolean doNotDisturbFromServer = false;
        // Single chats key on target ID plus app key and read the user's noDisturb; groups key on
        // target ID alone and read the group's. The casts assume target info matches the
        // conversation type.
        if (ConversationType.single == message.getTargetType()) {
            targetInfoStr = message.getTargetID() + message.getTargetAppKey();
            doNotDisturbFromServer = 1 == ((UserInfo) message.getTargetInfo()).getNoDisturb();
        } else {
            targetInfoStr = message.getTargetID();
            doNotDisturbFromServer = 1 == ((GroupInfo) message.getTargetInfo()).getNoDisturb();
        }
        // A message with no notification options is treated as wanting a notification.
        boolean showNotification = (message.getNotificationOptions() != null) ? message.getNotificationOptions().isShowNotification() : true;
        // A key equal to ClientContext.currentUserKey suppresses the notification.
        boolean currentUserKey = targetInfoStr.equals(ClientContext.currentUserKey);
        // The top bit of the notify flags, which is the int sign bit, also suppresses it.
        isMessageReceived = (ConversationCache.getNotifyFlags() & 0x80000000) != 0;

        // isMessageReceived is reused as the final decision: a notification goes out only when
        // neither do-not-disturb is on, the options allow it, the key does not match and the top
        // bit is clear.
        if ((!isDoNotDisturbOn && !doNotDisturbFromServer) && showNotification && !currentUserKey && !isMessageReceived) {
            isMessageReceived = true;
        } else {
            isMessageReceived = false;
        }

        if (isMessageReceived) {
            long timeStamp = System.currentTimeMillis();
            int notificationSetting = ConversationCache.getNotifyFlags();
            // Throttles alert effects, not the notification itself. Posting at 10000 ms stores
            // 10000 and keeps the flags; one at 13000 is 3000 apart, so it gets setting 0 and the
            // stored time is kept; one at 15500 is 5500 apart and alerts again. abs() also covers
            // a clock moved backwards.
            if (Math.abs(timeStamp - lastNotifyTime) < 5000) {
                notificationSetting = 0;
            } else {
                lastNotifyTime = timeStamp;
            }

            Notification notification = null;
            // Without a conversation nothing is built, notification stays null and the final post
            // is skipped.
            Conversation conversation = ConversationStore.getInstance().getConversation(message.getTargetType(), message.getTargetID(), message.getTargetAppKey());
            if (conversation == null) {
                Logger.error(strings[4], strings[36]);
            } else {
                String senderName = "";

                int unReadMessageCount = conversation.getUnReadMsgCnt();
                UserInfo2 senderUserInfo = (UserInfo2) message.getFromUser();
                String senderDisplayName = message.getFromName();
                // Sender name order: fromName when fromFlag is 1, else the cached note name, else
                // display name or sender ID when fromName is empty, else fromName.
                if (!TextUtils.isEmpty(senderDisplayName) && message.getFromFlag().intValue() == 1) {
                    senderName = senderDisplayName;
                } else if (senderUserInfo != null && !TextUtils.isEmpty(senderUserInfo.getNotename())) {
                    senderName = senderUserInfo.getNotename();
                } else if (TextUtils.isEmpty(senderDisplayName)) {
                    if (senderUserInfo != null) {
                        senderName = senderUserInfo.getDisplayName(false);
                    } else {
                        senderName = message.getFromID();
                    }
                } else {
                    senderName = senderDisplayName;
                }


                String title = "";
                // The count suffix is added only when more than one message is unread, formatted
                // under Locale.CHINA with the unread count.
                if (unReadMessageCount > 1) {
                    title = String.format(Locale.CHINA, strings[34], unReadMessageCount);
                }
                String notifyTitle = senderName + title;
                // Group titles use the group name, then the conversation title, then a fixed
                // string from the table, each followed by the same count suffix.
                if (ConversationType.group == conversation.getType()) {
                    GroupBasicInfo groupInfo = (GroupInfo2) conversation.getTargetInfo();
                    if ((groupInfo != null) && (!TextUtils.isEmpty(groupInfo.getGroupName()))) {
                        notifyTitle = groupInfo.getGroupName();
                    } else if (!TextUtils.isEmpty(conversation.getTitle())) {
                        notifyTitle = conversation.getTitle();
                    } else {
                        notifyTitle = strings[25];
                    }
                    notifyTitle = notifyTitle + title;
                }

                String contentText = "";
                String tickerStr = "";

                // Prompt content shows its prompt text alone, without the at-prefix or sender
                // name.
                if (ContentType.prompt == message.getContentType()) {
                    PromptContent promptContent = (PromptContent) message.getContent();
                    contentText = promptContent.getPromptText();
                    tickerStr = contentText;
                } else {
                    // Default text is prefix, sender name and a per-type string; when both at-me
                    // and at-all hold, the at-all prefix wins because it is assigned last.
                    if (message.getNotificationOptions() == null || !message.getNotificationOptions().isCustomNotficationEnabled()) {
                        String notificationPrefix = "";
                        if (message.isAtMe()) {
                            notificationPrefix = strings[42];
                        }
                        if (message.isAtAll()) {
                            notificationPrefix = strings[51];
                        }
                        String notificationContent = notificationPrefix + senderName;
                        switch (message.getContentType()) {
                            case text:
                                // Only text messages include the message body itself; the other
                                // cases show a fixed per-type string.
                                TextContent contentx = (TextContent) message.getContent();
                                contentText = notificationContent + contentx.getText();
                                tickerStr = contentText;
                                break;
                            case image:
                                contentText = notificationContent + strings[43];
                                tickerStr = notificationContent + strings[30];
                                break;
                            case voice:
                                contentText = notificationContent + strings[26];
                                tickerStr = notificationContent + strings[23];
                                break;
                            case custom:
                                contentText = notificationContent + strings[38];
                                tickerStr = notificationContent + strings[29];
                                break;
                            case file:
                                contentText = notificationContent + strings[45];
                                tickerStr = notificationContent + strings[44];
                                break;
                            case location:
                                contentText = notificationContent + strings[46];
                                tickerStr = notificationContent + strings[48];
                                break;
                            case video:
                                contentText = notificationContent + strings[58];
                                tickerStr = notificationContent + strings[52];
                                break;
                            // Content types not listed get a generic text, sharing the custom
                            // type's ticker string.
                            default:
                                contentText = notificationContent + strings[22];
                                tickerStr = notificationContent + strings[29];
                        }
                    } else {
                        // With custom notifications on, title, at-prefix and text all come from
                        // the options, and the sender name is not used.
                        notifyTitle = message.getNotificationOptions().getNotificationTitle();
                        String notificationPrefix = "";
                        if ((message.isAtMe()) || (message.isAtAll())) {
                            notificationPrefix = notificationPrefix + message.getNotificationOptions().getNotificationAtPrefix();
                        }
                        Logger.debug(strings[4], strings[53] + message.isAtMe() + strings[59] + message.isAtAll() + strings[50] + message.getNotificationOptions().getNotificationAtPrefix());
                        contentText = notificationPrefix + message.getNotificationOptions().getNotificationText();
                        Logger.debug(strings[4], strings[27] + contentText);
                        tickerStr = contentText;
                    }
                }
                ApplicationInfo applicationInfo = ClientContext.context.getApplicationInfo();


                // A click broadcasts to IMReceiver, with the app's package name as category,
                // carrying target ID, app key, conversation type and server message ID as extras.
                Intent intent = new Intent(ClientContext.context, IMReceiver.class);
                intent.addCategory(ClientContext.context.getPackageName());
                intent.putExtra(strings[24], strings[31]);
                intent.putExtra(strings[33], message.getTargetID());
                intent.putExtra(strings[37], message.getTargetAppKey());
                intent.putExtra(strings[49], conversation.getType().toString());
                intent.putExtra(strings[41], message.getServerMessageId());

                // The request code is the same hash as the notification ID, and
                // FLAG_UPDATE_CURRENT makes a newer notification for the same conversation replace
                // the extras of the existing PendingIntent instead of keeping stale ones.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(ClientContext.context, (message.getTargetID() + message.getTargetAppKey()).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

                int sdkVersion = Build.VERSION.SDK_INT;

                // getIdentifier returns 0 when the app has no resource of that name and type, and
                // the app icon is used then.
                int notifyIcon = ClientContext.context.getResources().getIdentifier(strings[56], strings[40], ClientContext.context.getPackageName());
                int smallIcon = notifyIcon != 0 ? notifyIcon : applicationInfo.icon;
                Notification.Builder builder = new Notification.Builder(ClientContext.context)
                        .setContentTitle(notifyTitle)
                        .setContentText(contentText)
                        .setTicker(tickerStr)
                        .setSmallIcon(smallIcon)
                        .setLargeIcon(BitmapFactory.decodeResource(ClientContext.context.getResources(), applicationInfo.icon))
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

                // Channel ID and name end with notificationSetting, so each flag combination,
                // including the throttled 0, gets its own channel. This matters because an app
                // cannot change a channel's sound or vibration after creating it.
                String channelId = strings[28] + notificationSetting;
                String channelName = strings[57] + notificationSetting;
                // Channels are used only when both the device and the app's target SDK are Android
                // O or newer. Class, constructor and methods are resolved by name at run time; any
                // failure is printed, and the notification is still built without a channel.
                if (sdkVersion >= Build.VERSION_CODES.O && ClientContext.context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O) {
                    try {
                        Class<?> notificationChannelClass = Class.forName(strings[55]);
                        Object notificationChannel = notificationChannelClass.getConstructor(String.class, CharSequence.class, int.class).newInstance(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                        // Bit 0x2 and bit 0x4 feed the two boolean setters, and a clear 0x1 bit
                        // sets the channel sound to null; the legacy branch below reads the same
                        // bits as vibrate, lights and sound.
                        notificationChannelClass.getMethod(strings[21], Boolean.TYPE).invoke(notificationChannel, ((notificationSetting & 0x00000002) != 0));
                        notificationChannelClass.getMethod(strings[39], Boolean.TYPE).invoke(notificationChannel, ((notificationSetting & 0x00000004) != 0));
                        if ((notificationSetting & 0x00000001) == 0) {
                            notificationChannelClass.getMethod(strings[47], Uri.class, AudioAttributes.class).invoke(notificationChannel, null, null);
                        }
                        // The channel is registered and its ID set on the builder before build(),
                        // so the built notification refers to an existing channel.
                        notificationManager.getClass().getMethod(strings[32], notificationChannelClass).invoke(notificationManager, notificationChannel);
                        builder.getClass().getMethod(strings[54], String.class).invoke(builder, channelId);
                    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | ClassNotFoundException | InstantiationException exception) {
                        exception.printStackTrace();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                int notifyVersion = Build.VERSION.SDK_INT;
                notification = builder.build();
                // On older devices or targets the same bits set default sound, vibrate and lights
                // directly on the built notification.
                if (notifyVersion < Build.VERSION_CODES.O || ClientContext.context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.O) {
                    if ((notificationSetting & 0x00000001) != 0) {
                        notification.defaults |= Notification.DEFAULT_SOUND;
                    }
                    if ((notificationSetting & 0x00000002) != 0) {
                        notification.defaults |= Notification.DEFAULT_VIBRATE;
                    }
                    if ((notificationSetting & 0x00000004) != 0) {
                        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
                        notification.defaults |= Notification.DEFAULT_LIGHTS;
                    }
                }
            }
            // Posting also needs a nonzero notify interval. The ID is the conversation hash, so a
            // newer notification replaces the earlier one instead of stacking.
            if (notification != null && ConversationCache.getNotifyInterval() != 0L) {
                int messageId = (message.getTargetID() + message.getTargetAppKey()).hashCode();
                notificationManager.notify(messageId, notification);
            }

        }
    }

    /**
     * Public entry that skips the notify and direction checks of prepareMessage; a null message is
     * ignored.
     */
    public final void showNotification(BizMessage message) {
        if (message != null) {
            buildAndShowNotification(message);
        }
    }


    /**
     * While stopped the message and flags are queued for start(); while running the message is
     * prepared on the calling thread.
     */
    private void deliverMessage(BizMessage message, boolean notify, boolean saveToConversation) {
        if (!this.running.get()) {
            Logger.debug(strings[4], strings[8] + this.messageQueue.count);
            this.messageQueue.enqueue(new PendingMessage(message, notify, saveToConversation));
        } else {
            Logger.debug(strings[4], strings[7]);
            prepareMessage(message, notify, saveToConversation);
        }
    }

    /**
     * Steps run in a fixed order: drop null messages and unknown conversations, fetch missing
     * target info, save and post the event, then notify.
     */
    private void prepareMessage(BizMessage message, boolean notify, boolean saveToConversation) {
        if (message == null) {
            Logger.warn(strings[4], strings[13]);
            return;
        }
        Conversation conversation = ConversationStore.getInstance().getConversation(message.getTargetType(), message.getTargetID(), message.getTargetAppKey());
        if (conversation == null) {
            Logger.debug(strings[4], strings[11]);
            return;
        }
        switch (conversation.getType()) {
            case single:
                UserInfoManager userInfoManager = UserInfoManager.getInstance();
                // The fetch is fired without waiting, so a notification built below may still lack
                // this user's cached info.
                UserInfo targetUserInfo = userInfoManager.getUserByAppKey(conversation.getTargetId(), conversation.getTargetAppKey());
                if (targetUserInfo == null) {
                    GetUserInfoTask getUserInfoTask = new GetUserInfoTask(conversation.getTargetId(), conversation.getTargetAppKey(), null, false, false, true);
                    getUserInfoTask.execute();
                }
                break;
            case group:
                long conversationGroupId = 0;
                try {
                    // Group IDs are stored as strings; a non-numeric one is logged and ends
                    // preparation, skipping save and notification too.
                    conversationGroupId = Long.parseLong(conversation.getTargetId());
                } catch (NumberFormatException exception) {
                    Logger.severe(strings[4], strings[10]);
                    return;
                }
                GroupInfo2 groupInfo = GroupCache.getInstance()
                        .getGroup(conversationGroupId);
                // A missing group triggers a group info fetch; a cached group with an empty member
                // list triggers a member fetch instead.
                if (groupInfo == null) {
                    GetGroupInfoTask getGroupInfoTask =
                            new GetGroupInfoTask(conversationGroupId, null, false, false);
                    getGroupInfoTask.execute();
                } else if (groupInfo.getMembers().isEmpty()) {
                    GetGroupMembersTask getGroupMembersTask =
                            new GetGroupMembersTask(conversationGroupId, false, true);
                    getGroupMembersTask.execute();
                }
        }
        // Other conversation types fall through to this step with no info fetch.
        if (saveToConversation) {
            UserInfo senderUserInfo = message.getFromUser();
            // Sender info is refetched only when the message carries a newer modification time
            // than the cached user.
            if ((senderUserInfo != null) && (message.getSenderUserInfoMTime() > senderUserInfo.getmTime())) {
                Logger.debug(strings[4], strings[14]);
                new GetUserInfoTask(senderUserInfo.getUserID(), null, true, false, false).execute();
            }

            // Advances the conversation's server-side position using the server message ID and
            // creation time before listeners get the event.
            conversation.updateServerTime(message.getServerMessageId().longValue(), message.getCreateTime());
            postEvent(0, strings[12], message);
        }
        // Only messages in the receive direction can notify, so messages sent by this account
        // never do.
        if ((notify) && (MessageDirect.receive == message.getDirect()))
            buildAndShowNotification(message);
    }

    /**
     * Carries a message and its two flags through an asynchronous media download, then hands the
     * message back to delivery.
     */
    public final class MediaDownloadCallback extends DownloadCompletionCallback {
        private static final String[] strings;
        private BizMessage message;
        private boolean notify;
        private boolean saveToConversation;

        static {
            String[] encoded = {"", ""};
            strings = new String[encoded.length];
            for (int index = 0; index < encoded.length; index++) {
                char[] chars = encoded[index].toCharArray();
                int position = 0;
                do {
                    int slot = position % 5;
                    chars[position] = (char) (chars[position]
                            ^ (slot == 0 ? 95 : slot == 1 ? 100 : slot == 2 ? 63 : slot == 3 ? 81 : 119));
                    position++;
                } while (position < chars.length);
                strings[index] = new String(chars).intern();
            }
        }

        public MediaDownloadCallback(BizMessage message, boolean notify, boolean saveToConversation) {
            super(false);
            this.message = message;
            this.notify = notify;
            this.saveToConversation = saveToConversation;
        }

        @Override
        public void onComplete(int status, String desc, File file) {
            String targetID = this.message.getTargetID();
            ConversationType targetType = this.message.getTargetType();

            Conversation conversation = ConversationStore.getInstance().getConversation(targetType, targetID, this.message.getTargetAppKey());

            // With no conversation the message is logged and never delivered.
            if (conversation == null) {
                Logger.error(strings[0], strings[1]);
                return;
            }

            // Compound content gets no path or status update here and goes straight to delivery.
            if (!(this.message.getContent() instanceof CompoundContent)) {
                MessageStatus receiveStatus = MessageStatus.receive_success;
                // status 0 means the media file was downloaded
                if (status == 0) {
                    // Image downloads set the local thumbnail path and voice downloads the local
                    // path; other types are added unchanged.
                    switch (this.message.getContentType()) {
                        case image:
                            ((ImageContent) this.message.getContent()).setLocalThumbnailPath(file.getAbsolutePath());
                            break;
                        case voice:
                            ((VoiceContent) this.message.getContent()).setLocalPath(file.getAbsolutePath());
                    }

                    // The message is added to the conversation only after a successful download.
                    conversation.addMessage(this.message, this.message.getContent());
                } else {
                    receiveStatus = MessageStatus.receive_fail;
                }

                // Status is updated only for received messages, with success or failure from the
                // download result.
                if (MessageDirect.receive == this.message.getDirect()) {
                    conversation.updateStatus(this.message, receiveStatus);
                }
            }

            // Delivery happens whether or not the download worked, so a failed media message can
            // still be saved and notified.
            MessageNotifier.deliverMessageFor(MessageNotifier.this, this.message, this.notify, this.saveToConversation);
        }
    }

    /**
     * Static forwarder that lets callers outside this class run the private prepareMessage.
     */
    public static void prepareMessageFor(MessageNotifier messageNotifier, BizMessage message, boolean notify, boolean saveToConversation) {
        messageNotifier.prepareMessage(message, notify, saveToConversation);
    }

    public static void deliverMessageFor(MessageNotifier messageNotifier, BizMessage message, boolean notify, boolean saveToConversation) {
        messageNotifier.deliverMessage(message, notify, saveToConversation);
    }

    public static BizMessage processRawMessageFor(MessageNotifier messageNotifier, MessageProtos2.Item3 messageRecord, boolean notify, int retry) {
        return messageNotifier.processRawMessage(messageRecord, notify, retry);
    }

    /**
     * Returns true when a download was started for image, voice or compound content, in which case
     * the callback delivers the message; false means the caller must deliver it. Images pass width
     * and height to the downloader.
     */
    private boolean autoDownloadMedia(BizMessage message, boolean notify, boolean saveToConversation, boolean calledFromDispatcher) {
        boolean hasMedia = true;

        MediaDownloader downloader = new MediaDownloader();
        MediaDownloadCallback callback = new MediaDownloadCallback(message, notify, saveToConversation);
        if ((message.getContent() instanceof ImageContent)) {
            ImageContent content = (ImageContent) message.getContent();
            downloader.download(message, content.getWidth(), content.getHeight(), content.getMediaID(), callback, calledFromDispatcher);
        } else if ((message.getContent() instanceof VoiceContent)) {
            downloader.download(message, ((VoiceContent) message.getContent()).getMediaID(), callback, calledFromDispatcher);
        } else if ((message.getContent() instanceof CompoundContent)) {
            CompoundContent content = (CompoundContent) message.getContent();
            content.autoDownloadWhenMsgReceived(message, callback);
        } else {
            hasMedia = false;
        }

        return hasMedia;
    }

    /**
     * Sync path entry: saving is always off, and the final argument marks the call as coming from
     * the dispatcher.
     */
    public static boolean autoDownloadMediaFor(MessageNotifier messageNotifier, BizMessage message, boolean notify) {
        return messageNotifier.autoDownloadMedia(message, notify, false, true);
    }

    /**
     * Chatroom messages are wrapped in a single-item list in a ChatRoomMessageEvent; all others,
     * including a null message, go out as a MessageEvent.
     */
    public static void postEvent(int eventType, String exceptionMessage, Message message) {
        MessageBaseEvent messageEvent;

        if ((null != message) && (ConversationType.chatroom == message.getTargetType()))
            messageEvent =
                    new ChatRoomMessageEvent(eventType, exceptionMessage, Collections.singletonList(message));
        else {
            messageEvent = new MessageEvent(eventType, exceptionMessage, message);
        }

        EventBus eb = EventBus.getInstance();
        eb.post(messageEvent);
    }

    /**
     * Returns the live queue itself, so callers can see or change pending messages.
     */
    public static SyncQueue getQueue(MessageNotifier messageNotifier) {
        return messageNotifier.messageQueue;
    }
}
