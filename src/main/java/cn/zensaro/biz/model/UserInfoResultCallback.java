/*
 * Handles the reply to a user info request made for an ImageFileUtils instance. It logs every
 * response code. On success it refreshes the avatar held by that instance, then replaces it with
 * the UserInfoManager entry for the instance's app key and the username. On failure it clears the
 * avatar and logs an error. All access to the avatar goes through ImageFileUtils' static
 * accessors.
 */
package cn.zensaro.biz.model;

import cn.zensaro.biz.cache.UserInfoManager;
import log.Logger;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

final class UserInfoResultCallback extends GetUserInfoCallback {
    /**
     * Three log strings: index 2 is the log tag, index 1 prefixes the response code and index 0 is
     * the failure text.
     */
    private static final String[] strings;

    static {
        // decodes the obfuscated log strings
        String[] values = new String[3];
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
                        chars[index] = (char) (c ^ (mod != 0 ? mod != 1 ? mod != 2 ? mod != 3 ? 34 : 33 : 1 : 60 : 52));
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
                        if (step == 1) {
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
     * Owner of the avatar this callback updates or clears; it also supplies the app key for the
     * cache lookup.
     */
    final ImageFileUtils imageFileUtils;
    /**
     * Username paired with the owner's app key to pick the UserInfoManager entry after a
     * successful fetch.
     */
    final String username;

    public UserInfoResultCallback(ImageFileUtils imageFileUtils, String username) {
        super();
        this.imageFileUtils = imageFileUtils;
        this.username = username;
    }

    @Override
    public final void gotResult(int responseCode, String message, UserInfo userInfo) {
        // Every reply is logged with its code before either branch runs.
        Logger.info(strings[2], new StringBuilder(strings[1]).append(responseCode).toString());
        // On success the returned user must be an AvatarCache, or the cast throws. It updates the
        // held avatar in place, with all three flags false, before the avatar is swapped for the
        // cached entry.
        if (responseCode == 0) {
            ((AvatarCache) ImageFileUtils.getAvatar(imageFileUtils)).update((AvatarCache) userInfo, false, false, false);
            ImageFileUtils.setAvatar(imageFileUtils, UserInfoManager.getInstance().getUserByAppKey(
                    ImageFileUtils.getAppKey(imageFileUtils), username));
        } else {
            // Any non-zero code drops the held avatar instead of keeping stale data, then logs the
            // failure.
            ImageFileUtils.clearAvatar(imageFileUtils);
            Logger.error(strings[2], strings[0]);
        }
    }
}
