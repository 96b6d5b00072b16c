/*
 * Keeps an in-memory map from group ID to GroupInfo2 in front of persistent stores, and routes
 * each group edit to a store first. The cached object is patched only when the store reports
 * success. getGroup fills the map lazily from GroupInfoStore. The owner, member, nickname and
 * settings methods write through GroupStateStore or GroupInfoStore and then adjust the cached copy
 * if one is present, so an uncached group simply picks up the change when it is next loaded. The
 * static announcement and flag helpers talk to GroupDataStore directly and never touch the map,
 * while member additions and replacements also recompute the group conversation's title through
 * ConversationCache.
 */
package cn.zensaro.biz.cache;

import android.content.ContentValues;
import android.text.TextUtils;

import cn.zensaro.biz.UserSession;
import cn.zensaro.biz.model.GroupAnnouncement2;
import cn.zensaro.biz.model.GroupInfo2;
import cn.zensaro.biz.model.GroupMember;
import cn.zensaro.biz.store.GroupDataStore;
import cn.zensaro.biz.store.GroupInfoStore;
import cn.zensaro.biz.store.GroupStateStore;
import log.Logger;
import cn.zensaro.util.cache.Cache;
import cn.zensaro.util.cache.impl.MemoryCache;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupAnnouncement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class GroupCache {
    /**
     * Filled by the static initializer at class load: index 0 is the debug message in
     * updateConversationTitle, and indices 1 through 11 serve as ContentValues keys in the update
     * methods.
     */
    private static final String[] strings;
    private static final String logTag = GroupCache.class.getSimpleName();
    private static GroupCache instance = null;
    /**
     * Keyed by group ID. Only getGroup puts entries and only clearCache removes them, so the
     * update methods mutate cached objects in place instead of replacing them.
     */
    private Cache<Long, GroupInfo2> groupCache = new MemoryCache<>();

    /**
     * The static synchronized method and the inner block lock the same monitor, GroupCache.class,
     * so the nested lock is reentrant and creation happens at most once.
     */
    public static synchronized GroupCache getInstance() {
        GroupCache groupCache;
        synchronized (GroupCache.class) {
            if (instance == null) {
                instance = new GroupCache();
            }
            groupCache = instance;
        }
        return groupCache;
    }

    private GroupCache() {
    }

    public final void clearCache() {
        this.groupCache.clear();
    }

    /**
     * True when either the member list or the member details for the group are absent from
     * GroupStateStore; the details check runs only when the members check passes.
     */
    public static boolean needsRefresh(long groupId) {
        return !GroupStateStore.hasMembers(groupId) || !GroupStateStore.hasMemberDetails(groupId);
    }

    private GroupInfo2 getCachedGroup(long groupId) {
        return (GroupInfo2) this.groupCache.get(Long.valueOf(groupId));
    }

    /**
     * Reads GroupDataStore, the same store the announcement helpers read and write, not the
     * in-memory map.
     */
    public static boolean isMissing(long groupId) {
        boolean exists = GroupDataStore.exists(groupId);
        return !exists;
    }

    /**
     * Synchronized on the instance, so concurrent getGroup calls on a cold entry load it once. A
     * null from the store is not cached, so a missing group is looked up again on every call, and
     * the entry is keyed by the loaded group's own ID rather than the argument.
     */
    public final synchronized GroupInfo2 getGroup(long groupId) {
        GroupInfo2 group = getCachedGroup(groupId);
        if (group == null) {
            group = GroupInfoStore.loadGroup(groupId);
            if (group != null) {
                this.groupCache.put(Long.valueOf(group.getGroupID()), group);
            }
        }
        return group;
    }

    public static void deleteGroup(long groupId) {
        GroupDataStore.delete(groupId);
    }

    public static List<GroupAnnouncement2> getAnnouncementRecords(long groupId) {
        // Hands the store a fresh list to fill and returns whatever the store returns.
        return GroupDataStore.loadAnnouncementRecords(new ArrayList(), groupId);
    }

    public static List<GroupAnnouncement> getAnnouncements(long groupId) {
        return GroupDataStore.loadAnnouncements(new ArrayList(), groupId);
    }

    /**
     * When the group has stored data, that data is deleted first, and the new set is saved only if
     * there was nothing to delete or the delete succeeded, so a failed delete leaves the old
     * records in place.
     */
    public static <T extends GroupAnnouncement> void replaceAnnouncements(long groupId, Collection<T> announcements) {
        if (!GroupDataStore.exists(groupId) || GroupDataStore.delete(groupId)) {
            GroupDataStore.saveAnnouncements((Collection) announcements);
        }
    }

    /**
     * Saves only when GroupDataStore already holds data for the announcement's group; otherwise
     * the announcement is dropped without notice.
     */
    public static void saveAnnouncement(GroupAnnouncement2 announcement) {
        if (GroupDataStore.exists(announcement.getGroupID())) {
            GroupDataStore.save(announcement);
        }
    }

    public static void setGroupFlag(long groupId, int flag) {
        GroupDataStore.updateFlag(groupId, flag);
    }

    /**
     * Puts a boolean and a user ID into one ContentValues, then passes it to the store with the
     * version unchanged.
     */
    public static void updateGroupFlags(long groupId, int version, boolean flag, long uid) {
        ContentValues cv = new ContentValues();
        cv.put(strings[3], Boolean.valueOf(flag));
        cv.put(strings[2], Long.valueOf(uid));
        GroupDataStore.update(groupId, version, cv);
    }

    /**
     * Reads the stored owner first so the cached group can be told both the old and the new owner;
     * nothing happens if the owner is unchanged or the store update fails. Example: stored owner
     * 10, new owner 20 leads to a store update, then changeOwner(10, 20) on the cached group.
     */
    public final void updateOwner(long groupId, long newOwnerId) {
        long oldOwnerId = GroupStateStore.getOwnerId(groupId);
        if (oldOwnerId != newOwnerId && GroupStateStore.updateOwner(groupId, oldOwnerId, newOwnerId)) {
            GroupInfo2 group = getCachedGroup(groupId);
            if (group != null) {
                group.changeOwner(oldOwnerId, newOwnerId);
            }
        }
    }

    /**
     * A null or empty list returns early without touching the store. One ContentValues carrying
     * the new level is applied to every listed member in a single store call, and the cached group
     * is patched only when that call succeeds.
     */
    public final void updateMemberLevel(long groupId, List<Long> members, int newLevel) {
        if (members != null && members.size() > 0) {
            ContentValues cv = new ContentValues();
            cv.put(strings[1], Integer.valueOf(newLevel));
            if (GroupStateStore.updateMembers(groupId, members, cv)) {
                GroupInfo2 group = getCachedGroup(groupId);
                if (group != null) {
                    group.setMemberLevel(members, newLevel);
                }
            }
        }
    }

    /**
     * Same flow as updateMemberLevel, with the silence flag as the only column written.
     */
    public final void updateMemberSilence(long groupId, List<Long> members, boolean flag) {
        if (members != null && members.size() > 0) {
            ContentValues cv = new ContentValues();
            cv.put(strings[11], Boolean.valueOf(flag));
            if (GroupStateStore.updateMembers(groupId, members, cv)) {
                GroupInfo2 group = getCachedGroup(groupId);
                if (group != null) {
                    group.setMemberSilence(members, flag);
                }
            }
        }
    }

    /**
     * A null name is ignored, but an empty string is passed on to the store.
     */
    public final void updateNickname(long groupId, long uid, String newName) {
        if (newName != null && GroupStateStore.updateNickname(groupId, uid, newName)) {
            GroupInfo2 group = getCachedGroup(groupId);
            if (group != null) {
                group.setMemberNickname(uid, newName);
            }
        }
    }

    /**
     * Inserts only when the group already has a stored member list, so this appends to a known
     * list and never creates the first one, which is refreshMembers' job. The title update runs
     * even when the group is not cached, because updateConversationTitle loads it through
     * getGroup.
     */
    public final void updateMembers(long groupId, Map<Long, GroupMember> members) {
        if (GroupStateStore.hasMembers(groupId) && GroupStateStore.insertMembers(groupId, members.values())) {
            GroupInfo2 group = getCachedGroup(groupId);
            if (group != null) {
                group.addMembers(members);
            }
            updateConversationTitle(groupId);
        }
    }

    /**
     * If the IDs include the signed-in user, the whole stored list is deleted and the cached list
     * set to null, instead of removing IDs one by one. Example: session uid 7 with IDs {3, 7}
     * deletes all members, while IDs {3, 4} removes just 3 and 4.
     */
    public final void updateMemberIds(long groupId, Collection<Long> memberIds) {
        if (memberIds != null) {
            GroupInfo2 group = getCachedGroup(groupId);
            if (memberIds.contains(Long.valueOf(UserSession.getUid()))) {
                GroupStateStore.deleteMembers(groupId);
                if (group != null) {
                    group.setMembers(null);
                }
                return;
            }
            boolean isChanged = GroupStateStore.removeMembers(groupId, memberIds);
            if (isChanged && group != null) {
                group.removeMembers(memberIds);
            }
        }
    }

    /**
     * For a non-null map, any stored list is cleared first, and the new members are inserted only
     * if there was no list or the clear succeeded; the cached group then takes the map and
     * refreshes, and the title is recomputed. A null map deletes the stored list and nulls the
     * cached one, the same state updateMemberIds leaves when the current user is removed.
     */
    public final void refreshMembers(long groupId, Map<Long, GroupMember> members) {
        GroupInfo2 group = getCachedGroup(groupId);
        if (members != null) {
            boolean isExisted = GroupStateStore.hasMembers(groupId);
            if ((!isExisted || GroupStateStore.clearMembers(groupId)) && GroupStateStore.insertMembers(groupId, members.values())) {
                if (group != null) {
                    group.setMembers(members);
                    group.refresh();
                }
                updateConversationTitle(groupId);
                return;
            }
            // Clear or insert failed, so the cached group and the title are left as they were.
            return;
        }
        GroupStateStore.deleteMembers(groupId);
        if (group != null) {
            group.setMembers(null);
        }
    }

    /**
     * Rebuilds the title only for a group with no name of its own, and only when the
     * conversation's title is empty, equals its target ID ignoring case, or the group has at most
     * five members. Example: an unnamed six-member group whose title equals its target ID is
     * rebuilt, while one with any other non-empty title keeps it. The current title is passed to
     * buildTitle.
     */
    private void updateConversationTitle(long groupId) {
        // Uses getGroup rather than the raw map, so an uncached group is loaded and cached here.
        GroupInfo2 group = getGroup(groupId);
        Conversation conversation = ConversationCache.getInstance().getGroupConversation(groupId);
        if (group != null && TextUtils.isEmpty(group.getGroupName()) && conversation != null
                && (TextUtils.isEmpty(conversation.getTitle())
                || conversation.getTitle().equalsIgnoreCase(conversation.getTargetId())
                || group.getMemberList().size() <= 5)) {
            Logger.debug(logTag, strings[0]);
            ConversationCache.getInstance().updateTitle(ConversationType.group, String.valueOf(groupId), "", group.buildTitle(conversation.getTitle()));
        }
    }

    /**
     * The store write alone decides the return value, so true is returned even when the group is
     * not cached. The cached copy is then patched only for keys present in cv, which leaves the
     * fields of a partial update untouched.
     */
    public final boolean updateGroupInfo(long groupId, ContentValues cv) {
        if (GroupInfoStore.updateGroup(groupId, cv)) {
            GroupInfo2 group = getCachedGroup(groupId);
            if (group != null) {
                if (cv.containsKey(strings[10])) {
                    group.setGroupName(cv.getAsString(strings[10]));
                }
                if (cv.containsKey(strings[6])) {
                    group.setGroupDescription(cv.getAsString(strings[6]));
                }
                if (cv.containsKey(strings[8])) {
                    group.setGroupLevel(cv.getAsInteger(strings[8]).intValue());
                }
                if (cv.containsKey(strings[5])) {
                    group.setGroupFlag(cv.getAsInteger(strings[5]).intValue());
                }
                if (cv.containsKey(strings[4])) {
                    group.setAvatarMediaId(cv.getAsString(strings[4]));
                }
                if (cv.containsKey(strings[7])) {
                    group.setMaxMemberCount(cv.getAsInteger(strings[7]).intValue());
                }
                if (cv.containsKey(strings[9])) {
                    group.setGroupType(cv.getAsInteger(strings[9]).intValue());
                }
            }
            return true;
        }
        return false;
    }

    /**
     * A null argument or a failed save returns false and leaves the cache alone. On success the
     * cached entry, if any, merges the saved object using the same two flags rather than being
     * replaced by it.
     */
    public final boolean updateGroupSettings(GroupInfo2 updatedGroup, boolean isMsgTip, boolean select_group) {
        if (updatedGroup == null || !GroupInfoStore.saveGroup(updatedGroup, isMsgTip, select_group)) {
            return false;
        }
        GroupInfo2 group = getCachedGroup(updatedGroup.getGroupID());
        if (group != null) {
            group.merge(updatedGroup, isMsgTip, select_group);
        }
        return true;
    }

    // Decodes the XOR-masked string table.
    static {
        // Twelve slots, written in index order 0 through 11 as the stages advance.
        String[] decoded = new String[12];
        String encoded = "";
        // Stage -1 sends the first value through the default branch into slot 0. Each later stage
        // writes the current slot and moves index forward, and stage 10 writes slot 11, publishes
        // the array and leaves the outer loop.
        int stage = -1;
        int index = 0;
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int decodeNow;
            // Strings of length 0 or 1 enter decode mode at once. Longer ones first reach the
            // end-of-string check, which sends them back into decode mode.
            if (length <= 1) {
                decodeNow = 1;
            } else {
                decodeNow = 0;
            }
            while (true) {
                if (decodeNow != 0) {
                    int keyIndex = pos;
                    while (true) {
                        char ch = chars[pos];
                        // Each character is XORed with one of five key values chosen by its
                        // position modulo 5, so the mask repeats every five characters.
                        int slot = keyIndex % 5;
                        chars[pos] = (char) (ch ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 47 : 75 : 120 : 100 : 99));
                        keyIndex++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    decodeNow = 0;
                    continue;
                }
                if (length <= pos) {
                    // Once pos reaches the end, the whole string has been unmasked; it is interned
                    // and stored in the current slot.
                    String value = new String(chars).intern();
                    switch (stage) {
                        case 0:
                            decoded[index] = value;
                            encoded = "";
                            stage = 1;
                            index = 2;
                            break;
                        case 1:
                            decoded[index] = value;
                            encoded = "";
                            stage = 2;
                            index = 3;
                            break;
                        case 2:
                            decoded[index] = value;
                            encoded = "";
                            stage = 3;
                            index = 4;
                            break;
                        case 3:
                            decoded[index] = value;
                            encoded = "";
                            stage = 4;
                            index = 5;
                            break;
                        case 4:
                            decoded[index] = value;
                            encoded = "";
                            stage = 5;
                            index = 6;
                            break;
                        case 5:
                            decoded[index] = value;
                            encoded = "";
                            stage = 6;
                            index = 7;
                            break;
                        case 6:
                            decoded[index] = value;
                            encoded = "";
                            stage = 7;
                            index = 8;
                            break;
                        case 7:
                            decoded[index] = value;
                            encoded = "";
                            stage = 8;
                            index = 9;
                            break;
                        case 8:
                            decoded[index] = value;
                            encoded = "";
                            stage = 9;
                            index = 10;
                            break;
                        case 9:
                            decoded[index] = value;
                            index = 11;
                            encoded = "";
                            stage = 10;
                            break;
                        case 10:
                            decoded[index] = value;
                            strings = decoded;
                            break outer;
                        default:
                            decoded[index] = value;
                            encoded = "";
                            stage = 0;
                            index = 1;
                            break;
                    }
                    break;
                }
                decodeNow = 1;
            }
        }
    }
}
