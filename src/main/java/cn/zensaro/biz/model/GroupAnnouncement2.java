/*
 * Group announcement model that can be built from explicit values or filled by Gson, with a setter
 * for each field. The publisher is resolved lazily. getPublisher first checks a key through
 * CacheUtils. It then returns a uid-0 placeholder for publisher 0, or the UserInfoManager entry
 * when one is cached. Otherwise it returns a placeholder while a GetUserInfoTask fetches the user.
 * The fetch starts only when connected. The anonymous callback writes its result back into
 * publisherInfo, so getPublisher and that callback share the field.
 */
package cn.zensaro.biz.model;

import cn.zensaro.biz.ConversationCache;
import cn.zensaro.biz.httptask.task.GetUserInfoTask;
import cn.zensaro.biz.cache.UserInfoManager;
import cn.zensaro.biz.utils.CacheUtils;
import log.Logger;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.GroupAnnouncement;
import cn.jpush.im.android.api.model.UserInfo;

public class GroupAnnouncement2 extends GroupAnnouncement {
    /**
     * Key handed to CacheUtils.checkValue at the start of getPublisher, built once in the static
     * block.
     */
    private static final String keyName;
    private static final String TAG;
    /**
     * Holds the user_info JSON object when Gson fills the announcement. getPublisher also stores
     * its placeholder here, and the fetch callback stores the cached user here.
     */
    @Expose
    @SerializedName( value = "user_info" )
    protected AvatarCache publisherInfo;

    static {
        // decodes the obfuscated key
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        if (length <= 1 || length > i) {
            do {
                int j = i;
                while (true) {
                    char c = chars[i];
                    int k = j % 5;
                    chars[i] = (char) (c ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 35 : 9 : 91 : 59 : 105));
                    j++;
                    if (length != 0) {
                        break;
                    }
                    i = length;
                }
                i = j;
            } while (length > i);
        }
        keyName = new String(chars).intern();
        // Returned by getTag, so the anonymous callback can log under this class's name.
        TAG = GroupAnnouncement2.class.getSimpleName();
    }

    /**
     * Sets the inherited fields directly; publisherInfo stays null until getPublisher or Gson
     * fills it.
     */
    public GroupAnnouncement2(long groupID, int announceID, String text, long publisher, long ctime) {
        this.groupID = groupID;
        this.announceID = announceID;
        this.text = text;
        this.publisher = publisher;
        this.ctime = ctime;
    }

    public static String getTag() {
        return TAG;
    }

    public final long getPublisherId() {
        return publisher;
    }

    public final UserInfo getPublisherInfo() {
        return publisherInfo;
    }

    public final void setGroupId(long groupId) {
        groupID = groupId;
    }

    @Override
    public UserInfo getPublisher() {
        // When checkValue rejects the key, null is returned before any cache lookup or fetch.
        if (!CacheUtils.checkValue(keyName, null)) {
            return null;
        }
        // Publisher id 0 never triggers a lookup; a placeholder with uid 0 is created once and
        // then reused.
        if (publisher == 0L) {
            if (publisherInfo == null) {
                publisherInfo = new AvatarCache();
                publisherInfo.setUid(0L);
            }

            return publisherInfo;
        } else {
            // A cached UserInfoManager entry always wins, even over a publisherInfo stored
            // earlier.
            AvatarCache userInfo = UserInfoManager.getInstance().getUser(publisher);
            if (userInfo != null) {
                return userInfo;
            } else {
                // Only the first call with nothing cached starts a fetch; later calls get the
                // stored placeholder until the callback replaces it.
                if (publisherInfo == null) {
                    AvatarCache info = new AvatarCache();
                    info.setUid(publisher);
                    // Offline, a fresh placeholder is returned without storing it, so a call after
                    // reconnecting can still start the fetch.
                    if (!ConversationCache.isConnected()) {
                        return info;
                    }
                    publisherInfo = info;
                    // The task completes later; until then callers receive the placeholder stored
                    // just above.
                    new GetUserInfoTask(publisher, new GetUserInfoCallback() {
                        private static final String logMessage;

                        static {
                            // decodes the obfuscated log message
                            char[] chars = "".toCharArray();
                            int length = chars.length;
                            int i = 0;
                            if (length <= 1 || length > i) {
                                do {
                                    int j = i;
                                    while (true) {
                                        char c = chars[i];
                                        int k = j % 5;
                                        chars[i] = (char) (c ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 99 : 72 : 27 : 101 : 45));
                                        j++;
                                        if (length != 0) {
                                            break;
                                        }
                                        i = length;
                                    }
                                    i = j;
                                } while (length > i);
                            }
                            logMessage = new String(chars).intern();
                        }

                        @Override
                        public final void gotResult(int responseCode, String message, UserInfo info) {
                            // A success code with no user only logs. Every other outcome,
                            // including a failure code, reloads publisherInfo from
                            // UserInfoManager. If the cache still lacks the user, publisherInfo
                            // becomes null again, and the next getPublisher call starts another
                            // fetch.
                            if (responseCode == 0 && info == null) {
                                Logger.info(GroupAnnouncement2.getTag(), logMessage);
                            } else {
                                publisherInfo = UserInfoManager.getInstance().getUser(publisherIdOf(GroupAnnouncement2.this));
                            }
                        }
                    }, true, false, true).execute();
                }

                return publisherInfo;
            }
        }
    }

    /**
     * Static accessor that the anonymous callback uses to read the enclosing announcement's
     * publisher id.
     */
    public static long publisherIdOf(GroupAnnouncement2 announcement) {
        return announcement.publisher;
    }

    public final void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public final void setTopTime(long topTime) {
        this.topTime = topTime;
    }

    public final void setAnnounceId(int announceId) {
        announceID = announceId;
    }

    public final void setPublisher(long publisher) {
        this.publisher = publisher;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setTop(boolean isTop) {
        this.isTop = isTop;
    }

    /**
     * Leaves every field at its default, including publisher 0, which getPublisher treats as the
     * placeholder case.
     */
    public GroupAnnouncement2() {}
}
