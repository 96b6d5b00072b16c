// Stand-in for the interface that Realm's annotation processor generates for com.lanvonor.szxd.bean.TodayXhsBean.
package io.realm;

public interface com_lanvonor_szxd_bean_TodayXhsBeanRealmProxyInterface {
    String realmGet$imgUrl();
    String realmGet$onlyKey();
    String realmGet$xhs();
    void realmSet$imgUrl(String imgUrl);
    void realmSet$onlyKey(String onlyKey);
    void realmSet$xhs(String xhs);
}
