// Stand-in for cn.sharesdk.framework.PlatformDb (MobTech ShareSDK): the stored authorization of a platform;
// no account is ever authorized here, so every value is null.
package cn.sharesdk.framework;

public class PlatformDb {

    public String get(String key) {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserGender() {
        return null;
    }
}
