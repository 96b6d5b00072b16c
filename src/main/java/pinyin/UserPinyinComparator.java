/*
 * 按显示名第一个字符的拼音首字母给用户排序，比较的是首字母字符串的字典序。
 */
package pinyin;

import cn.jpush.im.android.api.model.UserInfo;

import java.util.Comparator;

public class UserPinyinComparator implements Comparator<UserInfo> {

    @Override
    public int compare(UserInfo o1, UserInfo o2) {
        String name1 = o1.getDisplayName();
        String name2 = o2.getDisplayName();

        // An empty display name makes substring(0, 1) throw, and a null name throws as well.
        return PinyinConverter.getInstance().toPinyin(name1.substring(0, 1)).compareTo(PinyinConverter.getInstance().toPinyin(name2.substring(0, 1)));

    }

}
