/*
 * Keeps a per-group set of member user IDs in memory, loaded on first use from GroupMemberStore
 * under a key built from the group ID, and uses it to filter and deduplicate member writes.
 * getMembers is the only path into the map and fills it lazily. The add methods bind the set to
 * its store key through CacheUtils before writing, and removeMembers uses the set to strip IDs
 * that are already known. Only getInstance is synchronized; the instance methods share the HashMap
 * without locking.
 */
package cn.zensaro.biz.cache;

import cn.zensaro.biz.proto.MessageProtos2;
import cn.zensaro.biz.store.GroupMemberStore;
import cn.zensaro.biz.store.KeyBuilder;
import cn.zensaro.biz.util.CacheUtils;
import log.Logger;
import cn.zensaro.common.task.TaskResult;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class GroupMemberCache {
    private static GroupMemberCache instance = null;
    private static final String[] strings;
    /**
     * Maps group ID to member IDs. Entries are created only in getMembers and removed only by
     * clear, and callers mutate the returned sets directly.
     */
    private Map<Long, Set<Long>> groupMembers = new HashMap();

    public static synchronized GroupMemberCache getInstance() {
        GroupMemberCache groupMemberCache;
        synchronized (GroupMemberCache.class) {
            if (instance == null) {
                instance = new GroupMemberCache();
            }
            groupMemberCache = instance;
        }
        return groupMemberCache;
    }

    private GroupMemberCache() {
    }

    /**
     * Group ID 0 maps to a fixed key from the table. Any other ID becomes a table prefix followed
     * by KeyBuilder's form of the ID with an empty second part.
     */
    private static String buildKey(long groupId) {
        return 0 != groupId ? new StringBuilder(strings[0]).append(KeyBuilder.build(String.valueOf(groupId), "")).toString() : strings[1];
    }

    /**
     * Mutates and returns the caller's collection, dropping IDs already in the cached set so the
     * result holds only IDs not yet known for the group. An empty input is logged and returned
     * without loading the set. Example: with cached {1, 2}, input [2, 3] becomes [3].
     */
    public final Collection<Long> removeMembers(long groupId, Collection<Long> members) {
        if (members.isEmpty()) {
            Logger.debug(strings[4], strings[5]);
            return members;
        }
        // Loading here also caches the set, so the log line below prints the loaded contents.
        Set<Long> cachedMembers = getMembers(groupId);
        Logger.debug(strings[4], new StringBuilder(strings[3]).append(groupId).append(strings[2]).append(cachedMembers).toString());
        members.removeAll(cachedMembers);
        return members;
    }

    private Set<Long> getMembers(long groupId) {
        Set<Long> members = (Set) this.groupMembers.get(Long.valueOf(groupId));
        if (members == null) {
            members = GroupMemberStore.loadMembers(buildKey(groupId));
            this.groupMembers.put(Long.valueOf(groupId), members);
        }
        return members;
    }

    public final void clear() {
        this.groupMembers.clear();
    }

    /**
     * Changes the in-memory set only, with no store write and no CacheUtils binding.
     */
    public final void putMember(long groupId, long userId) {
        getMembers(groupId).add(Long.valueOf(userId));
    }

    /**
     * Binds the set to its store key, then writes to the store only when the ID was new to the
     * set. A duplicate returns null rather than a task, so callers must handle a null result.
     */
    public final TaskResult<Long> addMember(long groupId, long userId, long msgId) {
        String columnKey = buildKey(groupId);
        Set<Long> memberSet = getMembers(groupId);
        CacheUtils.bind((Set) memberSet, columnKey);
        if (memberSet.add(Long.valueOf(userId))) {
            return GroupMemberStore.insertMember(userId, msgId, columnKey);
        }
        return null;
    }

    /**
     * Null or empty input yields an already completed task with a null result. Unlike addMember,
     * this method does not add the IDs to the cached set before the store insert.
     */
    public final TaskResult<Void> addMembers(long groupId, Collection<MessageProtos2.Item2> members) {
        if (members == null || members.isEmpty()) {
            return TaskResult.forResult(null);
        }
        String columnKey = buildKey(groupId);
        CacheUtils.bind(getMembers(groupId), columnKey);
        return GroupMemberStore.insertMembers(members, columnKey, groupId);
    }

    public final boolean containsMember(long groupId, long memberId) {
        Set<Long> members = getMembers(groupId);
        // Loads the set on first use; the null check covers a store that returned no set.
        return members != null && members.contains(Long.valueOf(memberId));
    }

    // Decodes the XOR-masked string table.
    static {
        // Six slots, written in order 0 through 5 by the stage chain below.
        String[] decoded = new String[6];
        String encoded = "";
        int stage = -1;
        int index = 0;
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int decodeNow;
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
                        int slot = keyIndex % 5;
                        // Uses the same position-modulo-5 XOR scheme as GroupCache's initializer,
                        // with a different set of five key values.
                        chars[pos] = (char) (ch ^ (slot != 0 ? slot != 1 ? slot != 2 ? slot != 3 ? 110 : 80 : 18 : 45 : 120));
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
                    String value = new String(chars).intern();
                    // Stage -1 falls through to the innermost branch and writes slot 0. Stages 0
                    // to 3 write slots 1 to 4, and stage 4 writes slot 5 and publishes the array.
                    if (stage != 0) {
                        if (stage != 1) {
                            if (stage != 2) {
                                if (stage != 3) {
                                    if (stage == 4) {
                                        decoded[index] = value;
                                        strings = decoded;
                                        break outer;
                                    }
                                    decoded[index] = value;
                                    encoded = "";
                                    stage = 0;
                                    index = 1;
                                } else {
                                    decoded[index] = value;
                                    index = 5;
                                    encoded = "";
                                    stage = 4;
                                }
                            } else {
                                decoded[index] = value;
                                encoded = "";
                                stage = 3;
                                index = 4;
                            }
                        } else {
                            decoded[index] = value;
                            encoded = "";
                            stage = 2;
                            index = 3;
                        }
                    } else {
                        decoded[index] = value;
                        encoded = "";
                        stage = 1;
                        index = 2;
                    }
                    break;
                }
                decodeNow = 1;
            }
        }
    }
}
