/*
 * Keeps an in-memory cache of AvatarCache user records in front of UserInfoDao. Reads go to the
 * cache first, fall back to a UserInfoDao query, and store any non-null result. Writes change the
 * database row first and then patch the cached object in place, if one exists. Single-field
 * setters and bulk operations (syncContacts, clearNotesForUsers, resetAllFlagsA/B, clearAllNotes)
 * build a ContentValues keyed by entries of decodedStrings, so both static initializers must have
 * filled their tables before any of these methods runs. The static pass-through methods reach
 * UserInfoDao directly and do not use userCache.
 */
package cn.zensaro.biz.cache;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import cn.zensaro.biz.db.DatabaseHelper;
import cn.zensaro.biz.db.UserInfoDao;
import cn.zensaro.biz.httptask.task.JsonModels;
import cn.zensaro.biz.model.AvatarCache;
import cn.zensaro.biz.utils.UserIdUtils;
import cn.zensaro.util.JsonUtils;
import log.Logger;
import cn.zensaro.core.cache.Cache;
import cn.zensaro.core.cache.impl.LruCache2;
import cn.zensaro.core.db.Database;
import cn.jpush.im.android.api.exceptions.JMessageException;
import cn.jpush.im.android.api.model.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserInfoManager {

    /**
     * Keyed by user ID. Lookups return these same instances and setters mutate them, so a caller
     * holding a returned AvatarCache sees later setter changes. Entries are added only through
     * cacheUser and cacheUsers, and clearCache empties it.
     */
    private Cache<Long, AvatarCache> userCache;

    /**
     * Created on the first getInstance call. It is read and written only inside that synchronized
     * method, so concurrent first calls still produce a single manager.
     */
    private static UserInfoManager instance = null;

    private UserInfoManager() {
        userCache = new LruCache2<Long, AvatarCache>();
    }

    /**
     * Lazy singleton: the synchronized keyword makes the null check and the construction one step,
     * so two threads cannot both see null and build two caches.
     */
    public static synchronized UserInfoManager getInstance() {
        if (instance == null) {
            instance = new UserInfoManager();
        }
        return instance;
    }

    /**
     * This group of static helpers forwards straight to UserInfoDao. They never read or fill
     * userCache, so each call queries the database even for users already cached.
     */
    public static String getUserTextTwo(long uid) {
        return UserInfoDao.getUserTextTwo(uid);
    }

    public static long getUserIdByUsername(String username, String appKey) {
        return UserInfoDao.getUserIdByUsername(username, appKey);
    }

    /**
     * Unlike getUserIdByUsername, it takes no app key and runs against the SQLiteDatabase handle
     * the caller supplies.
     */
    public static long getUserIdFromDb(SQLiteDatabase db, String username) {
        return UserInfoDao.queryUserId(db, username);
    }

    public static String[] getUserPair(long uid) {
        return UserInfoDao.getUserPair(uid);
    }

    public static String getUserTextOne(long uid) {
        return UserInfoDao.getUserTextOne(uid);
    }

    public static int getUserFlagOne(long uid) {
        return UserInfoDao.getUserFlagOne(uid);
    }

    public static int getUserFlagThree(long uid) {
        return UserInfoDao.getUserFlagThree(uid);
    }

    public static int getUserFlagTwo(long uid) {
        return UserInfoDao.getUserFlagTwo(uid);
    }

    /**
     * Returns null for a null collection. Otherwise it returns the users in input order, dropping
     * IDs found in neither the cache nor the database. Example: for [5, 7, 5] with 5 cached and 7
     * not, map becomes {5:c5, 7:null}, only 7 is queried, and the result is [c5, u7], or [c5] if 7
     * has no row. The duplicate 5 collapses into one entry.
     */
    public List<AvatarCache> getUsers(Collection<Long> uidList) {
        List<AvatarCache> result = null;
        if (uidList != null) {
            Map<Long, AvatarCache> uncachedUserMap = null;
            // LinkedHashMap keeps first-seen input order. The later putAll only replaces values
            // for keys already present, which does not move them, so the order survives the merge.
            Map<Long, AvatarCache> map = new LinkedHashMap<Long, AvatarCache>();
            uncachedUserMap = new HashMap<Long, AvatarCache>();

            result = new ArrayList<AvatarCache>();
            AvatarCache tmp;
            for (long uid : uidList) {
                tmp = getCachedUser(uid);
                map.put(uid, tmp);
                if (tmp == null) {
                    // A null value marks an ID to load. The code then reads this same map back, so
                    // it relies on queryUsers writing each found user into it in place.
                    uncachedUserMap.put(uid, null);
                }
            }

            if (uncachedUserMap.size() > 0) {
                UserInfoDao.queryUsers(uncachedUserMap);
                // cacheUsers skips null values, so IDs with no row are not cached and are queried
                // again on the next call.
                cacheUsers(uncachedUserMap);
                map.putAll(uncachedUserMap);
            }

            result.addAll(map.values());
            // Drops every null value: the IDs that were neither cached nor returned by queryUsers.
            result.removeAll(Collections.singleton(null));
        }

        return result;
    }

    /**
     * Turns appKey and username into an ID with UserIdUtils, then follows the same cache-first
     * path as getUser. A database miss returns null and caches nothing.
     */
    public AvatarCache getUserByAppKey(String appKey, String username) {
        long uid = UserIdUtils.getUserId(appKey, username);
        AvatarCache cu = getCachedUser(uid);
        if (cu != null) {
            return cu;
        } else {
            AvatarCache user = UserInfoDao.queryUser(uid);

            if (user != null) {
                cacheUser(user);
            }
            return user;
        }
    }

    /**
     * The extras entry is stored as JSON. Every other value goes through String.valueOf, so a null
     * value becomes the text "null" in the row. The row is written before the cache is touched. If
     * a cached copy exists, the casts below require String values, an Integer for gender and a
     * Map<String, String> for extras. Another type throws ClassCastException after the row has
     * already changed. A null param throws before anything is written.
     */
    public void updateUserInfo(long uid, Map<String, Object> param) {
        ContentValues cv = new ContentValues();
        for (Map.Entry<String, Object> entry : param.entrySet()) {
            if (UserInfo.Field.extras.toString().equals(entry.getKey())) {
                cv.put(entry.getKey(), JsonUtils.toJsonString(entry.getValue()));
            } else {
                cv.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        UserInfoDao.update(cv, uid);

        AvatarCache cachedUser = getCachedUser(uid);
        if (cachedUser != null) {
            // Only the fields in param change, as in the row update above.
            if (param.containsKey(UserInfo.Field.address.toString())) cachedUser.setAddress((String) param.get(UserInfo.Field.address.toString()));
            if (param.containsKey(UserInfo.Field.birthday.toString())) cachedUser.setBirthday((String) param.get(UserInfo.Field.birthday.toString()));
            if (param.containsKey(UserInfo.Field.gender.toString())) cachedUser.setGender(UserInfo.Gender.get((Integer) param.get(UserInfo.Field.gender.toString())));
            if (param.containsKey(UserInfo.Field.region.toString())) cachedUser.setRegion((String) param.get(UserInfo.Field.region.toString()));
            if (param.containsKey(UserInfo.Field.nickname.toString())) cachedUser.setNickname((String) param.get(UserInfo.Field.nickname.toString()));
            if (param.containsKey(UserInfo.Field.signature.toString())) cachedUser.setSignature((String) param.get(UserInfo.Field.signature.toString()));
            if (param.containsKey(UserInfo.Field.extras.toString())) cachedUser.setUserExtras((Map<String, String>) param.get(UserInfo.Field.extras.toString()));
        }
    }

    /**
     * Writes through UserInfoDao.updateUser with the first flag true and the other three false.
     * The cached copy is merged only when the DAO reports success, with all three merge flags
     * false. Returns false for a null user or a failed update.
     */
    public boolean updateUser(AvatarCache user) {
        boolean ret = false;

        if (user != null) {
            ret = UserInfoDao.updateUser(user, true, false, false, false);
            if (ret) {
                AvatarCache cachedUser = getCachedUser(user.getUserID());
                if (cachedUser != null) {
                    cachedUser.mergeFrom(user, false, false, false);
                }
            }
        }
        return ret;
    }

    /**
     * The DAO result is not checked, so this returns true whenever users is non-null. The same
     * three flags go to both the DAO and mergeFrom, so the rows and the cached copies take the
     * same fields. updateLastAccess reaches only the DAO.
     */
    public boolean updateUsers(List<AvatarCache> users, boolean updateLastAccess, boolean isBlocked, boolean isStarred,
                               boolean isNoteMarked) {
        boolean ret = false;
        if (users != null) {
            UserInfoDao.updateUsers(users, updateLastAccess, isBlocked, isStarred, isNoteMarked);
            AvatarCache cachedUser;
            for (AvatarCache user : users) {
                cachedUser = getCachedUser(user.getUserID());
                if (cachedUser != null) {
                    cachedUser.mergeFrom(user, isBlocked, isStarred, isNoteMarked);
                }
            }
            ret = true;
        }
        return ret;
    }

    /**
     * Read straight from UserInfoDao, bypassing userCache.
     */
    public static List<UserInfo> getAllUsers() {
        return UserInfoDao.getAllUsers();
    }

    /**
     * Writes every contact inside one DatabaseHelper transaction. Each contact gets column
     * decodedStrings[6] set to 1, which is the column setNoteMarked writes. Its note name and text
     * are added when memo_name and memo_others are non-null. Returns false only for a null map;
     * the transaction's result is not checked, so otherwise it returns true.
     */
    public final boolean syncContacts(final Map<Long, JsonModels.ContactInfoEntity> contactInfo) {
        if (contactInfo == null) return false;

        // Declared final so the anonymous task can use it. One instance serves every contact in
        // the loop.
        final ContentValues cv = new ContentValues();

        // Set once here and never removed, so every row in the loop gets this flag. The loop
        // clears only the two note columns.
        cv.put(decodedStrings[6], 1);

        DatabaseHelper.runInTransaction(new DatabaseHelper.TransactionTask() {
            // Five slots filled by the static block below. Slots 3 and 2 are the ContentValues
            // keys for memo_name and memo_others, and slots 4, 0 and 1 build the per-contact log
            // call.
            private static final String[] syncStrings;

            // Decodes this callback's obfuscated string table.
            static {
                // The state chain fills the slots in order. The initial -1 falls to the last
                // branch and stores slot 0, then states 0, 1 and 2 store slots 1, 2 and 3. State 3
                // stores slot 4, publishes the array to syncStrings and leaves both loops.
                String[] strings = new String[5];
                String encoded = "";
                int state = -1;
                int index = 0;
                decode:
                while (true) {
                    char[] chars = encoded.toCharArray();
                    int length;
                    int charCount = length = chars.length;
                    int pos = 0;
                    int pending;
                    if (charCount <= 1) {
                        pending = 1;
                    } else {
                        pending = 0;
                    }
                    while (true) {
                        if (pending != 0) {
                            int keyPos = pos;
                            while (true) {
                                char c = chars[pos];
                                int keyIndex = keyPos % 5;
                                chars[pos] = (char) (c
                                        ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 68 : 123 : 91 : 119 : 108));
                                keyPos++;
                                if (length != 0) {
                                    break;
                                }
                                pos = length;
                            }
                            pos = keyPos;
                            pending = 0;
                            continue;
                        }
                        if (length <= pos) {
                            String decoded = new String(chars).intern();
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state == 3) {
                                            strings[index] = decoded;
                                            syncStrings = strings;
                                            break decode;
                                        }
                                        strings[index] = decoded;
                                        encoded = "";
                                        state = 0;
                                        index = 1;
                                    } else {
                                        strings[index] = decoded;
                                        index = 4;
                                        encoded = "";
                                        state = 3;
                                    }
                                } else {
                                    strings[index] = decoded;
                                    encoded = "";
                                    state = 2;
                                    index = 3;
                                }
                            } else {
                                strings[index] = decoded;
                                encoded = "";
                                state = 1;
                                index = 2;
                            }
                            break;
                        }
                        pending = 1;
                    }
                }
            }

            @Override
            public Object execInTransaction(Database helper) throws JMessageException {

                // Declared outside the loop but re-read from info before each use, so an earlier
                // contact's memo values never reach a later row.
                String noteAlias = null;
                String noteText = null;

                long uid = 0L;
                for (Map.Entry<Long, JsonModels.ContactInfoEntity> entry : contactInfo.entrySet()) {
                    uid = entry.getKey();
                    // cv is shared by the loop: drop the previous contact's note name and text.
                    cv.remove(syncStrings[3]);
                    cv.remove(syncStrings[2]);
                    JsonModels.ContactInfoEntity info = entry.getValue();
                    // A null entry value writes only the flag column for that uid and leaves any
                    // note columns unset in cv.
                    if (info != null) {
                        noteAlias = info.memo_name;
                        if (noteAlias != null) {
                            cv.put(syncStrings[3], noteAlias);
                        }
                    }
                    if (info != null) {
                        noteText = info.memo_others;
                        if (noteText != null) {
                            cv.put(syncStrings[2], noteText);
                        }
                    }
                    // Runs once per contact inside the transaction, each time with the shared cv
                    // as it stands after this entry's puts.
                    UserInfoDao.update(cv, uid);
                    // Cache lookup only, with no database fallback: users that are not cached get
                    // no in-memory update.
                    AvatarCache cachedUser = getUserFromInstance(UserInfoManager.this, uid);
                    if (cachedUser != null) {
                        // Mirrors the flag put into cv before the transaction started.
                        cachedUser.setNoteMarked(true);
                        if (info != null) {
                            noteAlias = info.memo_name;
                            if (noteAlias != null) {
                                cachedUser.setNotename(noteAlias);
                            }
                        }
                        if (info != null) {
                            noteText = info.memo_others;
                            if (noteText != null) {
                                cachedUser.setNoteText(noteText);
                            }
                        }
                    }
                    // Logs the uid and the full cv after each row update, so the entry shows
                    // exactly the columns written.
                    Logger.log(syncStrings[4], syncStrings[0] + uid + syncStrings[1] + cv);
                }
                return null;
            }

        });
        return true;
    }

    /**
     * Sets the three columns that setNoteMarked, setNotename and setNoteText write to 0, "" and
     * "", for all IDs in one DAO call, then resets any cached copies to match. uidList must be
     * non-null, because the loop iterates it after the DAO call; duplicate IDs only repeat the
     * same reset. Always returns true.
     */
    public boolean clearNotesForUsers(Collection<Long> uidList) {
        ContentValues cv = new ContentValues();
        cv.put(decodedStrings[6], 0);
        cv.put(decodedStrings[5], "");
        cv.put(decodedStrings[3], "");
        UserInfoDao.updateForUsers(uidList, cv);
        AvatarCache cachedUser;

        for (Long uid : uidList) {
            cachedUser = getCachedUser(uid);
            if (cachedUser != null) {
                cachedUser.setNoteMarked(false);
                cachedUser.setNotename("");
                cachedUser.setNoteText("");
            }
        }
        return true;
    }

    /**
     * Zeroes column decodedStrings[10], the one setBlocked writes, for the rows selected by
     * decodedStrings[16], then zeroes the blocked value on every cached user. Always returns true.
     */
    public boolean resetAllFlagsB() {
        ContentValues cv = new ContentValues();
        cv.put(decodedStrings[10], 0);
        DatabaseHelper.update(decodedStrings[1], cv, decodedStrings[16], null);
        for (AvatarCache ui : userCache.values()) {
            if (ui != null) {
                ui.setBlocked(0);
            }
        }
        return true;
    }

    /**
     * Bulk form of clearNotesForUsers. It uses the same three columns and values, applies them to
     * the rows selected by decodedStrings[17], and then resets every cached user.
     */
    public boolean clearAllNotes() {
        ContentValues cv = new ContentValues();
        cv.put(decodedStrings[6], 0);
        cv.put(decodedStrings[5], "");
        cv.put(decodedStrings[3], "");
        DatabaseHelper.update(decodedStrings[1], cv, decodedStrings[17], null);
        for (AvatarCache ui : userCache.values()) {
            if (ui != null) {
                ui.setNoteMarked(false);
                ui.setNotename("");
                ui.setNoteText("");
            }
        }
        return true;
    }

    /**
     * Zeroes column decodedStrings[0], the one setStarred writes, for the rows selected by
     * decodedStrings[2], then zeroes starred on every cached user.
     */
    public boolean resetAllFlagsA() {
        ContentValues cv = new ContentValues();
        cv.put(decodedStrings[0], 0);
        DatabaseHelper.update(decodedStrings[1], cv, decodedStrings[2], null);
        for (AvatarCache ui : userCache.values()) {
            if (ui != null) {
                ui.setStarred(0);
            }
        }
        return true;
    }

    /**
     * Writes the user with UserInfoDao.saveUser and merges it into any cached copy with all merge
     * flags false. The entry stays in userCache. Returns false only for a null user.
     */
    public boolean removeUser(AvatarCache user) {
        if (user != null) {
            UserInfoDao.saveUser(user);

            AvatarCache cachedUser = getCachedUser(user.getUserID());
            if (cachedUser != null) {
                cachedUser.mergeFrom(user, false, false, false);
            }
            return true;
        }
        return false;
    }

    /**
     * Cache first. On a miss it queries UserInfoDao and caches a non-null result, so the next call
     * for the same uid returns that same instance.
     */
    public AvatarCache getUser(long uid) {
        AvatarCache cu = getCachedUser(uid);
        if (cu != null) {
            return cu;
        } else {
            AvatarCache user = UserInfoDao.queryUser(uid);

            if (user != null) {
                cacheUser(user);
            }
            return user;
        }
    }

    /**
     * Pure cache lookup that never touches the database. Every setter uses it to decide whether an
     * in-memory copy needs patching.
     */
    private AvatarCache getCachedUser(long uid) {
        return userCache.get(uid);
    }

    /**
     * Static access to a manager's cached entry, with no database fallback. The syncContacts task
     * calls it with the enclosing manager.
     */
    public static AvatarCache getUserFromInstance(UserInfoManager manager, long uid) {
        return manager.getCachedUser(uid);
    }

    /**
     * Keyed by user.getUserID(). A null user is skipped and false is returned.
     */
    private boolean cacheUser(AvatarCache user) {
        if (user != null) {
            userCache.put(user.getUserID(), user);
            return true;
        }

        return false;
    }

    /**
     * Entries with a null key or value are skipped, so IDs that were not found stay uncached.
     * Always returns true.
     */
    private boolean cacheUsers(Map<Long, AvatarCache> userList) {
        for (Map.Entry<Long, AvatarCache> entry : userList.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                userCache.put(entry.getKey(), entry.getValue());
            }
        }
        return true;
    }

    /**
     * Like every single-field setter below, it writes one column through UserInfoDao.update, then
     * updates the cached copy if one exists, and returns true regardless of the update's outcome.
     * Here the column is decodedStrings[15].
     */
    public boolean setRegion(long userID, String str) {
        String colName = decodedStrings[15];
        ContentValues cv = new ContentValues();
        cv.put(colName, str);
        UserInfoDao.update(cv, userID);
        AvatarCache ui = getCachedUser(userID);
        if (ui != null) {
            ui.setRegion(str);
        }
        return true;
    }

    public boolean setNotename(long userID, String str) {
        String colName = decodedStrings[5];
        ContentValues cv = new ContentValues();
        cv.put(colName, str);
        UserInfoDao.update(cv, userID);
        AvatarCache ui = getCachedUser(userID);
        if (ui != null) {
            ui.setNotename(str);
        }
        return true;
    }

    /**
     * Stores true as 1 and false as 0 in both the row and the cached copy. setStarredForUsers and
     * resetAllFlagsA use the same column.
     */
    public boolean setStarred(long userID, boolean value) {
        String colName = decodedStrings[0];
        ContentValues cv = new ContentValues();
        int temp = value ? 1 : 0;
        cv.put(colName, temp);
        UserInfoDao.update(cv, userID);
        AvatarCache ui = getCachedUser(userID);
        if (ui != null) {
            ui.setStarred(temp);
        }
        return true;
    }

    public boolean setNoteText(long userID, String str) {
        String colName = decodedStrings[3];
        ContentValues cv = new ContentValues();
        cv.put(colName, str);
        UserInfoDao.update(cv, userID);
        // The local is typed UserInfo, which compiles because AvatarCache is assignable to it.
        // Only UserInfo's setters are needed here.
        UserInfo ui = getCachedUser(userID);
        if (ui != null) {
            ui.setNoteText(str);
        }
        return true;
    }

    public boolean setNickname(long userID, String str) {
        String colName = decodedStrings[4];
        ContentValues cv = new ContentValues();
        cv.put(colName, str);
        UserInfoDao.update(cv, userID);
        UserInfo ui = getCachedUser(userID);
        if (ui != null) {
            ui.setNickname(str);
        }
        return true;
    }

    /**
     * The row stores the enum's ordinal as text, so a constant at ordinal 2 is written as "2",
     * while the cache keeps the enum itself. A null value throws before any write.
     */
    public boolean setGender(long userID, UserInfo.Gender value) {
        String colName = decodedStrings[13];
        String genderStr = String.valueOf(value.ordinal());
        ContentValues cv = new ContentValues();
        cv.put(colName, genderStr);
        UserInfoDao.update(cv, userID);
        UserInfo ui = getCachedUser(userID);
        if (ui != null) {
            ui.setGender(value);
        }
        return true;
    }

    /**
     * The int is stored as given, with no 0/1 mapping.
     */
    public boolean setSource(long userID, int value) {
        String colName = decodedStrings[8];
        ContentValues cv = new ContentValues();
        cv.put(colName, value);
        UserInfoDao.update(cv, userID);
        AvatarCache ui = getCachedUser(userID);
        if (ui != null) {
            ui.setSource(value);
        }
        return true;
    }

    public boolean setAddress(long userID, String str) {
        String colName = decodedStrings[12];
        ContentValues cv = new ContentValues();
        cv.put(colName, str);
        UserInfoDao.update(cv, userID);
        UserInfo ui = getCachedUser(userID);
        if (ui != null) {
            ui.setAddress(str);
        }
        return true;
    }

    /**
     * One DAO call updates every ID, then the cached copies get the same 1 or 0. uidList must be
     * non-null, because the loop runs after the DAO call.
     */
    public boolean setStarredForUsers(Collection<Long> uidList, boolean value) {
        String colName = decodedStrings[0];
        ContentValues cv = new ContentValues();
        int temp = value ? 1 : 0;
        cv.put(colName, temp);
        UserInfoDao.updateForUsers(uidList, cv);
        AvatarCache ui;
        for (Long uid : uidList) {
            ui = getCachedUser(uid);
            if (ui != null) {
                ui.setStarred(temp);
            }

        }
        return true;
    }

    /**
     * Column decodedStrings[7]. The value is stored as given, and a null is passed straight to
     * ContentValues.
     */
    public boolean setThumbnail(long userID, String value) {
        String colName = decodedStrings[7];
        ContentValues cv = new ContentValues();
        cv.put(colName, value);
        UserInfoDao.update(cv, userID);
        AvatarCache ui = getCachedUser(userID);
        if (ui != null) {
            ui.setThumbnail(value);
        }
        return true;
    }

    public boolean setSignature(long userID, String str) {
        String colName = decodedStrings[9];
        ContentValues cv = new ContentValues();
        cv.put(colName, str);
        UserInfoDao.update(cv, userID);
        UserInfo ui = getCachedUser(userID);
        if (ui != null) {
            ui.setSignature(str);
        }
        return true;
    }

    /**
     * Same column as setBlocked and resetAllFlagsB. The bulk DAO update comes first, then each
     * cached copy gets 1 or 0.
     */
    public boolean setBlockedForUsers(Collection<Long> uidList, boolean value) {
        String colName = decodedStrings[10];
        ContentValues cv = new ContentValues();
        int temp = value ? 1 : 0;
        cv.put(colName, temp);
        UserInfoDao.updateForUsers(uidList, cv);
        AvatarCache ui;
        for (Long uid : uidList) {
            ui = getCachedUser(uid);
            if (ui != null) {
                ui.setBlocked(temp);
            }

        }
        return true;
    }

    /**
     * Column decodedStrings[11]. The alias is written to the row and then set on the cached copy.
     */
    public boolean setAlias(long uid, String alias) {
        String colName = decodedStrings[11];
        ContentValues cv = new ContentValues();
        cv.put(colName, alias);
        UserInfoDao.update(cv, uid);
        AvatarCache ui = getCachedUser(uid);
        if (ui != null) {
            ui.setAlias(alias);
        }
        return true;
    }

    /**
     * The row gets 1 or 0, but the cached copy receives the boolean itself, unlike setStarred and
     * setBlocked, which pass the int.
     */
    public boolean setNoteMarked(long userID, boolean value) {
        String colName = decodedStrings[6];
        ContentValues cv = new ContentValues();
        int temp = value ? 1 : 0;
        cv.put(colName, temp);
        UserInfoDao.update(cv, userID);
        AvatarCache ui = getCachedUser(userID);
        if (ui != null) {
            ui.setNoteMarked(value);
        }
        return true;
    }

    /**
     * Single-user form of setBlockedForUsers, using the same column and the same 1/0 mapping.
     */
    public boolean setBlocked(long userID, boolean value) {
        String colName = decodedStrings[10];
        ContentValues cv = new ContentValues();
        int temp = value ? 1 : 0;
        cv.put(colName, temp);
        UserInfoDao.update(cv, userID);
        AvatarCache ui = getCachedUser(userID);
        if (ui != null) {
            ui.setBlocked(temp);
        }
        return true;
    }

    /**
     * Column decodedStrings[14]. The string is stored as given.
     */
    public boolean setBirthday(long userID, String str) {
        String colName = decodedStrings[14];
        ContentValues cv = new ContentValues();
        cv.put(colName, str);
        UserInfoDao.update(cv, userID);
        AvatarCache ui = getCachedUser(userID);
        if (ui != null) {
            ui.setBirthday(str);
        }
        return true;
    }

    /**
     * Empties memory only. The database is untouched, so the next getUser reloads from it, and
     * objects handed out earlier are no longer reached by setter updates.
     */
    public void clearCache() {
        userCache.clear();
    }

    /**
     * Eighteen slots filled by the static block below. Setters and bulk methods use them as
     * ContentValues keys. Slot 1 is the first argument to DatabaseHelper.update, and slots 2, 16
     * and 17 are its third argument.
     */
    private static final String[] decodedStrings;

    // Decodes the class's obfuscated string table.
    static {
        // The switch fills the slots in order. The initial -1 hits default and stores slot 0, then
        // each state k stores slot k + 1. State 16 stores slot 17, publishes the array to
        // decodedStrings and leaves the outer loop.
        String[] strings = new String[18];
        String encoded = "";
        int state = -1;
        int index = 0;
        decode:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length;
            int charCount = length = chars.length;
            int pos = 0;
            int pending;
            if (charCount <= 1) {
                pending = 1;
            } else {
                pending = 0;
            }
            while (true) {
                if (pending != 0) {
                    int keyPos = pos;
                    while (true) {
                        char c = chars[pos];
                        int keyIndex = keyPos % 5;
                        chars[pos] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 77 : 114 : 100 : 113 : 89));
                        keyPos++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyPos;
                    pending = 0;
                    continue;
                }
                if (length <= pos) {
                    // intern() makes each finished string share one instance with any equal string
                    // in the pool.
                    String decoded = new String(chars).intern();
                    switch (state) {
                        case 0:
                            strings[index] = decoded;
                            encoded = "";
                            state = 1;
                            index = 2;
                            break;
                        case 1:
                            strings[index] = decoded;
                            encoded = "";
                            state = 2;
                            index = 3;
                            break;
                        case 2:
                            strings[index] = decoded;
                            encoded = "";
                            state = 3;
                            index = 4;
                            break;
                        case 3:
                            strings[index] = decoded;
                            encoded = "";
                            state = 4;
                            index = 5;
                            break;
                        case 4:
                            strings[index] = decoded;
                            encoded = "";
                            state = 5;
                            index = 6;
                            break;
                        case 5:
                            strings[index] = decoded;
                            encoded = "";
                            state = 6;
                            index = 7;
                            break;
                        case 6:
                            strings[index] = decoded;
                            encoded = "";
                            state = 7;
                            index = 8;
                            break;
                        case 7:
                            strings[index] = decoded;
                            encoded = "";
                            state = 8;
                            index = 9;
                            break;
                        case 8:
                            strings[index] = decoded;
                            encoded = "";
                            state = 9;
                            index = 10;
                            break;
                        case 9:
                            strings[index] = decoded;
                            encoded = "";
                            state = 10;
                            index = 11;
                            break;
                        case 10:
                            strings[index] = decoded;
                            encoded = "";
                            state = 11;
                            index = 12;
                            break;
                        case 11:
                            strings[index] = decoded;
                            encoded = "";
                            state = 12;
                            index = 13;
                            break;
                        case 12:
                            strings[index] = decoded;
                            encoded = "";
                            state = 13;
                            index = 14;
                            break;
                        case 13:
                            strings[index] = decoded;
                            encoded = "";
                            state = 14;
                            index = 15;
                            break;
                        case 14:
                            strings[index] = decoded;
                            encoded = "";
                            state = 15;
                            index = 16;
                            break;
                        case 15:
                            strings[index] = decoded;
                            index = 17;
                            encoded = "";
                            state = 16;
                            break;
                        case 16:
                            strings[index] = decoded;
                            decodedStrings = strings;
                            break decode;
                        default:
                            strings[index] = decoded;
                            encoded = "";
                            state = 0;
                            index = 1;
                            break;
                    }
                    break;
                }
                pending = 1;
            }
        }
    }
}
