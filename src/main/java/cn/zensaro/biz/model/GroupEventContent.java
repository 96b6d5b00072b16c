/*
 * Builds group event notifications with display names resolved through CacheUtils for the affected
 * members. create also resolves names for the wider member set, capped at 300. create refuses
 * empty input by logging a warning and returning null. Every constructor chains to the private
 * one, which fixes the content type to eventNotification. The extra-data constructor leaves all
 * name lists null.
 */
package cn.zensaro.biz.model;

import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.enums.ContentType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GroupEventContent extends EventNotificationContent {
    /**
     * Warning logged by create when the member id list or the user name list is empty.
     */
    private static final String warningMessage;
    private static final String TAG;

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
                    chars[i] = (char) (c ^ (k != 0 ? k != 1 ? k != 2 ? k != 3 ? 112 : 26 : 41 : 73 : 33));
                    j++;
                    if (length != 0) {
                        break;
                    }
                    i = length;
                }
                i = j;
            } while (length > i);
        }
        warningMessage = new String(chars).intern();
        TAG = GroupEventContent.class.getSimpleName();
    }

    /**
     * Setting contentType here means every instance reports eventNotification, whichever public
     * constructor is used.
     */
    private GroupEventContent(long groupID, long operator, EventNotificationType eventNotificationType,
                              List<String> userNames, List<String> userDisplayNames, boolean isContainsMyself) {
        this.groupID = groupID;
        this.operator = operator;
        this.eventNotificationType = eventNotificationType;
        this.userNames = userNames;
        this.userDisplayNames = userDisplayNames;
        this.isContainsMyself = isContainsMyself;
        contentType = ContentType.eventNotification;
    }

    /**
     * Returns a content carrying userNames and the display names for memberIds. For member-added
     * events, or when memberSet is given, it also holds names for the other members, leaving out
     * the operator and the current user.
     */
    public static GroupEventContent create(long groupId, long operator, EventNotificationType type,
                                           List<Long> memberIds, List<String> userNames, Set<Long> memberSet) {
        // Both lists must be non-null and non-empty; if either is empty, a warning is logged and
        // null is returned.
        if (!memberIds.isEmpty() && !userNames.isEmpty()) {
            // For member-added events the new ids join memberSet. A set supplied by the caller is
            // changed in place, and a null one is replaced by a new set holding just these ids.
            if (type == EventNotificationType.group_member_added) {
                if (memberSet == null) {
                    memberSet = new HashSet<>(memberIds);
                } else {
                    memberSet.addAll(memberIds);
                }
            }

            // These names cover only memberIds, the users the event is about, and are independent
            // of the 300 cap below.
            List<String> userDisplayNames = cn.zensaro.biz.utils.CacheUtils.getDisplayNames(groupId, memberIds);
            List<String> otherMemberDisplayNames = null;
            // True when the current user's uid is among the affected ids.
            boolean isContainsMyself = memberIds.contains(cn.zensaro.biz.ConversationCache.getMyUid());

            // memberSet stays null for other event types when the caller passes none, and the
            // other-member names are then null.
            if (memberSet != null) {
                // only the first 300 members are resolved to display names
                List<Long> list;
                // Larger sets keep the first 300 ids in the set's iteration order. For a HashSet
                // that is not id order. With 450 members, 300 ids remain before the removals
                // below.
                if (memberSet.size() > 300) {
                    Long[] memberArray = new Long[memberSet.size()];
                    memberSet.toArray(memberArray);
                    list = new ArrayList<>(Arrays.asList(Arrays.copyOf(memberArray, 300)));
                } else {
                    list = new ArrayList<Long>(memberSet);
                }

                // A long cannot narrow to int, so this boxes to Long and calls remove(Object),
                // dropping the operator's id rather than an index; an absent id leaves the list as
                // is.
                list.remove(operator);
                // The current user is also left out, so the list names only other members, up to
                // 300 minus any removals.
                list.remove(cn.zensaro.biz.ConversationCache.getMyUid());
                otherMemberDisplayNames = cn.zensaro.biz.utils.CacheUtils.getDisplayNames(groupId, list);
            }

            return new GroupEventContent(groupId, operator, type, userNames, userDisplayNames, isContainsMyself, otherMemberDisplayNames);
        } else {
            cn.zensaro.common.log.Logger.warn(TAG, warningMessage);
            return null;
        }
    }

    @Override
    public List<String> getOtherMemberDisplayNames() {
        return otherMemberDisplayNames;
    }

    @Override
    public List<String> getUserDisplayNames() {
        return userDisplayNames;
    }

    /**
     * Chains to the private constructor for the shared fields and content type, then adds the
     * other-member names.
     */
    public GroupEventContent(long groupID, long operator, EventNotificationType type,
                             List<String> userNames, List<String> userDisplayNames, boolean isContainsMyself,
                             List<String> otherMemberDisplayNames) {
        this(groupID, operator, type, userNames, userDisplayNames, isContainsMyself);
        this.otherMemberDisplayNames = otherMemberDisplayNames;
    }

    public final void setCustom(String custom) {
        this.custom = custom;
    }

    /**
     * Event with no name lists and an extra string; all three lists stay null.
     */
    public GroupEventContent(long groupID, long operator, EventNotificationType type, boolean isContainsMyself, String extra) {
        this(groupID, operator, type, null, null, isContainsMyself, null);
        this.extra = extra;
    }
}
