// Stand-in for cn.jpush.im.android.api.model.UserInfo (JMessage IM SDK): an IM user; the display name is the
// nickname when there is one, else the user name.
package cn.jpush.im.android.api.model;

public class UserInfo {

    private final String userName;
    private final String nickname;

    public UserInfo(String userName, String nickname) {
        this.userName = userName;
        this.nickname = nickname;
    }

    public String getDisplayName() {
        return nickname != null && !nickname.isEmpty() ? nickname : userName;
    }
}
