/*
 * Group member model whose user details come lazily from UserInfoManager. A missing user starts a
 * GetUserInfoTask and yields a placeholder carrying only the uid. The cache field keeps a found
 * user, so later calls skip the lookup. A misses leaves the field null, and each later call looks
 * again and starts a further task. getDisplayName prefers a non-empty nickname over that user
 * data. toString joins the group id, uid, flag, silence state and creation time with five fixed
 * fragments.
 */
package cn.zensaro.biz.model;

import android.text.TextUtils;

import cn.zensaro.biz.httptask.task.GetUserInfoTask;
import cn.zensaro.biz.cache.UserInfoManager;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.UserInfo;

public class GroupMember extends GroupMemberInfo {
    /**
     * Five text fragments, set once in the static block, that toString places around the field
     * values.
     */
    private static final String[] strings;

    static {
        // decodes the obfuscated toString fragments
        String[] values = new String[5];
        String encoded = "";
        int step = -1;
        int slot = 0;
        decode:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length;
            int count = length = chars.length;
            int index = 0;
            int pending;
            if (count <= 1) {
                pending = 1;
            } else {
                pending = 0;
            }
            while (true) {
                if (pending != 0) {
                    int position = index;
                    while (true) {
                        char c = chars[index];
                        int mod = position % 5;
                        chars[index] = (char) (c ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 34 : 90 : 46 : 63 : 18));
                        position++;
                        if (length != 0) {
                            break;
                        }
                        index = length;
                    }
                    index = position;
                    pending = 0;
                    continue;
                }
                if (length <= index) {
                    String value = new String(chars).intern();
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                if (step == 3) {
                                    values[slot] = value;
                                    strings = values;
                                    break decode;
                                }
                                values[slot] = value;
                                encoded = "";
                                step = 0;
                                slot = 1;
                            } else {
                                values[slot] = value;
                                slot = 4;
                                encoded = "";
                                step = 3;
                            }
                        } else {
                            values[slot] = value;
                            encoded = "";
                            step = 2;
                            slot = 3;
                        }
                    } else {
                        values[slot] = value;
                        encoded = "";
                        step = 1;
                        slot = 2;
                    }
                    break;
                }
                pending = 1;
            }
        }
    }

    /**
     * Set only when UserInfoManager has the user; after a miss it stays null, so the next
     * getUserInfo call looks again.
     */
    protected AvatarCache cachedUserInfo;

    /**
     * Sets only uid and creation time; group id, flag, nickname and silence are filled by the
     * setters.
     */
    public GroupMember(long uid, long cTime) {
        this.uid = uid;
        this.cTime = cTime;
    }

    public final int getFlag() {
        return flag;
    }

    public final long getCTime() {
        return cTime;
    }

    /**
     * A non-empty nickname wins. Otherwise the user's display name is used, which for an uncached
     * user comes from the uid-only placeholder.
     */
    @Override
    public String getDisplayName() {
        if (!TextUtils.isEmpty(nickname)) {
            return nickname;
        }
        return getUserInfo().getDisplayName();
    }

    @Override
    public Type getType() {
        // The raw flag value is mapped to a Type on every call; setFlag changes it directly.
        return Type.getTypeFromValue(flag);
    }

    @Override
    public UserInfo getUserInfo() {
        if (cachedUserInfo == null) {
            cachedUserInfo = UserInfoManager.getInstance().getUser(uid);
            if (cachedUserInfo == null) {
                // The placeholder is not stored, so every call during a miss starts another task
                // and returns a new placeholder.
                new GetUserInfoTask(uid, null, true, false, false).execute();
                AvatarCache info = new AvatarCache();
                info.setUid(uid);
                return info;
            } else {
                return cachedUserInfo;
            }
        } else {
            return cachedUserInfo;
        }
    }

    @Override
    public String toString() {
        // Fragments are used in the order 1, 3, 0, 2, 4. Each comes before one of groupID, uid,
        // flag, keepSilence and cTime, and a closing brace ends the text.
        return new StringBuilder(strings[1]).append(groupID).append(strings[3]).append(uid).append(strings[0]).append(
                flag).append(strings[2]).append(keepSilence).append(strings[4])
                                            .append(cTime).append('}').toString();
    }

    public final void setFlag(int flag) {
        this.flag = flag;
    }

    public final void setGroupId(long groupId) {
        groupID = groupId;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setKeepSilence(boolean keepSilence) {
        this.keepSilence = keepSilence;
    }

    /**
     * Leaves every field at its default; uid 0 would then be looked up by getUserInfo.
     */
    public GroupMember() {}
}
